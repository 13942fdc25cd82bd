package tellalor.swing.controles;

import java.awt.event.FocusAdapter;
import java.awt.event.FocusEvent;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.swing.JTextField;
import javax.swing.ToolTipManager;
import javax.swing.text.AttributeSet;
import javax.swing.text.BadLocationException;
import javax.swing.text.PlainDocument;

import tellalor.swing.interfaces.ComponenteSiit;
import tellalor.swing.interfaces.ControleInterface;

public class CampoTempo extends JTextField implements ControleInterface, ComponenteSiit {

	private boolean SIIT_redimensionarComponente = true;
	private boolean SIIT_redimensionarTextoComponente = true;
	private boolean SIIT_formataTexto = true;
	private String SIIT_mensageErro;
	private boolean SIIT_valido = true;
	private String SIIT_textoPadrao;
	private Integer SIIT_tamanhoMaximoTexto = 60;
	private Integer SIIT_tamanhoMinimoTexto = 2;
	private boolean SIIT_enterTransfereFoco = true;
	private boolean SIIT_alteraCorQuandoInvalido = true;
	private boolean SIIT_preenchimentoObrigatorio = false;
	private Object SIIT_objetoInterno;
	private String SIIT_patternValidacao;

	public CampoTempo() {
		configuracoes();
	}

	/**
	 * The document is installed before setText(""), so even the initial text goes through
	 * TextFieldDocument.
	 */
	private void configuracoes() {
		getDescricaoCampo();
		// adiciona novo formatador do texto digitado
		setDocument(new TextFieldDocument());

		addFocusListener(new TextFieldFocusListener());

		addKeyListener(KL_enterTransfereFoco);
		setText("");
	}

	/**
	 * Seta o campo para o valor padrão informado
	 */
	@Override
	public void limpar() {
		// The text is set before the validity colors are reset. setText also goes through the
		// active document, so the default text must pass its rules.
		setText(SIIT_textoPadrao);
		SIIT_objetoInterno = null;
		configuraComponenteValido();
	}

	// atualiza a descricao do campo de tempo
	private void getDescricaoCampo() {
		String descricao = "";

		// formata a descricao
		descricao = "<html><head><style> body {     margin: 0px; } h1 {     margin: 0px 10px 10px 10px;     color: #006fbc; } p {     font-size: 14px;     margin: 0px 10px 10px 10px; } b {     font-size: 16px;     color: #006fbc; }</style></head><body><h1>Formato: 1M 1s 1d 1h 1m</h1><p><b>M:</b> Informa a quantidade de meses.</p><p><b>s:</b> Informa a quantidade de semanas.</p><p><b>d:</b> Informa a quantidade de dias.</p><p><b>h:</b>Informa a quantidade de horas.</p><p><b>m:</b> Informa a quantidade de minutos.</p><br><p>O valor deve ser maior que 0 antes do tipo para poder realizar o c\u00e1lculo correto do componente.</p></body><html>";
		setToolTipText(descricao);

		// aumenta o tempo para mostrar os toolTips por 5 segundos
		ToolTipManager tm = ToolTipManager.sharedInstance();
		// ToolTipManager is shared, so this 5 second dismiss delay applies to every tooltip in the
		// application, not only this field.
		tm.setDismissDelay(5000);
	}

	/**
	 * Informe o tempo em minutos para setar o valor do campo, o mesmo será
	 * formatado em meses, semanas, dias, horas e minutos.
	 *
	 * @param tempo Tempo em minutos
	 */
	public void setConteudo(long tempo) throws Exception {
		int mes = 0;
		int semana = 0;
		int dias = 0;
		int horas = 0;
		int minutos = 0;
		// Unit sizes in minutes: a month counts as 30 days (30 × 1440 = 43200) and a week as 7
		// days (7 × 1440 = 10080); getConteudo uses the same factors, so both must change
		// together.
		int TempoMes = 43200;
		int TempoSemana = 10080;
		int TempoDia = 1440;
		int TempoHora = 60;
		boolean verificar = true;

		// Takes off the largest unit that still fits, one at a time, until less than an hour is
		// left. Example: 1500 goes to 1d (60 left), then 1h (0 left), giving "1d 1h". A value of 0
		// or a negative value goes straight to the last branch and leaves the text empty.
		while (verificar == true) {

			if (tempo >= TempoMes) {
				tempo = tempo - TempoMes;
				mes++;

			} else if (tempo >= TempoSemana) {
				tempo = tempo - TempoSemana;
				semana++;
			} else if (tempo >= TempoDia) {
				tempo = tempo - TempoDia;
				dias++;

			} else if (tempo >= TempoHora) {
				tempo = tempo - TempoHora;
				horas++;

			} else {
				minutos = (int) tempo;
				verificar = false;
			}
		}

		// Units with a count of 0 are left out. Single spaces go only between parts, so the text
		// never starts or ends with a space, as isConteudoValido requires.
		String tempoFormatado = "";
		if (mes > 0) {
			tempoFormatado += mes + "M";
		}
		if (semana > 0) {
			tempoFormatado += (tempoFormatado.isEmpty() ? "" : " ");
			tempoFormatado += semana + "s";
		}
		if (dias > 0) {
			tempoFormatado += (tempoFormatado.isEmpty() ? "" : " ");
			tempoFormatado += dias + "d";
		}
		if (horas > 0) {
			tempoFormatado += (tempoFormatado.isEmpty() ? "" : " ");
			tempoFormatado += horas + "h";
		}
		if (minutos > 0) {
			tempoFormatado += (tempoFormatado.isEmpty() ? "" : " ");
			tempoFormatado += minutos + "m";
		}

		setText(tempoFormatado);
	}

	/**
	 * Reverses setConteudo. Example: "1d 1h" gives 1440 + 60 = 1500. Empty text gives 0.
	 */
	public long getConteudo() throws Exception {
		if (getText().isEmpty()) {
			return 0;
		}
		String[] tempos = getText().split(" ");
		long tempo = 0;
		// A part is counted only if its unit letter is its last character and has at least one
		// character before it. Parts without a unit, such as "12", add nothing. Integer.parseInt
		// throws NumberFormatException when what is left after removing the letter is not a
		// number.
		for (int i = 0; i < tempos.length; i++) {
			if (tempos[i].contains("M") && tempos[i].length() > 1 && tempos[i].indexOf("M") == tempos[i].length() - 1) {
				tempo += 43200 * Integer.parseInt(tempos[i].replace("M", ""));
			}
			if (tempos[i].contains("s") && tempos[i].length() > 1 && tempos[i].indexOf("s") == tempos[i].length() - 1) {
				tempo += 10080 * Integer.parseInt(tempos[i].replace("s", ""));
			}
			if (tempos[i].contains("d") && tempos[i].length() > 1 && tempos[i].indexOf("d") == tempos[i].length() - 1) {
				tempo += 1440 * Integer.parseInt(tempos[i].replace("d", ""));
			}
			if (tempos[i].contains("h") && tempos[i].length() > 1 && tempos[i].indexOf("h") == tempos[i].length() - 1) {
				tempo += 60 * Integer.parseInt(tempos[i].replace("h", ""));
			}
			if (tempos[i].contains("m") && tempos[i].length() > 1 && tempos[i].indexOf("m") == tempos[i].length() - 1) {
				tempo += Integer.parseInt(tempos[i].replace("m", ""));
			}
		}
		return tempo;
	}

	/**
	 * Controla a entrada dos valores de tempo no campo
	 */
	private class TextFieldDocument extends PlainDocument {

		public TextFieldDocument() {

		}

		/**
		 * Implementação que formata e controla os caracteres válidos existentes no
		 * campo
		 */
		@Override
		public void insertString(int offs, String value, AttributeSet attr) throws BadLocationException {

			// se não foi digitado nada...
			if (value == null) {
				return;
			}

			// verifica se os caracteres digitados são válidos
			char[] caracteres = {'1', '2', '3', '4', '5', '6', '7', '8', '9', '0', 'M', 's', 'd', 'h', 'm', ' '};
			// The input is accepted if at least one of its characters is in the allowed set.
			// Pasted text is checked as one string, not character by character.
			boolean contains = false;
			for (int i = 0; i < value.length(); i++) {
				for (char caractere : caracteres) {
					if (caractere == value.charAt(i)) {
						contains = true;
					}
				}
			}
			if (!contains) {
				return;
			}

			// posição onde o cursor deve ficar
			int caret = offs + value.length();

			// acrescenta o novo texto digitado ao texto existente (ainda não
			// formatado)
			String texto = getText(0, getLength()).substring(0, offs)
					+ value
					+ getText(0, getLength()).substring(offs, getLength());

			// Typing a unit letter adds a space after it, and the caret moves past that space, so
			// the next number starts a new part.
			if ("Msdhm".contains(value)) {
				texto += " ";
				caret++;
			}

			// Units must appear in the order M, s, d, h, m, and each only once. A unit is refused
			// if a smaller unit is already in the text, or if the same letter would appear twice
			// (q reaches 2).
			if (value.equals("M")) {
				if (texto.contains("s") || texto.contains("d") || texto.contains("h") || texto.contains("m")) {
					return;
				}
				int q = 0;
				for (int i = 0; i < texto.length(); i++) {
					if (texto.charAt(i) == "M".charAt(0)) {
						q++;
					}
					if (q == 2) {
						return;
					}
				}
			}

			if (value.equals("s")) {
				if (texto.contains("d") || texto.contains("h") || texto.contains("m")) {
					return;
				}
				int q = 0;
				for (int i = 0; i < texto.length(); i++) {
					if (texto.charAt(i) == "s".charAt(0)) {
						q++;
					}
					if (q == 2) {
						return;
					}
				}
				// When a month part exists, "s" must follow right after it, and there must be a
				// number before the letter.
				if (texto.contains("M")) {
					String[] s = texto.split(" ");
					if (s[s.length - 1].length() <= 1) {
						return;
					} else if (s.length < 2 || !"M".equals(s[s.length - 2].substring(s[s.length - 2].length() - 1))) {
						return;
					}
				}
			}

			if (value.equals("d")) {
				// "d" is refused after M unless a week part is also present. This keeps the unit
				// order without gaps.
				if (texto.contains("h") || texto.contains("m") || texto.contains("M") && !texto.contains("s")) {
					return;
				}
				int q = 0;
				for (int i = 0; i < texto.length(); i++) {
					if (texto.charAt(i) == "d".charAt(0)) {
						q++;
					}
					if (q == 2) {
						return;
					}
				}
				String[] s = texto.split(" ");
				// The unit letter needs a number in front of it. The part before it must end with
				// the next larger unit, if that unit is present.
				if (s[s.length - 1].length() <= 1) {
					return;
				} else if (texto.contains("s") && (s.length < 2 || !"s".equals(s[s.length - 2].substring(s[s.length - 2].length() - 1)))) {
					return;
				}
			}

			if (value.equals("h")) {
				// "h" needs the larger units above it to be filled in without gaps, the same way
				// as "d".
				if (texto.contains("m") || texto.contains("M") && !texto.contains("s") || texto.contains("s") && !texto.contains("d")) {
					return;
				}
				int q = 0;
				for (int i = 0; i < texto.length(); i++) {
					if (texto.charAt(i) == "h".charAt(0)) {
						q++;
					}
					if (q == 2) {
						return;
					}
				}
				String[] s = texto.split(" ");
				if (s[s.length - 1].length() <= 1) {
					return;
				} else if (texto.contains("d") && (s.length < 2 || !"d".equals(s[s.length - 2].substring(s[s.length - 2].length() - 1)))) {
					return;
				}
			}

			if (value.equals("m")) {
				// "m" follows the same chain: M needs s, s needs d, and d needs h before minutes
				// are accepted.
				if ((texto.contains("M") && !texto.contains("s")) || (texto.contains("s") && !texto.contains("d")) || (texto.contains("d") && !texto.contains("h"))) {
					return;
				}
				int q = 0;
				for (int i = 0; i < texto.length(); i++) {
					if (texto.charAt(i) == "m".charAt(0)) {
						q++;
					}
					if (q == 2) {
						return;
					}
				}
				String[] s = texto.split(" ");
				if (s[s.length - 1].length() <= 1) {
					return;
				} else if (texto.contains("h") && (s.length < 2 || !"h".equals(s[s.length - 2].substring(s[s.length - 2].length() - 1)))) {
					return;
				}
			}

			// se o campo já está no tamanho máximo, o caractere digitado
			// substitui o caractere da posição atual
			if (SIIT_tamanhoMaximoTexto != null && getLength() == SIIT_tamanhoMaximoTexto) {
				if (offs >= SIIT_tamanhoMaximoTexto) {
					return;
				}
				texto = getText(0, getLength()).substring(0, offs)
						+ value
						+ getText(0, getLength()).substring(offs + 1, getLength());
			}

			// apaga o texto anterior
			super.remove(0, getLength());

			// reposiciona o cursor
			if (caret > texto.length()) {
				caret = texto.length();
			}

			// adiciona o texto formatado no campo
			// se o tamanho final for maior que o tamanho máximo permitido, o mesmo será cortado
			if (SIIT_tamanhoMaximoTexto != null && texto.length() >= SIIT_tamanhoMaximoTexto) {
				// posiciona o cursor
				if (SIIT_tamanhoMaximoTexto == null) {
					if (caret > SIIT_tamanhoMaximoTexto) {
						caret = SIIT_tamanhoMaximoTexto;
					}
				}

				// corta o conteúdo
				texto = texto.substring(0, SIIT_tamanhoMaximoTexto - getLength());

				// insere o texto
				super.insertString(0, texto, attr);

				// posiciona o cursor
				setCaretPosition(caret < SIIT_tamanhoMaximoTexto ? caret : SIIT_tamanhoMaximoTexto);

				return;
			}

			// insere o texto obtido
			super.insertString(0, texto, attr);

			// posiciona o cursor
			setCaretPosition(caret);
		} // insertString
	} // TextFieldDocument

	/**
	 * Implementação que altera a cor ao receber o foco e limpa o texto ao perder
	 * o foco
	 */
	private final class TextFieldFocusListener extends FocusAdapter {

		/**
		 * Altera a cor do texto e do fundo de tela ao receber o foco
		 */
		@Override
		public void focusGained(FocusEvent e) {
			// The focus colors are applied when color changes are enabled, or while the field is
			// marked invalid.
			if (SIIT_alteraCorQuandoInvalido || !SIIT_valido) {
				setBackground(Configuracoes.corFundoComponenteTextoComFoco);
				setForeground(Configuracoes.corTextoComponenteTextoComFoco);
			}
		}

		/**
		 * Ao perder o foco, mantém somente os valores que terminam com um tipo de
		 * tempo
		 */
		@Override
		public void focusLost(FocusEvent e) {
			// Parts that do not end in a unit letter, such as a number left without its unit, are
			// dropped when focus is lost. The trailing space added by the loop is then removed.
			String[] tempos = getText().split(" ");
			setText("");
			for (String tempo : tempos) {
				if (tempo.endsWith("M") || tempo.endsWith("s") || tempo.endsWith("d") || tempo.endsWith("h") || tempo.endsWith("m")) {
					setText(getText() + tempo + " ");
				}
			}
			if (getText().endsWith(" ")) {
				setText(getText().substring(0, getText().length() - 1));
			}
		}
	} // TextFieldFocusListener

	private KeyListener KL_enterTransfereFoco = new KeyListener() {

		@Override
		public void keyTyped(KeyEvent e) {

		}

		@Override
		public void keyPressed(KeyEvent e) {
			if (e.getKeyCode() == KeyEvent.VK_ENTER) {
				if (SIIT_enterTransfereFoco) {
					transferFocus();
				}
			}
		}

		@Override
		public void keyReleased(KeyEvent e) {

		}
	};

	/**
	 * Configura o status do componente e retorna se o mesmo está valido ou não
	 *
	 * @return boolean - Se true, está valido
	 */
	public boolean isConteudoValido() throws Exception {
		int tamanhoTexto = getTamanhoTexto();

		// regras de validação
		// 1 - Limite mínimo de tamanho
		// 2 - Limite máximo de tamanho
		// 3 - Não deixa digitar espaço no inicio ou final do texto, somente
		// separar as palavras
		// 4 - Não deixa digitar mais de um espaço entre as palavras
		// 5 - Regex
		// 6 - Se não houver texto, desconsidera validação de regex
		// 7 - Preenchimento obrigatório
		// Se todos os testes anteriores forem positivos, ok, esta válido
		if (tamanhoTexto == 0 && SIIT_preenchimentoObrigatorio) {
			SIIT_mensageErro = "O campo é de preenchimento obrigatório.";
			return configuraComponenteInvalido();
		}
		// With the default minimum of 2, the shortest value accepted is a single part such as
		// "1m"; an empty field is left to the mandatory rule above.
		if (SIIT_tamanhoMinimoTexto != null && tamanhoTexto > 0 && tamanhoTexto < SIIT_tamanhoMinimoTexto) {
			SIIT_mensageErro = "O texto não atende ao tamanho mínimo requerido: Tamanho mínimo = " + SIIT_tamanhoMinimoTexto.toString();
			return configuraComponenteInvalido();
		}
		if (SIIT_tamanhoMaximoTexto != null && (SIIT_tamanhoMaximoTexto > 0 && tamanhoTexto > SIIT_tamanhoMaximoTexto)) {
			SIIT_mensageErro = "O texto extrapolou o tamanho máximo permitido: Tamanho máximo = " + SIIT_tamanhoMaximoTexto.toString();
			return configuraComponenteInvalido();
		}

		if (tamanhoTexto > 0) {
			if (getText().charAt(0) == ' ' || getText().charAt(tamanhoTexto - 1) == ' ') {
				SIIT_mensageErro = "Não pode conter espacos em branco no início ou final do texto.";
				return configuraComponenteInvalido();
			}

			if (getText().intern().contains("  ")) {
				SIIT_mensageErro = "O texto não pode conter espaços duplos.";
				return configuraComponenteInvalido();
			}
		}

		// The regex is checked only when there is text; an empty field skips it.
		if (SIIT_patternValidacao != null && tamanhoTexto > 0) {
			Pattern p = Pattern.compile(SIIT_patternValidacao);
			Matcher m = p.matcher(getText());
			if (m.matches()) {
				return configuraComponenteValido();
			}

			SIIT_mensageErro = "O valor informado no campo está inválido.";
			return configuraComponenteInvalido();
		}

		return configuraComponenteValido();
	}

	/**
	 * Retorna o tamanho do texto do componente
	 *
	 * @return int - Tamanho do texto do componente
	 */
	public int getTamanhoTexto() {
		return getText().length();
	}

	/**
	 * Configura o componente visual para o status valido
	 *
	 * @return boolean - True, está válido
	 */
	private boolean configuraComponenteValido() {
		if (SIIT_alteraCorQuandoInvalido) {
			setBackground(Configuracoes.corFundoComponenteTexto);
			setForeground(Configuracoes.corTextoComponenteTexto);
		}
		SIIT_valido = true;
		return SIIT_valido;
	}

	/**
	 * Configura o componente visual para o status invalido
	 *
	 * @return boolean - False, não está válido
	 */
	private boolean configuraComponenteInvalido() {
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
	 * @param SIIT_redimensionarTextoComponente the
	 * SIIT_redimensionarTextoComponente to set
	 */
	public void setSIIT_redimensionarTextoComponente(boolean SIIT_redimensionarTextoComponente) {
		this.SIIT_redimensionarTextoComponente = SIIT_redimensionarTextoComponente;
	}

	/**
	 * @return the SIIT_formataTexto
	 */
	public boolean isSIIT_formataTexto() {
		return SIIT_formataTexto;
	}

	/**
	 * @param SIIT_formataTexto the SIIT_formataTexto to set
	 */
	public void setSIIT_formataTexto(boolean SIIT_formataTexto) {
		this.SIIT_formataTexto = SIIT_formataTexto;
		// atualiza o formatador de texto do componente
		// seta novo formatador
		if (SIIT_formataTexto) {
			// Swapping the document also replaces its contents. With a PlainDocument, none of the
			// unit rules are enforced while typing.
			setDocument(new TextFieldDocument());
		} else {
			setDocument(new PlainDocument());
		}
	}

	/**
	 * @return the SIIT_mensageErro
	 */
	public String getSIIT_mensageErro() {
		return SIIT_mensageErro;
	}

	/**
	 * @param SIIT_mensageErro the SIIT_mensageErro to set
	 */
	public void setSIIT_mensageErro(String SIIT_mensageErro) {
		this.SIIT_mensageErro = SIIT_mensageErro;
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
	 * @param SIIT_alteraCorQuandoInvalido the SIIT_alteraCorQuandoInvalido to
	 * set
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
	 * @param SIIT_preenchimentoObrigatorio the SIIT_preenchimentoObrigatorio
	 * to set
	 */
	public void setSIIT_preenchimentoObrigatorio(boolean SIIT_preenchimentoObrigatorio) {
		this.SIIT_preenchimentoObrigatorio = SIIT_preenchimentoObrigatorio;
	}

	/**
	 * @return the SIIT_objetoInterno
	 */
	public Object getSIIT_objetoInterno() {
		return SIIT_objetoInterno;
	}

	/**
	 * @param SIIT_objetoInterno the SIIT_objetoInterno to set
	 */
	public void setSIIT_objetoInterno(Object SIIT_objetoInterno) {
		this.SIIT_objetoInterno = SIIT_objetoInterno;

		// o texto deve receber a representação textual do objeto
		if (this.SIIT_objetoInterno != null) {
			// The object's toString() goes through the active document, so it is shown only if it
			// passes the same input rules.
			setText(this.SIIT_objetoInterno.toString());
		} else {
			setText("");
		}
	}

	/**
	 * @return the SIIT_patternValidacao
	 */
	public String getSIIT_patternValidacao() {
		return SIIT_patternValidacao;
	}

	/**
	 * @param SIIT_patternValidacao the SIIT_patternValidacao to set
	 */
	public void setSIIT_patternValidacao(String SIIT_patternValidacao) {
		this.SIIT_patternValidacao = SIIT_patternValidacao;
	}

}
