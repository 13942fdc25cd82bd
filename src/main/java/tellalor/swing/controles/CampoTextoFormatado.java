/*
 * A JFormattedTextField that takes part in the shared control interfaces, with two resize flags
 * and text access. Unlike CampoTexto it does no validation or formatting of its own.
 */
package tellalor.swing.controles;

import javax.swing.JFormattedTextField;

import tellalor.swing.interfaces.ComponenteSiit;
import tellalor.swing.interfaces.ControleInterface;

@SuppressWarnings("serial")
public class CampoTextoFormatado extends JFormattedTextField implements ControleInterface, ComponenteSiit{
	private boolean				SIIT_redimensionarComponente 		= true;
	private boolean				SIIT_redimensionarTextoComponente 	= true;

	@Override
	public void limpar() {
		// Clears only the text and leaves any value or formatter state as it is.
		setText(null);	
	}

	public void setConteudo(String conteudo) throws Exception {
		setText(conteudo);
	}

	public String getConteudo() throws Exception {
		// Returns the text as is, so an empty field gives "" rather than the null that CampoTexto
		// returns.
		return getText();
	}
	
	@Override
	public boolean isSIIT_redimensionarComponente() {
		return SIIT_redimensionarComponente;
	}

	public void setSIIT_redimensionarComponente(boolean SIIT_redimensionarComponente) {
		this.SIIT_redimensionarComponente = SIIT_redimensionarComponente;
	}

	@Override
	public boolean isSIIT_redimensionarTextoComponente() {
		return SIIT_redimensionarTextoComponente;
	}

	public void setSIIT_redimensionarTextoComponente(boolean SIIT_redimensionarTextoComponente) {
		this.SIIT_redimensionarTextoComponente = SIIT_redimensionarTextoComponente;
	}
}
