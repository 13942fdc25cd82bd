package tellalor.utilitarios.IE;

import br.com.caelum.stella.validation.ie.IEMaranhaoValidator;

/**
 * Aceita a inscrição só com algarismos ou formatada como no Estado.
 */
public class InscricaoEstadualMA implements InscricaoEstadual {

    @Override
    public boolean isValida(String inscricao) throws Exception {
        // Only digits, with an optional leading P, select the unformatted check; anything else
        // uses the formatted one.
        return new IEMaranhaoValidator(!inscricao.matches("P?\\d+")).invalidMessagesFor(inscricao).isEmpty();
    }
}
