/*
 * Provides a Swing text field for decimal amounts. Its own document filters keystrokes and keeps
 * the digit count within SIIT_maximoDigitos plus SIIT_maximoDecimais. When focus leaves, the text
 * is reformatted with SIIT_formatoDecimal. Values are read back by stripping dots and turning the
 * comma into the decimal point, so the displayed text is expected to use dot grouping and comma
 * decimals. Validation recolours the field and sets a tooltip through configuraComponenteValido
 * and configuraComponenteInvalido, sharing the SIIT_valido flag with the focus listener.
 */
package tellalor.swing.controles;

import java.awt.event.FocusAdapter;
import java.awt.event.FocusEvent;
import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;
import java.text.DecimalFormat;
import java.text.NumberFormat;

import javax.swing.JFormattedTextField;
import javax.swing.text.AttributeSet;
import javax.swing.text.BadLocationException;
import javax.swing.text.PlainDocument;
import javax.swing.text.SimpleAttributeSet;

import tellalor.swing.interfaces.ComponenteSiit;
import tellalor.swing.interfaces.ControleInterface;
import tellalor.utilitarios.Constantes;

public class CampoDecimal extends JFormattedTextField implements ControleInterface, ComponenteSiit {
    private boolean SIIT_redimensionarComponente = true;
    private boolean SIIT_redimensionarTextoComponente = true;
    /**
     * Shared empty attribute set passed in when removals rebuild the document text.
     */
    private static final SimpleAttributeSet simpleAttributeSet = new SimpleAttributeSet();
    private boolean SIIT_preenchimentoObrigatorio = false;
    private boolean SIIT_valido = true;
    private Double SIIT_valorInicial = null;
    private boolean SIIT_aceitaZero = true;
    private boolean SIIT_enterTransfereFoco = true;
    /**
     * The document's digit cap is SIIT_maximoDigitos plus SIIT_maximoDecimais, which is 12 by
     * default; separators and the minus sign do not count towards it.
     */
    private int SIIT_maximoDigitos = 10;
    private int SIIT_maximoDecimais = 2;
    private boolean SIIT_alteraCorQuandoInvalido = true;
    private String SIIT_mensagemErro = "";
    private boolean SIIT_unsigned = false;
    /**
     * Used for display by setConteudo and on focus loss; setSIIT_maximoDecimais replaces it with a
     * pattern that has the matching number of decimal places.
     */
    private NumberFormat SIIT_formatoDecimal = new DecimalFormat("#,##0.00");
    private Object SIIT_objetoInterno;
    
    public CampoDecimal() {
        configuracoes();
    }
    
    /**
     * The format is assigned after configuracoes, whose limpar call leaves the text empty, so
     * nothing is formatted with the default pattern first.
     */
    public CampoDecimal(NumberFormat SIIT_formatoDecimal) {
        configuracoes();
        this.SIIT_formatoDecimal = SIIT_formatoDecimal;
    }
    
    /**
     * Installs the filtering document before anything else touches the text; enterTAB is already
     * built because field initializers run before the constructor body.
     */
    private void configuracoes() {
        setDocument(new DecimalDocument());
        addFocusListener(new CampoDecimal.DecimalFocusListener());
        addKeyListener(enterTAB);
        limpar();
    }
    
    @Override
    public void limpar() {
        // Resets colours, tooltip and validity as well as the text and the attached object.
        configuraComponenteValido();
        SIIT_objetoInterno = null;
        setText(null);
    }
    
    public void setConteudo(Double conteudo) {
        if (conteudo != null) {
            setText(SIIT_formatoDecimal.format(conteudo));
        } else {
            setText(null);
        }
    }
    
    /**
     * Same as getConteudo, except that an empty or unparseable field yields 0.00 instead of null.
     */
    public double getConteudoObrigatorio() {
        Double valor = getConteudo();
        return valor == null ? 0.00 : valor;
    }
    
    public Double getConteudo() {
        if (getText().length() > 0) {
            // Normalises the display text: "1.234,56" becomes "1234.56" and parses to 1234.56. A
            // lone "-" or "," fails to parse, and the field is then cleared.
            try {
                return Double.parseDouble(getText().replaceAll("[.]", "").replace(",", "."));
            } catch (NumberFormatException ex) {
                setConteudo(null);
                return null;
            }
        }
        return null;
    }
    
    /**
     * Unlike getConteudo, a parse failure propagates as NumberFormatException and the text is left
     * untouched; an empty field returns 0.
     */
    public double getDouble() throws Exception {
        if (getText().length() > 0) {
            return Double.parseDouble(getText().replaceAll("[.]", "").replace(",", "."));
        }
        return 0;
    }
    
    
    /**
     * Vets each insertion and removal, then replaces the whole content with the resulting string,
     * so the caret has to be set explicitly afterwards.
     */
    private class DecimalDocument extends PlainDocument {
        @Override
        public void insertString(int offs, String str, AttributeSet a) throws BadLocationException {
            int caret = -1;
            // A minus sign is accepted only at offset 0, and only when negative values are
            // allowed.
            if (str.equals("-") && (SIIT_unsigned || (offs > 0))) {
                return;
            }
            // Single characters must be in the accepted set; longer strings, such as formatted
            // text from setText, skip this check.
            if (str.length() == 1 && !Constantes.getCaracteresAceitosDecimal().contains(str)) {
                return;
            }
            if (offs != getLength()) {
                caret = offs + 1;
            }
            String texto = getText(0, getLength());
            insertCharacter(offs, texto, str, a, caret, false);
        }
        
        // When the digit limit is reached, typing overwrites the character at the caret instead of inserting
        private void insertCharacter(int offs, String texto, String str, AttributeSet a, int caret, boolean removendo) throws BadLocationException {
            // Removals pass removendo as true, so deleting never enters overwrite mode, even at
            // the cap.
            boolean insertReplace = false;
            caret = offs;
            if (texto.replaceAll("[-.,]", "").length() >= (SIIT_maximoDecimais + SIIT_maximoDigitos) && !removendo) {
                insertReplace = true;
            }
            if (insertReplace) {
                if (offs < texto.length()) {
                    texto = texto.substring(0, offs) + str + texto.substring(offs + 1, texto.length());
                    caret = caret + 1;
                } else {
                    texto = texto.substring(0, offs);
                }
            } else {
                texto = texto.substring(0, offs) + str + texto.substring(offs, texto.length());
                caret = offs + str.length();
            }
            // Any character other than a digit, '-', ',' or '.' aborts the whole change and leaves
            // the document as it was; position 0 is exempt from this check.
            for (int i = 0; i < texto.length(); i++) {
                char c = texto.charAt(i);
                if (!Character.isDigit(c) && i != 0 && ((c != '-') && (c != ',') && (c != '.'))) {
                    return;
                }
            }
            StringBuilder s = new StringBuilder(texto);
            // A minus directly followed by a separator loses the separator, so "-,5" becomes "-5".
            texto = s.toString().replace("-.", "-").replaceAll("-,", "-");
            // The old content is cleared and the new string inserted through the superclass
            // methods, which bypass this class's filtering, so the rebuilt text is not checked
            // again.
            super.remove(0, getLength());
            super.insertString(0, texto, a);
            if (!removendo) {
                if (caret > getLength()) {
                    caret = getLength();
                }
            }
            // Clamping keeps setCaretPosition within the document when normalisation has shortened
            // the text.
            if (caret > getLength()) {
                caret = getLength();
            }
            setCaretPosition(caret);
        }
        
        @Override
        public void remove(int offs, int len) throws BadLocationException {
            // Removing everything, as setText does before inserting, goes straight to the
            // superclass.
            if (offs == 0 && len == getLength()) {
                super.remove(0, len);
            } else if (getSelectedText() != null) {
                String texto = getText(0, getLength());
                texto = texto.substring(0, getSelectionStart()) + texto.substring(getSelectionEnd(), getLength());
                insertCharacter(offs, texto, "", simpleAttributeSet, getSelectionStart(), true);
            } else {
                // Without a selection, only the single character at offs is removed, whatever len
                // is.
                String texto = getText(0, getLength());
                texto = texto.substring(0, offs) + texto.substring(offs + 1, getLength());
                insertCharacter(offs, texto, "", simpleAttributeSet, offs, true);
            }
        }
    }
    
    private final class DecimalFocusListener extends FocusAdapter {
        @Override
        public void focusGained(FocusEvent e) {
            // Focus colours are applied when recolouring is enabled or when the field is currently
            // marked invalid.
            if (SIIT_alteraCorQuandoInvalido || !SIIT_valido) {
                setBackground(Configuracoes.corFundoComponenteTextoComFoco);
                setForeground(Configuracoes.corTextoComponenteTextoComFoco);
            }
            // Selecting everything on focus lets typing replace the whole value.
            selectAll();
        }

        @Override
        public void focusLost(FocusEvent e) {
            if (SIIT_alteraCorQuandoInvalido || !SIIT_valido) {
                setBackground(Configuracoes.corFundoComponenteTexto);
                setForeground(Configuracoes.corTextoComponenteTexto);
                // Leaving the field clears the invalid flag, so the invalid colours return only
                // after the next validation.
                SIIT_valido = true;
            }
            if (!getText().isEmpty()) {
                try {
                    // Reformats the typed value, so "1234,5" shows as "1.234,50" under the default
                    // pattern in a locale using those separators. Unparseable text is cleared by
                    // getConteudo and then set to empty.
                    setText(getConteudo() == null ? "" : SIIT_formatoDecimal.format(getConteudo()));
                } catch (Exception ex) {
                    ex.printStackTrace();
                }
            }
        }
    }
    
    /**
     * Reapplies SIIT_formatoDecimal to the current value; empty or unparseable text is left as
     * getConteudo leaves it.
     */
    public void format() throws Exception {
        if (getConteudo() != null) {
            setText(SIIT_formatoDecimal.format(getConteudo()));
        }
    }
    
    private KeyAdapter enterTAB = new KeyAdapter() {
        @Override
        public void keyPressed(KeyEvent e) {
            // Enter moves focus to the next component only when SIIT_enterTransfereFoco is set.
            if (e.getKeyCode() == KeyEvent.VK_ENTER) {
                if (SIIT_enterTransfereFoco) {
                    transferFocus();
                }
            }
        }
    };
    
    public boolean isConteudoValido() throws Exception {
        String decimal = getText().replaceAll("[.]", "").replace(",", ".");
        // Each check starts from the valid state, so an earlier error colour and tooltip are
        // cleared first.
        configuraComponenteValido();
        if (decimal == null) {
            if (!SIIT_preenchimentoObrigatorio) {
                return true;
            } else {
                SIIT_mensagemErro = "O campo é de preenchimento obrigatório.";
                configuraComponenteInvalido();
                return false;
            }
        }
        // Normalised text longer than SIIT_maximoDecimais characters passes when zero is accepted;
        // otherwise the parsed value must be greater than zero.
        if (decimal.length() > SIIT_maximoDecimais) {
            if (SIIT_aceitaZero) {
                return true;
            }
            if (getConteudo() != null && getConteudo() > 0) {
                return true;
            } else {
                SIIT_mensagemErro = "O campo não aceita valor negativo.";
                configuraComponenteInvalido();
                return false;
            }
        }
        // Empty text passes unless filling the field is mandatory.
        if ((decimal.length() == 0) && !SIIT_preenchimentoObrigatorio) {
            return true;
        } else if (decimal.length() == 0) {
            SIIT_mensagemErro = "O campo é de preenchimento obrigatório.";
            configuraComponenteInvalido();
            return false;
        } else {
            // Non-empty text no longer than SIIT_maximoDecimais characters lands here; for two
            // decimals, the pattern "#,##" is appended to the message.
            String formato = "#,";
            for (int i = 0; i < SIIT_maximoDecimais; i++) {
                formato += "#";
            }
            SIIT_mensagemErro = ("O valor informado no campo está inválido.").concat(formato);
            configuraComponenteInvalido();
            return false;
        }
    }

    /**
     * A blank field takes the given value directly; otherwise the value is added, and the result
     * is reformatted through setConteudo.
     */
    public void soma(Double value) {
        if (getConteudo() == null) {
            setConteudo(value);
        } else {
            setConteudo(getConteudo() + value);
        }
    }

    /**
     * A blank field is treated as zero, so subtracting 3.5 shows -3.5 formatted.
     */
    public void subtrai(Double value) throws Exception {
        if (getConteudo() == null) {
            setConteudo(0.0 - value);
        } else {
            setConteudo(getConteudo() - value);
        }
    }
    
    /**
     * Colours change only when SIIT_alteraCorQuandoInvalido is set, but the tooltip and flag are
     * always reset; the return value is the new flag, true.
     */
    public boolean configuraComponenteValido() {
        setToolTipText(null);
        if (SIIT_alteraCorQuandoInvalido) {
            setBackground(Configuracoes.corFundoComponenteTexto);
            setForeground(Configuracoes.corTextoComponenteTexto);
        }
        SIIT_valido = true;
        return SIIT_valido;
    }
    
    /**
     * Shows SIIT_mensagemErro as the tooltip, so the message must be set before this call; returns
     * false.
     */
    public boolean configuraComponenteInvalido() {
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
    
    public boolean isSIIT_preenchimentoObrigatorio() {
        return SIIT_preenchimentoObrigatorio;
    }
    
    public void setSIIT_preenchimentoObrigatorio(boolean SIIT_preenchimentoObrigatorio) {
        this.SIIT_preenchimentoObrigatorio = SIIT_preenchimentoObrigatorio;
    }
    
    public boolean isSIIT_valido() {
        return SIIT_valido;
    }
    
    public void setSIIT_valido(boolean SIIT_valido) {
        this.SIIT_valido = SIIT_valido;
    }
    
    public Double getSIIT_valorInicial() {
        return SIIT_valorInicial;
    }
    
    /**
     * Stores the initial value and also displays it at once; a null value empties the field.
     */
    public void setSIIT_valorInicial(Double SIIT_valorInicial) {
        this.SIIT_valorInicial = SIIT_valorInicial;
        try {
            setConteudo(SIIT_valorInicial);
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }
    
    public boolean isSIIT_aceitaZero() {
        return SIIT_aceitaZero;
    }
    
    public void setSIIT_aceitaZero(boolean SIIT_aceitaZero) {
        this.SIIT_aceitaZero = SIIT_aceitaZero;
    }
    
    public boolean isSIIT_enterTransfereFoco() {
        return SIIT_enterTransfereFoco;
    }
    
    public void setSIIT_enterTransfereFoco(boolean SIIT_enterTransfereFoco) {
        this.SIIT_enterTransfereFoco = SIIT_enterTransfereFoco;
    }
    
    public int getSIIT_maximoDigitos() {
        return SIIT_maximoDigitos;
    }
    
    public void setSIIT_maximoDigitos(int SIIT_maximoDigitos) {
        this.SIIT_maximoDigitos = SIIT_maximoDigitos;
    }
    
    public int getSIIT_maximoDecimais() {
        return SIIT_maximoDecimais;
    }
    
    public void setSIIT_maximoDecimais(int SIIT_maximoDecimais) {
        // Values below 2 are raised to 2 and the display pattern is rebuilt, so 3 gives
        // "#,##0.000". This also raises the digit cap used while typing and discards any format
        // set earlier.
        String zeros = "";
        if (SIIT_maximoDecimais < 2) {
            SIIT_maximoDecimais = 2;
        }
        for (int i = 0; i < SIIT_maximoDecimais; i++) {
            zeros += "0";
        }
        SIIT_formatoDecimal = new DecimalFormat("#,##0." + zeros);
        this.SIIT_maximoDecimais = SIIT_maximoDecimais;
    }
    
    public boolean isSIIT_alteraCorQuandoInvalido() {
        return SIIT_alteraCorQuandoInvalido;
    }
    
    public void setSIIT_alteraCorQuandoInvalido(boolean SIIT_alteraCorQuandoInvalido) {
        this.SIIT_alteraCorQuandoInvalido = SIIT_alteraCorQuandoInvalido;
    }
    
    public String getSIIT_mensagemErro() {
        return SIIT_mensagemErro;
    }
    
    public void setSIIT_mensagemErro(String SIIT_mensagemErro) {
        this.SIIT_mensagemErro = SIIT_mensagemErro;
    }
    
    public boolean isSIIT_unsigned() {
        return SIIT_unsigned;
    }
    
    public void setSIIT_unsigned(boolean SIIT_unsigned) {
        this.SIIT_unsigned = SIIT_unsigned;
    }
    
    public NumberFormat getSIIT_formatoDecimal() {
        return SIIT_formatoDecimal;
    }
    
    /**
     * A format set here is replaced if setSIIT_maximoDecimais is called afterwards.
     */
    public void setSIIT_formatoDecimal(NumberFormat SIIT_formatoDecimal) {
        this.SIIT_formatoDecimal = SIIT_formatoDecimal;
    }
    
    public Object getSIIT_objetoInterno() {
        return SIIT_objetoInterno;
    }
    
    public void setSIIT_objetoInterno(Object SIIT_objetoInterno) {
        this.SIIT_objetoInterno = SIIT_objetoInterno;
    }
}
