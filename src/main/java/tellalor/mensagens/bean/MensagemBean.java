/*
 * Immutable message: both fields are final and set only in the constructor, so a message never
 * changes after it is created.
 */
package tellalor.mensagens.bean;

/**
 * Mensagem exibida pelo MensagemDialogo.
 * Tipo: 0 = erro, 1 = aviso, 2 = exceção.
 */
public class MensagemBean {

    private final int tipo;
    private final String descricao;

    public MensagemBean(int tipo, String descricao) {
        this.tipo = tipo;
        this.descricao = descricao;
    }

    public int getTipo() {
        return tipo;
    }

    public String getDescricao() {
        return descricao;
    }
}
