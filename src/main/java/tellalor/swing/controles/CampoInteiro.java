package tellalor.swing.controles;

import java.awt.event.FocusAdapter;
import java.awt.event.FocusEvent;
import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;

import javax.swing.JFormattedTextField;
import javax.swing.text.AttributeSet;
import javax.swing.text.BadLocationException;
import javax.swing.text.PlainDocument;

import tellalor.swing.interfaces.ComponenteSiit;
import tellalor.swing.interfaces.ControleInterface;

/**
 * Esta classe representa um componente onde o usuario vai inserir um numero inteiro
 */
public class CampoInteiro extends JFormattedTextField implements ControleInterface, ComponenteSiit {

	private boolean SIIT_redimensionarComponente = true;
	private boolean SIIT_redimensionarTextoComponente = true;
	private String SIIT_mensagemErro;
	private boolean SIIT_valido = true;
	private Integer SIIT_valorInicial = null;
	private boolean SIIT_aceitaZero = true;
	private boolean SIIT_zeroFill = false;
	private Integer SIIT_tamanhoMaximo = 9;
	private Integer SIIT_tamanhoMinimo = 1;
	private boolean SIIT_enterTransfereFoco = true;
	private boolean SIIT_alteraCorQuandoInvalido = false;
	private boolean SIIT_preenchimentoObrigatorio = false;
	private boolean SIIT_unsigned = false;


	/**
	 * Construtor padrao que configura varias caracteristicas do campo
	 */
	public CampoInteiro() {
		configuracoes();
	}

	private void configuracoes() {
		// Capping at 9 digits keeps every accepted text within int range, since 999999999 is below
		// Integer.MAX_VALUE, so Integer.parseInt in the getters cannot overflow on digit-only
		// text.
		if (SIIT_tamanhoMaximo > 9) SIIT_tamanhoMaximo = 9;
		setDocument(new IntegerFieldDocument());
		addFocusListener(new IntegerFieldFocusListener());
		addKeyListener(enterTAB);
		// Applies SIIT_valorInicial, which is still null during construction, so a new field
		// starts blank.
		limpar();
	}

	@Override
	public void limpar() {
		configuraComponenteValido();
		try {
			// Any failure while setting the initial value is printed and otherwise ignored.
			setConteudo(SIIT_valorInicial);
		} catch (Exception ex) {
			ex.printStackTrace();
		}
	}

	/**
	 * Insere um inteiro
	 * @param conteudo
	 */
	public void setConteudo(Integer conteudo) {
		if (conteudo != null) {
			setConteudo(conteudo.toString());
			// Only the Integer overload applies zero fill; the Long and String overloads set the
			// text as given.
			setZeroFill();
		} else {
			setText(null);
		}
	}

	/**
	 * Insere um long
	 * @param conteudo
	 */
	public void setConteudo(Long conteudo) throws Exception {
		if (conteudo != null) {
			setConteudo(conteudo.toString());
		} else {
			setText(null);
		}
	}

	/**
	 * Insere uma string
	 * @param conteudo
	 */
	public void setConteudo(String conteudo) {
		setText(conteudo);
	}

	/**
	 * Retorna um inteiro
	 * @return
	 * @throws java.lang.Exception
	 */
	public Integer getConteudo() throws Exception {
		// Empty text maps to null here, while getConteudoObrigatorio and getInt map it to 0.
		if (getText().isEmpty()) {
			return null;
		} else {
			return Integer.parseInt(getText());
		}
	}

	/**
	 * Retorna 1 a menos do valor contido no componente
	 * @return
	 * @throws java.lang.Exception
	 */
	public Integer getConteudoMenos1() throws Exception {
		if (getText().isEmpty()) {
			return null;
		} else {
			// For example, "10" returns 9.
			return Integer.parseInt(getText()) - 1;
		}
	}
        
        
        public int getConteudoObrigatorio() throws  Exception {
	        if (getText().isEmpty()) {
			return 0;
		} else {
			return Integer.parseInt(getText());
		}  
        }

        public int getInt() throws  Exception {
	        if (getText().isEmpty()) {
			return 0;
		} else {
			return Integer.parseInt(getText());
		}   
        }
        
	/**
	 * Classe que cria uma rotina caso um inteiro seja inserido
	 */
	public class IntegerFieldDocument extends PlainDocument {

		@Override
		public void insertString(int offs, String string, AttributeSet attributes) throws BadLocationException {
			if (string == null) {
				return;
			}
			// A lone "-" is accepted only at offset 0 and only when the field is signed.
			if (string.equals("-") && (SIIT_unsigned || offs > 0)) return;
			int caret = offs + string.length();

			// The resulting text is built before any check so the whole field can be rewritten in
			// a single insert below.
			String texto = getText(0, getLength()).substring(0, offs) + string + getText(0, getLength()).substring(offs, getLength());

			// Only the first character of the inserted string may be '-', and only at offset 0 of a
			// signed field, so a pasted "-12" passes here while "1-2" or "12a" is dropped whole.
			for (int i = 0; i < string.length(); i++) {
				char c = string.charAt(i);
				if (!Character.isDigit(c)) {
					if (i != 0 || SIIT_unsigned || offs > 0) {
						return;
					} else {
						if (c != '-') {
							return;
						}
					}
				}
			}
			// Campo cheio: o caractere digitado substitui o da posicao atual
			if (getLength() == SIIT_tamanhoMaximo) {
				if (offs >= SIIT_tamanhoMaximo) {
					return;
				} else {
					// When the field is full, the typed text overwrites the character at the caret
					// instead of being inserted. For example, with a maximum of 9, typing "0" at
					// offset 2 of "123456789" gives "120456789".
					texto = getText(0, getLength()).substring(0, offs) + string + getText(0, getLength()).substring(offs + 1, getLength());
				}
			}

			// The document is cleared and then refilled with the full text, so listeners see a
			// remove followed by an insert.
			super.remove(0, getLength());
			// The caret is clamped so it never points past the rebuilt text.
			if (caret > texto.length()) {
				caret = texto.length();
			}

			if ((SIIT_tamanhoMaximo != -1) && (texto.length() >= SIIT_tamanhoMaximo)) {
				if (caret > SIIT_tamanhoMaximo) {
					caret = SIIT_tamanhoMaximo;
				}
				// After super.remove the document length is 0, so this cuts the text to
				// SIIT_tamanhoMaximo characters. For example, with a maximum of 9, a 10-character
				// result keeps its first 9.
				texto = texto.substring(0, SIIT_tamanhoMaximo - getLength());
				super.insertString(0, texto, attributes);
				setCaretPosition(caret);
			} else {
				super.insertString(0, texto, attributes);
				setCaretPosition(caret);
			}
		}
	}

	private final class IntegerFieldFocusListener extends FocusAdapter {

		@Override
		public void focusGained(FocusEvent e) {
			// Colors change on focus only when color marking is enabled or the field is currently
			// invalid.
			if (SIIT_alteraCorQuandoInvalido || !SIIT_valido) {
				setBackground(Configuracoes.corFundoComponenteTextoComFoco);
				setForeground(Configuracoes.corTextoComponenteTextoComFoco);
			}
			selectAll();
		}

		@Override
		public void focusLost(FocusEvent e) {
			if (SIIT_alteraCorQuandoInvalido || !SIIT_valido) {
                setBackground(Configuracoes.corFundoComponenteTexto);
                setForeground(Configuracoes.corTextoComponenteTexto);
                // Leaving the field clears the invalid state, so SIIT_valido reflects the last
                // validation only while focus stays.
                SIIT_valido = true;
			}
			// Padding is reapplied on every focus loss, after the user has edited the text.
			setZeroFill();
		}
	} // Fim do Focus Listener

	private void setZeroFill() {
		try {
			if (SIIT_zeroFill) {
				if (getConteudo() != null) {
					// Left-pads with zeros up to SIIT_tamanhoMaximo, after the sign. For example,
					// with a maximum of 5, "42" becomes "00042" and "-42" becomes "-0042".
					int zeros = SIIT_tamanhoMaximo - getText().length();
					for (int i = 0; i < zeros; i++) {
						setText(getText().startsWith("-") ? "-0" + getText().substring(1) : "0" + getText());
					}
				}
			}
		} catch (Exception ex) {
			ex.printStackTrace();
		}
	}

	/**
	 * Transferir o foco ao pressionar Enter
	 */
	private KeyAdapter enterTAB = new KeyAdapter() {

		@Override
		public void keyPressed(KeyEvent e) {
			if (e.getKeyCode() == KeyEvent.VK_ENTER) {
				// Enter moves focus to the next component only when SIIT_enterTransfereFoco is
				// true; otherwise the key is left alone.
				if (SIIT_enterTransfereFoco) transferFocus();
			}
		}

	};

	/**
	 * Valida o Conteudo do Campo Inteiro
	 */
	public boolean isConteudoValido() throws Exception {
		configuraComponenteValido();
		String texto = "";
		if (getText().equals("-")) {
			SIIT_mensagemErro = "O campo é de preenchimento obrigatório.";
			configuraComponenteInvalido();
			return false;
		}
		// An empty field is valid only when SIIT_tamanhoMinimo is 0; otherwise it is reported as
		// required.
		if (getConteudo() == null) {
			if (SIIT_tamanhoMinimo == 0) {
				return true;
			} else {
				SIIT_mensagemErro = "O campo é de preenchimento obrigatório.";
				configuraComponenteInvalido();
				return false;
			}
		} else {
			texto = getText();
		}

		if (texto.length() > SIIT_tamanhoMaximo) {
			SIIT_mensagemErro = "O texto extrapolou o tamanho máximo permitido: Tamanho máximo = " + SIIT_tamanhoMaximo;
			configuraComponenteInvalido();
			return false;
		}
		if (SIIT_tamanhoMinimo > 0) {
			if ((texto.length() < SIIT_tamanhoMinimo)) {
				SIIT_mensagemErro = "O campo é de preenchimento obrigatório.";
				configuraComponenteInvalido();
				return false;
			}
		}
		// Zero passes only when SIIT_aceitaZero is set. Negative values fall through to the
		// invalid branch below.
		if (getConteudo() == 0) {
			if (SIIT_aceitaZero) {
				return true;
			}
		} else if (getConteudo() > 0) {
			return true;
		}
		SIIT_mensagemErro = "O campo é de preenchimento obrigatório.";
		configuraComponenteInvalido();
		return false;
	}

	/**
	 * Faz o somatório do conteúdo do campo + valor.
	 * @param value
	 */
	public void soma(Integer value) throws Exception {
		// An empty field is treated as having no value, so the sum becomes the argument itself.
		verificaTamanho((getConteudo() == null ? 0L : getConteudo()) + value);
		if (getConteudo() == null) {
			setConteudo(value);
		} else {
			setConteudo(getConteudo() + value);
		}
	}

	/**
	 * Subtrai o valor do conteúdo do campo.
	 * @param value
	 * @throws java.lang.Exception
	 */
	public void subtrai(Integer value) throws Exception {
		verificaTamanho((getConteudo() == null ? 0L : getConteudo()) - value);
		if (getConteudo() == null) {
			// An empty field counts as 0. For example, subtrai(3) on an empty field gives -3.
			setConteudo(0 - value);
		} else {
			setConteudo(getConteudo() - value);
		}
	}

	/**
	 * Refuses a result of soma or subtrai that the field can't hold whole, as the document would
	 * keep only its leading digits.
	 */
	private void verificaTamanho(long resultado) throws Exception {
		if (SIIT_tamanhoMaximo != -1 && String.valueOf(resultado).length() > SIIT_tamanhoMaximo) {
			throw new Exception("O texto extrapolou o tamanho máximo permitido: Tamanho máximo = " + SIIT_tamanhoMaximo);
		}
	}

	/**
	 * Clears the tooltip and marks the field valid. It always returns true.
	 */
	private boolean configuraComponenteValido() {
		setToolTipText(null);
		if (SIIT_alteraCorQuandoInvalido) {
			setBackground(Configuracoes.corFundoComponenteTexto);
			setForeground(Configuracoes.corTextoComponenteTexto);
		}
		SIIT_valido = true;
		return SIIT_valido;
	}

	/**
	 * Shows SIIT_mensagemErro as the tooltip and marks the field invalid. It always returns false.
	 */
	private boolean configuraComponenteInvalido() {
		setToolTipText(SIIT_mensagemErro);
		if (SIIT_alteraCorQuandoInvalido) {
			setBackground(Configuracoes.corFundoComponenteTextoDadoInvalido);
			setForeground(Configuracoes.corTextoComponenteTextoDadoInvalido);
		}
		SIIT_valido = false;
		return SIIT_valido;
	}

	/**
	 * @return the SIIT_redimensionarComponente
	 */
	@Override
	public boolean isSIIT_redimensionarComponente() {
		return SIIT_redimensionarComponente;
	}

	/**
	 * @param SIIT_redimensionarComponente the SIIT_redimensionarComponente to set
	 */
	public void setSIIT_redimensionarComponente(boolean SIIT_redimensionarComponente) {
		this.SIIT_redimensionarComponente = SIIT_redimensionarComponente;
	}

	/**
	 * @return the SIIT_redimensionarTextoComponente
	 */
	@Override
	public boolean isSIIT_redimensionarTextoComponente() {
		return SIIT_redimensionarTextoComponente;
	}

	/**
	 * @param SIIT_redimensionarTextoComponente the SIIT_redimensionarTextoComponente to set
	 */
	public void setSIIT_redimensionarTextoComponente(boolean SIIT_redimensionarTextoComponente) {
		this.SIIT_redimensionarTextoComponente = SIIT_redimensionarTextoComponente;
	}

	/**
	 * @return the SIIT_mensagemErro
	 */
	public String getSIIT_mensagemErro() {
		return SIIT_mensagemErro;
	}

	/**
	 * @param SIIT_mensagemErro the SIIT_mensagemErro to set
	 */
	public void setSIIT_mensagemErro(String SIIT_mensagemErro) {
		this.SIIT_mensagemErro = SIIT_mensagemErro;
	}

	/**
	 * @return the SIIT_valido
	 */
	public boolean isSIIT_valido() {
		return SIIT_valido;
	}

	/**
	 * @param SIIT_valido the SIIT_valido to set
	 */
	public void setSIIT_valido(boolean SIIT_valido) {
		this.SIIT_valido = SIIT_valido;
	}

	/**
	 * @return the SIIT_valorInicial
	 */
	public Integer getSIIT_valorInicial() {
		return SIIT_valorInicial;
	}

	/**
	 * @param SIIT_valorInicial the SIIT_valorInicial to set
	 */
	public void setSIIT_valorInicial(Integer SIIT_valorInicial) {
		this.SIIT_valorInicial = SIIT_valorInicial;
	}

	/**
	 * @return the SIIT_aceitaZero
	 */
	public boolean isSIIT_aceitaZero() {
		return SIIT_aceitaZero;
	}

	/**
	 * @param SIIT_aceitaZero the SIIT_aceitaZero to set
	 */
	public void setSIIT_aceitaZero(boolean SIIT_aceitaZero) {
		this.SIIT_aceitaZero = SIIT_aceitaZero;
	}

	/**
	 * @return the SIIT_zeroFill
	 */
	public boolean isSIIT_zeroFill() {
		return SIIT_zeroFill;
	}

	/**
	 * @param SIIT_zeroFill the SIIT_zeroFill to set
	 */
	public void setSIIT_zeroFill(boolean SIIT_zeroFill) {
		this.SIIT_zeroFill = SIIT_zeroFill;
	}

	/**
	 * @return the SIIT_tamanhoMaximo
	 */
	public Integer getSIIT_tamanhoMaximo() {
		return SIIT_tamanhoMaximo;
	}

	/**
	 * @param SIIT_tamanhoMaximo the SIIT_tamanhoMaximo to set
	 */
	public void setSIIT_tamanhoMaximo(Integer SIIT_tamanhoMaximo) {
		// Null, values below 1 and values above 9 all fall back to 9.
		if ((SIIT_tamanhoMaximo == null) || (SIIT_tamanhoMaximo < 1) || (SIIT_tamanhoMaximo > 9)) {
			this.SIIT_tamanhoMaximo = 9;
		} else {
			this.SIIT_tamanhoMaximo = SIIT_tamanhoMaximo;
		}
	}

	/**
	 * @return the SIIT_tamanhoMinimo
	 */
	public Integer getSIIT_tamanhoMinimo() {
		return SIIT_tamanhoMinimo;
	}

	/**
	 * @param SIIT_tamanhoMinimo the SIIT_tamanhoMinimo to set
	 */
	public void setSIIT_tamanhoMinimo(Integer SIIT_tamanhoMinimo) {
		this.SIIT_tamanhoMinimo = SIIT_tamanhoMinimo;
	}

	/**
	 * @return the SIIT_enterTransfereFoco
	 */
	public boolean isSIIT_enterTransfereFoco() {
		return SIIT_enterTransfereFoco;
	}

	/**
	 * @param SIIT_enterTransfereFoco the SIIT_enterTransfereFoco to set
	 */
	public void setSIIT_enterTransfereFoco(boolean SIIT_enterTransfereFoco) {
		this.SIIT_enterTransfereFoco = SIIT_enterTransfereFoco;
	}

	/**
	 * @return the SIIT_alteraCorQuandoInvalido
	 */
	public boolean isSIIT_alteraCorQuandoInvalido() {
		return SIIT_alteraCorQuandoInvalido;
	}

	/**
	 * @param SIIT_alteraCorQuandoInvalido the SIIT_alteraCorQuandoInvalido to set
	 */
	public void setSIIT_alteraCorQuandoInvalido(boolean SIIT_alteraCorQuandoInvalido) {
		this.SIIT_alteraCorQuandoInvalido = SIIT_alteraCorQuandoInvalido;
	}

	/**
	 * @return the SIIT_preenchimentoObrigatorio
	 */
	public boolean isSIIT_preenchimentoObrigatorio() {
		return SIIT_preenchimentoObrigatorio;
	}

	/**
	 * @param SIIT_preenchimentoObrigatorio the SIIT_preenchimentoObrigatorio to set
	 */
	public void setSIIT_preenchimentoObrigatorio(boolean SIIT_preenchimentoObrigatorio) {
		this.SIIT_preenchimentoObrigatorio = SIIT_preenchimentoObrigatorio;
	}

	/**
	 * @return the SIIT_unsigned
	 */
	public boolean isSIIT_unsigned() {
		return SIIT_unsigned;
	}

	/**
	 * @param SIIT_unsigned the SIIT_unsigned to set
	 */
	public void setSIIT_unsigned(boolean SIIT_unsigned) {
		this.SIIT_unsigned = SIIT_unsigned;
	}

}
