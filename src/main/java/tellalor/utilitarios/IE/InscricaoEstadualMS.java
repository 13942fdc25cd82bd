package tellalor.utilitarios.IE;

import br.com.caelum.stella.validation.ie.IEMatoGrossoDoSulValidator;

/**
 * Aceita a inscrição só com algarismos ou formatada como no Estado.
 */
public class InscricaoEstadualMS implements InscricaoEstadual {

    @Override
    public boolean isValida(String inscricao) throws Exception {
        // Only digits, with an optional leading P, select the unformatted check; anything else
        // uses the formatted one.
        return new IEMatoGrossoDoSulValidator(!inscricao.matches("P?\\d+")).invalidMessagesFor(inscricao).isEmpty();
    }
}
