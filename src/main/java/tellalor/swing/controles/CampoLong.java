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

/**
 * Text field that accepts only digits, with an optional leading minus sign. The text is capped at
 * SIIT_tamanhoMaximo characters and, when zero fill is on, padded with zeros on the left.
 */
public class CampoLong extends JFormattedTextField implements ControleInterface, ComponenteSiit {

    private boolean SIIT_redimensionarComponente = true;
    private boolean SIIT_redimensionarTextoComponente = true;
    private String SIIT_mensagemErro;
    private boolean SIIT_valido = true;
    private Integer SIIT_valorInicial = null;
    /**
     * When false, isConteudoValido rejects a content of exactly 0.
     */
    private boolean SIIT_aceitaZero = true; // não aceitar zero é um bom valor para campos destinados a números sequênciais
    private boolean SIIT_zeroFill = false; // se for true, completa o campo com zero a esquerda
    /**
     * The default of 9 digits keeps every accepted value within int range: 999999999 is below
     * 2147483647, so getInt can parse it. The value -1 turns off the length checks in insertString
     * and isConteudoValido.
     */
    private Integer SIIT_tamanhoMaximo = 9;
    /**
     * When this is 0, isConteudoValido accepts an empty field.
     */
    private Integer SIIT_tamanhoMinimo = 1;
    private boolean SIIT_enterTransfereFoco = true;
    private boolean SIIT_alteraCorQuandoInvalido = false;
    private boolean SIIT_preenchimentoObrigatorio = false;
    private boolean SIIT_unsigned = false;

    public CampoLong() {

        this.configuracoes();
    }

    private void configuracoes() {

        // The document has to be installed before limpar, so that the initial value passes through
        // the same filter as typed input.
        this.setDocument(new IntegerFieldDocument());
        this.addFocusListener(new IntegerFieldFocusListener()); // muda a cor de fundo quando ganha ou perde o foco de edição
        this.addKeyListener(enterTAB);

        // Leaves the field valid and holding SIIT_valorInicial. Since configuracoes runs inside
        // the constructor, this uses the field defaults, not values set later through the setters.
        this.limpar();
    }

    @Override
    public void limpar() {

        // Clears the tooltip and colours before the initial value is written.
        this.configuraComponenteValido();

        try {
            this.setConteudo(SIIT_valorInicial);
        } catch (Exception ex) {
            ex.printStackTrace();
        }

    }

    /**
     * Only this overload applies zero fill. The Long and String overloads store the text exactly
     * as it is.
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
     * Returns null for an empty field. A text such as "-" alone makes Long.parseLong throw
     * NumberFormatException.
     */
    public Long getConteudo() throws Exception {

        if (this.getText().isEmpty()) {
            return null;
        } else {

            return Long.parseLong(this.getText());
        }

    }

    /**
     * Returns 0 for an empty field, so here an empty field and zero cannot be told apart.
     */
    public int getInt() throws Exception {

        if (this.getText().isEmpty()) {
            return 0;
        } else {

            return Integer.parseInt(this.getText());
        }

    }

    /**
     * Filter that rebuilds the whole text on every insertion. This lets it overwrite characters
     * once the field is full and truncate pasted text to the maximum length.
     */
    public class IntegerFieldDocument extends PlainDocument {

        @Override
        public void insertString(int offs, String str, AttributeSet attr) throws BadLocationException {

            if (str == null) {
                return;
            }
            
            // A lone "-" is rejected when the field is unsigned or when it is not typed at
            // position 0.
            if (str.equals("-")  && (SIIT_unsigned || offs > 0)) {
                return;
            }

            // Caret target is just after the inserted text. It is clamped further down if the text
            // gets shortened.
            int caret = offs + str.length();

            String texto = getText(0, getLength()).substring(0, offs) + str + getText(0, getLength()).substring(offs, getLength());

            char c;

            // Only the first character of the inserted string may be a non-digit, and then only
            // '-' at offset 0 of a signed field. Any other character discards the whole insertion.
            for (int i = 0; i < str.length(); i++) {

                c = str.charAt(i);

                if (!Character.isDigit(c)) {

                    if (i != 0 || SIIT_unsigned || offs > 0) {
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
                    // When the field is full, the insertion replaces the character at offs instead
                    // of growing the text. Example with maximum 9: "123456789" with "0" inserted
                    // at 2 becomes "120456789".
                    return;
                }

                // REMONTA A STRING SUBSTITUINDO O CARACTERE DA POSIÇÃO DE INSERÇÃO
                texto = getText(0, getLength()).substring(0, offs) + str + getText(0, getLength()).substring(offs + 1, getLength());

            }

            // From here on getLength() is 0, so the substring below keeps the first
            // SIIT_tamanhoMaximo characters.
            super.remove(0, getLength());

            if (caret > texto.length()) {

                caret = texto.length();
            }

            // VERIFICA SE O TAMANHO DA 'texto' É IGUAL OU MAIOR QUE O TAMANHO MÁXIMO PERMITIDO PARA O CAMPO
            if (SIIT_tamanhoMaximo != -1 && texto.length() >= SIIT_tamanhoMaximo) {

                if (caret > SIIT_tamanhoMaximo) {
                    caret = SIIT_tamanhoMaximo;
                }

                // Example with maximum 9: pasting "12345678901" leaves "123456789".
                texto = texto.substring(0, SIIT_tamanhoMaximo - this.getLength());
                super.insertString(0, texto, attr);

                // The caret has to be set after the insert, because replacing the whole text moves
                // it.
                CampoLong.this.setCaretPosition(caret); // esta linha tem que estar aqui para a barra de entreda voltar para onde estava
                return;
            }

            super.insertString(0, texto, attr);
            CampoLong.this.setCaretPosition(caret); // esta linha tem que estar aqui para a barra de entreda voltar para onde estava
        }
    }

    private final class IntegerFieldFocusListener extends FocusAdapter {

        @Override
        public void focusGained(FocusEvent e) {

            // Focus colours are applied when colour changes are enabled, or when the field is
            // currently marked invalid.
            if (SIIT_alteraCorQuandoInvalido || !SIIT_valido) {

                CampoLong.this.setBackground(Configuracoes.corFundoComponenteTextoComFoco);
                CampoLong.this.setForeground(Configuracoes.corTextoComponenteTextoComFoco);
            }

            CampoLong.this.selectAll();
        }

        @Override
        public void focusLost(FocusEvent e) {

            if (SIIT_alteraCorQuandoInvalido || !SIIT_valido) {
                CampoLong.this.setBackground(Configuracoes.corFundoComponenteTexto);
                CampoLong.this.setForeground(Configuracoes.corTextoComponenteTexto);
                // Leaving the field clears the invalid flag, so the invalid look lasts only until
                // focus moves away.
                SIIT_valido = true;
            }

            // Pads on every focus loss, so typed values end up padded as well.
            CampoLong.this.setZeroFill();
        }
    }

    /**
     * Pads with zeros on the left up to SIIT_tamanhoMaximo, only when zero fill is on and the
     * field is not empty. Example with maximum 9: "42" becomes "000000042". A negative value gets
     * the zeros after its sign.
     */
    private void setZeroFill() {

        try {

            if (!SIIT_zeroFill) {
                return;
            }

            if (this.getConteudo() != null) {

                int zeros = SIIT_tamanhoMaximo - this.getText().length();

                for (int i = 0; i < zeros; i++) {
                    this.setText(this.getText().startsWith("-") ? "-0" + this.getText().substring(1) : "0" + this.getText());
                }

            }

        } catch (Exception ex) {
            ex.printStackTrace();
        }

    }

    /**
     * When enabled, Enter moves focus to the next component, as Tab does.
     */
    private KeyAdapter enterTAB = new KeyAdapter() {
        @Override
        public void keyPressed(KeyEvent e) {

            // se pressionado ENTER e o comportamento ENTER_COMO_TAB estiver ativo
            if (e.getKeyCode() == KeyEvent.VK_ENTER && SIIT_enterTransfereFoco) {
                CampoLong.this.transferFocus();
            }
        }
    };

    /**
     * Checks, in order: empty, maximum length, minimum length, then the sign of the value. The
     * first failure sets the tooltip message and the invalid look.
     */
    public boolean isConteudoValido() throws Exception {

        // Resets the valid state first, so a field that failed earlier can pass now.
        this.configuraComponenteValido();

        String texto = "";
        if (this.getText().equals("-")) {
            SIIT_mensagemErro = "O campo é de preenchimento obrigatório.";
            this.configuraComponenteInvalido();
            return false;
        }
        Long numero = this.getConteudo();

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

        // verifica se está permitido o valor zero
        if (this.getConteudo() == 0) {

            if (SIIT_aceitaZero) {
                return true;
            }

        } else {

            if (this.getConteudo() > 0) {

                return true;
            }

        }

        SIIT_mensagemErro = "O campo é de preenchimento obrigatório.";

        this.configuraComponenteInvalido();
        return false;
    }

    /**
     * An empty field is treated as a starting point, so the result is just value. With an existing
     * value, the Long overload is used, which does not apply zero fill.
     */
    public void soma(Integer value) throws Exception {

        this.verificaTamanho((this.getConteudo() == null ? 0L : this.getConteudo()) + value);

        if (this.getConteudo() == null) {

            this.setConteudo(value);

        } else {

            this.setConteudo(this.getConteudo() + value);

        }

    }

    /**
     * An empty field gives the negation of value. Example: subtracting 5 from an empty field gives
     * -5.
     */
    public void subtrai(Integer value) throws Exception {

        this.verificaTamanho((this.getConteudo() == null ? 0L : this.getConteudo()) - value);

        if (this.getConteudo() == null) {

            this.setConteudo(0 - value);

        } else {

            this.setConteudo(this.getConteudo() - value);

        }

    }

    /**
     * Refuses a result of soma or subtrai that the field can't hold whole, as the document would
     * keep only its leading digits.
     */
    private void verificaTamanho(long resultado) throws Exception {

        if (SIIT_tamanhoMaximo != -1 && String.valueOf(resultado).length() > SIIT_tamanhoMaximo) {

            throw new Exception("O texto extrapolou o tamanho máximo permitido: Tamanho máximo = " + SIIT_tamanhoMaximo);

        }

    }

    private boolean configuraComponenteValido() {

        this.setToolTipText(null);

        if (SIIT_alteraCorQuandoInvalido) {

            this.setBackground(Configuracoes.corFundoComponenteTexto);
            this.setForeground(Configuracoes.corTextoComponenteTexto);
        }

        // Returns the new state, which is always true.
        return this.SIIT_valido = true;
    }

    private boolean configuraComponenteInvalido() {

        this.setToolTipText(SIIT_mensagemErro);

        if (SIIT_alteraCorQuandoInvalido) {

            this.setBackground(Configuracoes.corFundoComponenteTextoDadoInvalido);
            this.setForeground(Configuracoes.corTextoComponenteTextoDadoInvalido);
        }

        // Always returns false, so callers can write return configuraComponenteInvalido().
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

    public boolean isSIIT_aceitaZero() {
        return SIIT_aceitaZero;
    }

    public void setSIIT_aceitaZero(boolean SIIT_aceitaZero) {
        this.SIIT_aceitaZero = SIIT_aceitaZero;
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

    public void setSIIT_tamanhoMaximo(Integer SIIT_tamanhoMaximo) {
        this.SIIT_tamanhoMaximo = SIIT_tamanhoMaximo;
    }

    public Integer getSIIT_tamanhoMinimo() {
        return SIIT_tamanhoMinimo;
    }

    public void setSIIT_tamanhoMinimo(Integer SIIT_tamanhoMinimo) {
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

    public boolean isSIIT_unsigned() {
        return SIIT_unsigned;
    }

    public void setSIIT_unsigned(boolean SIIT_unsigned) {
        this.SIIT_unsigned = SIIT_unsigned;
    }
    
    
}
