package tellalor.utilitarios.IE;

import br.com.caelum.stella.validation.ie.IESaoPauloValidator;

/**
 * Aceita a inscrição só com algarismos ou formatada como no Estado.
 */
public class InscricaoEstadualSP implements InscricaoEstadual {

    @Override
    public boolean isValida(String inscricao) throws Exception {
        return new IESaoPauloValidator(!inscricao.matches("P?\\d+")).invalidMessagesFor(inscricao).isEmpty();
    }
}
