/*
 * Swing text field for a Brazilian CPF (up to 11 digits) or CNPJ (12 to 14 digits) that keeps only
 * digits, remasks the whole content with separators on every edit, and checks the check digits
 * when focus leaves. The inner document intercepts each insertion and removal, strips separators,
 * splices in the digits, rebuilds the masked string and places the caret. The focus listener trims
 * the text and calls isConteudoValido. That method reads the bare digits from getConteudo and sets
 * the shared SIIT_valido flag, tooltip and colors through configuraComponenteValido or
 * configuraComponenteInvalido. Enter moves focus when SIIT_enterTransfereFoco is set.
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
import javax.swing.text.SimpleAttributeSet;

import tellalor.swing.interfaces.ComponenteSiit;
import tellalor.swing.interfaces.ControleInterface;

public class CampoCPF_CNPJ extends JFormattedTextField implements ControleInterface, ComponenteSiit {
    
    /**
     * Empty attribute set passed back into insertCharacter when a removal rebuilds the text.
     */
    private static final SimpleAttributeSet nullAttribute = new SimpleAttributeSet();
    private boolean SIIT_redimensionarComponente = true;
    private boolean SIIT_redimensionarTextoComponente = true;
    private String SIIT_mensageErro;
    private boolean SIIT_valido = true;
    private String SIIT_textoPadrao;
    private boolean SIIT_enterTransfereFoco = true;
    private boolean SIIT_alteraCorQuandoInvalido = true;
    private boolean SIIT_preenchimentoObrigatorio = false;

    public CampoCPF_CNPJ() {
        init();
    }

    /**
     * The formatting document is installed first, so every later edit goes through it; clear only
     * resets the valid look and leaves the text alone.
     */
    private void init() {
        setDocument(new CpfCnpjFieldDocument());
        addFocusListener(new CpfCnpjFieldFocusListener());
        addKeyListener(enterTAB);
        clear();
    }
    
    /**
     * Resets tooltip, colors and SIIT_valido to the valid state without touching the text; limpar
     * is the method that empties the text.
     */
    public void clear() {
        configuraComponenteValido();
    }

    @Override
    public void limpar() {
        // setText replaces the whole document, which reaches CpfCnpjFieldDocument.remove with
        // offset 0 and full length, so the text is cleared without remasking.
        setText("");
    }

    @Override
    public boolean isSIIT_redimensionarComponente() {
        return SIIT_redimensionarComponente;
    }

    @Override
    public boolean isSIIT_redimensionarTextoComponente() {
        return SIIT_redimensionarTextoComponente;
    }
    
    private class CpfCnpjFieldDocument extends PlainDocument {

        @Override
        public void insertString(int offs, String str, AttributeSet attr) throws BadLocationException {
            // Separators are dropped so a pasted masked value such as 123.456.789-09 is handled as
            // its bare digits.
            str = str.replaceAll("[./-]", "");
            // -1 means the caret goes to the end; an insert in the middle instead puts it one past
            // the offset.
            int caret = -1;
            if (offs != getLength()) {
                caret = offs + 1;
            }
            String texto = getText(0, getLength());
            // A single non-digit rejects the whole insertion and leaves the text unchanged.
            for (int i = 0; i < str.length(); i++) {
                char c = str.charAt(i);
                if (!Character.isDigit(c)) {
                    return;
                }
            }
            insertCharacter(offs, texto, str, attr, caret, false);
        }

        /**
         * Rebuilds the whole document from texto, the current masked text, with str spliced in at
         * offs (str is empty for removals). With 14 or more digits present and not removing, the
         * field overwrites instead: the character at offs is replaced, a separator there is
         * replaced together with the digit after it, and input at the end is dropped. The digits
         * are then remasked from the right, and the caret goes to caret, or to the end when caret
         * is -1 or beyond the new length.
         */
        private void insertCharacter(int offs, String texto, String str, AttributeSet attr, int caret, boolean removendo) throws BadLocationException {
            boolean insertReplace = false;
            if (texto.replaceAll("[./-]", "").length() >= 14 && !removendo) {
                insertReplace = true;
            }
            // Content is removed through super so that the overridden remove is not entered again.
            super.remove(0, getLength());
            if (insertReplace) {
                if (offs < texto.length()) {
                    String caract = texto.substring(offs, offs + 1);
                    if (!caract.equals(".") && !caract.equals("/") && !caract.equals("-")) {
                        texto = texto.substring(0, offs) + str + texto.substring(offs + 1, texto.length());
                    } else {
                        // offs points at a separator, so it and the following digit are replaced,
                        // and the caret moves one further to get past the separator.
                        texto = texto.substring(0, offs) + str + texto.substring(offs + 2, texto.length());
                        caret++;
                    }
                } else {
                    // Typing at the end of a full field leaves the text as it was.
                    texto = texto.substring(0, offs);
                }
            } else {
                texto = texto.substring(0, offs) + str + texto.substring(offs, texto.length());
            }
            // Offsets in texto counted separators; from here on only digits remain and the mask is
            // rebuilt.
            texto = texto.replaceAll("[./-]", "");
            StringBuilder s = new StringBuilder(texto);
            // Each separator is placed by its distance from the right, so it lands correctly for
            // any partial length. Example: 12345678909 gets '-' at 9, '.' at 6 and '.' at 3,
            // giving 123.456.789-09.
            if (texto.length() <= 11) { // CPF
                if (s.length() > 2) {
                    s.insert(s.length() - 2, "-");
                }
                if (s.length() > 6) {
                    s.insert(s.length() - 6, ".");
                }
                if (s.length() > 10) {
                    s.insert(s.length() - 10, ".");
                }
            } else { // CNPJ
                if (s.length() > 2) {
                    s.insert(s.length() - 2, "-");
                }
                if (s.length() > 7) {
                    s.insert(s.length() - 7, "/");
                }
                if (s.length() > 11) {
                    s.insert(s.length() - 11, ".");
                }
                if (s.length() > 15) {
                    s.insert(s.length() - 15, ".");
                }
            }
            super.insertString(0, s.toString(), attr);
            // An ordinary insertion at offset 9 puts the caret at 11.
            if (offs == 9 && !insertReplace && !removendo) {
                caret = 11;
            }
            // caret can be larger than the new length when separators disappear, so it falls back
            // to the end.
            if(caret != -1 && caret <= getLength()){
                setCaretPosition(caret);
            }else{
                setCaretPosition(getLength());
            }
        }

        /**
         * Offset 0 with full length, as from setText or limpar, clears the document directly. Any
         * other removal rebuilds the text through insertCharacter. A selection is cut as a whole,
         * with the caret at its start; otherwise only the one character at offs is dropped,
         * whatever len is. Deleting a lone separator changes no digit, so remasking puts it back
         * and only the caret moves.
         */
        @Override
        public void remove(int offs, int len) throws BadLocationException {
            if (offs == 0 && len == getLength()) {
                super.remove(0, len);
            } else {
                if (getSelectedText() != null) {
                    String texto = getText(0, getLength());
                    texto = texto.substring(0, getSelectionStart()) + texto.substring(getSelectionEnd(), getLength());
                    insertCharacter(offs, texto, "", nullAttribute, getSelectionStart(), false);
                } else {
                    String texto = getText(0, getLength());
                    texto = texto.substring(0, offs) + texto.substring(offs + 1, getLength());
                    insertCharacter(offs, texto, "", nullAttribute, offs, true);
                }
            }
        }
    }

    private final class CpfCnpjFieldFocusListener extends FocusAdapter {

        @Override
        public void focusGained(FocusEvent e) {
            // Focus colors are applied when color changes are enabled or when the field is
            // currently invalid.
            if (SIIT_alteraCorQuandoInvalido || !SIIT_valido) {
                setBackground(Configuracoes.corFundoComponenteTextoComFoco);
                setForeground(Configuracoes.corTextoComponenteTextoComFoco);
            }
        }

        @Override
        public void focusLost(FocusEvent e) {
            // The trimmed text goes back through the document, so it is remasked before
            // validation.
            setText(getText().trim());
            try {
                // The result is not used here; the call itself sets the tooltip, colors and
                // SIIT_valido.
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

    private KeyListener enterTAB = new KeyListener() {

        @Override
        public void keyTyped(KeyEvent e) {

        }

        @Override
        public void keyPressed(KeyEvent e) {
            // Key code 10 is VK_ENTER, so Enter moves focus to the next component when enabled.
            if (e.getKeyCode() == 10 && SIIT_enterTransfereFoco) {
                transferFocus();
            }
        }

        @Override
        public void keyReleased(KeyEvent e) {

        }
    };
    
    /**
     * Returns whether the digits form a valid CPF (11 digits) or CNPJ (14 digits) and puts the
     * field in the invalid state with a message otherwise. The state is reset to valid first, so
     * each call reflects only the current text. Empty text is valid unless the field is required.
     * Text made only of separators passes when the field is not required and fails by length when
     * it is. All-zero values, other lengths and non-numeric content are invalid.
     */
    public boolean isConteudoValido() {
        try {
            String s = getConteudo();
            configuraComponenteValido();
            if (s == null) {
                if (!SIIT_preenchimentoObrigatorio) {
                    return true;
                } else {
                    SIIT_mensageErro = "O campo é de preenchimento obrigatório.";
                    configuraComponenteInvalido();
                    return false;
                }
            } else if (s.length() == 0 && !SIIT_preenchimentoObrigatorio) {
                return true;
            } else if (s.equals("00000000000") || s.equals("00000000000000")) {
                SIIT_mensageErro = "O valor informado no campo está inválido.";
                configuraComponenteInvalido();
                return false;
            }
            // CPF: the first nine digits weighted 10 down to 2 give the first check digit, and
            // weighted 11 down to 3 plus twice the first check digit give the second. A remainder
            // mod 11 below 2 yields 0, any other yields 11 minus the remainder. Example
            // 12345678909: d1 = 210, 210 % 11 = 1, digit 0; d2 = 255, 255 % 11 = 2, digit 9; "09"
            // matches.
            if (s.length() == 11) {
                int d2 = 0;
                int d1 = 0;
                int resto = 0;
                int digito2 = 0;
                int digito1 = 0;
                // n_Count runs from 1 to 9 and takes the digit at index n_Count - 1.
                for (int n_Count = 1; n_Count < s.length() - 1; n_Count++) {
                    int digitoCPF = Integer.valueOf(s.substring(n_Count - 1, n_Count)).intValue();
                    d1 = d1 + (11 - n_Count) * digitoCPF;
                    d2 = d2 + (12 - n_Count) * digitoCPF;
                }
                resto = (d1 % 11);
                if (resto < 2) {
                    digito1 = 0;
                } else {
                    digito1 = 11 - resto;
                }
                d2 += 2 * digito1;
                resto = (d2 % 11);
                if (resto < 2) {
                    digito2 = 0;
                } else {
                    digito2 = 11 - resto;
                }
                String nDigVerific = s.substring(s.length() - 2, s.length());
                String nDigResult = String.valueOf(digito1) + String.valueOf(digito2);
                if (nDigVerific.equals(nDigResult)) {
                    return true;
                } else {
                    SIIT_mensageErro = "O valor informado no campo está inválido.";
                    configuraComponenteInvalido();
                    return false;
                }
            } else if (s.length() == 14) {
                    // CNPJ: the first check digit weights the first 12 digits 5,4,3,2 then 9 down
                    // to 2. The second weights the first 13 digits, including the typed first
                    // check digit, 6 down to 2 then 9 down to 2. Each check digit is 11 minus sum
                    // mod 11, with 10 or 11 becoming 0. Example 11222333000181: sums 102 and 120
                    // give 8 and 1, so the computed string equals s.
                    int soma = 0;
                    String cnpj_calc = s.substring(0, 12);
                    char[] chr_cnpj = s.toCharArray();
                    for (int i = 0; i < 4; i++) {
                        // Subtracting 48, the code of '0', turns the char into its digit; a
                        // non-digit adds nothing.
                        if (chr_cnpj[i] - 48 >= 0 && chr_cnpj[i] - 48 <= 9) {
                            soma += (chr_cnpj[i] - 48) * (6 - (i + 1));
                        }
                    }
                    for (int i = 0; i < 8; i++) {
                        if (chr_cnpj[i + 4] - 48 >= 0 && chr_cnpj[i + 4] - 48 <= 9) {
                            soma += (chr_cnpj[i + 4] - 48) * (10 - (i + 1));
                        }
                    }
                    int dig = 11 - (soma % 11);
                    cnpj_calc += ((dig == 10 || dig == 11) ? Integer.toString(0) : Integer.toString(dig));
                    soma = 0;
                    for (int i = 0; i < 5; i++) {
                        if (chr_cnpj[i] - 48 >= 0 && chr_cnpj[i] - 48 <= 9) {
                            soma += (chr_cnpj[i] - 48) * (7 - (i + 1));
                        }
                    }
                    for (int i = 0; i < 8; i++) {
                        if (chr_cnpj[i + 5] - 48 >= 0 && chr_cnpj[i + 5] - 48 <= 9) {
                            soma += (chr_cnpj[i + 5] - 48) * (10 - (i + 1));
                        }
                    }
                    dig = 11 - (soma % 11);
                    cnpj_calc += ((dig == 10 || dig == 11) ? Integer.toString(0) : Integer.toString(dig));
                    // cnpj_calc holds the first 12 digits followed by both computed check digits.
                    if (s.equals(cnpj_calc)) {
                        return true;
                    } else {
                        SIIT_mensageErro = "O valor informado no campo está inválido.";
                        configuraComponenteInvalido();
                        return false;
                    }
            } else {
                SIIT_mensageErro = "O valor informado no campo está inválido.";
                configuraComponenteInvalido();
                return false;
            }
        } catch (NumberFormatException ex) {
            SIIT_mensageErro = "O valor informado no campo está inválido.";
            configuraComponenteInvalido();
            return false;
        }
    }
    
    /**
     * Returns null for empty text; otherwise the digits with separators removed.
     */
    public String getConteudo() {
        if (getText().length() == 0) {
            return null;
        } else {
            return getText().replaceAll("[./-]", "");
        }
    }

    /**
     * The value passes through the document, so it is filtered and masked like typed input.
     */
    public void setConteudo(String value) {
        setText(value);
    }

    /**
     * Used by clear and by every validation. Colors change only when SIIT_alteraCorQuandoInvalido
     * is set, but the tooltip and the flag always update.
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
     * Shows SIIT_mensageErro as the tooltip, so that message must be set before this call.
     */
    private boolean configuraComponenteInvalido() {
        setToolTipText(SIIT_mensageErro);
        if (SIIT_alteraCorQuandoInvalido) {
            setBackground(Configuracoes.corFundoComponenteTextoDadoInvalido);
            setForeground(Configuracoes.corTextoComponenteTextoDadoInvalido);
        }
        SIIT_valido = false;
        return SIIT_valido;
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
     * Sets the flag only; the colors and tooltip stay as they are.
     */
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
}
