/*
 * Provides a Swing text field for typing a time as digits, with a colon kept after the hours, and
 * also after the minutes when seconds are used. Every edit goes through DataFieldDocument. It
 * strips separators, ignores input that is not a digit, rebuilds the whole text and places the
 * colons again, overwriting digits once the field holds the maximum count. When focus leaves, the
 * focus listener trims the text and calls isConteudoValido, which marks the field valid or invalid
 * through its tooltip and colors. The pattern in SIIT_tipoHora drives the digit limit, the parse
 * format and the Date returned by getConteudo; setSIIT_tipoData changes all three but does not
 * reformat text already in the field.
 */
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

/**
 * Campo Hora
 */
public class CampoHora extends JFormattedTextField implements ControleInterface, ComponenteSiit {

    /**
     * Empty attribute set shared by all instances and passed to insertCharacter when a removal
     * rebuilds the text.
     */
    private static final SimpleAttributeSet SIIT_nullAttribute = new SimpleAttributeSet();
    private boolean SIIT_redimensionarComponente = true;
    private boolean SIIT_redimensionarTextoComponente = true;
    private String SIIT_mensagemErro;
    private boolean SIIT_valido = true;
    private String SIIT_textoPadrao;
    private boolean SIIT_enterTransfereFoco = true;
    private boolean SIIT_alteraCorQuandoInvalido = true;
    private boolean SIIT_preenchimentoObrigatorio = false;
    /**
     * Time pattern that decides where colons go, how many digits fit and how text is parsed; only
     * "HH:mm" and "HH:mm:ss" get colons or a Date from getConteudo.
     */
    private String SIIT_tipoHora = "HH:mm";
    /**
     * Number of digits, colons not counted, after which typing overwrites instead of inserting;
     * init replaces this initial 8 with 4 for the default pattern.
     */
    private Integer SIIT_tamanhoMaximoTexto = 8;
    private Integer SIIT_tamanhoMinimoTexto = 5;
    private DateFormat SIIT_formatoBD;
    /**
     * Non-lenient parser for SIIT_tipoHora, used by isConteudoValido as its final check.
     */
    private DateFormat SIIT_formatoExibicao;

    public static final String HORA = "HH:mm";
    public static final String HORA_SEGUNDO = "HH:mm:ss";

    public CampoHora() {
        init();
    }

    private void init() {
        setDocument(new DataFieldDocument());
        addFocusListener(new DataFieldFocusListener());
        // enterTAB is already assigned here even though it is declared further down, because field
        // initializers run before the constructor body.
        addKeyListener(enterTAB);
        limpar();

        // Limit and format for the default "HH:mm"; setSIIT_tipoData sets both again.
        switch (SIIT_tipoHora) {
            case "HH:mm":
                // Four digits for HH:mm, the same value setSIIT_tipoData gets by removing the
                // colons from the pattern.
                SIIT_tamanhoMaximoTexto = 4;
                break;
            case "HH:mm:ss":
                SIIT_tamanhoMaximoTexto = 6;
                break;
            default:
                break;
        }

        SIIT_formatoExibicao = new SimpleDateFormat(SIIT_tipoHora);
        SIIT_formatoExibicao.setLenient(false);
    }

    /**
     * Chama o método para limpar o conteúdo do componente
     *
     */
    @Override
    public void limpar() {
        setText(null);
    }

    /**
     * Define o conteúdo do componente em um determinado formato de
     * apresentação.
     *
     * @param conteudo Conteúdo a ser colocado no componente
     * @throws Exception
     */
    public void setConteudo(Date conteudo) throws Exception {
        // The formatted text goes through DataFieldDocument like typed input, so separators are
        // stripped and colons placed again; a null Date clears the field.
        setText((conteudo != null) ? DataHora.formatarData(conteudo, SIIT_tipoHora) : "");
    }

    /**
     * Retorna o conteúdo do componente em um formato único, padronizado pelo
     * sistema
     *
     * @throws Exception
     */
    public Date getConteudo() throws Exception {
        // An empty field gives null rather than a parse error.
        if (getText().isEmpty()) {
            return null;
        }

        // Only the two supported patterns are parsed; any other pattern set through
        // setSIIT_tipoData returns null here even when the field has text.
        switch (SIIT_tipoHora) {
            case "HH:mm":
                return DataHora.converterStringEmDate("HH:mm", getText());
            case "HH:mm:ss":
                return DataHora.converterStringEmDate("HH:mm:ss", getText());
            default:
                return null;
        }
    }

    //document of the dateField
    private class DataFieldDocument extends PlainDocument {

        /**
         * Handles every insertion, typed or pasted. Separators in the new text are dropped, and if
         * anything left is not a digit the whole insertion is ignored without a message. An
         * insertion before the end puts the caret one past the insertion point; at the end the
         * caret stays -1 so that insertCharacter moves it to the end.
         */
        @Override
        public void insertString(int offs, String str, AttributeSet a) throws BadLocationException {

            str = str.replaceAll("[/ :]", "");    //remove all spaces,: and slashes

            int caret = -1;

            if (offs != getLength()) {
                caret = offs + 1;
            }

            String texto = getText(0, getLength());

            char c;
            for (int i = 0; i < str.length(); i++) {
                c = str.charAt(i);
                if (Character.isDigit(c) == false) {  //checks if the character is a digit
                    return;
                }
            }

            insertCharacter(offs, texto, str, a, caret, false);
        }

        /**
         * Rebuilds the document from texto and the new digits: it clears the document, merges the
         * text, strips the colons, puts them back after the hour digits (and the minute digits for
         * seconds), and then places the caret.
         */
        private void insertCharacter(int offs, String texto, String str, AttributeSet a, int caret, boolean removendo) throws BadLocationException {
            boolean insertReplace = false;

            // Counts digits only; a single-character delete always takes the insert path because
            // the text is already one character shorter.
            if (texto.replaceAll("[/ :]", "").length() < SIIT_tamanhoMaximoTexto || removendo) {
            } else {
                insertReplace = true;
            }

            // super.remove bypasses the override below, so clearing here does not loop back into
            // insertCharacter.
            super.remove(0, getLength());

            if (insertReplace) {
                if (offs < texto.length()) {
                    String caract = texto.substring(offs, offs + 1);

                    // Overwriting at a colon replaces the digit after it and moves the caret past
                    // it: "12:34" with "5" at offset 2 becomes "12:54", with the caret at 4.
                    if (caract.equals("/") || caract.equals(" ") || caract.equals(":")) {
                        texto = texto.substring(0, offs) + str + texto.substring(offs + 2, texto.length());
                        caret++;
                    } else {
                        texto = texto.substring(0, offs) + str + texto.substring(offs + 1, texto.length());
                    }
                } else {
                    // Digits typed at or past the end of a full field are discarded.
                    texto = texto.substring(0, offs);
                }
            } else {
                // A normal insert: "12:3" with "4" at offset 4 gives "12:34", which the next steps
                // turn into "1234" and back into "12:34".
                texto = texto.substring(0, offs) + str + texto.substring(offs, texto.length());
            }

            // Slashes never reach the document, so only spaces and colons need stripping before
            // the colons are placed again.
            texto = texto.replaceAll("[ :]", "");
            StringBuilder s = new StringBuilder(texto);

            // Colons go at index 2 and then 5, counted after the first one is inserted, so
            // "123456" becomes "12:34:56".
            if (SIIT_tipoHora.equals("HH:mm")) {
                if (s.length() > 2) {
                    s.insert(2, ":");
                }
            } else if (SIIT_tipoHora.equals("HH:mm:ss")) {
                if (s.length() > 2) {
                    s.insert(2, ":");
                }
                if (s.length() > 5) {
                    s.insert(5, ":");
                }
            }
            // super.insertString bypasses the filtering override above.
            super.insertString(0, s.toString(), a);

            // A caret beyond the rebuilt text, or -1 for an append, is moved to the end.
            if (caret == -1 || caret > getLength()) {
                setCaretPosition(getLength());
            } else {
                setCaretPosition(caret);
            }
        }

        @Override
        public void remove(int offs, int len) throws BadLocationException {
            // Removing the whole text, as setText and limpar do, goes straight through without
            // reformatting.
            if (offs == 0 && len == getLength()) {
                super.remove(0, len);
            } else if (getSelectedText() != null) {
                String texto = getText(0, getLength());

                texto = texto.substring(0, getSelectionStart()) + texto.substring(getSelectionEnd(), getLength());
                insertCharacter(offs, texto, "", SIIT_nullAttribute, getSelectionStart(), false);
            } else {
                // Otherwise exactly one character at offs is removed, whatever len is, and the
                // text is reformatted. Deleting a colon has no visible effect, since "1234" is
                // reformatted back to "12:34", while deleting the "1" of "12:34" gives "23:4".
                String texto = getText(0, getLength());

                texto = texto.substring(0, offs) + texto.substring(offs + 1, getLength());
                insertCharacter(offs, texto, "", SIIT_nullAttribute, offs, true);
            }
        }
    }

    private final class DataFieldFocusListener extends FocusAdapter {

        @Override
        public void focusGained(FocusEvent e) {
            // Focus colors are applied when color changes are enabled or when the field is
            // currently marked invalid.
            if (SIIT_alteraCorQuandoInvalido || !SIIT_valido) {
                setBackground(Configuracoes.corFundoComponenteTextoComFoco);
                setForeground(Configuracoes.corTextoComponenteTextoComFoco);
            }
        }

        @Override
        public void focusLost(FocusEvent e) {
            // Trimming rewrites the text through the document before validation runs.
            setText(getText().trim());

            // Validation results are reported through state rather than exceptions; an exception
            // here is only printed.
            try {
                isConteudoValido();
            } catch (Exception ex) {
                try {
                    ex.printStackTrace();
                } catch (Exception ex1) {
                    JOptionPane.showMessageDialog(null, ex1.getMessage(), getClass().getName(), JOptionPane.ERROR_MESSAGE);
                }
            }
        }
    }

    /**
     * Moves focus to the next component on Enter when SIIT_enterTransfereFoco is set.
     */
    private KeyAdapter enterTAB = new KeyAdapter() {
        @Override
        public void keyPressed(KeyEvent e) {
            if (e.getKeyCode() == KeyEvent.VK_ENTER && SIIT_enterTransfereFoco) {
                transferFocus();
            }
        }
    };

    /**
     * Chama o metodo que verifica se o conteudo do componente está válido
     *
     * @return Retorna TRUE se o conteúdo for válido, ou FALSE para mensagem ao
     * usuário
     */
    public boolean isConteudoValido() throws Exception {
        String hora = "";

        // The state is reset to valid first, so each call starts clean and only the later branches
        // mark the field invalid.
        configuraComponenteValido();

        if (getText() != null) {
            hora = getText();
        }

        String erroDetalhe = "";
        int errNo = 0;
        int hora1 = 0;
        int minuto = 0;

        // An empty optional field passes; an empty mandatory field falls through to the message
        // below.
        if (hora.length() == 0 && SIIT_preenchimentoObrigatorio == false) {
            return true;
        } else if (hora.length() > 0 && hora.length() < 5) {
            errNo = 1;
        } else if (hora.length() == 5) {
            // Characters 0 to 1 are the hours and 3 to 4 the minutes; the document only ever holds
            // digits there.
            hora1 = Integer.parseInt(hora.substring(0, 2));
            minuto = Integer.parseInt(hora.substring(3, 5));

            if (hora1 > 99 || hora1 < 0) {
                errNo = 2;
            }

            if ((minuto > 59 || minuto < 0) && errNo == 0) {
                errNo = 3;
            }
        }

        switch (errNo) {
            case 1:
                erroDetalhe = "Formato aceito: HH:MM";
                break;
            case 2:
                erroDetalhe = "As horas aceitas são: de 0 à 99.";
                break;
            case 3:
                erroDetalhe = "Os minutos aceitos são: de 0 à 59.";
                break;
            default:
                break;
        }

        // Format and range errors clear the field and pull focus back, returning false without
        // changing the tooltip or the colors.
        if (errNo > 0) {
            this.setText("");
            this.requestFocus();
            return false;
        }

        // Reached only with an empty mandatory field or with text that passed the earlier checks.
        if (hora.length() == 0) {
            SIIT_mensagemErro = "O campo é de preenchimento obrigatório.";
            configuraComponenteInvalido();
            return false;
        } else {
            // The non-lenient parse rejects values the range checks allow, such as 25:00, because
            // HH only accepts 0 to 23.
            try {
                SIIT_formatoExibicao.parse(getText());
            } catch (ParseException ex) {
                SIIT_mensagemErro = "O valor informado no campo está inválido.";
                configuraComponenteInvalido();
                return false;
            }
        }

        return true;
    }

    /**
     * Clears the tooltip, restores the normal colors when color changes are enabled, and records
     * the valid state; it returns true.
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
     * Shows SIIT_mensagemErro as the tooltip and, when color changes are enabled, the invalid
     * colors, then records the invalid state and returns false.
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

    public String getSIIT_mensagemErro() {
        return SIIT_mensagemErro;
    }

    public void setSIIT_mensagemErro(String SIIT_mensagemErro) {
        this.SIIT_mensagemErro = SIIT_mensagemErro;
    }

    public boolean isSIIT_valido() {
        return SIIT_valido;
    }

    public void setSIIT_valido(boolean SIIT_valido) {
        this.SIIT_valido = SIIT_valido;
    }

    public String getSIIT_textoPadrao() {
        return SIIT_textoPadrao;
    }

    public void setSIIT_textoPadrao(String SIIT_textoPadrao) {
        this.SIIT_textoPadrao = SIIT_textoPadrao;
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

    /**
     * Returns the time pattern held in SIIT_tipoHora.
     */
    public String getSIIT_tipoData() {
        return SIIT_tipoHora;
    }

    /**
     * Sets the pattern together with the digit limit, counted as the pattern length minus its
     * colons ("HH:mm:ss" gives 6), and a new non-lenient parser; text already in the field is not
     * reformatted.
     */
    public void setSIIT_tipoData(String SIIT_tipoData) {
        this.SIIT_tipoHora = SIIT_tipoData;
        SIIT_tamanhoMaximoTexto = SIIT_tipoData.replaceAll(":", "").length();
        SIIT_formatoExibicao = new SimpleDateFormat(SIIT_tipoData);
        SIIT_formatoExibicao.setLenient(false);
    }

    public Integer getSIIT_tamanhoMaximoTexto() {
        return SIIT_tamanhoMaximoTexto;
    }

    /**
     * A later call to setSIIT_tipoData recomputes this limit from the pattern and overrides the
     * value set here.
     */
    public void setSIIT_tamanhoMaximoTexto(Integer SIIT_tamanhoMaximoTexto) {
        this.SIIT_tamanhoMaximoTexto = SIIT_tamanhoMaximoTexto;
    }

    public Integer getSIIT_tamanhoMinimoTexto() {
        return SIIT_tamanhoMinimoTexto;
    }

    public void setSIIT_tamanhoMinimoTexto(Integer SIIT_tamanhoMinimoTexto) {
        this.SIIT_tamanhoMinimoTexto = SIIT_tamanhoMinimoTexto;
    }

    public DateFormat getSIIT_formatoBD() {
        return SIIT_formatoBD;
    }

    public void setSIIT_formatoBD(DateFormat SIIT_formatoBD) {
        this.SIIT_formatoBD = SIIT_formatoBD;
    }

    public DateFormat getSIIT_formatoExibicao() {
        return SIIT_formatoExibicao;
    }

    /**
     * isConteudoValido parses with this format, so setting it replaces the parser built from the
     * pattern.
     */
    public void setSIIT_formatoExibicao(DateFormat SIIT_formatoExibicao) {
        this.SIIT_formatoExibicao = SIIT_formatoExibicao;
    }
}
