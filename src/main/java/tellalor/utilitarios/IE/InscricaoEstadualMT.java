package tellalor.utilitarios.IE;

import br.com.caelum.stella.validation.ie.IEMatoGrossoValidator;

/**
 * Aceita a inscrição só com algarismos ou formatada como no Estado.
 */
public class InscricaoEstadualMT implements InscricaoEstadual {

    @Override
    public boolean isValida(String inscricao) throws Exception {
        // Only digits, with an optional leading P, select the unformatted check; anything else
        // uses the formatted one.
        return new IEMatoGrossoValidator(!inscricao.matches("P?\\d+")).invalidMessagesFor(inscricao).isEmpty();
    }
}
