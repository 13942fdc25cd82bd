package tellalor.swing.controles;

import java.awt.event.FocusAdapter;
import java.awt.event.FocusEvent;
import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;
import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

import javax.swing.JFormattedTextField;
import javax.swing.JOptionPane;
import javax.swing.text.AttributeSet;
import javax.swing.text.BadLocationException;
import javax.swing.text.PlainDocument;
import javax.swing.text.SimpleAttributeSet;

import tellalor.swing.interfaces.ComponenteSiit;
import tellalor.swing.interfaces.ControleInterface;
import tellalor.utilitarios.DataHora;

public class CampoData extends JFormattedTextField implements ControleInterface, ComponenteSiit {

	private static final SimpleAttributeSet SIIT_nullAttribute = new SimpleAttributeSet();

	private boolean SIIT_redimensionarComponente = true;
	private boolean SIIT_redimensionarTextoComponente = true;
	private String	SIIT_mensagemErro;					// Mensagem de erro irá aparecer no tooltip caso o valor informado não estiver válido
	private boolean SIIT_valido = true;					// Indicador se o campo possui ou não um valor inválido
	private String  SIIT_textoPadrao;
	private boolean SIIT_enterTransfereFoco = true;		// Indica se enter deve transferir o foco para o próximo componente
	private boolean SIIT_alteraCorQuandoInvalido = true;// Quando conteúdo é inválido, cor de fundo e texto devem ser alterados
	private boolean SIIT_preenchimentoObrigatorio = false;

	private String   SIIT_tipoData = DATA; // Inicialmente já é formato data somente
	private Integer  SIIT_tamanhoMaximoTexto = 60; // Para a máscara
	private Integer  SIIT_tamanhoMinimoTexto = 2;
	private DateFormat SIIT_formatoBD;
	private DateFormat SIIT_formatoExibicao;
	
	public final static String DATA = "dd/MM/yyyy";
	public final static String DATA_HORA = "dd/MM/yyyy HH:mm";
	public final static String DATA_HORA_SEGUNDO = "dd/MM/yyyy HH:mm:ss";
	public final static String HORA = "HH:mm";
	public final static String HORA_SEGUNDO = "HH:mm:ss";
	
	public CampoData(){
		super();
		
		init();
	}

	private void init(){

		setDocument(new DataFieldDocument());
		addFocusListener(new DataFieldFocusListener());
		addKeyListener(enterTAB);
		limpar();

		// The maximum is the digit count of the pattern without separators, e.g. "dd/MM/yyyy
		// HH:mm" has 12 digits; setSIIT_tipoData sets it and SIIT_formatoExibicao again.
		switch(SIIT_tipoData) {
			case DATA:
				SIIT_tamanhoMaximoTexto = 8;
				break;
			case DATA_HORA:
				SIIT_tamanhoMaximoTexto = 12;
				break;
			case DATA_HORA_SEGUNDO:
				SIIT_tamanhoMaximoTexto = 14;
				break;
			case HORA:
				SIIT_tamanhoMaximoTexto = 4;
				break;
			case HORA_SEGUNDO:
				SIIT_tamanhoMaximoTexto = 6;
				break;
		}

		SIIT_formatoExibicao = new SimpleDateFormat(SIIT_tipoData);
		// Non-lenient parsing makes isConteudoValido reject values such as "31/02/2024" instead of
		// rolling them over to another date.
		SIIT_formatoExibicao.setLenient(false);

	}

	@Override
	public void limpar() {
		setText(null);
	}

	public void setConteudo(Date conteudo) throws Exception {
		// A null date clears the field; the text then passes through DataFieldDocument, which
		// keeps only digits and reinserts separators.
		setText(conteudo != null? DataHora.formatarData(conteudo, SIIT_tipoData) : "");
	}

	public Date getConteudo() throws Exception {
		// An empty field yields null instead of a parse failure.
		if (getText().isEmpty()) return null;
		switch(SIIT_tipoData) {
			case DATA:
				return DataHora.converterStringEmDate(DATA, getText());
			case DATA_HORA:
				return DataHora.converterStringEmDate(DATA_HORA, getText());
			case DATA_HORA_SEGUNDO:
				return DataHora.converterStringEmDate(DATA_HORA_SEGUNDO, getText());
			case HORA:
				return DataHora.converterStringEmDate(HORA, getText());
			case HORA_SEGUNDO:
				return DataHora.converterStringEmDate(HORA_SEGUNDO, getText());
		}

		return null;
	}


	private class DataFieldDocument extends PlainDocument {

		@Override
		public void insertString(int offs, String str, AttributeSet a)
				throws BadLocationException {

			// Separators are stripped first, so pasting "01/02/2024" is reduced to "01022024" and
			// then checked for digits only; any other character rejects the whole insertion
			// silently.
			str = str.replaceAll("[/ :]", "");

			int caret = -1;

			// Typing in the middle moves the caret one past the inserted digit; typing at the end
			// leaves caret at -1, so it is placed at the end of the rebuilt text.
			if (offs != getLength()) caret = offs + 1;

			String texto = getText(0, getLength());

			for (int i = 0; i < str.length(); i++) {
				char c = str.charAt(i);
				if (!Character.isDigit(c)) return;
			}
			insertCharacter(offs, texto, str, a, caret, false);
		}

		private void insertCharacter(int offs, String texto, String str,
				AttributeSet a, int caret, boolean removendo)
				throws BadLocationException {

			boolean insertReplace = false;

			// Once the digit count reaches SIIT_tamanhoMaximoTexto, typing overwrites instead of
			// inserting, so the field never holds more digits than the pattern. Deletions pass
			// removendo=true so they always take the insert path.
			if ((texto.replaceAll("[/ :]", "").length() >= SIIT_tamanhoMaximoTexto) && (!removendo)) {
				insertReplace = true;
			}

			// The whole document is cleared and rebuilt below, so separators are always recomputed
			// from the bare digits rather than edited in place.
			super.remove(0, getLength());

			if (insertReplace) {
				if (offs < texto.length()) {
					String caract = texto.substring(offs, offs + 1);
					// If the overwritten position holds a separator, the digit replaces the
					// character after it and the caret skips one further, e.g. typing at offset 2
					// of "12/34" gives "12/54" with the caret after the 5.
					if (caract.equals("/") || caract.equals(" ") || caract.equals(":")) {
						texto = texto.substring(0, offs) + str
								+ texto.substring(offs + 2, texto.length());
						caret += 1;
					} else {
						texto = texto.substring(0, offs) + str
								+ texto.substring(offs + 1, texto.length());
					}
				}
				else {
					// Overwriting at or past the end drops the new digit, which keeps a full field
					// at its maximum length.
					texto = texto.substring(0, offs);
				}
			} else {
				texto = texto.substring(0, offs) + str
						+ texto.substring(offs, texto.length());
			}

			texto = texto.replaceAll("[/ :]", "");
			if (texto.length() > SIIT_tamanhoMaximoTexto) texto = texto.substring(0, SIIT_tamanhoMaximoTexto);

			StringBuilder s = new StringBuilder(texto);

			// Separator positions count characters already inserted: for DATA_HORA, "010220241530"
			// becomes "01/02/2024 15:30", with '/' at 2 and 5, ' ' at 10 and ':' at 13.
			if (SIIT_tipoData.equals(HORA)) {
				if (s.length() > 2) s.insert(2, ":");
			} else if (SIIT_tipoData.equals(HORA_SEGUNDO)) {
				if (s.length() > 2) s.insert(2, ":");
				if (s.length() > 5) s.insert(5, ":");
			} else if (SIIT_tipoData.equals(DATA)) {
				if (s.length() > 2) s.insert(2, "/");
				if (s.length() > 5) s.insert(5, "/");
			} else if (SIIT_tipoData.equals(DATA_HORA)) {
				if (s.length() > 2) s.insert(2, "/");
				if (s.length() > 5) s.insert(5, "/");
				if (s.length() > 10) s.insert(10, " ");
				if (s.length() > 13) s.insert(13, ":");
			} else if (SIIT_tipoData.equals(DATA_HORA_SEGUNDO)) {
				if (s.length() > 2) s.insert(2, "/");
				if (s.length() > 5) s.insert(5, "/");
				if (s.length() > 10) s.insert(10, " ");
				if (s.length() > 13) s.insert(13, ":");
				if (s.length() > 16) s.insert(16, ":");
			}

			super.insertString(0, s.toString(), a);

			// The caret is clamped to the new length because rebuilding can shorten the text.
			if (caret != -1 && caret <= getLength())
				setCaretPosition(caret);
			else
				setCaretPosition(getLength());
		}

		@Override
		public void remove(int offs, int len) throws BadLocationException {

			// Clearing the whole text, as setText does, bypasses reformatting so the field can
			// become empty.
			if (offs == 0 && len == getLength()) {
				super.remove(0, len);
			} else if (getSelectedText() != null) {
				String texto = getText(0, getLength());
				texto = texto.substring(0, getSelectionStart())
						+ texto.substring(getSelectionEnd(), getLength());

				insertCharacter(offs, texto, "", SIIT_nullAttribute, getSelectionStart(), false);
			} else {
				// Without a selection only one character at offs is removed, whatever len is, and
				// the remaining digits are reformatted.
				String texto = getText(0, getLength());
				texto = texto.substring(0, offs)
						+ texto.substring(offs + 1, getLength());

				insertCharacter(offs, texto, "", SIIT_nullAttribute, offs, true);
			}
		}
	};

	private final class DataFieldFocusListener extends FocusAdapter {

		@Override
		public void focusGained(FocusEvent e) {

			if ((!SIIT_alteraCorQuandoInvalido) && (!SIIT_valido)) {
			}
		}

		@Override
		public void focusLost(FocusEvent e) {
			// Trimming before validation also runs the text back through DataFieldDocument, which
			// reformats it.
			setText(getText().trim());

			try {
				isConteudoValido();
			} catch (Exception ex) {
				try {
					ex.printStackTrace();
				} catch (Exception ex1) {
					JOptionPane.showMessageDialog(null,	ex1.getMessage(), getClass().getName(), JOptionPane.ERROR_MESSAGE);
				}
			}

		}
	}

	
	/**
	 * Enter moves focus to the next component only while SIIT_enterTransfereFoco is true.
	 */
	private KeyAdapter enterTAB = new KeyAdapter() {

		@Override
		public void keyPressed(KeyEvent e) {
			if (e.getKeyCode() == KeyEvent.VK_ENTER && SIIT_enterTransfereFoco) transferFocus();
		}
	};

	
	/**
	 * Método que determina se o campo possui um valor válido em relação ao seu tipo de data
	 * @return Retorna se o campo está preenchido corretamente ou não
	 * @throws Exception 
	 */
	public boolean isConteudoValido() throws Exception {
		
		String data = "";
		
		// State is reset to valid first, so a previous error tooltip and colours never outlive a
		// successful check.
		configuraComponenteValido();

		if (getText() != null) data = getText();

		// An empty field counts as valid unless filling it is mandatory.
		if (data.length() == 0 && !SIIT_preenchimentoObrigatorio) return true;

		if (data.length() == 0) {
			SIIT_mensagemErro = "O campo é de preenchimento obrigatório.";
			configuraComponenteInvalido();
			return false;
		}

		try {
			// Validation uses SIIT_formatoExibicao, so a replacement set through
			// setSIIT_formatoExibicao changes which text is accepted. A partial entry such as
			// "01/02" fails here. Text that does not format back identically, such as a year with
			// fewer digits than the pattern, is rejected as well.
			if (!SIIT_formatoExibicao.format(SIIT_formatoExibicao.parse(getText())).equals(getText()))
				throw new ParseException(getText(), 0);
			return true;
		} catch (ParseException ex) {
			SIIT_mensagemErro = "O valor informado no campo está inválido.";
			configuraComponenteInvalido();
			return false;
		}
	}
	
	/**
	 * Método para resetar mensagens de erro e cores do componente
	 * @return Indica se o texto do componente está válido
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
	 * Método para informar mensagens de erro e alterar cores do componente quando os dados entrados forem inválidos
	 * @return Indica se o texto do componente está válido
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
	 * @return the SIIT_textoPadrao
	 */
	public String getSIIT_textoPadrao() {
		return SIIT_textoPadrao;
	}

	/**
	 * @param SIIT_textoPadrao the SIIT_textoPadrao to set
	 */
	public void setSIIT_textoPadrao(String SIIT_textoPadrao) {
		this.SIIT_textoPadrao = SIIT_textoPadrao;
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
	 * @return the SIIT_tipoData
	 */
	public String getSIIT_tipoData() {
		return SIIT_tipoData;
	}

	/**
	 * @param SIIT_tipoData the SIIT_tipoData to set
	 */
	public void setSIIT_tipoData(String SIIT_tipoData) {
		this.SIIT_tipoData = SIIT_tipoData;
		SIIT_tamanhoMaximoTexto = SIIT_tipoData.replaceAll("[/ :]", "").length();
		SIIT_formatoExibicao = new SimpleDateFormat(SIIT_tipoData);
		SIIT_formatoExibicao.setLenient(false);
	}

	/**
	 * @return the SIIT_tamanhoMaximoTexto
	 */
	public Integer getSIIT_tamanhoMaximoTexto() {
		return SIIT_tamanhoMaximoTexto;
	}

	/**
	 * @param SIIT_tamanhoMaximoTexto the SIIT_tamanhoMaximoTexto to set
	 */
	public void setSIIT_tamanhoMaximoTexto(Integer SIIT_tamanhoMaximoTexto) {
		this.SIIT_tamanhoMaximoTexto = SIIT_tamanhoMaximoTexto;
	}

	/**
	 * @return the SIIT_tamanhoMinimoTexto
	 */
	public Integer getSIIT_tamanhoMinimoTexto() {
		return SIIT_tamanhoMinimoTexto;
	}

	/**
	 * @param SIIT_tamanhoMinimoTexto the SIIT_tamanhoMinimoTexto to set
	 */
	public void setSIIT_tamanhoMinimoTexto(Integer SIIT_tamanhoMinimoTexto) {
		this.SIIT_tamanhoMinimoTexto = SIIT_tamanhoMinimoTexto;
	}

	/**
	 * @return the SIIT_formatoBD
	 */
	public DateFormat getSIIT_formatoBD() {
		return SIIT_formatoBD;
	}

	/**
	 * @param SIIT_formatoBD the SIIT_formatoBD to set
	 */
	public void setSIIT_formatoBD(DateFormat SIIT_formatoBD) {
		this.SIIT_formatoBD = SIIT_formatoBD;
	}

	/**
	 * @return the SIIT_formatoExibicao
	 */
	public DateFormat getSIIT_formatoExibicao() {
		return SIIT_formatoExibicao;
	}

	/**
	 * @param SIIT_formatoExibicao the SIIT_formatoExibicao to set
	 */
	public void setSIIT_formatoExibicao(DateFormat SIIT_formatoExibicao) {
		this.SIIT_formatoExibicao = SIIT_formatoExibicao;
	}
	
}
