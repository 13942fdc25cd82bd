/*
 * A radio button whose content is its selected state: setConteudo and getConteudo map straight
 * onto setSelected and isSelected. Two resize flags start true and are reported through the
 * overriding is-getters.
 */
package tellalor.swing.controles;

import javax.swing.JRadioButton;

import tellalor.swing.interfaces.ComponenteSiit;
import tellalor.swing.interfaces.ControleInterface;

public class BotaoOpcao extends JRadioButton implements ControleInterface, ComponenteSiit{

	private boolean SIIT_redimensionarComponente = true;
	private boolean SIIT_redimensionarTextoComponente = true;

	public BotaoOpcao() {
		
	}

	/**
	 * Clearing leaves the selection as it is, so a caller that needs the button unselected must
	 * call setConteudo(false).
	 */
	@Override
	public void limpar()
	{
	}

	public void setConteudo(boolean conteudo) throws Exception{
		setSelected(conteudo);
	}

	/**
	 * Declared to throw Exception although isSelected throws no checked exception, so callers must
	 * still catch or declare it.
	 */
	public boolean getConteudo() throws Exception{
		return isSelected();
	}

	@Override
	public boolean isSIIT_redimensionarComponente()
	{
		return SIIT_redimensionarComponente;
	}

	public void setSIIT_redimensionarComponente(boolean SIIT_redimensionarComponente)
	{
		this.SIIT_redimensionarComponente = SIIT_redimensionarComponente;
	}

	@Override
	public boolean isSIIT_redimensionarTextoComponente()
	{
		return SIIT_redimensionarTextoComponente;
	}

	public void setSIIT_redimensionarTextoComponente(boolean SIIT_redimensionarTextoComponente)
	{
		this.SIIT_redimensionarTextoComponente = SIIT_redimensionarTextoComponente;
	}
}
