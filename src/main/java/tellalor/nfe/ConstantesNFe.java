package tellalor.nfe;

/**
 * Fixed codes and texts used when building and reading NF-e documents and events. The values are
 * compared and sent as strings, not numbers.
 */
public class ConstantesNFe {

    /**
     * Ambiente de Produção da NF-e
     */
    public static final String AMBIENTE_PRODUCAO = "1";
    /**
     * Ambiente de Homologação da NF-e
     */
    public static final String AMBIENTE_HOMOLOGACAO = "2";
    /**
     * Código de Situação do Documento do Sefaz constante do XML da NF-e
     * indicando que a mesma está Autorizada.
     */
    public static final String COD_SIT_NFE_AUTORIZADA = "1";
    /**
     * Código de Situação do Documento do Sefaz constante do XML da NF-e
     * indicando que a mesma está Denegada.
     */
    public static final String COD_SIT_NFE_USO_DENEGADO = "2";
    /**
     * Código de Situação do Documento do Sefaz constante do XML da NF-e
     * indicando que a mesma Foi Cancelada.
     */
    public static final String COD_SIT_NFE_CANCELADA = "3";
    /**
     * Informa que o destinatário ainda não deu sua manifestação a cerca dessa NF-e;
     */
    public static final String COD_SIT_MANIF_DEST_SEM_MANIFESTACAO = "0";
    /**
     * Informa que o destinatário manifestou confirmação da operação a cerca dessa NF-e;
     */
    public static final String COD_SIT_MANIF_DEST_CONFIRMADA_OPERACAO = "1";
    /**
     * Informa que o destinatário manifestou desconhecimento da operação a cerca dessa NF-e;
     */
    public static final String COD_SIT_MANIF_DEST_OPERACAO_DESCONHECIDA = "2";
    /**
     * Informa que o destinatário manifestou operação não realizada dessa NF-e;
     */
    public static final String COD_SIT_MANIF_DEST_OPERACAO_NAO_REALIZADA = "3";
    /**
     * Informa que o destinatário manifestou ciência da operação a cerca dessa NF-e;
     */
    public static final String COD_SIT_MANIF_DEST_CIENCIA_DA_OPERACAO = "4";
    /**
     * Condição de uso da Carta de Correção
     */
    public static final String CONDICAO_USO_CARTA_CORRECAO = "A Carta de Correcao e disciplinada pelo paragrafo 1o-A do art. 7o do "
            + "Convenio S/N, de 15 de dezembro de 1970 e pode ser utilizada para "
            + "regularizacao de erro ocorrido na emissao de documento fiscal, desde "
            + "que o erro nao esteja relacionado com: "
            + "I - as variaveis que determinam o valor do imposto tais como: base de "
            + "calculo, aliquota, diferenca de preco, quantidade, valor da operacao ou da prestacao; "
            + "II - a correcao de dados cadastrais que implique mudanca do remetente ou "
            + "do destinatario; "
            + "III - a data de emissao ou de saida.";
    /**
     * Descrição do evento de cancelamento.
     */
    public static final String DESC_EVENTO_CANCELAMENTO = "Cancelamento";
    /**
     * Descrição do evento de Carta de Correção.
     */
    public static final String DESC_EVENTO_CARTA_CORRECAO = "Carta de Correcao";
    /**
     * Descrição do evento de manifestacao do destinatario, Confirmação da Operação.
     */
    public static final String DESC_EVENTO_CONFIRMACAO_OPERACAO = "Confirmacao da Operacao";
    /**
     * Descrição do evento de manifestacao do destinatario, Ciencia da Operação.
     */
    public static final String DESC_EVENTO_CIENCIA_OPERACAO = "Ciencia da Operacao";
    /**
     * Descrição do evento de manifestacao do destinatario, Desconhecimento da Operação.
     */
    public static final String DESC_EVENTO_DESCONHECIMENTO_OPERACAO = "Desconhecimento da Operacao";
    /**
     * Descrição do evento de manifestacao do destinatario, Operação não Realizada.
     */
    public static final String DESC_EVENTO_OPERACAO_NAO_REALIZADA = "Operacao nao Realizada";
    /**
     * Documento Fiscal Eletrônico de Entrada.
     */
    public static final String TP_NF_ENTRADA = "0";
    /**
     * Documento Fiscal Eletrônico de Saída.
     */
    public static final String TP_NF_SAIDA = "1";
    /**
     * Código do evento de Cancelamento.
     */
    public static final String TP_EVENTO_CANCELAMENTO = "110111";
    /**
     * Código do evento de Carta de Correção.
     */
    public static final String TP_EVENTO_CARTA_CORRECAO = "110110";
    /**
     * Código do evento de manifestação do destinatário, Confirmação da Operação.
     */
    public static final String TP_EVENTO_CONFIRMACAO_OPERACAO = "210200";
    /**
     * Código do evento de manifestação do destinatário, Ciência da Operação.
     */
    public static final String TP_EVENTO_CIENCIA_OPERACAO = "210210";
    /**
     * Código do evento de manifestação do destinatário, Desconhecimento da Operação.
     */
    public static final String TP_EVENTO_DESCONHECIMENTO_OPERACAO = "210220";
    /**
     * Código do evento de manifestação do destinatário, Operação não Realizada.
     */
    public static final String TP_EVENTO_OPERACAO_NAO_REALIZADA = "210240";
}
