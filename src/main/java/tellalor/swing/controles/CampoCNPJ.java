package tellalor.swing.controles;

import java.awt.event.FocusAdapter;
import java.awt.event.FocusEvent;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;

import javax.swing.JFormattedTextField;
import javax.swing.JOptionPane;
import javax.swing.text.AttributeSet;
import javax.swing.text.BadLocationException;
import javax.swing.text.PlainDocument;
import javax.swing.text.SimpleAttributeSet;

import tellalor.swing.interfaces.ComponenteSiit;
import tellalor.swing.interfaces.ControleInterface;
import tellalor.utilitarios.Validador;

/***********************************************************************
 * Campo customizado para CNPJs.
 * 
 ***********************************************************************/
public class CampoCNPJ extends JFormattedTextField implements ControleInterface, ComponenteSiit 
{
	/**
	 * Attribute set passed when a deletion re-inserts the reformatted text, since remove()
	 * receives no attributes of its own.
	 */
	private static final SimpleAttributeSet nullAttribute = new SimpleAttributeSet();
    
	/// Propriedades Básicas ////////////////////////////////////////
	
	/**
	 * Bool contendo configuração que determina se o 
	 * componente será ou não redimensionado quando um
	 * ComponenteRedimensionavel da classe AjustaComponenteSwing 
	 * for solicitado a processar redimensionamentos. DEFAULT = true.
	 */
	private boolean SIIT_redimensionarComponente = true;
	
	/**
	 * Bool contendo configuração que determina se o 
	 * texto contido no componente será ou não redimensionado 
	 * quando um ComponenteRedimensionavel da classe AjustaComponenteSwing 
	 * for solicitado a processar redimensionamentos do texto contido no componente. 
	 * Default = true
	 */
	private boolean SIIT_redimensionarTextoComponente = true;
	
	/**
	 * String contendo mensagem de validação de 
	 * erros encontrados durante a validação do componente.
	 */
	private String SIIT_mensageErro;
	
	/**
	 * Bool que determina se o componente atende aos critérios de validação especificados
	 * para si mesmo. Pode ser utilizado em rotinas de validação de dados do sistema que utilizam os componentes.
	 */
	private boolean SIIT_valido = true;
	
	/**
	 * Determina um texto padrão para um componente que possua uma String como conteúdo (ex.: JTextField).
	 */
	private String SIIT_textoPadrao;
	
	/**
	 * Bool que determina se o evento "Enter" deve ou não transferir o foco da aplicação ao ser pressionado.
	 * Default: TRUE.
	 */
	private boolean SIIT_enterTransfereFoco = true;

	
	/**
	 * Bool que determina se o componente pode alterar automaticamente às cores do componente
	 * quando houver a necessidade (seja para configurar válido, 
	 * seja para configurar inválido ou electiva). Default = TRUE.
	 */
	private boolean SIIT_alteraCorQuandoInvalido = true;
	
	/**
	 * Bool que diz que o preenchimento do campo é obrigatório, 
	 * quando presente a verificação de erro do conteúdo informado será acusado.
	 */
	private boolean SIIT_preenchimentoObrigatorio = false;
	
	/**
	 * Builds a CNPJ field: digits only, with separators laid out as the user types.
	 */
	public CampoCNPJ()
	{
		configuracoes();
	}

	/**
	 * The document is swapped in before limpar(), so clearing the field goes through the custom
	 * document.
	 */
	private void configuracoes()
	{	
		setDocument(new CNPJDocument());
		addFocusListener(new CNPJFocusListener());
		addKeyListener(KL_enterTransfereFoco);
		limpar();
	}
	
    public void limpar() 					{ setText(null); }
    public void setConteudo(String conteudo) 					throws Exception	{  this.setText(conteudo); }
    /**
     * Returns the digits without separators, or null when the field is empty. For
     * "12.345.678/0001-95" it returns "12345678000195".
     */
    public String getConteudo() 								throws Exception	{ 

    	if(this.getText().isEmpty())
    	{
    		return null;
    	}
    	
    	return this.getText().replaceAll("[./-]", ""); 
    	
    }

	/**
	 * Document that stores only digits and rebuilds the whole mask after every insert or delete.
	 * Separators in the model are always derived, never typed.
	 */
	private class CNPJDocument extends PlainDocument
	{
		/**
		 * Separators in pasted or typed text are dropped first. If any other non-digit remains,
		 * the whole insert is ignored and the text is left unchanged.
		 */
		public void insertString(int offs, String str, AttributeSet atributo) throws BadLocationException
		{	
			str = str.replaceAll("[./-]", "");
			int caret = -1;
			
			// The caret is only set when inserting in the middle. At the end, -1 leaves it to go
			// to the end of the text.
			if(offs != getLength())
			{
				caret = offs + 1;
			}
			
			String texto = getText(0, getLength());
			
			for(int i = 0; i < str.length(); i += 1) 
			{
                char c = str.charAt(i);

                if (!Character.isDigit(c)) 
                {
                	return;
                }
            }
			
            insertCharacter(offs,texto,str,atributo,caret,false);
		}
	
		/**
		 * Rebuilds the text from texto plus str, strips every separator, and masks the digits
		 * again from the right. removendo marks a single-character delete, which never overwrites.
		 */
		private void insertCharacter(int offs, String texto, String str, AttributeSet atributo, int caret, boolean removendo) throws BadLocationException
		{
			String caract;
			boolean insertReplace = false;

			// Once 14 digits are present, a new digit overwrites instead of growing the number.
			// Deletions pass removendo or an already-shortened texto, so they never enter this
			// mode.
			if(texto.replaceAll("[./-]", "").length() >= 14 && !removendo)
			{
				insertReplace = true;
			}
			
			// The old content is cleared here and replaced in full below, so the document is never
			// a mix of old and new masks.
			super.remove(0,getLength());
			
			if(insertReplace)
			{
				if(offs < texto.length())
				{
					caract = texto.substring(offs,offs+1);

					// When the caret sits just before a separator, the separator and the digit
					// after it are both replaced. The caret moves one step further so it lands
					// past the new digit.
					if(caract.equals(".") || caract.equals("/") || caract.equals("-"))
					{
						texto = texto.substring(0,offs)+str+texto.substring(offs+2,texto.length());
						caret++;
					}
					else
					{
						texto = texto.substring(0,offs)+str+texto.substring(offs+1,texto.length());
					}
					
				}
				else
				{
					// Typing at the end of a full number keeps only the text up to offs, so the
					// extra digit is dropped.
					texto = texto.substring(0,offs);
				}
			}
			else
			{
				texto = texto.substring(0,offs)+str+texto.substring(offs,texto.length());		
			}
	 
			// Separators are placed counting from the right, so a partial entry is masked
			// right-aligned. For "123" the result is "1-23".
			texto = texto.replaceAll("[./-]", "");
			StringBuilder s;
			s = new StringBuilder(texto);
	
			// For 14 digits "12345678000195", each step inserts one mark: "123456780001-95", then
			// "12345678/0001-95", then "12345.678/0001-95", and finally "12.345.678/0001-95". Each
			// threshold counts the marks already inserted.
			if(s.length() > 2)
			{
				s.insert(s.length()-2, "-");
			}
			if(s.length() > 7)
			{
				s.insert(s.length()-7, "/");
			}
			if(s.length() > 11)
			{
				s.insert(s.length()-11, ".");
			}
			if(s.length() > 15)
			{
				s.insert(s.length()-15, ".");
			}
			super.insertString(0, s.toString(), atributo);

			// A plain insert at offset 9 forces the caret to 11, past the separator that the new
			// mask puts there.
			if(offs == 9 )
			{
				if(!insertReplace && !removendo)
				{
					caret = 11;
				}
			}

			// Keeps setCaretPosition inside the rebuilt text. Any caret out of range, or -1, goes
			// to the end.
			if(caret != -1 && caret <= getLength())
			{
				setCaretPosition(caret);
			}
			else

			{
				setCaretPosition(getLength());
			}
		}
		
		/**
		 * Removing the whole text skips the remasking, so setText and limpar can empty the field.
		 */
		public void remove(int offs, int len) throws BadLocationException
		{
			if(offs == 0 && len == this.getLength())
			{
				super.remove(0, len);
			}
			else
				if(getSelectedText() != null)
				{
					String texto;
					texto = this.getText(0, this.getLength());
					texto = 
							texto.substring(0, getSelectionStart())
							+	
							texto.substring(getSelectionEnd(), this.getLength());
					insertCharacter(offs,texto,"",nullAttribute,getSelectionStart(),false);
				}
			
				else
				{
					// With no selection, exactly one character at offs is removed, even if len is
					// larger. removendo=true keeps the 14-digit overwrite mode off.
					String texto = this.getText(0, this.getLength()); 
					texto = texto.substring(0,offs)+texto.substring(offs+1,getLength());
					insertCharacter(offs,texto,"",nullAttribute,offs,true);
				}
		}
	}
	
    private final class CNPJFocusListener extends FocusAdapter 
    {
    	public void focusGained(FocusEvent e)
    	{
    		if(!SIIT_alteraCorQuandoInvalido && !SIIT_valido)
    		{
    		}
    	}
    	
    	/**
    	 * Validation runs on every focus loss, so colours and tooltip always reflect the content
    	 * the user left behind.
    	 */
    	public void focusLost(FocusEvent e)
    	{
    		setText(getText().trim());
    		
    		try 
    		{
				isConteudoValido();
			} 
    		catch (Exception ex) 
			{
				try 
				{
					ex.printStackTrace();
				} 
				catch (Exception erro) 
				{
					JOptionPane.showMessageDialog(null, erro.getMessage(), this.getClass().getName(), JOptionPane.ERROR_MESSAGE );
				}
			}
    	}
    }
	
	/**
	 * When enabled, Enter moves focus on to the next component, which also triggers the focus-loss
	 * validation.
	 */
	private KeyListener KL_enterTransfereFoco = new KeyListener() {

		public void keyTyped(KeyEvent e) 
		{
		
			
		}

		public void keyPressed(KeyEvent e) 
		{
			if(e.getKeyCode() == KeyEvent.VK_ENTER)
			{
				if(SIIT_enterTransfereFoco)
				{
					transferFocus();
				}
			}
		}

		public void keyReleased(KeyEvent e) 
		{

		}
    	
    };
    
    /**
	 * Método de validação do componente. Método utilizado em rotinas de verificação de integridade das infomações do cliente. 
	 * Somente é definida como válida a informação que satisfaça o algoritmo imposto pela interface 
	 *   
	 * @param	NENHUM
	 * @return	boolean 	Resultado da vaidação do conteúdo do componente, se for informação não é válida ou nula (caso configurado para não permitir valores nulos) retorna "false", caso contrário "true".
	 */
    public boolean isConteudoValido() throws Exception
    {
    	// An empty field is an error only when filling it is mandatory.
    	if(getText().isEmpty()  && SIIT_preenchimentoObrigatorio)
		{
    		SIIT_mensageErro = "O campo é de preenchimento obrigatório.";
    		return configuraComponenteInvalido();
		}

    	// Validation works on the digits only, because getConteudo strips the mask first.
    	if(!getText().isEmpty() && !Validador.isCNPJValido(getConteudo()))
    	{
    		SIIT_mensageErro = "O valor informado no campo está inválido.";
    		return configuraComponenteInvalido();
    	}
    	else
    	{
    		return configuraComponenteValido();
		}    	
    }
    
    /**
     * Clears the error tooltip. The colours are restored only when automatic colouring is enabled,
     * but SIIT_valido is always updated.
     */
    private boolean configuraComponenteValido()
    {
		this.setToolTipText(null);
		
		if(SIIT_alteraCorQuandoInvalido)
		{
			setBackground(Configuracoes.corFundoComponenteTexto);
			setForeground(Configuracoes.corTextoComponenteTexto);
		}
		
		SIIT_valido = true;
		
		return SIIT_valido; 
    }
    
    /**
     * Shows SIIT_mensageErro as the tooltip, so it must be set before this call.
     */
    private boolean configuraComponenteInvalido()
    {
		setToolTipText(SIIT_mensageErro);

		if(SIIT_alteraCorQuandoInvalido)
		{
			setBackground(Configuracoes.corFundoComponenteTextoDadoInvalido);
			setForeground(Configuracoes.corTextoComponenteTextoDadoInvalido);
		}
		
		SIIT_valido = false;
		
		return SIIT_valido; 
    }
	
	/**
	 * Bool contendo configuração que determina se o 
	 * componente será ou não redimensionado quando um
	 * ComponenteRedimensionavel da classe AjustaComponenteSwing 
	 * for solicitado a processar redimensionamentos. DEFAULT = true.
	 */
	public boolean isSIIT_redimensionarComponente() {
		return SIIT_redimensionarComponente;
	}

	/**
	 * Bool contendo configuração que determina se o 
	 * componente será ou não redimensionado quando um
	 * ComponenteRedimensionavel da classe AjustaComponenteSwing 
	 * for solicitado a processar redimensionamentos. DEFAULT = true.
	 */
	public void setSIIT_redimensionarComponente(boolean siit_redimensionarComponente) {
		SIIT_redimensionarComponente = siit_redimensionarComponente;
	}
	
	/**
	 * Bool contendo configuração que determina se o 
	 * texto contido no componente será ou não redimensionado 
	 * quando um ComponenteRedimensionavel da classe AjustaComponenteSwing 
	 * for solicitado a processar redimensionamentos do texto contido no componente. 
	 * Default = true
	 */
	public boolean isSIIT_redimensionarTextoComponente() {
		return SIIT_redimensionarTextoComponente;
	}

	/**
	 * Bool contendo configuração que determina se o 
	 * texto contido no componente será ou não redimensionado 
	 * quando um ComponenteRedimensionavel da classe AjustaComponenteSwing 
	 * for solicitado a processar redimensionamentos do texto contido no componente. 
	 * Default = true
	 */
	public void setSIIT_redimensionarTextoComponente(
			boolean siit_redimensionarTextoComponente) {
		SIIT_redimensionarTextoComponente = siit_redimensionarTextoComponente;
	}
	/**
	 * String contendo mensagem de validação de 
	 * erros encontrados durante a validação do componente.
	 */
	public String getSIIT_mensageErro() {
		return SIIT_mensageErro;
	}

	/**
	 * String contendo mensagem de validação de 
	 * erros encontrados durante a validação do componente.
	 */
	public void setSIIT_mensageErro(String siit_mensageErro) {
		SIIT_mensageErro = siit_mensageErro;
	}
	/**
	 * Bool que determina se o componente atende aos critérios de validação especificados
	 * para si mesmo. Pode ser utilizado em rotinas de validação de dados do sistema que utilizam os componentes.
	 */
	public boolean isSIIT_valido() {
		return SIIT_valido;
	}
	/**
	 * Bool que determina se o componente atende aos critérios de validação especificados
	 * para si mesmo. Pode ser utilizado em rotinas de validação de dados do sistema que utilizam os componentes.
	 */

	public void setSIIT_valido(boolean siit_valido) {
		SIIT_valido = siit_valido;
	}
	
	/**
	 * Determina um texto padrão para um componente que possua uma String como conteúdo (ex.: JTextField).
	 */
	public String getSIIT_textoPadrao() {
		return SIIT_textoPadrao;
	}

	/**
	 * Determina um texto padrão para um componente que possua uma String como conteúdo (ex.: JTextField).
	 */
	public void setSIIT_textoPadrao(String siit_textoPadrao) {
		SIIT_textoPadrao = siit_textoPadrao;
	}

	/**
	 * Bool que determina se o evento "Enter" deve ou não transferir o foco da aplicação ao ser pressionado.
	 * Default: TRUE.
	 */
	public boolean isSIIT_enterTransfereFoco() {
		return SIIT_enterTransfereFoco;
	}

	/**
	 * Bool que determina se o evento "Enter" deve ou não transferir o foco da aplicação ao ser pressionado.
	 * Default: TRUE.
	 */
	public void setSIIT_enterTransfereFoco(boolean siit_enterTransfereFoco) {
		SIIT_enterTransfereFoco = siit_enterTransfereFoco;
	}
	
	/**
	 * Bool que determina se o componente pode alterar automaticamente às cores do componente
	 * quando houver a necessidade (seja para configurar válido, 
	 * seja para configurar inválido ou electiva). Default = TRUE.
	 */
	
	public boolean isSIIT_alteraCorQuandoInvalido() {
		return SIIT_alteraCorQuandoInvalido;
	}
	/**
	 * Bool que determina se o componente pode alterar automaticamente às cores do componente
	 * quando houver a necessidade (seja para configurar válido, 
	 * seja para configurar inválido ou electiva). Default = TRUE.
	 */

	public void setSIIT_alteraCorQuandoInvalido(boolean siit_alteraCorQuandoInvalido) {
		SIIT_alteraCorQuandoInvalido = siit_alteraCorQuandoInvalido;
	}
	/**
	 * Bool que diz que o preenchimento do campo é obrigatório, 
	 * quando presente a verificação de erro do conteúdo informado será acusado.
	 */
	public boolean isSIIT_preenchimentoObrigatorio() {
		return SIIT_preenchimentoObrigatorio;
	}
	/**
	 * Bool que diz que o preenchimento do campo é obrigatório, 
	 * quando presente a verificação de erro do conteúdo informado será acusado.
	 */
	public void setSIIT_preenchimentoObrigatorio(
			boolean siit_preenchimentoObrigatorio) {
		SIIT_preenchimentoObrigatorio = siit_preenchimentoObrigatorio;
	}
}
