/*
 * A JSpinner wrapped so it can be handled through the shared control interfaces, with two resize
 * flags that others can read.
 */
package tellalor.swing.controles;

import javax.swing.JSpinner;

import tellalor.swing.interfaces.ComponenteSiit;
import tellalor.swing.interfaces.ControleInterface;

@SuppressWarnings("serial")
public class ControleGiratorio extends JSpinner implements ControleInterface, ComponenteSiit {
	private boolean				SIIT_redimensionarComponente 		= true;
	private boolean				SIIT_redimensionarTextoComponente 	= true;

	
	@Override
	public void limpar() { }
	
	@Override
	public boolean isSIIT_redimensionarComponente() {
		return SIIT_redimensionarComponente;
	}


	/**
	 * Stores the flag only; nothing in this class acts on it.
	 */
	public void setSIIT_redimensionarComponente(boolean sIIT_redimensionarComponente) {
		SIIT_redimensionarComponente = sIIT_redimensionarComponente;
	}


	@Override
	public boolean isSIIT_redimensionarTextoComponente() {
		return SIIT_redimensionarTextoComponente;
	}


	public void setSIIT_redimensionarTextoComponente(boolean sIIT_redimensionarTextoComponente) {
		SIIT_redimensionarTextoComponente = sIIT_redimensionarTextoComponente;
	}
	
}
