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

public class CampoIE extends JTextField implements ControleInterface, ComponenteSiit {

    private boolean SIIT_redimensionarComponente = true;
    private boolean SIIT_redimensionarTextoComponente = true;
    private boolean SIIT_formataTexto = true;

    private String SIIT_mensageErro;
    private boolean SIIT_valido = true;
    private String SIIT_textoPadrao; //Texto que fica no controle quando limpa.
    private Integer SIIT_tamanhoMaximoTexto = 60;
    private Integer SIIT_tamanhoMinimoTexto = 2;
    private boolean SIIT_enterTransfereFoco = true;
    private boolean SIIT_alteraCorQuandoInvalido = true; //Indica se o controle deve alterar suas cores quando o dado informado está inválido segundo as validacoes do controle.
    private boolean SIIT_preenchimentoObrigatorio = false;
    private Object SIIT_objetoInterno;
    private String SIIT_patternValidacao;

    public CampoIE() {
        configuracoes();
    }

    private void configuracoes() {
        if (SIIT_formataTexto) {
            // The formatting document is installed only when SIIT_formataTexto is true. The field
            // default is true, so a new control always starts with TextFieldDocument.
            // setSIIT_formataTexto swaps the document later.
            setDocument(new TextFieldDocument());
        }
        addFocusListener(new TextFieldFocusListener());
        addKeyListener(KL_enterTransfereFoco);
        // limpar runs last so the default text goes through the document just installed and the
        // colours start in the valid state.
        limpar();
    }

    /**Volta o texto do controle para o texto padrao, descarta o objeto interno e marca o controle como valido.
     *
     */
    @Override
    public void limpar() {
        // SIIT_textoPadrao is null until set, so a new control starts with empty text.
        setText(SIIT_textoPadrao);
        SIIT_objetoInterno = null;
        configuraComponenteValido();
    }

    /**Atualiza o texto do controle com o valor enviado.
     *
     * @param conteudo
     * @throws Exception
     */
    public void setConteudo(String conteudo) throws Exception {
        setText(conteudo);
    }

    /**
     * @return O texto do controle, ou null se estiver vazio.
     * @throws Exception
     */
    public String getConteudo() throws Exception {

        // Empty text is reported as null, so callers cannot tell a cleared field from one with no
        // default text.
        return (getText() != null && !getText().isEmpty()) ? getText() : null;
    }

    /**
     * Document específico para o controle de fomatacao de texto campo. Regras
     * implementadas: Formata o texto com Textos.formataTextoUTF8 e, se o
     * controle tiver o tamanho maximo de texto definido e o texto ja estiver
     * nesse tamanho, substitui o caracter na posicao digitada.
     *
     *
     */
    private class TextFieldDocument extends PlainDocument {

        @Override
        public void insertString(int offs,
                String str, AttributeSet attr)
                throws BadLocationException {
            if (str == null) {
                return;
            }

            int caret = offs + str.length(); //Posicao do caret apos a insercao.
            // Splice the new text into the current contents at offs, so the formatting below sees
            // the whole value and not only the typed fragment.
            String texto = getText(0, getLength()).substring(0, offs) + str + getText(0, getLength()).substring(offs, getLength());

            //Testa se o texto atual ja esta no tamanho maximo permitido.
            if (SIIT_tamanhoMaximoTexto != null && getLength() == SIIT_tamanhoMaximoTexto) {
                //Não pode continuar digitando pois ja estoura o tamanho maximo de caracteres.
                if (offs >= SIIT_tamanhoMaximoTexto) {
                    // Typing at the end of a full field is dropped, so the length cannot exceed
                    // the maximum.
                    return;
                }

                //Substitui o caracter na posicao digitada.
                texto = getText(0, getLength()).substring(0, offs) + str + getText(0, getLength()).substring(offs + 1, getLength());
            }

            // The whole contents are removed and then reinserted as one string from offset 0,
            // because formataTextoUTF8 may change characters anywhere in the text. From this point
            // getLength() is 0.
            super.remove(0, getLength());
            try {
                // If formatting throws, the exception is only printed and the unformatted text is
                // reinserted, so typing is never blocked by a formatting failure.
                texto = Textos.formataTextoUTF8(texto);
            } catch (Exception e) {
                try {
                    e.printStackTrace();
                } catch (Exception e1) {
                    JOptionPane.showMessageDialog(null, e1.getMessage(), getClass().getName(), JOptionPane.ERROR_MESSAGE);
                }
            }

            //Se o caret foi posicionado alem do ultimo caracter, reposiciona no ultimo caracter.
            if (caret > texto.length()) {
                caret = texto.length();
            }

            if (SIIT_tamanhoMaximoTexto != null && texto.length() >= SIIT_tamanhoMaximoTexto) {//Extrapolou o tamanho maximo permitido.
                if (SIIT_tamanhoMaximoTexto != null && caret > SIIT_tamanhoMaximoTexto) {
                    caret = SIIT_tamanhoMaximoTexto;
                }
                // getLength() is 0 here after the remove above, so this keeps the first
                // SIIT_tamanhoMaximoTexto characters. With a maximum of 60 and a 65-character
                // paste, only characters 0 to 59 are kept and the caret is limited to 60.
                texto = texto.substring(0, SIIT_tamanhoMaximoTexto - getLength());
                super.insertString(0, texto, attr);
                setCaretPosition(caret);
                return;
            }
            super.insertString(0, texto, attr);
            setCaretPosition(caret);

        }
    }

    private final class TextFieldFocusListener extends FocusAdapter {

        @Override
        public void focusGained(FocusEvent e) {
            // The focus colours are applied when colour changes are enabled or when the content is
            // currently invalid.
            if (SIIT_alteraCorQuandoInvalido || !SIIT_valido) {
                setBackground(Configuracoes.corFundoComponenteTextoComFoco);
                setForeground(Configuracoes.corTextoComponenteTextoComFoco);
            }
        }

        @Override
        public void focusLost(FocusEvent e) {
            // Trimming on focus loss comes before validation, so leading or trailing spaces are
            // removed before the blank-space rule can reject them.
            setText(getText().trim());
            try {
                isConteudoValido();
            } catch (Exception ev) {
                try {
                    ev.printStackTrace();
                } catch (Exception ev1) {
                    JOptionPane.showMessageDialog(null, ev1.getMessage(), getClass().getName(), JOptionPane.ERROR_MESSAGE);
                }
            }
        }
    }

    /**
     * KeyListener que efetua a transferencia de foco para o proxima controle do
     * TAB quando o botao enter é pressionado.
     */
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

    //******************************************************************************
    //************************** METODOS ADICIONAIS ********************************
    //******************************************************************************
    /**
     * Verifica se o conteudo do controle é válido de acordo com as configuracoes
     * utilizadas na classe.
     *
     * @return True se o conteudo for válido.
     * @throws Exception
     */
    public boolean isConteudoValido() throws Exception {
        //Pega o tamanho do conteudo do controle.
        int tamanhoTexto = getTamanhoTexto();

        // An empty field fails here only when filling it is mandatory. Otherwise it still goes on
        // to the minimum-length check.
        if (tamanhoTexto == 0 && SIIT_preenchimentoObrigatorio) {
            SIIT_mensageErro = "O campo é de preenchimento obrigatório.";
            return configuraComponenteInvalido();
        }

        // The minimum length applies only to non-empty text; an empty field is handled by the
        // mandatory rule above.
        if (SIIT_tamanhoMinimoTexto != null && tamanhoTexto > 0 && tamanhoTexto < SIIT_tamanhoMinimoTexto) {
            SIIT_mensageErro = "O texto não atende ao tamanho mínimo requerido: Tamanho mínimo = ".concat(SIIT_tamanhoMinimoTexto.toString());
            return configuraComponenteInvalido();
        }

        // A maximum of 0 or less disables this check, even though the document still truncates
        // with it.
        if ((SIIT_tamanhoMaximoTexto != null && SIIT_tamanhoMaximoTexto > 0) && tamanhoTexto > SIIT_tamanhoMaximoTexto) {
            SIIT_mensageErro = "O texto extrapolou o tamanho máximo permitido: Tamanho máximo = ".concat(SIIT_tamanhoMaximoTexto.toString());
            return configuraComponenteInvalido();
        }

        if (tamanhoTexto > 0) {
            if (getText().charAt(0) == ' ' || getText().charAt(tamanhoTexto - 1) == ' ') {
                SIIT_mensageErro = "Não pode conter espacos em branco no início ou final do texto.";
                return configuraComponenteInvalido();
            }

            // This check only runs for text with at least one character, so a single space reaches
            // the rule above and never this one.
            if (getText().intern().contains("  ")) {
                SIIT_mensageErro = "O texto não pode conter espaços duplos.";
                return configuraComponenteInvalido();
            }
        }

        //Efetua a validacao por Regex.
        if (SIIT_patternValidacao != null && tamanhoTexto > 0) {
            // The pattern is compiled on every validation call. It must match the entire text,
            // since matches() is used and not find().
            Pattern p = Pattern.compile(SIIT_patternValidacao);
            Matcher m = p.matcher(getText());
            if (m.matches()) {
                return configuraComponenteValido();
            } else {
                SIIT_mensageErro = "O valor informado no campo está inválido.";
                return configuraComponenteInvalido();
            }
        }
        return configuraComponenteValido();
    }

    public int getTamanhoTexto() {
        return getText().length();
    }

    /**
     * Resets the tooltip and colours and sets SIIT_valido to true. It is also used by limpar,
     * which skips validation.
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
     * The caller must set SIIT_mensageErro first, because it becomes the tooltip that explains the
     * failure.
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

// <editor-fold defaultstate="collapsed" desc="Gets e Sets">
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

    public void setSIIT_formataTexto(boolean SIIT_formataTexto) {
        this.SIIT_formataTexto = SIIT_formataTexto;
        if (SIIT_formataTexto) {
            setDocument(new TextFieldDocument());

        } else {
            // Turning formatting off installs a new empty document, so the current text is
            // discarded.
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

    public void setSIIT_valido(boolean SIIT_valido) {
        this.SIIT_valido = SIIT_valido;
    }

    public String getSIIT_textoPadrao() {
        return SIIT_textoPadrao;
    }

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

    public void setSIIT_objetoInterno(Object SIIT_objetoInterno) {
        this.SIIT_objetoInterno = SIIT_objetoInterno;
    }

    public String getSIIT_patternValidacao() {
        return SIIT_patternValidacao;
    }

    public void setSIIT_patternValidacao(String SIIT_patternValidacao) {
        this.SIIT_patternValidacao = SIIT_patternValidacao;
    }
// </editor-fold>

}
