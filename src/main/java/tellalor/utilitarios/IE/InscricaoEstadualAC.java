package tellalor.utilitarios.IE;

import br.com.caelum.stella.validation.ie.IEAcreValidator;

/**
 * Aceita a inscrição só com algarismos ou formatada como no Estado.
 */
public class InscricaoEstadualAC implements InscricaoEstadual {

    @Override
    public boolean isValida(String inscricao) throws Exception {
        // Only digits, with an optional leading P, select the unformatted check; anything else,
        // even empty, uses the formatted one.
        return new IEAcreValidator(!inscricao.matches("P?\\d+")).invalidMessagesFor(inscricao).isEmpty();
    }
}
