package tellalor.swing.controles;

import java.awt.Font;

import javax.swing.ButtonGroup;

import tellalor.swing.interfaces.ComponenteSiit;
import tellalor.swing.interfaces.ControleInterface;

@SuppressWarnings("serial")
public class GrupoBotoes extends ButtonGroup implements ControleInterface, ComponenteSiit {
	/**
	 * Both flags default to false, unlike the other controls, since there is nothing to resize.
	 */
	private boolean				SIIT_redimensionarComponente 		= false;
	private boolean				SIIT_redimensionarTextoComponente 	= false;
	

	@Override
	public void setBounds(int x, int y, int width, int height) {}
	@Override
	public void setFont(Font f) { }

	
	@Override
	public void limpar() {}
	
	@Override
	public boolean isSIIT_redimensionarComponente() {
		return SIIT_redimensionarComponente;
	}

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

	@Override
	public int getWidth() {
		// Reports zero size and position, so layout code that reads these values gets a group that
		// takes no room.
		return 0;
	}

	@Override
	public int getHeight() {
		return 0;
	}
	@Override
	public int getX() {
		return 0;
	}
	@Override
	public int getY() {
		return 0;
	}
	
	@Override
	public Font getFont() {
		// Returns null, so callers that read the font must handle a missing value.
		return null;
	}

	@Override
	public void setLocation(int x, int y) {}
	
}
