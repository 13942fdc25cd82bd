/*
 * A combo box whose first entry acts as the "nothing chosen" position: limpar and the lookup
 * methods that find no match fall back to index 0. When the field is required, isConteudoValido
 * treats index 0 or no selection as empty. The filter methods cast the selected item, or each
 * non-null item, to FiltroCaixaCombinacaoInterface, so entries must implement it before those
 * methods are called. Construction applies the default size and font from SwingConfig and
 * registers a listener that moves focus when Enter is pressed, and a failed validation shows a
 * tooltip and a coloured border.
 */
package tellalor.swing.controles;

import componentes.UJComboBox;

import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;
import java.util.Iterator;
import java.util.List;

import javax.swing.border.LineBorder;

import tellalor.swing.SwingConfig;
import tellalor.swing.interfaces.ComponenteSiit;
import tellalor.swing.interfaces.ControleInterface;
import tellalor.swing.interfaces.filtros.FiltroCaixaCombinacaoInterface;

public class CaixaCombinacao<E> extends UJComboBox implements ControleInterface, ComponenteSiit
{

	private boolean SIIT_redimensionarComponente = true;
	private boolean SIIT_redimensionarTextoComponente = true;
	/**
	 * When true, a null selection or index 0 makes isConteudoValido return false.
	 */
	private boolean SIIT_preenchimentoObrigatorio = false;
	private boolean SIIT_valido = true;
	/**
	 * Filled by isConteudoValido when validation fails and shown as the tooltip by
	 * configuraComponenteInvalido.
	 */
	private String SIIT_mensagemErro = "";
	private boolean SIIT_enterTransfereFoco = true;
	private int SIIT_indexValorInicial = 0;

	public CaixaCombinacao()
	{
		super();
		init();
	}

	private void init()
	{
		setPreferredSize(SwingConfig.getInstance().getTamanhoDefaultCampos());
		setFont(SwingConfig.getInstance().getFonteDefault());
		// enterTAB is an instance field, so its initializer has already run after super() and
		// before this call.
		addKeyListener(enterTAB);
		clear();
	}

	@Override
	public void limpar()
	{
		// Clears the tooltip and then moves the selection back to the first entry; with no items
		// the selection is left untouched.
		configuraComponenteValido();
		if(getItemCount() > 0)
		{
			setSelectedIndex(0);
		}
	}

	public Object getConteudo() throws Exception
	{
		return getSelectedItem();
	}

	@Override
	public void addItem(Object item)
	{
		// Passes the item as both arguments of the two-argument addItem, so addItens over a List,
		// which calls this override, ends in the same call as addItens over an array.
		super.addItem(item, item);
	}

	private final KeyAdapter enterTAB = new KeyAdapter()
	{
		@Override
		public void keyPressed(KeyEvent e)
		{
			// Only the Enter key code is handled; when SIIT_enterTransfereFoco is false the
			// listener does nothing.
			if(e.getKeyCode() == KeyEvent.VK_ENTER && SIIT_enterTransfereFoco)
			{
				transferFocus();
			}
		}
	};

	/**
	 * Example: with the field required and index 0 selected, the message is set, the tooltip and
	 * border are marked and false is returned; with the field optional every state returns true.
	 */
	public boolean isConteudoValido() throws Exception
	{
		configuraComponenteValido();
		if (getValue() == null)
		{
			if (SIIT_preenchimentoObrigatorio)
			{
				SIIT_mensagemErro = "Erro campo n\u00e3o informado";
				configuraComponenteInvalido();
				return false;
			}
			else
			{
				return true;
			}
		}
		else if (getSelectedIndex() <= 0)
		{
			if (SIIT_preenchimentoObrigatorio)
			{
				SIIT_mensagemErro = "Erro campo n\u00e3o informado";
				configuraComponenteInvalido();
				return false;
			}
			else
			{
				return true;
			}
		}
		else
		{
			return true;
		}
	}

	public Object getValue()
	{
		return getSelectedItem();
	}

	public Object getValue(int index)
	{
		return getItemAt(index);
	}

	public void addItens(Object[] values)
	{
		for (Object value : values)
		{
			addItem(value, value);
		}
	}

	public void addItens(List<Object> values)
	{
		Iterator<Object> it = values.iterator();
		while (it.hasNext())
		{
			Object value = (Object) it.next();
			this.addItem(value);
		}
	}

	public Object[] getAllValues()
	{
		// Copies the model entries in index order; an empty box gives an empty array.
		Object[] object = new Object[getItemCount()];
		for (int i = 0; i < getItemCount(); i++)
		{
			object[i] = getValue(i);
		}
		return object;
	}

	private boolean configuraComponenteValido()
	{
		setToolTipText(null);
		return true;
	}

	private void configuraComponenteInvalido()
	{
		setToolTipText(SIIT_mensagemErro);
		// A 3-pixel rounded border in the invalid-data colour from Configuracoes.
		setBorder(new LineBorder(Configuracoes.corFundoComponenteTextoDadoInvalido,3,true));
	}

	public Integer getCodigoFiltroInteger() throws Exception
	{
		// No selection yields 0 instead of null; a selected item that does not implement the
		// interface throws ClassCastException.
		if(getSelectedItem() == null)
		{
			return 0;
		}
		else
		{
			return ((FiltroCaixaCombinacaoInterface) getSelectedItem()).getCodigoFiltroInteger();
		}
	}

	public String getCodigoFiltroString() throws Exception
	{
		if(getSelectedItem() == null)
		{
			return "";
		}
		else
		{
			return ((FiltroCaixaCombinacaoInterface) getSelectedItem()).getCodigoFiltroString();
		}
	}

	public String getDescricaoFiltro() throws Exception
	{
		if(getSelectedItem() == null)
		{
			return "";
		}
		else
		{
			return ((FiltroCaixaCombinacaoInterface) getSelectedItem()).getDescricaoFiltro();
		}
	}

	/**
	 * Scans from index 0 and selects the first non-null item whose integer code equals codigo,
	 * skipping items with null codes. Example: codes 5 and 7 with codigo 9 match nothing, so index
	 * 0 is selected; an empty box gets -1.
	 */
	public void selecionaCodigoFiltroInteger(Integer codigo) throws Exception
	{
		for (int i = 0; i < getItemCount(); i++)
		{
			if(getItemAt(i) != null)
			{
				if(((FiltroCaixaCombinacaoInterface) getItemAt(i)).getCodigoFiltroInteger() != null)
				{
					if(((FiltroCaixaCombinacaoInterface) getItemAt(i)).getCodigoFiltroInteger().equals(codigo))
					{
						setSelectedIndex(i);
						return;
					}
				}
			}
		}
		if(getItemCount() > 0)
		{
			setSelectedIndex(0);
		}
		else
		{
			setSelectedIndex(-1);
		}
	}

	/**
	 * Same scan as the integer lookup, comparing string codes with equals, so matching is
	 * case-sensitive and a null codigo never matches.
	 */
	public void selecionaCodigoFiltroString(String codigo) throws Exception
	{
		for (int i = 0; i < getItemCount(); i++)
		{
			if(getItemAt(i) != null)
			{
				if(((FiltroCaixaCombinacaoInterface) getItemAt(i)).getCodigoFiltroString() != null)
				{
					if(((FiltroCaixaCombinacaoInterface) getItemAt(i)).getCodigoFiltroString().equals(codigo))
					{
						setSelectedIndex(i);
						return;
					}
				}
			}
		}
		if(getItemCount() > 0)
		{
			setSelectedIndex(0);
		}
		else
		{
			setSelectedIndex(-1);
		}
	}

	/**
	 * Same scan against the description; a miss also falls back to index 0, or -1 when the box is
	 * empty.
	 */
	public void selecionaDescricaoFiltro(String descricao) throws Exception
	{
		for (int i = 0; i < getItemCount(); i++)
		{
			if(getItemAt(i) != null)
			{
				if(((FiltroCaixaCombinacaoInterface) getItemAt(i)).getDescricaoFiltro() != null)
				{
					if(((FiltroCaixaCombinacaoInterface) getItemAt(i)).getDescricaoFiltro().equals(descricao))
					{
						setSelectedIndex(i);
						return;
					}
				}
			}
		}
		if(getItemCount() > 0)
		{
			setSelectedIndex(0);
		}
		else
		{
			setSelectedIndex(-1);
		}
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

	public boolean isSIIT_preenchimentoObrigatorio()
	{
		return SIIT_preenchimentoObrigatorio;
	}

	public void setSIIT_preenchimentoObrigatorio(boolean sIIT_preenchimentoObrigatorio)
	{
		SIIT_preenchimentoObrigatorio = sIIT_preenchimentoObrigatorio;
	}

	public boolean isSIIT_valido()
	{
		return SIIT_valido;
	}

	public void setSIIT_valido(boolean sIIT_valido)
	{
		SIIT_valido = sIIT_valido;
	}

	public String getSIIT_mensagemErro()
	{
		return SIIT_mensagemErro;
	}

	public void setSIIT_mensagemErro(String sIIT_mensagemErro)
	{
		SIIT_mensagemErro = sIIT_mensagemErro;
	}

	public boolean isSIIT_enterTransfereFoco()
	{
		return SIIT_enterTransfereFoco;
	}

	public void setSIIT_enterTransfereFoco(boolean sIIT_enterTransfereFoco)
	{
		SIIT_enterTransfereFoco = sIIT_enterTransfereFoco;
	}

	public int getSIIT_indexValorInicial()
	{
		return SIIT_indexValorInicial;
	}

	public void setSIIT_indexValorInicial(int SIIT_indexValorInicial)
	{
		this.SIIT_indexValorInicial = SIIT_indexValorInicial;
	}

}
