/*
 * Provides a Swing text field for NCM codes that accepts only digits, up to a maximum length that
 * defaults to 8. All typing and pasting go through the inner document. It rebuilds the whole text
 * on each insertion, overwrites in place once the field is full and cuts the text to the maximum.
 * The focus listener selects all on entry; on exit it restores the colours, marks the field valid
 * and pads with zeros when zero fill is on. isConteudoValido shares the SIIT_valido flag, the
 * tooltip and the colours with that listener, and it accepts only 2 or 8 characters once the
 * length limits pass.
 */
package tellalor.swing.controles;

import java.awt.event.FocusAdapter;
import java.awt.event.FocusEvent;
import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;

import javax.swing.JFormattedTextField;
import javax.swing.text.AttributeSet;
import javax.swing.text.BadLocationException;
import javax.swing.text.PlainDocument;

import tellalor.swing.interfaces.ComponenteSiit;
import tellalor.swing.interfaces.ControleInterface;

public class CampoNCM extends JFormattedTextField implements ControleInterface, ComponenteSiit {

    private boolean SIIT_redimensionarComponente = true;
    private boolean SIIT_redimensionarTextoComponente = true;
    private String SIIT_mensagemErro;
    private boolean SIIT_valido = true;
    private Integer SIIT_valorInicial = null;
    private boolean SIIT_zeroFill = false; // se for true, completa o campo com zero a esquerda
    /**
     * This limit is shared by the document, the zero fill and validation; the value -1 skips the
     * upper-length checks that test for it in insertString and isConteudoValido.
     */
    private Integer SIIT_tamanhoMaximo = 8;
    /**
     * With the default of 2, an empty field fails isConteudoValido; only the value 0 lets an empty
     * field pass.
     */
    private Integer SIIT_tamanhoMinimo = 2;
    private boolean SIIT_enterTransfereFoco = true;
    private boolean SIIT_alteraCorQuandoInvalido = false;
    private boolean SIIT_preenchimentoObrigatorio = false;

    public CampoNCM() {

        this.configuracoes();
    }

    private void configuracoes() {

        // o tamanho máximo do NCM é 8 caracteres
        if (SIIT_tamanhoMaximo > 8) {

            SIIT_tamanhoMaximo = 8;
        }

        // The document is installed before limpar, so the initial value set through setText also
        // passes the digit filter in insertString.
        this.setDocument(new IntegerFieldDocument());
        this.addFocusListener(new IntegerFieldFocusListener()); // muda a cor de fundo quando ganha ou perde o foco de edição
        // enterTAB is an instance field initialized before the constructor body runs, so it is
        // already non-null here.
        this.addKeyListener(enterTAB);

        this.limpar();
    }

    @Override
    public void limpar() {

        this.configuraComponenteValido();

        try {
            this.setConteudo(SIIT_valorInicial);
        } catch (Exception ex) {
            ex.printStackTrace();
        }

    }

    /**
     * Only this overload pads with zeros; the Long and String overloads leave the text exactly as
     * given.
     */
    public void setConteudo(Integer conteudo) {

        if (conteudo != null) {
            this.setConteudo(conteudo.toString());
            this.setZeroFill();
        } else {
            this.setText(null);
        }

    }

    public void setConteudo(Long conteudo) throws Exception {

        if (conteudo != null) {
            this.setConteudo(conteudo.toString());
        } else {
            this.setText(null);
        }

    }

    public void setConteudo(String conteudo) {

        this.setText(conteudo);
    }

    /**
     * Returns the raw text rather than a number, so leading zeros from the zero fill are kept;
     * null means the field is empty.
     */
    public String getConteudo() throws Exception {

        if (this.getText().isEmpty()) {
            return null;
        } else {

            return this.getText();
        }

    }

    /**
     * An empty field counts as 0; eight digits always fit in an int.
     */
    public int getInt() throws Exception {

        if (this.getText().isEmpty()) {
            return 0;
        } else {

            return Integer.parseInt(this.getText());
        }

    }

    public class IntegerFieldDocument extends PlainDocument {

        /**
         * Each accepted insertion replaces the whole content: the new text is built by splicing
         * str into the old text at offs, the document is cleared, the result is inserted at 0 and
         * the caret is put back just after the inserted text.
         */
        @Override
        public void insertString(int offs, String str, AttributeSet attr) throws BadLocationException {

            if (str == null) {
                return;
            }

            // A lone minus sign is always refused, so this field never holds a sign typed by
            // itself.
            if (str.equals("-")) {
                return;
            }

            int caret = offs + str.length();

            String texto = getText(0, getLength()).substring(0, offs) + str + getText(0, getLength()).substring(offs, getLength());

            char c;

            // Every character after the first must be a digit, and the first may only be a digit
            // or '-'; any other character drops the whole insertion.
            for (int i = 0; i < str.length(); i++) {

                c = str.charAt(i);

                if (!Character.isDigit(c)) {

                    if (i != 0) {
                        return;
                    }

                    if (c != '-') {
                        return;
                    }
                }

            }

            // SE O TAMANHO ATUAL DO CAMPO ATINGIU O TAMANHO MÁXIMO
            if (getLength() == SIIT_tamanhoMaximo) {

                // SE A POSIÇÃO AONDE SERÁ INSERIDO O NOVO CARACTERE FOR IGUAL OU MAIOR AO TAMANHO MÁXIMO, APENAS NÃO ADICIONA O CARACTERE E SAI DA FUNÇÃO
                if (offs >= SIIT_tamanhoMaximo) {
                    return;
                }

                // REMONTA A STRING SUBSTITUINDO O CARACTERE DA POSIÇÃO DE INSERÇÃO
                texto = getText(0, getLength()).substring(0, offs) + str + getText(0, getLength()).substring(offs + 1, getLength());

            }

            // By this point texto holds the final content; in a full field of 8, text 12345678
            // with 9 typed at offset 2 becomes 12945678, with the caret at 3.
            super.remove(0, getLength());

            // The caret can overshoot only after an overwrite, where the text did not grow by the
            // length of str.
            if (caret > texto.length()) {

                caret = texto.length();
            }

            // VERIFICA SE O TAMANHO DA 'texto' É IGUAL OU MAIOR QUE O TAMANHO MÁXIMO PERMITIDO PARA O CAMPO
            if (SIIT_tamanhoMaximo != -1 && texto.length() >= SIIT_tamanhoMaximo) {

                if (caret > SIIT_tamanhoMaximo) {
                    caret = SIIT_tamanhoMaximo;
                }

                // After the remove above, getLength() is 0, so this keeps the first
                // SIIT_tamanhoMaximo characters: 1234567 with 999 pasted at offset 7 becomes
                // 12345679, with the caret clamped from 10 to 8.
                texto = texto.substring(0, SIIT_tamanhoMaximo - this.getLength());
                super.insertString(0, texto, attr);

                CampoNCM.this.setCaretPosition(caret); // esta linha tem que estar aqui para a barra de entreda voltar para onde estava
                return;
            }

            super.insertString(0, texto, attr);
            CampoNCM.this.setCaretPosition(caret); // esta linha tem que estar aqui para a barra de entreda voltar para onde estava
        }
    }

    private final class IntegerFieldFocusListener extends FocusAdapter {

        @Override
        public void focusGained(FocusEvent e) {

            // The focus colours apply when colour changes are enabled or when the last validation
            // failed.
            if (SIIT_alteraCorQuandoInvalido || !SIIT_valido) {

                CampoNCM.this.setBackground(Configuracoes.corFundoComponenteTextoComFoco);
                CampoNCM.this.setForeground(Configuracoes.corTextoComponenteTextoComFoco);
            }

            // Selecting everything makes the next keystroke replace the whole value.
            CampoNCM.this.selectAll();
        }

        @Override
        public void focusLost(FocusEvent e) {

            if (SIIT_alteraCorQuandoInvalido || !SIIT_valido) {
                CampoNCM.this.setBackground(Configuracoes.corFundoComponenteTexto);
                CampoNCM.this.setForeground(Configuracoes.corTextoComponenteTexto);
                // Losing focus clears the invalid state without running validation again; only the
                // tooltip keeps the last message.
                SIIT_valido = true;
            }

            // Padding runs on exit, after editing, so the zeros do not get in the way while
            // typing.
            CampoNCM.this.setZeroFill();
        }
    }

    /**
     * When zero fill is on and the field is not empty, this pads with zeros on the left up to
     * SIIT_tamanhoMaximo; with a maximum of 8, 84 becomes 00000084.
     */
    private void setZeroFill() {

        try {

            if (!SIIT_zeroFill) {
                return;
            }

            if (this.getConteudo() != null) {

                // A text already at or past the maximum gives zero or fewer zeros, so the loop
                // does not run.
                int zeros = SIIT_tamanhoMaximo - this.getText().length();

                for (int i = 0; i < zeros; i++) {
                    this.setText("0" + this.getText());
                }

            }

        } catch (Exception ex) {
            ex.printStackTrace();
        }

    }

    private KeyAdapter enterTAB = new KeyAdapter() {
        @Override
        public void keyPressed(KeyEvent e) {

            // se pressionado ENTER e o comportamento ENTER_COMO_TAB estiver ativo
            if (e.getKeyCode() == KeyEvent.VK_ENTER && SIIT_enterTransfereFoco) {
                CampoNCM.this.transferFocus();
            }
        }
    };

    /**
     * The checks run in order: empty, too long, too short, then the NCM rule. Each failure stores
     * its message in SIIT_mensagemErro, shows it as the tooltip and clears SIIT_valido.
     */
    public boolean isConteudoValido() throws Exception {

        this.configuraComponenteValido();

        String texto = "";
        String numero = this.getConteudo();

        if (numero == null) {

            if (SIIT_tamanhoMinimo == 0) {
                return true;
            }

            SIIT_mensagemErro = "O campo é de preenchimento obrigatório.";

            this.configuraComponenteInvalido();
            return false;
        }

        texto = this.getText();

        // verifica o tamanho do texto no campo
        if (SIIT_tamanhoMaximo != -1 && texto.length() > SIIT_tamanhoMaximo) {

            SIIT_mensagemErro = "O texto extrapolou o tamanho máximo permitido: Tamanho máximo = " + SIIT_tamanhoMaximo;

            this.configuraComponenteInvalido();
            return false;
        }

        // se o tamanho mínimo para o campo foi fixado em um valor maior que 0
        // então verifica se o campo foi preenchido e se a quantidade de valores é maior que o tamanho mínimo
        if (SIIT_tamanhoMinimo > 0) {

            if (texto.length() < SIIT_tamanhoMinimo) {

                SIIT_mensagemErro = "O campo é de preenchimento obrigatório.";

                this.configuraComponenteInvalido();
                return false;
            }

        }

        // REGRAS PRÓPRIAS DO CAMPO

        if (!(texto.length() == 2 || texto.length() == 8)) {

            // With the defaults, 1 fails the minimum-length check earlier, while 123 passes it but
            // fails here, since only 2 or 8 characters are accepted.
            SIIT_mensagemErro = "O valor informado no campo está inválido.";

            this.configuraComponenteInvalido();
            return false;

        }

        // Reaching this point means the field holds 2 or 8 digits within the limits.
        return true;
    }

    private boolean configuraComponenteValido() {

        // Clearing the tooltip removes any message left by an earlier failed validation.
        this.setToolTipText(null);

        if (SIIT_alteraCorQuandoInvalido) {

            this.setBackground(Configuracoes.corFundoComponenteTexto);
            this.setForeground(Configuracoes.corTextoComponenteTexto);
        }

        // The assignment also returns true, so callers can use the result directly.
        return this.SIIT_valido = true;
    }

    private boolean configuraComponenteInvalido() {

        // The tooltip shows the message just stored in SIIT_mensagemErro by isConteudoValido.
        this.setToolTipText(SIIT_mensagemErro);

        if (SIIT_alteraCorQuandoInvalido) {

            this.setBackground(Configuracoes.corFundoComponenteTextoDadoInvalido);
            this.setForeground(Configuracoes.corTextoComponenteTextoDadoInvalido);
        }

        return this.SIIT_valido = false;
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

    public Integer getSIIT_valorInicial() {
        return SIIT_valorInicial;
    }

    public void setSIIT_valorInicial(Integer SIIT_valorInicial) {
        this.SIIT_valorInicial = SIIT_valorInicial;
    }

    public boolean isSIIT_zeroFill() {
        return SIIT_zeroFill;
    }

    public void setSIIT_zeroFill(boolean SIIT_zeroFill) {
        this.SIIT_zeroFill = SIIT_zeroFill;
    }

    public Integer getSIIT_tamanhoMaximo() {
        return SIIT_tamanhoMaximo;
    }

    /**
     * A null value, or one outside 1 to 9, is replaced by 9 instead of being rejected;
     * isConteudoValido still requires exactly 2 or 8 characters whatever limit is set.
     */
    public void setSIIT_tamanhoMaximo(Integer SIIT_tamanhoMaximo) {

        // um NCM poderá possuir tamnho mínimo de 1 e máximo de 9
        if (SIIT_tamanhoMaximo == null || SIIT_tamanhoMaximo < 1 || SIIT_tamanhoMaximo > 9) {
            this.SIIT_tamanhoMaximo = 9;
            return;
        }

        this.SIIT_tamanhoMaximo = SIIT_tamanhoMaximo;
    }

    public Integer getSIIT_tamanhoMinimo() {
        return SIIT_tamanhoMinimo;
    }

    public void setSIIT_tamanhoMinimo(Integer SIIT_tamanhoMinimo) {
        // The minimum is stored as given, with no range check.
        this.SIIT_tamanhoMinimo = SIIT_tamanhoMinimo;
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
