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
import tellalor.utilitarios.Validador;

/**
 * Classe de um campo específico para o preenchimento de placa de veículo.<br>
 *         Exemplo:
 *         <ul>
 *         <li><b>ABC-1234</b>.</li>
 *         </ul>
 * 
 */
public class CampoPlacaVeiculo extends JFormattedTextField implements ControleInterface, ComponenteSiit {
    /**
     * Atributo para configurar um atributo com valor null.
     */
    private static final SimpleAttributeSet nullAttribute = new SimpleAttributeSet();

    /**
     * Atributo para “marcar” se o componente pode ser redimensionado pelo &quot;Fabricador de
     * Componentes&quot;.
     */
    private boolean SIIT_redimensionarComponente = true;

    /**
     * Atributo para “marcar” se o texto do componente pode ser redimensionado pelo
     * &quot;Fabricador de Componentes&quot;.
     */
    private boolean SIIT_redimensionarTextoComponente = true;

    /**
     * Atributo para informar a mensagem de erro em tempo de execução.
     */
    private String SIIT_mensageErro;

    /**
     * Atributo para informar se o conteudo atual no compotente é válido ou não.
     */
    private boolean SIIT_valido = true;

    /**
     * Atributo para informar o texto padrão e exibição em tempo de execução.
     */
    private String SIIT_textoPadrao;

    /**
     * Atributo para “marcar” se componente tranfere focoa com ENTER.
     */
    private boolean SIIT_enterTransfereFoco = true;

    /**
     * Atributo para “marcar” se a cor do componente deverá ser alterada quando preenchido de modo
     * inválido.
     */
    private boolean SIIT_alteraCorQuandoInvalido = true;

    /**
     * Atributo para “marcar” o preenchimento como obrigatório.
     */
    private boolean SIIT_preenchimentoObrigatorio = false;

    /**
     * MÉTODO CONSTRUTOR da classe.<br>
     * <br>
     * <b>Assinatura</b><br>
     * public CampoPlacaVeiculo()
     * 
     * <br>
     * <br>
     * <b>Utilização</b><br>
     * 
     * <pre>
     * 
     * campoPlaca = new CampoPlacaVeiculo();
     * </pre>
     */
    public CampoPlacaVeiculo() {
        // Setup is done here: the masking document, the focus and ENTER listeners, and a cleared
        // initial state.
        configuracoes();
    }

    /**
     * Método para configurar os principais atributos do campo de preenchimento de placa da classe.
     * Este método, apesar de também poder ser utilizado a qualquer momento da vida útil do campo,
     * geralmente é executado uma única vez durante o ciclo de vida de um componente.<br>
     * <br>
     * <b>Assinatura</b><br>
     * private void configuracoes()
     * 
     * <br>
     * <br>
     * <b>Utilização</b><br>
     * 
     * <pre>
     * 
     * configuracoes();
     * </pre>
     */
    private void configuracoes() {
        // Cria um documento para a conversão da entrada do usuário de
        // acordo com o padrão estabelecido para o tipo de informação,
        // além de correção de outras validações especificas.
        setDocument(new PlacaDocument());

        // Adiciona um foca listener para o controle dos comportamentos
        // do componente nos instantes em que ele ganha ou perde foco.
        addFocusListener(new TelefoneFocusListener());

        // Adiciona um key listener para configuração do comportamento no enter.
        addKeyListener(this.KL_enterTransfereFoco);

        // Colocando o campo em sua configuração default, garantindo que
        // ele estará inicialmente limpo e em seu estado padrão.
        limpar();
    }

    /**
     * {@inheritDoc}
     * 
     * <br>
     * <b>Assinatura</b><br>
     * public void limpar()
     * 
     * <br>
     * <br>
     * <b>Utilização</b><br>
     * 
     * <pre>
     * 
     * campoPlaca.limpar();
     * </pre>
     */
    @Override
    public void limpar() {
        // setText(null) removes the whole text, which takes the direct full-removal path in
        // PlacaDocument.remove.
        setText(null);
    }

    /**
     * Método para configurar o conteúdo do campo. Todos os filtros que forem aplicados pela máscara
     * será executado, não podendo configurar conteudo que não seja devidamente configurado para ser
     * exibido pelo mesmo.<br>
     * Esse filtro é definido em û setConteudo().<br>
     * <br>
     * <b>Assinatura</b><br>
     * public void setConteudo(String conteudo)
     * 
     * <br>
     * <br>
     * <b>Utilização</b><br>
     * 
     * <pre>
     * 
     * try {
     * campoPlaca.setConteudo( entidade.getCodigoPlaca() );
     * } catch (Exception e) {
     * SiitExcecao se = new SiitExcecao(TIPO_EXCECAO, e);
     * se.exibirExcecao();
     * 
     * }
     * </pre>
     * 
     * @param conteudo
     *            {@link String} com o conteúdo a ser exibido no campo.
     * @throws Exception
     *             Caso o parâmetro defina um conteudo inválido para o campo.
     */
    public void setConteudo(String conteudo) throws Exception {
        // The text passes through PlacaDocument, so invalid characters are filtered and the hyphen
        // is added. "abc1234" is shown as "ABC-1234".
        setText(conteudo);
    }

    /**
     * Método para recuperar o conteúdo exibido no campo. A máscara de edição será aplicada e o
     * conteudo somente recuperar os valores não mascarados.<br>
     * <br>
     * <b>Assinatura</b><br>
     * public String getConteudo()
     * 
     * <br>
     * <br>
     * <b>Utilização</b><br>
     * 
     * <pre>
     * 
     * try {
     * entidade.setCodigoPlaca( campoPlaca.getConteudo() );
     * } catch (Exception e) {
     * SiitExcecao se = new SiitExcecao(TIPO_EXCECAO, e);
     * se.exibirExcecao();
     * 
     * }
     * </pre>
     * 
     * @return {@link String} Se houver conteúdo de retorno ou null (zero) se não houver conteudo no
     *         campo.
     * @throws Exception
     *             Caso a classe defina um conteudo invalido durante a recuperação.
     */
    public String getConteudo() throws Exception {
        // Retornando conteúdo sem qualquer máscara aplicada.
        return (this.getText() != null && !this.getText().isEmpty()) ? this.getText().replaceAll("[-]", "") : null;
    }

    /**
     * Classe para inclusão das validações voltadas para as regras de negócio necessárias para a
     * entrada dos dados conforme a máscara definida para o tipo de informação que esta sendo
     * manipulada.
     */
    private class PlacaDocument extends PlainDocument {
        /*
         * (non-Javadoc)
         * 
         * @see
         * javax.swing.text.Document#insertString(int,
         * java.lang.String, javax.swing.text.AttributeSet)
         */
        @Override
        public void insertString(int offs, String str, AttributeSet atributos) throws BadLocationException {
            // limpando string de caracteres especiais
            str = str.replaceAll("[-]", "");

            // Ajustando a posição ao tamanho atual do texto, que pode ter
            // diminuído após a remoção da máscara.
            if (offs > this.getLength()) {
                offs = this.getLength();
            }

            // Pegando a posição do caret para depois posicionamento
            // individualizado quando necessário.
            int caret = -1;
            // Typing at the end leaves caret at -1, so insertCharacter puts the caret at the end
            // of the remasked text; an edit in the middle puts it one past the edited position.
            if (offs != this.getLength()) {
                caret = offs + 1;
            }

            // Obtendo atual conteudo do campo.
            String texto = getText(0, this.getLength());
            // The whole field is rebuilt on every keystroke: the current text and the new input go
            // to insertCharacter, which clears the document and writes the remasked result.
            insertCharacter(offs, texto, str, atributos, caret, false);
        }

        /**
         * Método para reaplicar a máscara de placa ao texto do campo, inserindo ou substituindo o
         * conteúdo na posição informada e reposicionando o caret.
         */
        private void insertCharacter(int offs, String texto, String str, AttributeSet atributos, int caret,
                boolean removendo) throws BadLocationException {
            // This method is shared by typing, selection deletion and single-character deletion.
            // It always clears the document and writes the result with the hyphen rebuilt, so the
            // document never keeps text that skipped this path, except a removal of the whole
            // text.
            boolean insertReplace = false;

            // Verificando se o tamanho atual no campo foi completo para
            // informar se o proximo caractere provavelmente deverá
            // executar substituição no lugar da inserção.
            if (texto.replaceAll("[-]", "").length() >= 7 && !removendo) {
                // Seven characters without the hyphen is a full plate ("ABC1234"). From then on a
                // keystroke overwrites a character instead of inserting one, so the text cannot
                // grow past that size. Deletions pass removendo as true so they are never treated
                // as overwrites.
                insertReplace = true;
            }

            // Limpando o campo para reinserção de caracteres corrigidos
            // ou apenas como parte da inserção de um novo caractere.
            super.remove(0, this.getLength());

            // In overwrite mode, typing at the end of "ABC-1234" (offs 8) keeps only the first 8
            // characters, so the typed input is not kept.
            if (insertReplace) {
                // offs is a position in the masked text, where the hyphen sits at index 3.
                if (offs < texto.length()) {
                    // Recuperando o caractere de insercao.
                    String caract = texto.substring(offs, offs + 1);

                    // Verificando a necessidade de alteração de elementos da
                    // mascara em um preenchimento de caracter igual.
                    if (caract.equals("-")) {
                        // Overwriting at the hyphen (offs 3 in "ABC-1234") drops both the hyphen
                        // and the character after it: "ABC" + "9" + "234" gives "ABC9234", which
                        // is remasked as "ABC-9234". The hyphen is put back further down.
                        texto = texto.substring(0, offs) + str
                                + texto.substring(offs + 2, texto.length());

                        // Moves the caret past the rebuilt hyphen so that the next keystroke lands
                        // on the following digit.
                        caret++;

                    } else {
                        // Plain overwrite of one character. Example: offs 1 with "X" turns
                        // "ABC-1234" into "AXC-1234".
                        texto = texto.substring(0, offs) + str
                                + texto.substring(offs + 1, texto.length());
                    }

                } else {
                    texto = texto.substring(0, offs);
                }

            } else {
                // Below the full size the input is spliced in at offs and nothing is removed. The
                // hyphen is removed from the string right after this and added back by the mask.
                texto = texto.substring(0, offs) + str + texto.substring(offs, texto.length());
            }

            // limpando string de caracteres especiais
            texto = texto.replaceAll("[-]", "");
            // Position rule for the unmasked text: indices 0 to 2 must be letters and index 3
            // onward must be digits. A character that breaks the rule is dropped and the one after
            // it is checked in its place.
            for (int i = 0; i < texto.length(); i++) {
                char c = texto.charAt(i);
                if (i < 3) {
                    if (!Character.isAlphabetic(c)) {
                        texto = texto.substring(0, i) + texto.substring(i-- + 1);
                    }
                } else {
                    if (!Character.isDigit(c)) {
                        texto = texto.substring(0, i) + texto.substring(i-- + 1);
                    }
                }
            }

            // Setando o  mascara
            StringBuilder s = new StringBuilder(texto);

            // The hyphen only appears once a fourth character exists. Example: "ABC" stays as it
            // is, and "ABC1" becomes "ABC-1".
            if (s.length() > 3) {
                s.insert(3, "-");
            }

            // The text is uppercased only when written into the document, so lowercase letters
            // typed by the user are stored and shown in uppercase.
            super.insertString(0, s.toString().toUpperCase(), atributos);

            // Saltando o hífen da máscara ao digitar logo após as letras.
            if (offs == 3 && !insertReplace && !removendo) {
                // Typing the first digit right after "ABC" (offs 3, not at the end, not an
                // overwrite) yields "ABC-1...". Caret 5 puts the cursor after that digit and past
                // the hyphen, where offs + 1 would have left it between them.
                caret = 5;
            }

            // Reposicionando o caret na posição correta após a inserção
            // do caractere na posição passada como parâmetro.
            if (caret != -1 && caret <= this.getLength()) {
                // The caret is checked against the new length because filtering or truncation can
                // make the text shorter than the computed position.
                CampoPlacaVeiculo.this.setCaretPosition(caret);

            } else {
                CampoPlacaVeiculo.this.setCaretPosition(this.getLength());
            }
        }

        /*
         * (non-Javadoc)
         * 
         * @see
         * javax.swing.text.AbstractDocument#remove(int, int)
         */
        @Override
        public void remove(int offs, int len) throws BadLocationException {
            // A removal of the whole text (for example setText(null) in limpar, or a full replace)
            // goes straight to the superclass without remasking.
            if (offs == 0 && len == this.getLength()) {
                super.remove(0, len);

            } else {
                // With a selection, the new text is built from the selection bounds of the
                // component, not from offs/len. The caret then goes to the start of the selection.
                if (CampoPlacaVeiculo.this.getSelectedText() != null) {
                    String texto = getText(0, this.getLength());
                    texto = texto.substring(0, CampoPlacaVeiculo.this.getSelectionStart())
                            + texto.substring(CampoPlacaVeiculo.this.getSelectionEnd(), this.getLength());
                    // removendo is false here, so a selection delete on a full plate is handled in
                    // overwrite mode. With empty input, that removes the character at offs when
                    // offs is inside the text.
                    insertCharacter(offs, texto, "", CampoPlacaVeiculo.nullAttribute,
                            CampoPlacaVeiculo.this.getSelectionStart(), false);

                } else {
                    String texto = getText(0, this.getLength());
                    // Without a selection exactly one character at offs is removed, whatever len
                    // is. That character may be the hyphen, and the mask rebuilds it.
                    texto = texto.substring(0, offs) + texto.substring(offs + 1, this.getLength());
                    // removendo true keeps overwrite mode off and keeps the caret jump at offs 3
                    // from happening, so the caret stays where the deleted character was.
                    insertCharacter(offs, texto, "", CampoPlacaVeiculo.nullAttribute, offs, true);
                }
            }
        }
    }

    /**
     * Classe para o controle do campo quanto às ações e notificações de recebimento do foco.
     */
    private final class TelefoneFocusListener extends FocusAdapter {
        /*
         * (non-Javadoc)
         * 
         * @see
         * java.awt.event.FocusAdapter#focusGained(java.awt.event.FocusEvent)
         */
        @Override
        public void focusGained(FocusEvent e) {
            // The focus colors are applied when color switching is enabled or when the content is
            // currently marked invalid.
            if (SIIT_alteraCorQuandoInvalido || !SIIT_valido) {
                // Atualizando cores do componente.
                setBackground(Configuracoes.corFundoComponenteTextoComFoco);
                setForeground(Configuracoes.corTextoComponenteTextoComFoco);
            }
        }

        /*
         * (non-Javadoc)
         * 
         * @see
         * java.awt.event.FocusAdapter#focusLost(java.awt.event
         * .FocusEvent)
         */
        @Override
        public void focusLost(FocusEvent e) {
            // Fazendo a limpeza do conteudo do campo.
            CampoPlacaVeiculo.this.setText(CampoPlacaVeiculo.this.getText().trim());

            // Configurando a validade do atual conteudo quando perde o
            // controle do foco e executar qualquer ação que seja necessária
            // para cada tipo de componente, seguindo as configurações
            // passadas como propriedade do mesmo.
            try {
                // The text is trimmed first and then validated on every focus loss. The returned
                // boolean is ignored, because the method updates the tooltip, the colors and
                // SIIT_valido by itself.
                CampoPlacaVeiculo.this.isConteudoValido();

            } catch (Exception ex) {
                try {
                    // Exceptions from validation are only printed to the error stream. The dialog
                    // runs only if printing the stack trace throws.
                    ex.printStackTrace();

                } catch (Exception ex1) {
                    JOptionPane.showMessageDialog(null, ex1.getMessage(), getClass().getName(),
                            JOptionPane.ERROR_MESSAGE);
                }
            }
        }
    }

    /**
     * Classe utilizada para implementação do comportamento do ENTER na classe de acordo com as
     * configuração de propriedades.
     */
    private KeyListener KL_enterTransfereFoco = new KeyListener() {
        /*
         * (non-Javadoc)
         * 
         * @see java.awt.event.KeyListener#keyTyped(java.awt.event.KeyEvent)
         */
        @Override
        public void keyTyped(KeyEvent e) {
        }

        /*
         * (non-Javadoc)
         * 
         * @see java.awt.event.KeyListener#keyPressed(java.awt.event.KeyEvent)
         */
        @Override
        public void keyPressed(KeyEvent e) {
            if (e.getKeyCode() == KeyEvent.VK_ENTER && CampoPlacaVeiculo.this.SIIT_enterTransfereFoco) {
                // ENTER moves focus to the next component only when SIIT_enterTransfereFoco is
                // set. The key event is not consumed.
                CampoPlacaVeiculo.this.transferFocus();
            }
        }

        /*
         * (non-Javadoc)
         * 
         * @see java.awt.event.KeyListener#keyReleased(java.awt.event.KeyEvent)
         */
        @Override
        public void keyReleased(KeyEvent e) {
        }
    };

    /**
     * {@inheritDoc}
     * 
     * <br>
     * <b>Assinatura</b><br>
     * public boolean isConteudoValido()
     * 
     * <br>
     * <br>
     * <b>Utilização</b><br>
     * 
     * <pre>
     * 
     * try {
     * if ( !campoPlaca.isConteudoValido() ) {
     * throw new Exception(campoPlaca.SIIT_mensageErro);
     * }
     * } catch (Exception e) {
     * SiitExcecao se = new SiitExcecao(TIPO_EXCECAO, e);
     * se.exibirExcecao();
     * 
     * }
     * </pre>
     */
    public boolean isConteudoValido() throws Exception {
        // Verificando se o campo de preenchimeno é obrigatório
        if (this.getConteudo() == null && SIIT_preenchimentoObrigatorio) {
            // Configurando a mensagem de que o campo esta não informado.
            SIIT_mensageErro = "O campo \u00e9 de preenchimento obrigat\u00f3rio.";

            // An empty field reaches this branch only when the fill is mandatory. Otherwise
            // getConteudo is null, both checks further down are skipped, and the field is reported
            // valid.
            return configuraComponenteInvalido();
        }

        // Verificar se a placa é valida
        if (this.getConteudo() != null) {
            // The length is counted without the hyphen, so "ABC-123" (six characters) fails here
            // before the Validador call.
            if (this.getConteudo().length() < 7) {
                SIIT_mensageErro = "O valor informado no campo est\u00e1 inv\u00e1lido.";

                return configuraComponenteInvalido();

            } else if (!Validador.isPlacaVeiculoValida(this.getConteudo())) {
                SIIT_mensageErro = "O valor informado no campo est\u00e1 inv\u00e1lido.";

                return configuraComponenteInvalido();
            }
        }

        // Retrona dado valido
        return configuraComponenteValido();
    }

    /**
     * Método para configurar o componente como informação válida. Este método apoiará o método
     * {@link CampoPlacaVeiculo#isConteudoValido()} durante as configurações &quot;visuais&quot;
     * necessárias quando o preenchimento for identificado como &quot;válido&quot;.<br>
     * <br>
     * <b>Assinatura</b><br>
     * private boolean configuraComponenteValido()
     * 
     * @return <b><code>boolean</code></b> - Retorna <code>true</code> informando que o conteudo
     *         esta correto.
     */
    private boolean configuraComponenteValido() {
        // Configurando ToolTipText com a mensagem respectiva do campo.
        this.setToolTipText(null);

        // Verificando se a mudança de cor deverá ser feita.
        if (SIIT_alteraCorQuandoInvalido) {
            // Configurando fundo do digitação de texto.
            this.setBackground(Configuracoes.corFundoComponenteTexto);

            // Configurando cor do texto no campo de digitação.
            this.setForeground(Configuracoes.corTextoComponenteTexto);
        }

        // Setando atributo de validação
        SIIT_valido = true;

        // Retornando validação
        return SIIT_valido;
    }

    /**
     * Método para configurar o componente como informação inválida. Este método apoiará o método
     * {@link CampoPlacaVeiculo#isConteudoValido()} durante as configurações &quot;visuais&quot;
     * necessárias quando o preenchimento for identificado como &quot;inválido&quot;.<br>
     * <br>
     * <b>Assinatura</b><br>
     * private boolean configuraComponenteInvalido()
     * 
     * @return <b><code>boolean</code></b> - Retorna <code>false</code> informando que o conteudo
     *         esta incorreto.
     */
    private boolean configuraComponenteInvalido() {
        // Configurando ToolTipText com a mensagem respectiva do campo.
        this.setToolTipText(SIIT_mensageErro);

        // Verificando se a mudança de cor deverá ser feita.
        if (SIIT_alteraCorQuandoInvalido) {
            // Configurando fundo do digitaÃ§Ã£o de texto.
            this.setBackground(Configuracoes.corFundoComponenteTextoDadoInvalido);

            // Configurando cor do texto no campo de digitaÃ§Ã£o.
            this.setForeground(Configuracoes.corTextoComponenteTextoDadoInvalido);
        }

        // Setando atributo de validação
        SIIT_valido = false;

        // Retornando validação
        return SIIT_valido;
    }

    /**
     * {@inheritDoc}
     * 
     * <br>
     * <b>Assinatura</b><br>
     * public boolean isSIIT_redimensionarComponente()
     */
    @Override
    public boolean isSIIT_redimensionarComponente() {
        // Flag read by the component builder to decide whether it may resize this field.
        return SIIT_redimensionarComponente;
    }

    /**
     * {@inheritDoc}
     * 
     * <br>
     * <b>Assinatura</b><br>
     * public void setSIIT_redimensionarComponente(boolean sIIT_redimensionarComponente)
     */
    public void setSIIT_redimensionarComponente(boolean SIIT_redimensionarComponente) {
        this.SIIT_redimensionarComponente = SIIT_redimensionarComponente;
    }

    /**
     * {@inheritDoc}
     * 
     * <br>
     * <b>Assinatura</b><br>
     * public boolean isSIIT_redimensionarTextoComponente()
     */
    @Override
    public boolean isSIIT_redimensionarTextoComponente() {
        return SIIT_redimensionarTextoComponente;
    }

    /**
     * {@inheritDoc}
     * 
     * <br>
     * <b>Assinatura</b><br>
     * public void setSIIT_redimensionarTextoComponente(boolean
     * sIIT_redimensionarTextoComponente)
     */
    public void setSIIT_redimensionarTextoComponente(boolean SIIT_redimensionarTextoComponente) {
        this.SIIT_redimensionarTextoComponente = SIIT_redimensionarTextoComponente;
    }

    /**
     * {@inheritDoc}
     * 
     * <br>
     * <b>Assinatura</b><br>
     * public String getSIIT_mensageErro()
     */
    public String getSIIT_mensageErro() {
        return SIIT_mensageErro;
    }

    /**
     * {@inheritDoc}
     * 
     * <br>
     * <b>Assinatura</b><br>
     * public void setSIIT_mensageErro(String sIIT_mensageErro)
     */
    public void setSIIT_mensageErro(String SIIT_mensageErro) {
        this.SIIT_mensageErro = SIIT_mensageErro;
    }

    /**
     * @return <b><code>boolean</code></b> - Retorna <code>true</code> se o preenchimento é válido e
     *         <code>false</code> caso não seja.
     */
    public boolean isSIIT_valido() {
        return SIIT_valido;
    }

    /**
     * Método para configurar a validade do preenchimento. Geralmente utilizável quando
     * procedimentos preliminares de validação do conteudo são realizados.<br>
     * <br>
     * <b>Assinatura</b><br>
     * public void setSIIT_valido(boolean sIIT_valido)
     * 
     * <br>
     * <br>
     * Utilizando {@link #isConteudoValido()} e utilizando o {@link #setSIIT_valido(boolean)} é
     * possível trocar tipos de validações comuns a todos os campos nas quais não envolvam campo que
     * está sendo trabalho.<br>
     * <br>
     * <b>Utilização</b><br>
     * 
     * <pre>
     * 
     * fornulario.isConteudoValido();
     * 
     *  if (entidade.getCargoPessoa() == null) {
     *  campoCargoPessoa.setSIIT_valido(false);
     *  campoCargoPessoa.setSIIT_mensageErro("Campo nÃ£o informando");
     * }
     * 
     * fornulario.mostrarMensagem();
     * </pre>
     * 
     * @param sIIT_valido
     */
    public void setSIIT_valido(boolean SIIT_valido) {
        this.SIIT_valido = SIIT_valido;
    }

    /**
     * {@inheritDoc}
     * 
     * <br>
     * <b>Assinatura</b><br>
     * public String getSIIT_textoPadrao()
     */
    public String getSIIT_textoPadrao() {
        return SIIT_textoPadrao;
    }

    /**
     * {@inheritDoc}
     * 
     * <br>
     * <b>Assinatura</b><br>
     * public void setSIIT_textoPadrao(String sIIT_textoPadrao)
     */
    public void setSIIT_textoPadrao(String SIIT_textoPadrao) {
        this.SIIT_textoPadrao = SIIT_textoPadrao;
    }

    /**
     * Informa se o componente tranfere foco com ENTER.
     * 
     * @return <b><code>boolean</code></b> - Retorna <code>true</code> se o componente transfere foco
     *         e <code>false</code> caso contrário.
     */
    public boolean isSIIT_enterTransfereFoco() {
        return SIIT_enterTransfereFoco;
    }

    /**
     * Método para configurar o componente para transferir ou não o foco quando o ENTER for
     * pressionado.<br>
     * <br>
     * <b>Assinatura</b><br>
     * public void setSIIT_enterTransfereFoco(boolean sIIT_enterTransfereFoco)
     * 
     * <br>
     * <br>
     * <b>Utilização</b><br>
     * 
     * <pre>
     * 
     * campoTexto.setSIIT_enterTransfereFoco(true);
     * </pre>
     * 
     * @param sIIT_enterTransfereFoco
     *            Deverá ser <code>true</code> para transferir o foco com ENTER ou <code>false</code>
     *            caso não queira que o ENTER transfa o foco do componente.
     */
    public void setSIIT_enterTransfereFoco(boolean SIIT_enterTransfereFoco) {
        this.SIIT_enterTransfereFoco = SIIT_enterTransfereFoco;
    }

    /**
     * Informa se a cor do componente deverá ser alterada quando preenchido de modo inválido.
     * 
     * @return <b><code>boolean</code></b> - Retorna <code>true</code> se alterada a cor quando
     *         inválido ou <code>false</code> caso contrário.
     */
    public boolean isSIIT_alteraCorQuandoInvalido() {
        return SIIT_alteraCorQuandoInvalido;
    }

    /**
     * Método para configurar se a cor do componente deve ou não mudar quando informado de modo
     * inválido.<br>
     * <br>
     * <b>Assinatura</b><br>
     * public void setSIIT_alteraCorQuandoInvalido(boolean SIIT_alteraCorQuandoInvalido)
     * 
     * <br>
     * <br>
     * <b>Utilização</b><br>
     * 
     * <pre>
     * 
     * componente.setSIIT_alteraCorQuandoInvalido(true);
     * </pre>
     * 
     * @param sIIT_alteraCorQuandoInvalido
     *            Deverá ser <code>true</code> quando se desejar que a cor do componente mude
     *            quando for inválido ou <code>false</code> caso contrário.
     */
    public void setSIIT_alteraCorQuandoInvalido(boolean sIIT_alteraCorQuandoInvalido) {
        SIIT_alteraCorQuandoInvalido = sIIT_alteraCorQuandoInvalido;
    }

    /**
     * {@inheritDoc}
     * 
     * <br>
     * <b>Assinatura</b><br>
     * public boolean isSIIT_preenchimentoObrigatorio()
     */
    public boolean isSIIT_preenchimentoObrigatorio() {
        return SIIT_preenchimentoObrigatorio;
    }

    /**
     * Método para configurar como preenchimento obrigatório ou não.<br>
     * <br>
     * <b>Assinatura</b><br>
     * public void setSIIT_preenchimentoObrigatorio(boolean sIIT_preenchimentoObrigatorio)
     * 
     * <br>
     * <br>
     * <b>Utilização</b><br>
     * 
     * <pre>
     * 
     * componente.setSIIT_preenchimentoObrigatorio(true);
     * </pre>
     * 
     * @param sIIT_preenchimentoObrigatorio
     *            Deverá ser <code>true</code> quando definido como de preenchimento obrigatório ou
     *            <code>false</code> caso contrário.
     */
    public void setSIIT_preenchimentoObrigatorio(boolean sIIT_preenchimentoObrigatorio) {
        SIIT_preenchimentoObrigatorio = sIIT_preenchimentoObrigatorio;
    }
}
