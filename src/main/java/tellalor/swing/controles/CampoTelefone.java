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

import tellalor.mensagens.controle.SiitExcecao;
import tellalor.swing.SwingConfig;
import tellalor.swing.interfaces.ComponenteSiit;
import tellalor.swing.interfaces.ControleInterface;

/**
 * Classe de um campo específico para o preenchimento de telefones.<br>
 * Exemplo:
 * <ul>
 * <li><b>0800 123 4567</b>;</li>
 * <li><b>(12) 3456-7890</b>;</li>
 * <li><b>(12) 3 4567-8901</b>.</li>
 * </ul>
 * 
 */
public class CampoTelefone extends JFormattedTextField implements ControleInterface, ComponenteSiit {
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
     * public CampoTelefone()
     * 
     * <br>
     * <br>
     * <b>Utilização</b><br>
     * 
     * <pre>
     * 
     * campoTelefone = new CampoTelefone();
     * </pre>
     */
    public CampoTelefone() {
        // Sets size and font from SwingConfig, then installs the masking document and the
        // listeners, and clears the field.
        init();
    }

    /**
     * Método para configurar os principais atributos do campo de preenchimento de telefones da
     * classe. Este método, apesar de também poder ser utilizado a qualquer momento da vida útil do
     * campo, geralmente é executado uma única vez durante o ciclo de vida de um componente.<br>
     * <br>
     * <b>Assinatura</b><br>
     * private void init()
     * 
     * <br>
     * <br>
     * <b>Utilização</b><br>
     * 
     * <pre>
     * 
     * init();
     * </pre>
     */
    private void init() {
        // Configurando tamanho preferencial do campo de digitação.
        this.setPreferredSize(SwingConfig.getInstance().getTamanhoTelefone());

        // Configurando fonte do texto a ser digitado pelo usuário
        this.setFont(SwingConfig.getInstance().getFonteDefault());

        // Cria um documento para a conversão da entrada do usuário de
        // acordo com o padrão estabelecido para o tipo de informação,
        // além de correção de outras validações especificas.
        this.setDocument(new TelefoneDocument());

        // Adiciona um foca listener para o controle dos comportamentos
        // do componente nos instantes em que ele ganha ou perde foco.
        this.addFocusListener(new TelefoneFocusListener());

        // Adiciona um key listener para configuração do comportamento no enter.
        this.addKeyListener(this.KL_enterTransfereFoco);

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
     * campoTelefone.limpar();
     * </pre>
     */
    @Override
    public void limpar() {
        // setText(null) is a full removal, which TelefoneDocument.remove passes straight through.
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
     * campoTelefone.setConteudo( entidade.getNumeroTelefone() );
     * </pre>
     * 
     * @param conteudo
     *            {@link String} com o conteúdo a ser exibido no campo.
     */
    public void setConteudo(String conteudo) {
        // The text goes through TelefoneDocument, so input containing anything other than digits
        // and mask symbols is rejected as a whole, and digits are masked according to their count.
        this.setText(conteudo);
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
     *  entidade.setTelefoneTeste( campoTeste.getConteudo() );
     * } 
     * catch (Exception e) {
     *  SiitExcecao se = new SiitExcecao(TIPO_EXCECAO, e);
     *  se.exibirExcecao();
     * 
     * }
     * </pre>
     * 
     * @return Retorna {@link String} com o conteúdo exibido no campo quando a classe tem o conteudo
     *         preenchido ou <code>null</code> quando o campo é NULL.
     */
    public String getConteudo() {
        // Retornando conteúdo sem qualquer máscara aplicada.
        return (getText().isEmpty()) ? null : getText().replaceAll("[() -]", "");
    }

    /**
     * Classe para inclusão das validações voltadas para as regras de negócio necessárias para a
     * entrada dos dados conforme a máscara definida para o tipo de informação que esta sendo
     * manipulada.
     */
    private class TelefoneDocument extends PlainDocument {
        /* (non-Javadoc)
         * @see javax.swing.text.Document#insertString(int, java.lang.String, javax.swing.text.AttributeSet)
         */
        @Override
        public void insertString(int offs, String str, AttributeSet atributos) throws BadLocationException {
            // limpando string de caracteres especiais
            str = str.replaceAll("[() -]", "");

            // Pegando a posição do caret para depois posicionamento
            // individualizado quando necessário.
            int caret = -1;
            // Caret -1 means the input was appended at the end, and the caret will then go to the
            // end of the remasked text.
            if (offs != this.getLength()) {
                caret = offs + 1;
            }

            // Obtendo atual conteudo do campo.
            String texto = getText(0, this.getLength());

            // Executando validação do caractere inserido (o mesmo deverá
            // ser numérica).
            for (int i = 0; i < str.length(); i++) {
                // Mask characters have already been removed from str, so pasting "(12) 3456-7890"
                // arrives here as "1234567890".
                char c = str.charAt(i);

                // Verificando que o caractere recebido não é numérico
                // para execução da rotina de correção do texto. Desse
                // modo, será impossivel digitar na máscara caracteres não
                // numéricos. Para esse controle, somente números poderão
                // ser digitados.
                if (!Character.isDigit(c)) {
                    // If any character is not a digit, the whole insertion is dropped and the
                    // document is left unchanged, including any digits that were in the same
                    // paste.
                    return;
                }
            }

            // Efetuando inserção do caractere modificado (ou não) na string.
            insertCharacter(offs, texto, str, atributos, caret, false);
        }

        /**
         * Método privado para inserção do caractere na posição correta do Document após obtido
         * corretamente adequado com os ajustes necessários de acordo com a quantidade de
         * informação, posição no qual o caractere está sendo inserido formato numérico deverá ser
         * aplicado ao campo.
         * @param offs Posição no qual o caractere está sendo inserido.
         * @param texto String com o texto atual no campo, considerando o caractere
         *                   a ser digitado.
         * @param str String com o que deverá ser inserido pela execução.
         * @param atributos {@link AttributeSet} com os atributos configurados para exibição do texto no campo.
         * @param caret Configuração do caret, conforme posição atual no qual o caractere está sendo
         *                   adicionado.
         * @param removendo <code>boolean</code> informado a identificação se eventualmente (booleano true) 
         *                           se o programa está removendo algum caractere do campo de preenchimento, fazendo com que o 
         *                           algoritmo de mascara seja modificado no intuito de limpar caracteres quando os mesmos são 
         *                           executados pela remoção de caracteres usando o DELETE.
         * @throws BadLocationException Caso alguma posição informada seja inválida no documento.
         */
        private void insertCharacter(int offs, String texto, String str, AttributeSet atributos, int caret, boolean removendo) throws BadLocationException {
            // Shared by typing and deletion. The document is always cleared and rewritten with one
            // of three masks, chosen from the digits only.
            boolean insertReplace = false;

            // Verificando se o tamanho atual no campo foi completo para
            // informar se o proximo caractere provavelmente deverá
            // executar substituição no lugar da inserção.
            if (texto.replaceAll("[() -]", "").length() >= 11 && !removendo) {
                // Eleven digits is the largest number the masks support. From then on typing
                // overwrites digits instead of adding them, and deletions pass removendo true so
                // they stay out of this mode.
                insertReplace = true;
            }

            // Limpando o campo para reinserção de caracteres corrigidos
            // ou apenas como parte da inserção de um novo caractere.
            super.remove(0, this.getLength());

            // In overwrite mode, typing at or past the end of the masked text keeps only the text
            // before offs, so the typed digit is not kept.
            if (insertReplace) {
                if (offs < texto.length()) {
                    // Recuperando o caractere de insercao.
                    String caract = texto.substring(offs, offs + 1);

                    // Verificando a necessidade de alteração de elementos da
                    // mascara em um preenchimento de caracter igual.
                    if (caract.equals("-") || caract.equals(" ") || caract.equals("(")) {
                        // Overwriting on a one-character mask symbol ("-", " " or "(") drops the
                        // symbol and the digit after it. The caret moves one further because the
                        // mask puts the symbol back.
                        texto = texto.substring(0, offs) + str + texto.substring(offs + 2, texto.length());

                        // Deslocando o caret para além do elemento da máscara.
                        caret++;

                    } else if (caract.equals(")")) {
                        // ")" is followed by a space, so three characters are dropped: ")", " "
                        // and the next digit. Example: offs 3 in "(12) 3 4567-8901" with "9" gives
                        // "(12" + "9" + " 4567-8901", which unmasks to "129345678901".
                        texto = texto.substring(0, offs) + str + texto.substring(offs + 3, texto.length());

                        // Deslocando o caret para além de ") ".
                        caret += 2;

                    } else {
                        // Plain overwrite of a single digit at offs.
                        texto = texto.substring(0, offs) + str + texto.substring(offs + 1, texto.length());
                    }

                } else {
                    texto = texto.substring(0, offs);
                }

            } else {
                // Below eleven digits the input is spliced in at offs and nothing is removed.
                texto = texto.substring(0, offs) + str + texto.substring(offs, texto.length());
            }

            // limpando string de caracteres especiais
            texto = texto.replaceAll("[() -]", "");

            // Setando novo texto aplicando a mascara correta de acordo com o
            // formato atual do texto que está sendo inserido, identificando qual possivel
            // máscara será utilizada, modificando a mascara de exibição do
            // texto de acordo com quantidade de caracteres que compõe o
            // conteudo atual no campo.
            StringBuilder s = new StringBuilder(texto);
            // A leading zero selects the toll-free style mask. Example: "08001234567" becomes
            // "0800 1234567" and then "0800 123 4567".
            if (texto.startsWith("0")) {
                if (s.length() > 4) {
                    // The second space is inserted at index 8 of the string that already contains
                    // the first space, so the groups come out as 4, 3 and the rest.
                    s.insert(4, " ");
                }

                if (s.length() > 8) {
                    s.insert(8, " ");
                }

            } else if (texto.length() == 11) {
                // Exactly eleven digits not starting with zero. Example: "12345678901" becomes
                // "(12345678901", then "(12) 345678901", then "(12) 3 45678901", then "(12) 3
                // 4567-8901".
                if (s.length() > 0) {
                    s.insert(0, "(");
                }

                // Each insert index counts the symbols already added before it, which is why the
                // later positions (6, 11) are larger than the digit positions they follow.
                if (s.length() > 3) {
                    s.insert(3, ") ");
                }

                if (s.length() > 6) {
                    s.insert(6, " ");
                }

                if (s.length() > 11) {
                    s.insert(11, "-");
                }

            } else {
                // Every other length, including partial input while typing. Example: "1234567890"
                // becomes "(12) 3456-7890", and "12" becomes only "(12".
                if (s.length() > 0) {
                    s.insert(0, "(");
                }

                if (s.length() > 3) {
                    s.insert(3, ") ");
                }

                // The hyphen appears only once a fifth digit after the area code exists. "(12)
                // 3456" has length 9 and gets no hyphen yet.
                if (s.length() > 9) {
                    s.insert(9, "-");
                }
            }
            // The phone text is written without changing case, unlike the plate field.
            super.insertString(0, s.toString(), atributos);

            // Saltando o hífen da máscara ao digitar nessa posição.
            if (offs == 9 && !insertReplace && !removendo) {
                // In the ten-digit mask index 9 is the hyphen, so a digit typed there ends up
                // after it. Caret 11 puts the cursor after that digit rather than before the
                // hyphen.
                caret = 11;
            }

            // Reposicionando o caret na posição correta após a inserção
            // do caractere na posição passada como parâmetro.
            if (caret != -1 && caret <= this.getLength()) {
                // Checked against the new length because the mask can change between the 10- and
                // 11-digit layouts, which moves symbols and can shorten the text.
                CampoTelefone.this.setCaretPosition(caret);

            } else {
                CampoTelefone.this.setCaretPosition(this.getLength());
            }
        }

        /* (non-Javadoc)
         * @see javax.swing.text.AbstractDocument#remove(int, int)
         */
        @Override
        public void remove(int offs, int len) throws BadLocationException {
            // A removal of the whole text (setText(null) from limpar, or replacing everything)
            // bypasses remasking.
            if (offs == 0 && len == this.getLength()) {
                super.remove(0, len);

            } else {
                // A selection is deleted using the selection bounds of the component, and the
                // caret is placed at the selection start.
                if (CampoTelefone.this.getSelectedText() != null) {
                    // Obtendo atual conteudo do campo.
                    String texto = getText(0, this.getLength());

                    // Obtendo o novo texto a partir de seleção com o retorno
                    // depois da execução da automação.
                    texto = texto.substring(0, CampoTelefone.this.getSelectionStart())
                        + texto.substring(CampoTelefone.this.getSelectionEnd(), this.getLength());

                    // Identificando através da seleção que o mesmo foi
                    // executada e que de fato será removido o texto, fazendo
                    // assim a inserção desta forma do mesmo, inserindo o
                    // caractere, validando se o mesmo seja compatível com a mascara,
                    // ajustando a mascara para exibição de acordo com a quantidade de
                    // caracteres inseridos no campo, configurando o caret
                    // para posições corretas quando for o caso.
                    insertCharacter(offs, texto, "", CampoTelefone.nullAttribute, CampoTelefone.this.getSelectionStart(),
                        false);

                } else {
                    // Obtendo o novo texto a partir do texto atual com o
                    // retorno depois da execução da automação.
                    String texto = getText(0, this.getLength());
                    // One character at offs is removed regardless of len. If it is a mask symbol,
                    // the mask rebuilds it, so the digit count does not change.
                    texto = texto.substring(0, offs) + texto.substring(offs + 1, this.getLength());

                    // Reinserindo o texto sem o caractere removido, ajustando a
                    // mascara para exibição de acordo com a quantidade de
                    // caracteres restantes no campo e configurando o caret.
                    insertCharacter(offs, texto, "", CampoTelefone.nullAttribute, offs, true);
                }
            }
        }
    }

    /**
     * Classe para o controle do campo quanto às ações e notificações de recebimento do foco.
     */
    private final class TelefoneFocusListener extends FocusAdapter {
        /* (non-Javadoc)
         * @see java.awt.event.FocusAdapter#focusGained(java.awt.event.FocusEvent)
         */
        @Override
        public void focusGained(FocusEvent e) {
            // This condition has an empty body, so gaining focus changes nothing in this field.
            if (!SIIT_alteraCorQuandoInvalido && !SIIT_valido) {
                // Nenhuma alteração visual ao receber o foco.
            }
        }

        /* (non-Javadoc)
         * @see java.awt.event.FocusAdapter#focusLost(java.awt.event.FocusEvent)
         */
        @Override
        public void focusLost(FocusEvent e) {
            // Fazendo a limpeza do conteudo do campo.
            CampoTelefone.this.setText(CampoTelefone.this.getText().trim());

            // Configurando a validade do atual conteudo quando perde o
            // controle do foco e executar qualquer ação que seja necessária
            // para cada tipo de componente, seguindo as configurações
            // passadas como propriedade do mesmo.
            try {
                // The text is trimmed, then validated. The boolean is ignored because the method
                // updates the tooltip, the colors and SIIT_valido by itself.
                CampoTelefone.this.isConteudoValido();

            } catch (Exception ex) {
                // Validation errors are shown through SiitExcecao. The dialog is used only if that
                // display itself throws.
                try {
                    // Criando um objeto de exceÃ§Ã£o para o componente.
                    final SiitExcecao se = new SiitExcecao("Campo Texto", ex);

                    // Exibindo a exceÃ§Ã£o de forma adequada.
                    se.exibirExcecao();

                } catch (Exception ex1) {
                    JOptionPane.showMessageDialog(null, ex1.getMessage(), getClass().getName(), JOptionPane.ERROR_MESSAGE);
                }
            }
        }
    }

    /**
     * Classe utilizada para implementação do comportamento do ENTER na classe de acordo com as
     * configuração de propriedades.
     */
    private final KeyListener KL_enterTransfereFoco = new KeyListener() {
        /* (non-Javadoc)
         * @see java.awt.event.KeyListener#keyTyped(java.awt.event.KeyEvent)
         */
        @Override
        public void keyTyped(KeyEvent e) {
        }

        /* (non-Javadoc)
         * @see java.awt.event.KeyListener#keyPressed(java.awt.event.KeyEvent)
         */
        @Override
        public void keyPressed(KeyEvent e) {
            if (e.getKeyCode() == KeyEvent.VK_ENTER && CampoTelefone.this.SIIT_enterTransfereFoco) {
                // ENTER moves focus to the next component only while SIIT_enterTransfereFoco is
                // true. The event is not consumed.
                CampoTelefone.this.transferFocus();
            }
        }

        /* (non-Javadoc)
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
     * if ( !campoTelefone.isConteudoValido() ) {
     * throw new Exception(campoTelefone.SIIT_mensageErro);
     * }
     * } catch (Exception e) {
     * SiitExcecao se = new SiitExcecao(TIPO_EXCECAO, e);
     * se.exibirExcecao();
     * 
     * }
     * </pre>
     */
    public boolean isConteudoValido() throws Exception {
        // Emptiness is checked on the raw text. A non-mandatory empty field falls through both
        // checks and is reported valid.
        if (getText().isEmpty() && SIIT_preenchimentoObrigatorio) {
            // Configurando a mensagem de que o campo esta não informado.
            SIIT_mensageErro = "Erro campo nao informado";

            return configuraComponenteInvalido();
        }

        // Valid numbers need at least ten digits once "(", ")", spaces and "-" are removed. "(12)
        // 3456-7890" has ten and passes. "0800 123 4567" has eleven and passes. No further format
        // check is made.
        if (this.getConteudo() != null && this.getConteudo().length() < 10) {
            SIIT_mensageErro = "Erro campo invalido";

            return configuraComponenteInvalido();

        }

        return configuraComponenteValido();
    }

    /**
     * Método para configurar o componente como informação válida. Este método apoiará o método
     * {@link CampoTelefone#isConteudoValido()} durante as configurações &quot;visuais&quot;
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
     * {@link CampoTelefone#isConteudoValido()} durante as configurações &quot;visuais&quot;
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
