package tellalor.utilitarios.IE;

import br.com.caelum.stella.validation.ie.IETocantinsValidator;

/**
 * Aceita a inscrição só com algarismos ou formatada como no Estado.
 */
public class InscricaoEstadualTO implements InscricaoEstadual {

    @Override
    public boolean isValida(String inscricao) throws Exception {
        return new IETocantinsValidator(!inscricao.matches("P?\\d+")).invalidMessagesFor(inscricao).isEmpty();
    }
}
