/*
 * A text field for a CEP postal code that keeps its text in the mask 00.000-000. CEPDocument
 * rejects any insertion containing a non-digit, rebuilds the whole text on each accepted insert
 * and reinserts the separators. getConteudo and getCEP return the digits without separators.
 * Losing focus runs isConteudoValido, which combines the required flag with Validador.isCEPValido,
 * and the two configura methods set SIIT_valido and swap the colours and tooltip to match.
 */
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

import tellalor.swing.interfaces.ComponenteSiit;
import tellalor.swing.interfaces.ControleInterface;
import tellalor.utilitarios.Validador;

public class CampoCEP extends JFormattedTextField implements ControleInterface, ComponenteSiit {

	private boolean SIIT_redimensionarComponente = true;
	private boolean SIIT_redimensionarTextoComponente = true;
	/**
	 * Null until set; used as the tooltip of an invalid field, and a null tooltip shows nothing.
	 */
	private String SIIT_mensagemErro;
	private boolean SIIT_valido = true;
	/**
	 * Text restored by limpar; with the default null, setText just empties the field.
	 */
	private String SIIT_textoPadrao;
	private boolean SIIT_enterTransfereFoco = true;
	private boolean SIIT_alteraCorQuandoInvalido = true;
	private boolean SIIT_preenchimentoObrigatorio = false;
	private KeyListener KL_enterTransfereFoco;

	public CampoCEP() {
		super();
		// Runs before setDocument, so it acts on the default document, not on CEPDocument.
		setText(null);
		// The listener must exist before init registers it; addKeyListener ignores null, so
		// reordering would silently stop Enter from moving focus.
		KL_enterTransfereFoco = new KeyListener(){
			@Override
			public void keyTyped(KeyEvent e){}
			@Override
			public void keyPressed(KeyEvent e){
				if (e.getKeyCode() == KeyEvent.VK_ENTER && SIIT_enterTransfereFoco){
					transferFocus();
				}
			}
			@Override
			public void keyReleased(KeyEvent e){}
		};
		init();
	}

	private void init(){
		setDocument(new CEPDocument());
		addFocusListener(new CEPFocusListener());
		addKeyListener(KL_enterTransfereFoco);
		// Shows the default text and resets the colours, so the field starts in the valid state.
		limpar();
	}

	@Override
	public void limpar(){
		setText(SIIT_textoPadrao);
		configuraComponenteValido();
	}

	public void setConteudo(String conteudo) throws Exception{
		setText(conteudo);
	}

	public String getConteudo() throws Exception{
		// An empty field gives null instead of an empty string; otherwise separators are removed
		// but surrounding spaces stay, unlike getCEP, which also trims.
		if(getText().isEmpty()){
			return null;
		}
		else{
			return getText().replaceAll("[.-]", "");
		}
	}

	public String getCEP(){
		return getText().trim().replaceAll("[.-]", "");
	}

	private class CEPDocument extends PlainDocument {

		@Override
		public void insertString(int offs, String inserir, AttributeSet atributos) throws BadLocationException{
			// Separators typed or pasted are dropped, so only digits are checked and the mask is
			// rebuilt from scratch.
			inserir = inserir.replaceAll("[.-]", "");
			int caret = -1;

			// For an insertion before the end the caret goes just after the first new character;
			// at the end it stays -1 and later falls to the end of the text.
			if (offs != getLength()){
				caret = offs + 1;
			}

			String texto = getText(0, getLength());

			for (int i = 0; i < inserir.length(); i++){
				char c = inserir.charAt(i);
				// One non-digit rejects the whole insertion, so pasting "12a45" changes nothing.
				if (!Character.isDigit(c)){
					return;
				}
			}

			insertCharacter(offs, texto, inserir, atributos, caret, false);
		}

		private void insertCharacter(int offs, String texto, String inserir, AttributeSet atributos, int caret, boolean removendo) throws BadLocationException{
			boolean insertReplace = false;

			// Eight digits mean the field is full, so further input overwrites instead of
			// inserting; insertString always passes removendo as false.
			if (texto.replaceAll("[.-]", "").length() >= 8 && !removendo){
				insertReplace = true;
			}

			// The content is cleared and reinserted through super, bypassing this class's
			// insertString so the rebuilt text is not filtered again.
			super.remove(0, getLength());

			if (insertReplace){
				if (offs < texto.length()){
					String caract = texto.substring(offs, offs + 1);
					// Typing over a separator replaces the digit after it and moves the caret one
					// more step. Example: in "12.345-678", typing 9 at offset 2 gives "12.945-678"
					// with the caret at 4.
					if (caract.equals(".") || caract.equals("-")){
						texto = texto.substring(0, offs) + inserir + texto.substring(offs + 2, texto.length());
						caret++;
					}
					else{
						texto = texto.substring(0, offs) + inserir + texto.substring(offs + 1, texto.length());
					}
				}
				else {
					// At the end of a full field the typed digits are discarded and the old text
					// is kept.
					texto = texto.substring(0, offs);
				}

			}
			else{
				texto = texto.substring(0, offs) + inserir + texto.substring(offs, texto.length());
			}

			// reaplica a mascara 00.000-000
			texto = texto.replaceAll("[.-]", "");
			StringBuilder s = new StringBuilder(texto);

			// Example: digits "12345678" become "12.345678" and then "12.345-678"; the five digits
			// "12345" only get the dot, giving "12.345".
			if (s.length() > 2){
				s.insert(2, ".");
			}

			if (s.length() > 6){
				s.insert(6, "-");
			}

			super.insertString(0, s.toString(), atributos);

			// A plain insertion at offset 6 puts the caret at 8, past the dash just added: typing
			// 6 into "12.345" gives "12.345-6".
			if (offs == 6 && !insertReplace && !removendo){
				caret = 8;
			}

			// A caret of -1, or one past the new length, falls back to the end of the text.
			if (caret != -1 && caret <= getLength()){
				setCaretPosition(caret);
			}
			else{
				setCaretPosition(getLength());
			}
		}
	}
	private final class CEPFocusListener extends FocusAdapter{
		@Override
		public void focusGained(FocusEvent e){
			// The focus colours stay until focusLost runs validation, which replaces them.
			setBackground(Configuracoes.corFundoComponenteTextoComFoco);
			setForeground(Configuracoes.corTextoComponenteTextoComFoco);
		}
		@Override
		public void focusLost(FocusEvent e){
			// setText goes through CEPDocument again before validation runs on the trimmed text.
			setText(getText().trim());
			try {
				isConteudoValido();
			}
			catch (Exception ex) {
				try{
					ex.printStackTrace();
				}
				catch(Exception ex1){
					JOptionPane.showMessageDialog(null, ex1.getMessage(), getClass().getName(), JOptionPane.ERROR_MESSAGE);
				}
			}
		}
	}

	public boolean isConteudoValido() throws Exception{
		// Empty and required fails; empty and optional passes without calling Validador; non-empty
		// text is judged by Validador on the digits without separators.
		if(getText().isEmpty() && SIIT_preenchimentoObrigatorio){
			return configuraComponenteInvalido();
		}
		else{
			if(!getText().isEmpty() && !Validador.isCEPValido(getCEP())){
				return configuraComponenteInvalido();
			}
			else{
				return configuraComponenteValido();
			}
		}
	}

	private boolean configuraComponenteValido(){
		setToolTipText(null);
		// Colours are reset when colouring is on or the field was last marked invalid, so leaving
		// the invalid state always brings back the normal colours.
		if(SIIT_alteraCorQuandoInvalido || !SIIT_valido){
			setBackground(Configuracoes.corFundoComponenteTexto);
			setForeground(Configuracoes.corTextoComponenteTexto);
		}
		SIIT_valido = true;
		return SIIT_valido;
	}

	private boolean configuraComponenteInvalido(){
		setToolTipText(SIIT_mensagemErro);
		// With colouring off the field still gets the normal colours, which replaces the focus
		// colours.
		if(SIIT_alteraCorQuandoInvalido){
			setBackground(Configuracoes.corFundoComponenteTextoDadoInvalido);
			setForeground(Configuracoes.corTextoComponenteTextoDadoInvalido);
		}
		else{
			setBackground(Configuracoes.corFundoComponenteTexto);
			setForeground(Configuracoes.corTextoComponenteTexto);
		}
		SIIT_valido = false;
		return SIIT_valido;
	}

	@Override
	public boolean isSIIT_redimensionarComponente(){
		return SIIT_redimensionarComponente;
	}

	public void setSIIT_redimensionarComponente(boolean SIIT_redimensionarComponente){
		this.SIIT_redimensionarComponente = SIIT_redimensionarComponente;
	}

	@Override
	public boolean isSIIT_redimensionarTextoComponente(){
		return SIIT_redimensionarTextoComponente;
	}

	public void setSIIT_redimensionarTextoComponente(boolean SIIT_redimensionarTextoComponente){
		this.SIIT_redimensionarTextoComponente = SIIT_redimensionarTextoComponente;
	}

	public String getSIIT_mensageErro(){
		return SIIT_mensagemErro;
	}

	public void setSIIT_mensageErro(String SIIT_mensageErro){
		this.SIIT_mensagemErro = SIIT_mensageErro;
	}

	public boolean isSIIT_valido(){
		return SIIT_valido;
	}

	public void setSIIT_valido(boolean SIIT_valido){
		this.SIIT_valido = SIIT_valido;
	}

	public String getSIIT_textoPadrao(){
		return SIIT_textoPadrao;
	}

	public void setSIIT_textoPadrao(String SIIT_textoPadrao){
		this.SIIT_textoPadrao = SIIT_textoPadrao;
		// Applies the new default text at once; separators in it are stripped, but any other
		// non-digit makes CEPDocument reject it and leaves the field empty.
		setText(this.SIIT_textoPadrao);
	}

	public boolean isSIIT_enterTransfereFoco(){
		return SIIT_enterTransfereFoco;
	}

	public void setSIIT_enterTransfereFoco(boolean SIIT_enterTransfereFoco){
		this.SIIT_enterTransfereFoco = SIIT_enterTransfereFoco;
	}

	public boolean isSIIT_alteraCorQuandoInvalido(){
		return SIIT_alteraCorQuandoInvalido;
	}

	public void setSIIT_alteraCorQuandoInvalido(boolean SIIT_alteraCorQuandoInvalido){
		this.SIIT_alteraCorQuandoInvalido = SIIT_alteraCorQuandoInvalido;
	}

	public boolean isSIIT_preenchimentoObrigatorio()
	{
		return SIIT_preenchimentoObrigatorio;
	}

	public void setSIIT_preenchimentoObrigatorio(boolean sIIT_preenchimentoObrigatorio)
	{
		SIIT_preenchimentoObrigatorio = sIIT_preenchimentoObrigatorio;
	}
	
}
