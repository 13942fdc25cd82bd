package tellalor.utilitarios.IE;

import br.com.caelum.stella.validation.ie.IEAmapaValidator;

/**
 * Aceita a inscrição só com algarismos ou formatada como no Estado.
 */
public class InscricaoEstadualAP implements InscricaoEstadual {

    @Override
    public boolean isValida(String inscricao) throws Exception {
        // Only digits, with an optional leading P, select the unformatted check; anything else
        // uses the formatted one.
        return new IEAmapaValidator(!inscricao.matches("P?\\d+")).invalidMessagesFor(inscricao).isEmpty();
    }
}
