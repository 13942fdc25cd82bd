/*
 * Swing text field for a barcode that accepts only digits up to a maximum length (14 by default).
 * It validates on focus loss through Validador.isCodigoBarrasValido and can fill itself with a
 * code from GeradorCodigos. The inner document filters each insertion and switches to overwrite
 * once the maximum is reached; removals keep the default behavior. The focus listener sets focus
 * colors, runs an external command in tablet mode, then trims and validates, updating the shared
 * SIIT_valido flag, tooltip and colors. Enter moves focus when SIIT_enterTransfereFoco is set.
 */
package tellalor.swing.controles;

import java.awt.event.FocusAdapter;
import java.awt.event.FocusEvent;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;
import java.io.IOException;

import javax.swing.JFormattedTextField;
import javax.swing.JOptionPane;
import javax.swing.text.AttributeSet;
import javax.swing.text.BadLocationException;
import javax.swing.text.PlainDocument;

import tellalor.swing.interfaces.ComponenteSiit;
import tellalor.swing.interfaces.ControleInterface;
import tellalor.utilitarios.GeradorCodigos;
import tellalor.utilitarios.Validador;

public class CampoCodigoBarras extends JFormattedTextField implements ControleInterface, ComponenteSiit {

    private boolean SIIT_redimensionarComponente = true;
    private boolean SIIT_redimensionarTextoComponente = true;
    private String SIIT_mensagemErro;
    private boolean SIIT_valido = true;
    private String SIIT_textoPadrao;
    /**
     * null or -1 turns off the length limit in the document filter.
     */
    private Integer SIIT_tamanhoMaximoTexto = 14;
    private Integer SIIT_tamanhoMinimoTexto;
    private boolean SIIT_enterTransfereFoco = true;
    private boolean SIIT_alteraCorQuandoInvalido = true;
    private boolean SIIT_preenchimentoObrigatorio = false;
    private boolean SIIT_modoTablet = false;
    /**
     * Created in the constructor before init registers it; if init ran first there would be no
     * listener yet and Enter handling would be lost.
     */
    private KeyListener KL_enterTransfereFoco;

    public CampoCodigoBarras() {
        // Runs before init, so it acts on the default document without any filter.
        setText(null);
        this.KL_enterTransfereFoco = new KeyListener() {

            @Override
            public void keyTyped(KeyEvent e) {
            }

            @Override
            public void keyPressed(KeyEvent e) {
                // Key code 10 is VK_ENTER.
                if ((e.getKeyCode() == 10) && SIIT_enterTransfereFoco) {
                    transferFocus();
                }
            }

            @Override
            public void keyReleased(KeyEvent e) {
            }
        };
        init();
    }

    /**
     * The document must be in place before limpar so that the default text goes through the digit
     * filter.
     */
    private void init() {
        setDocument(new IntegerFieldDocument());
        addFocusListener(new IntegerFieldFocusListener());
        addKeyListener(KL_enterTransfereFoco);
        limpar();
    }

    @Override
    public void limpar() {
        // Restores SIIT_textoPadrao, through the digit filter, and the valid look.
        setText(SIIT_textoPadrao);
        configuraComponenteValido();
    }

    public void setConteudo(String conteudo) throws Exception {
        setText(conteudo);
    }

    public String getConteudo() throws Exception {
        return getText();
    }

    /**
     * Filters insertions only. Any non-digit in str rejects it. Below the maximum the text is
     * spliced in. At the maximum, str replaces the one character at offs, and input at or past the
     * end is dropped. The whole document is rebuilt each time, with the caret after the inserted
     * text.
     */
    private class IntegerFieldDocument extends PlainDocument {

        public IntegerFieldDocument() {
            super();
        }

        @Override
        public void insertString(int offs, String str, AttributeSet attr) throws BadLocationException {
            if (str == null) {
                return;
            }
            // The caret goes after the inserted text and is clamped further down.
            int caret = offs + str.length();
            String texto = getText(0, getLength()).substring(0, offs).concat(str)
                    .concat(getText(0, getLength()).substring(offs, getLength()));
            for (int i = 0; i < str.length(); i++) {
                char c = str.charAt(i);
                if (!Character.isDigit(c)) {
                    return;
                }
            }
            if (SIIT_tamanhoMaximoTexto != null && getLength() == SIIT_tamanhoMaximoTexto) {
                if (offs >= SIIT_tamanhoMaximoTexto) {
                    return;
                }
                // At full length, str replaces one character at offs instead of growing the text.
                // Example: with max 14 and 14 digits, typing 5 at offset 3 replaces the fourth
                // digit and the caret goes to 4.
                texto = getText(0, getLength()).substring(0, offs).concat(str)
                        .concat(getText(0, getLength()).substring(offs + 1, getLength()));
            }
            // The document is emptied first, so getLength() is 0 from here on.
            super.remove(0, getLength());
            if (caret > texto.length()) {
                caret = texto.length();
            }
            // A null or -1 maximum means no length limit
            if (SIIT_tamanhoMaximoTexto == null
                    || SIIT_tamanhoMaximoTexto == -1
                    || texto.length() < SIIT_tamanhoMaximoTexto) {
                super.insertString(0, texto, attr);
                setCaretPosition(caret);
            } else {
                if (SIIT_tamanhoMaximoTexto != null && caret > SIIT_tamanhoMaximoTexto) {
                    caret = SIIT_tamanhoMaximoTexto;
                }
                // With the document empty, this cuts texto to exactly SIIT_tamanhoMaximoTexto
                // characters. Example: pasting 20 digits into an empty field with max 14 keeps the
                // first 14, with the caret at 14.
                texto = texto.substring(0, SIIT_tamanhoMaximoTexto - getLength());
                super.insertString(0, texto, attr);
                setCaretPosition(caret);
            }
        }
    }

    private final class IntegerFieldFocusListener extends FocusAdapter {

        @Override
        public void focusGained(FocusEvent e) {
            // Focus colors are set whatever SIIT_alteraCorQuandoInvalido holds.
            setBackground(Configuracoes.corFundoComponenteTextoComFoco);
            setForeground(Configuracoes.corTextoComponenteTextoComFoco);
            if (SIIT_modoTablet) {
                try {
                    // In tablet mode this runs the external command osk through cmd /C; a launch
                    // failure is only printed.
                    Runtime.getRuntime().exec("cmd /C osk");
                } catch (IOException ex) {
                    ex.printStackTrace();
                }
            }
        }

        @Override
        public void focusLost(FocusEvent e) {
            // The trimmed text goes back through the document filter.
            setText(getText().trim());
            if (SIIT_modoTablet) {
            }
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

    /**
     * Sets the text to GeradorCodigos.gerarEANInterno(2, 8); that static call does not need the
     * instance created first. The result goes through the document, so it is rejected if it holds
     * a non-digit and cut to the maximum length.
     */
    public void gerarEANInterno() throws Exception {
        new GeradorCodigos();
        setText(GeradorCodigos.gerarEANInterno(2, 8));
    }

    /**
     * Empty text is invalid only when the field is required; non-empty text is judged by
     * Validador.isCodigoBarrasValido. Each branch returns the state it sets.
     */
    public boolean isConteudoValido() throws Exception {
        if (getText().isEmpty() && SIIT_preenchimentoObrigatorio) {
            SIIT_mensagemErro = "O campo é de preenchimento obrigatório.";
            return configuraComponenteInvalido();
        } else if (!getText().isEmpty() && !Validador.isCodigoBarrasValido(getText())) {
            SIIT_mensagemErro = "O valor informado no campo está inválido.";
            return configuraComponenteInvalido();
        } else {
            return configuraComponenteValido();
        }
    }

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
     * Unlike the valid case, with color changes turned off this still resets the colors to the
     * normal ones.
     */
    private boolean configuraComponenteInvalido() {
        setToolTipText(SIIT_mensagemErro);
        if (SIIT_alteraCorQuandoInvalido) {
            setBackground(Configuracoes.corFundoComponenteTextoDadoInvalido);
            setForeground(Configuracoes.corTextoComponenteTextoDadoInvalido);
        } else {
            setBackground(Configuracoes.corFundoComponenteTexto);
            setForeground(Configuracoes.corTextoComponenteTexto);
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

    public String getSIIT_mensageErro() {
        return SIIT_mensagemErro;
    }

    public void setSIIT_mensageErro(String SIIT_mensageErro) {
        this.SIIT_mensagemErro = SIIT_mensageErro;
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

    /**
     * Also writes the new default into the field, through the digit filter.
     */
    public void setSIIT_textoPadrao(String SIIT_textoPadrao) {
        this.SIIT_textoPadrao = SIIT_textoPadrao;
        setText(this.SIIT_textoPadrao);
    }

    public Integer getSIIT_tamanhoMaximoTexto() {
        return SIIT_tamanhoMaximoTexto;
    }

    /**
     * The document reads this on the next insertion; text already in the field is not cut.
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

    public boolean isSIIT_modoTablet() {
        return SIIT_modoTablet;
    }

    public void setSIIT_modoTablet(boolean SIIT_modoTablet) {
        this.SIIT_modoTablet = SIIT_modoTablet;
    }
}
