/*
 * Text area whose content is filtered on every insertion, validated when focus leaves, and
 * recoloured to show the result. Inserts go through TextFieldDocument, which rebuilds the whole
 * text, passes it to Textos.formataTextoUTF8 and cuts it at the maximum length. On focus loss the
 * text is trimmed and isConteudoValido checks the required, length and spacing rules;
 * configuraComponenteValido or configuraComponenteInvalido then set the valid flag, tooltip and
 * colours. Enter moves focus to the next component unless that is switched off, and limpar
 * restores the default text and the valid state.
 */
package tellalor.swing.controles;

import java.awt.event.FocusAdapter;
import java.awt.event.FocusEvent;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;

import javax.swing.JOptionPane;
import javax.swing.JTextArea;
import javax.swing.text.AttributeSet;
import javax.swing.text.BadLocationException;
import javax.swing.text.PlainDocument;

import tellalor.swing.interfaces.ComponenteSiit;
import tellalor.swing.interfaces.ControleInterface;
import tellalor.utilitarios.Textos;

public class AreaTexto extends JTextArea implements ControleInterface, ComponenteSiit {

    
    //variáveis internas do controle    
    private boolean SIIT_redimensionarComponente = true;
    private boolean SIIT_redimensionarTextoComponente = true;
    private boolean SIIT_formataTexto = true;
    private String SIIT_mensagemErro;
    private boolean SIIT_valido = true;
    private String SIIT_textoPadrao;
    private Integer SIIT_tamanhoMaximoTexto; //utilizado para formatação de texto, caso se deseje limitar a quantidade de texto na entrada
    private Integer SIIT_tamanhoMinimoTexto; //utilizado para a validação do conteúdo
    private boolean SIIT_enterTransfereFoco = true;
    private boolean SIIT_alteraCorQuandoInvalido = true; //seta se o componente exibirá cores diferentes quando inválido
    private boolean SIIT_preenchimentoObrigatorio = false;
    /**
     * Value held for callers; besides its accessors only limpar touches it, resetting it to null.
     */
    private Object SIIT_objetoInterno;
    
    public AreaTexto() {
        // executa as configurações iniciais
        configuracoes();
    }

    /**
     * Runs from the constructor after the field initializers, so SIIT_formataTexto is still true
     * and KL_enterTransfereFoco already exists; the filtering document is therefore always
     * installed at construction, and only setSIIT_formataTexto swaps it later.
     */
    private void configuracoes() {
        if (SIIT_formataTexto) {
            setDocument(new TextFieldDocument());
        }
        addFocusListener(new TextAreaFocusListener());
        addKeyListener(KL_enterTransfereFoco);
        limpar();
    }

    @Override
    public void limpar() {
        // While the default text is null the area is left empty.
        setText(SIIT_textoPadrao);
        SIIT_objetoInterno = null;
        // Resets the tooltip and, when colour changes are on, the normal colours, so a cleared
        // field does not keep showing an earlier error.
        configuraComponenteValido();
    }

    public void setConteudo(String conteudo) throws Exception {
    	setText(conteudo);
    }
    
    /**
     * Returns null rather than an empty string, so callers treat an empty area as no value.
     */
    public String getConteudo() throws Exception {
    	if (getText().isEmpty()){
            return null;    		
    	}
    	else{
    		return getText();
    	}
    }

    /**
     * Never inserts in place: each insertString builds the full new text, empties the document,
     * then inserts the processed text at offset 0, so document listeners see one removal and one
     * insertion per edit.
     */
    public class TextFieldDocument extends PlainDocument {

        @Override
        public void insertString(int offs, String str, AttributeSet attr) throws BadLocationException {
            if (str == null) {
                return;
            }
            // The caret goes right after the inserted string; it is clamped further down if
            // formatting or truncation makes the text shorter.
            int caret = offs + str.length();
            String texto;
            texto = getText(0, getLength()).substring(0, offs) + str + getText(0, getLength()).substring(offs, getLength());
            if (SIIT_tamanhoMaximoTexto != null) {
                // With the text already at the limit, an insert at the end is dropped and an
                // insert elsewhere overwrites: for a limit of 5, "abcde" with "X" at offset 2
                // becomes "abXde", with the caret at 3.
                if (getLength() == SIIT_tamanhoMaximoTexto) {
                    if (offs >= SIIT_tamanhoMaximoTexto) {
                        return;
                    } else {
                        texto = getText(0, getLength()).substring(0, offs) + str + getText(0, getLength()).substring(offs + 1, getLength());
                    }
                }
            }
            // The document is emptied before formatting, so from here on getLength() is 0.
            super.remove(0, getLength());
            try {
                texto = Textos.formataTextoUTF8(texto);
            } catch (Exception ex) {
                // If formatting throws, the trace is printed and the unformatted text is inserted;
                // the dialog appears only if printing the trace itself fails.
                try {
                    ex.printStackTrace();
                } catch (Exception ex1) {
                    JOptionPane.showMessageDialog(null, ex1.getMessage(), getClass().getName(), JOptionPane.ERROR_MESSAGE);
                }
            }
            if (caret > texto.length()) {
                caret = texto.length();
            }
            if (SIIT_tamanhoMaximoTexto != null) {
                // Because getLength() is now 0, the substring keeps the first
                // SIIT_tamanhoMaximoTexto characters. For a limit of 5, pasting "XYZ" at the end
                // of "abc" gives "abcXYZ" with the caret at 6; if formatting leaves it unchanged,
                // it is stored as "abcXY" with the caret at 5.
                if (texto.length() >= SIIT_tamanhoMaximoTexto) {
                	if (SIIT_tamanhoMaximoTexto != null) {
                		if (caret > SIIT_tamanhoMaximoTexto) {
                			caret = SIIT_tamanhoMaximoTexto;
                		}
                	}
                    texto = texto.substring(0, SIIT_tamanhoMaximoTexto - getLength());
                    super.insertString(0, texto, attr);
                    // The caret call reaches the enclosing AreaTexto, which this non-static inner
                    // class can use.
                    setCaretPosition(caret);
                    return;
                }
            }
            super.insertString(0, texto, attr);
            setCaretPosition(caret);
        }
    }

    /**
     * On focus gain, applies the focused colours when colour changes are on or the field is marked
     * invalid. On focus loss, trims the text, which passes through the document again, and
     * revalidates so the colours and tooltip follow the new content.
     */
    final private class TextAreaFocusListener extends FocusAdapter {

        @Override
        public void focusGained(FocusEvent e) {
            if (SIIT_alteraCorQuandoInvalido || !SIIT_valido) {
                setBackground(Configuracoes.corFundoComponenteTextoComFoco);
                setForeground(Configuracoes.corTextoComponenteTextoComFoco);
            }
        }

        @Override
        public void focusLost(FocusEvent e) {
            setText(getText().trim());
            try {
                isConteudoValido();
            }catch (Exception ex){
                try{
                    ex.printStackTrace();
                }catch(Exception ex1){
                    JOptionPane.showMessageDialog(null, ex1.getMessage(), getClass().getName(), JOptionPane.ERROR_MESSAGE);
                }
            }
        }
    }
    
    /**
     * Created with the other fields before the constructor body runs, so configuracoes can
     * register it; Enter transfers focus only while SIIT_enterTransfereFoco is true.
     */
    private KeyListener KL_enterTransfereFoco = new KeyListener() {
        @Override
        public void keyTyped(KeyEvent e) {
        }

        @Override
        public void keyPressed(KeyEvent e) {
            if (e.getKeyCode() == KeyEvent.VK_ENTER && SIIT_enterTransfereFoco) {
                transferFocus();
            }
        }

        @Override
        public void keyReleased(KeyEvent e) {
        }
    };

    /**
     * Checks run in order, and the first failure stores its message, shows it as the tooltip and
     * returns false; if every check passes, the result is true. Empty text fails only when the
     * field is required, because the minimum and spacing checks skip length 0: with a minimum of
     * 3, "ab" fails and "" passes.
     */
    public boolean isConteudoValido() throws Exception {
        int tamanhoTexto = getTamanhoTexto();
        
        if(tamanhoTexto == 0 && SIIT_preenchimentoObrigatorio){
            SIIT_mensagemErro = "O campo é de preenchimento obrigatório.";
            return configuraComponenteInvalido();
        }

        if (SIIT_tamanhoMinimoTexto != null) {
            if (tamanhoTexto > 0 && tamanhoTexto < SIIT_tamanhoMinimoTexto){
                SIIT_mensagemErro = "O texto não atende ao tamanho mínimo requerido: Tamanho mínimo = ".concat(SIIT_tamanhoMinimoTexto.toString());
                return configuraComponenteInvalido();
            }
        }

        if (SIIT_tamanhoMaximoTexto != null) {
            // A maximum of zero or less is not checked here.
            if(SIIT_tamanhoMaximoTexto > 0){
                if (tamanhoTexto > SIIT_tamanhoMaximoTexto){
                    SIIT_mensagemErro = "O texto extrapolou o tamanho máximo permitido: Tamanho máximo = ".concat(SIIT_tamanhoMaximoTexto.toString());
                    return configuraComponenteInvalido();
                }
            }
        }
        
        if(tamanhoTexto > 0){
            if(getText().charAt(0) == ' ' || getText().charAt(tamanhoTexto - 1) == ' '){
                SIIT_mensagemErro = "Não pode conter espacos em branco no início ou final do texto.";
                return configuraComponenteInvalido();
            }
            // Two adjacent spaces anywhere fail, as in "a  b".
            if(getText().intern().contains("  ")){
                SIIT_mensagemErro = "O texto não pode conter espaços duplos.";
                return configuraComponenteInvalido();
            }
        }

        return configuraComponenteValido();
    }

    public int getTamanhoTexto() {
        return getText().length();
    }

    /**
     * Both state setters update the tooltip and the valid flag together, but change the colours
     * only while SIIT_alteraCorQuandoInvalido is true; they return the new flag so
     * isConteudoValido can return their result directly.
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

    public boolean isSIIT_formataTexto() {
        return SIIT_formataTexto;
    }

    /**
     * The area switches to the new empty document, so existing text is not carried over; false
     * installs a plain document with no formatting or length limit.
     */
    public void setSIIT_formataTexto(boolean SIIT_formataTexto) {
        this.SIIT_formataTexto = SIIT_formataTexto;
        if(SIIT_formataTexto){
            setDocument(new TextFieldDocument());
        }else{
            setDocument(new PlainDocument());
        }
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

    /**
     * Sets only the flag; the tooltip and colours stay as they are until the next validation or
     * limpar.
     */
    public void setSIIT_valido(boolean SIIT_valido) {
        this.SIIT_valido = SIIT_valido;
    }

    public String getSIIT_textoPadrao() {
        return SIIT_textoPadrao;
    }

    /**
     * Takes effect at the next limpar; the current text is left as it is.
     */
    public void setSIIT_textoPadrao(String SIIT_textoPadrao) {
        this.SIIT_textoPadrao = SIIT_textoPadrao;
    }

    public Integer getSIIT_tamanhoMaximoTexto() {
        return SIIT_tamanhoMaximoTexto;
    }

    /**
     * Applies to later insertions and validations; text already present is not cut.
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

    public Object getSIIT_objetoInterno() {
        return this.SIIT_objetoInterno;
    }

    public void setSIIT_objetoInterno(Object SIIT_objetoInterno) {
        this.SIIT_objetoInterno = SIIT_objetoInterno;
    }

    
}
