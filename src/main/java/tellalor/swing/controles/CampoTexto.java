/*
 * A single-line text field that caps the text length as it is typed or pasted, passes each edit
 * through Textos.formataTextoUTF8, and checks itself when focus leaves. A custom PlainDocument
 * rebuilds the whole text on every insert, cuts it to the maximum length and puts the caret back.
 * On focus loss the listener trims the text and calls isConteudoValido. That method runs its
 * checks in order and, on the first failure, stores a message that becomes the tooltip and can
 * recolour the field. limpar restores the default text and the valid look.
 */
package tellalor.swing.controles;

import java.awt.event.FocusAdapter;
import java.awt.event.FocusEvent;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.swing.JOptionPane;
import javax.swing.JTextField;
import javax.swing.text.AttributeSet;
import javax.swing.text.BadLocationException;
import javax.swing.text.PlainDocument;

import tellalor.swing.interfaces.ComponenteSiit;
import tellalor.swing.interfaces.ControleInterface;
import tellalor.utilitarios.Textos;

@SuppressWarnings("serial")
public class CampoTexto extends JTextField implements ControleInterface, ComponenteSiit {
	private boolean				SIIT_redimensionarComponente 		= true;
	private boolean				SIIT_redimensionarTextoComponente 	= true;
	/**
	 * Read only by setSIIT_formataTexto, which chooses between the formatting document and a bare
	 * PlainDocument.
	 */
	private boolean				SIIT_formataTexto					= true;
	
	private String				SIIT_mensageErro;
	private boolean				SIIT_valido							= true;
	private String				SIIT_textoPadrao;
	/**
	 * Caps the length both while typing and during validation; null turns off both caps.
	 */
	private Integer				SIIT_tamanhoMaximoTexto				= 60;
	/**
	 * Applies only to non-empty text; null turns the check off.
	 */
	private Integer				SIIT_tamanhoMinimoTexto				= 2;
	private boolean				SIIT_enterTransfereFoco				= true;
	private boolean				SIIT_alteraCorQuandoInvalido		= true;
	private boolean				SIIT_preenchimentoObrigatorio		= false;
	/**
	 * Kept beside the text: setSIIT_objetoInterno shows its toString, and limpar drops it.
	 */
	private Object				SIIT_objetoInterno;
	/**
	 * Regular expression that the whole trimmed text must match; it is checked only when the text
	 * is not empty.
	 */
	private String				SIIT_patternValidacao;
	
	public CampoTexto() {
		configuracoes();
	}
	
	private void configuracoes(){
		// Field initialisers, including KL_enterTransfereFoco and the defaults above, have already
		// run when the constructor body gets here, so the listener is non-null and limpar sees the
		// default settings.
		setDocument(new TextFieldDocument());
		addFocusListener(new TextFieldFocusListener());
		addKeyListener(KL_enterTransfereFoco);
		limpar();
	}
	
	@Override
	public void limpar() {
		// The text passes through the installed document, so the default text is also formatted
		// and capped; insertString ignores a null string.
		setText(SIIT_textoPadrao);
		SIIT_objetoInterno = null;
		configuraComponenteValido();
	}
	
	public void setConteudo(String conteudo) throws Exception {
		setText(conteudo);
	}
	
	/**
	 * An empty field comes back as null, so callers can tell "nothing typed" from text.
	 */
	public String getConteudo() throws Exception {
		if (getText().isEmpty())
			return null;
		else
			return getText();
	}
	
	/**
	 * Replaces the insert path for every change, typing, paste and setText alike: it builds the
	 * resulting string, clears the document, formats the string, trims it to the maximum and
	 * inserts it again at offset 0.
	 */
	private class TextFieldDocument extends PlainDocument {
		@Override
		public void insertString(int offs, String str, AttributeSet attr) throws BadLocationException { 
			if (str == null) return;
			// The caret position the user expects after the insert, e.g. inserting "xy" at offset
			// 3 gives 5.
			int caret = offs + str.length();
			String texto = getText(0, getLength()).substring(0, offs) + str + getText(0, getLength()).substring(offs, getLength());
			
			// com o campo cheio, o texto inserido sobrescreve o caractere seguinte
			if (SIIT_tamanhoMaximoTexto != null && getLength() == SIIT_tamanhoMaximoTexto){
				if ( offs >= SIIT_tamanhoMaximoTexto) {
					return;
				} else {
					// With max 5 and "abcde", typing "X" at offset 1 gives "aXcde": exactly one
					// character after offs is dropped, however long str is.
					texto = getText(0, getLength()).substring(0, offs) + str + getText(0, getLength()).substring(offs + 1, getLength());
				}
			}
			// The content is removed and reinserted from offset 0, which would leave the caret at
			// the wrong place, so the caret is set explicitly below.
			super.remove(0, getLength());
			
			// If formatting throws, the stack trace is printed and the unformatted text is
			// inserted instead.
			try {				
				texto = Textos.formataTextoUTF8(texto);
			} catch (Exception ex) {
				try {					
					ex.printStackTrace();
				} catch (Exception ex1) {
					JOptionPane.showMessageDialog(null, ex1.getMessage() , getClass().getName(), JOptionPane.ERROR_MESSAGE);
				}
			}
			// Formatting can shorten the text, so the caret is clamped to keep setCaretPosition
			// within range.
			if (caret > texto.length()) caret = texto.length();
			if (SIIT_tamanhoMaximoTexto != null && texto.length() >= SIIT_tamanhoMaximoTexto){
				if (SIIT_tamanhoMaximoTexto == null && caret > SIIT_tamanhoMaximoTexto){
					caret = SIIT_tamanhoMaximoTexto;
				}
				// After the remove above getLength() is 0, so this keeps the first max characters:
				// with max 5, pasting "defgh" at offset 3 of "abc" gives "abcdefgh", cut to
				// "abcde", and the caret moves from 8 to 5.
				texto = texto.substring(0, (SIIT_tamanhoMaximoTexto - getLength()));
				super.insertString(0, texto, attr);
				setCaretPosition((caret < SIIT_tamanhoMaximoTexto ? caret : SIIT_tamanhoMaximoTexto));
				return;
			}
			super.insertString(0, texto, attr);
			setCaretPosition(caret);
		}
	}
	
	/**
	 * focusLost trims before validating; the trimmed text goes through the document again, so it
	 * is re-formatted.
	 */
	private final class TextFieldFocusListener extends FocusAdapter {
		@Override
		public void focusGained(FocusEvent e) {
			if(!SIIT_alteraCorQuandoInvalido && !SIIT_valido){
			}
		}
		@Override
		public void focusLost(FocusEvent e) {
			setText(getText().trim());
			try {
				isConteudoValido();
			} catch (Exception ex) {
				try {					
					ex.printStackTrace();
				} catch (Exception ex1) {
					JOptionPane.showMessageDialog(null, ex1.getMessage() , getClass().getName(), JOptionPane.ERROR_MESSAGE);
				}
			}
		}
	}
	
	/**
	 * Moves focus to the next component on Enter unless SIIT_enterTransfereFoco is false.
	 */
	private KeyListener KL_enterTransfereFoco = new KeyListener() {
		@Override
		public void keyTyped(KeyEvent e) { }		
		@Override
		public void keyPressed(KeyEvent e) {
			if (e.getKeyCode() == KeyEvent.VK_ENTER && SIIT_enterTransfereFoco)
				transferFocus();
		}			
		@Override
		public void keyReleased(KeyEvent e) { }
	};
	
	/**
	 * Checks run in a fixed order (required, minimum, maximum, edge spaces, double spaces,
	 * pattern), and the first failure sets SIIT_mensageErro and returns false. Example: with
	 * minimum 2, the text "a" fails the minimum check.
	 */
	public boolean isConteudoValido() throws Exception {
		int tamanhoTexto = getTamanhoTexto();
		if (tamanhoTexto == 0 && SIIT_preenchimentoObrigatorio) {
			SIIT_mensageErro = "O campo é de preenchimento obrigatório.";
			return configuraComponenteInvalido();
		}		
		// An empty non-required field is not held to the minimum.
		if (SIIT_tamanhoMinimoTexto != null && tamanhoTexto > 0 && tamanhoTexto < SIIT_tamanhoMinimoTexto){
			SIIT_mensageErro = "O texto não atende ao tamanho mínimo requerido: Tamanho mínimo = ".concat(SIIT_tamanhoMinimoTexto.toString());
			return configuraComponenteInvalido();
		}
		// A maximum of 0 or below skips this check.
		if (SIIT_tamanhoMaximoTexto != null && SIIT_tamanhoMaximoTexto > 0 && tamanhoTexto > SIIT_tamanhoMaximoTexto){
			SIIT_mensageErro = "O texto extrapolou o tamanho máximo permitido: Tamanho máximo = ".concat(SIIT_tamanhoMaximoTexto.toString());
			return configuraComponenteInvalido();
		}
		if (tamanhoTexto > 0){
			// focusLost trims first, so this mostly catches direct calls made without focus loss.
			if (getText().charAt(0) == ' ' || getText().charAt(tamanhoTexto - 1) == ' '){
				SIIT_mensageErro = "Não pode conter espacos em branco no início ou final do texto.";
				return configuraComponenteInvalido();
			}
			if (getText().intern().contains("  ")){
				SIIT_mensageErro = "O texto não pode conter espaços duplos.";
				return configuraComponenteInvalido();
			}
		}
		if (SIIT_patternValidacao != null && tamanhoTexto > 0){
			// The pattern is compiled on each call; bad regex syntax throws
			// PatternSyntaxException, which focusLost catches and prints.
			Pattern p = Pattern.compile(SIIT_patternValidacao);
		    Matcher m = p.matcher(getText());
		    // matches() needs the whole text to fit the pattern, not just a part of it.
		    if (m.matches()) return configuraComponenteValido();
			SIIT_mensageErro = "O valor informado no campo está inválido.";
			return configuraComponenteInvalido();
		}
		return configuraComponenteValido();
	}
	
	public int getTamanhoTexto() {
		return getText().length();
	}
	
	/**
	 * Returns the new flag so that isConteudoValido can return it directly; colours change only
	 * when SIIT_alteraCorQuandoInvalido is set.
	 */
	private boolean configuraComponenteValido() {
		setToolTipText(null);
		if(SIIT_alteraCorQuandoInvalido){
			setBackground(Configuracoes.corFundoComponenteTexto);
			setForeground(Configuracoes.corTextoComponenteTexto);
		}
		SIIT_valido = true;
		return SIIT_valido;
	}
	
	/**
	 * The stored error message becomes the tooltip, so the user sees why the field is invalid.
	 */
	private boolean configuraComponenteInvalido() {
		setToolTipText(SIIT_mensageErro);
		if(SIIT_alteraCorQuandoInvalido){
			setBackground(Configuracoes.corFundoComponenteTextoDadoInvalido);
			setForeground(Configuracoes.corTextoComponenteTextoDadoInvalido);
		}
		SIIT_valido = false;
		return SIIT_valido;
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

	
	public boolean isSIIT_formataTexto() {
		return SIIT_formataTexto;
	}

	/**
	 * Each call installs a new, empty document, so the current text is not carried over; false
	 * leaves the field with no cap and no formatting.
	 */
	public void setSIIT_formataTexto(boolean SIIT_formataTexto) {
		this.SIIT_formataTexto = SIIT_formataTexto;
		if (this.SIIT_formataTexto){
			setDocument(new TextFieldDocument());
		} else {
			setDocument(new PlainDocument());
		}
	}

	public String getSIIT_mensageErro() {
		return SIIT_mensageErro;
	}

	public void setSIIT_mensageErro(String SIIT_mensageErro) {
		this.SIIT_mensageErro = SIIT_mensageErro;
	}

	public boolean isSIIT_valido() {
		return SIIT_valido;
	}

	/**
	 * Changes only the flag, not the tooltip or the colours.
	 */
	public void setSIIT_valido(boolean SIIT_valido) {
		this.SIIT_valido = SIIT_valido;
	}

	public String getSIIT_textoPadrao() {
		return SIIT_textoPadrao;
	}

	/**
	 * Takes effect on the next limpar call, not immediately.
	 */
	public void setSIIT_textoPadrao(String SIIT_textoPadrao) {
		this.SIIT_textoPadrao = SIIT_textoPadrao;
	}

	public Integer getSIIT_tamanhoMaximoTexto() {
		return SIIT_tamanhoMaximoTexto;
	}

	public void setSIIT_tamanhoMaximoTexto(Integer SIIT_tamanhoMaximoTexto) {
		this.SIIT_tamanhoMaximoTexto = SIIT_tamanhoMaximoTexto;
	}

	public Integer getSIIT_tamanhoMinimoTexto() {
		return SIIT_tamanhoMinimoTexto;
	}

	public void setSIIT_tamanhoMinimoTexto(Integer SIIT_tamanhoMinimoTexto) {
		this.SIIT_tamanhoMinimoTexto = SIIT_tamanhoMinimoTexto;
	}

	public boolean isSIIT_enterTransfereFoco() {
		return SIIT_enterTransfereFoco;
	}

	public void setSIIT_enterTransfereFoco(boolean SIIT_enterTransfereFoco) {
		this.SIIT_enterTransfereFoco = SIIT_enterTransfereFoco;
	}

	public boolean isSIIT_alteraCorQuandoInvalido() {
		return SIIT_alteraCorQuandoInvalido;
	}

	public void setSIIT_alteraCorQuandoInvalido(boolean SIIT_alteraCorQuandoInvalido) {
		this.SIIT_alteraCorQuandoInvalido = SIIT_alteraCorQuandoInvalido;
	}

	public boolean isSIIT_preenchimentoObrigatorio() {
		return SIIT_preenchimentoObrigatorio;
	}

	public void setSIIT_preenchimentoObrigatorio(boolean SIIT_preenchimentoObrigatorio) {
		this.SIIT_preenchimentoObrigatorio = SIIT_preenchimentoObrigatorio;
	}

	public Object getSIIT_objetoInterno() {
		return SIIT_objetoInterno;
	}

	/**
	 * The field text follows the object: its toString, or empty for null.
	 */
	public void setSIIT_objetoInterno(Object SIIT_objetoInterno) {
		this.SIIT_objetoInterno = SIIT_objetoInterno;
		if (this.SIIT_objetoInterno != null) {
			setText(this.SIIT_objetoInterno.toString());
		} else {
			setText("");
		}
	}

	public String getSIIT_patternValidacao() {
		return SIIT_patternValidacao;
	}

	public void setSIIT_patternValidacao(String SIIT_patternValidacao) {
		this.SIIT_patternValidacao = SIIT_patternValidacao;
	}
}
