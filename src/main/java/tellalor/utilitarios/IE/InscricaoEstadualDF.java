package tellalor.utilitarios.IE;

import br.com.caelum.stella.validation.ie.IEDistritoFederalValidator;

/**
 * Aceita a inscrição só com algarismos ou formatada como no Estado.
 */
public class InscricaoEstadualDF implements InscricaoEstadual {

    @Override
    public boolean isValida(String inscricao) throws Exception {
        // Only digits, with an optional leading P, select the unformatted check; anything else
        // uses the formatted one.
        return new IEDistritoFederalValidator(!inscricao.matches("P?\\d+")).invalidMessagesFor(inscricao).isEmpty();
    }
}
