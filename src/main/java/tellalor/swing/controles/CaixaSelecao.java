/*
 * A check box whose content is its checked state, read and written through getConteudo and
 * setConteudo. It carries two resize flags that start true and are reported through the overriding
 * is-getters.
 */
package tellalor.swing.controles;

import javax.swing.JCheckBox;

import tellalor.swing.interfaces.ComponenteSiit;
import tellalor.swing.interfaces.ControleInterface;

public class CaixaSelecao extends JCheckBox implements ControleInterface, ComponenteSiit
{

	/**
	 * Both flags start true and change only through their setters.
	 */
	private boolean SIIT_redimensionarComponente = true;
	private boolean SIIT_redimensionarTextoComponente = true;

	public CaixaSelecao()
	{
		super();
	}

	/**
	 * Clearing unchecks the box and keeps the label text.
	 */
	@Override
	public void limpar()
	{
		setSelected(false);
	}
	
	/**
	 * Declared to throw Exception although setSelected throws no checked exception, so callers
	 * must still catch or declare it.
	 */
	public void setConteudo(boolean conteudo) throws Exception{
		setSelected(conteudo);
	}
	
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
