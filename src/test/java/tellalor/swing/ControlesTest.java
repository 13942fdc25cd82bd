/*
 * Exercises the toolkit's Swing controls the way a program and a user would. The first test builds
 * a null-layout Janela holding one field of each kind plus a Painel with a Botao. It checks that
 * the window scales against 1024x768, then fills every field through focus, typed characters and
 * Enter, and asserts the shown mask, the stored content and the background colour. The second test
 * drives CaixaCombinacao selection by filter code and the tree rows of a Tabela. The third calls
 * each mask and validation rule directly on free-standing controls. Only the first test sets the
 * shared janela field, which fechar disposes after each test.
 */
package tellalor.swing;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.awt.Color;
import java.awt.Component;
import java.awt.KeyboardFocusManager;
import java.awt.Toolkit;
import java.awt.event.KeyEvent;
import java.awt.event.MouseEvent;

import javax.swing.JScrollPane;
import javax.swing.table.DefaultTableModel;
import javax.swing.text.JTextComponent;

import org.jdesktop.animation.timing.Animator;
import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import galnevio.Ambiente;
import tellalor.InstanciaTools;
import tellalor.swing.controles.AreaTexto;
import tellalor.swing.controles.Botao;
import tellalor.swing.controles.CaixaCombinacao;
import tellalor.swing.controles.CampoCEP;
import tellalor.swing.controles.CampoCNPJ;
import tellalor.swing.controles.CampoCPF;
import tellalor.swing.controles.CampoCPF_CNPJ;
import tellalor.swing.controles.CampoCodigoBarras;
import tellalor.swing.controles.CampoData;
import tellalor.swing.controles.CampoDecimal;
import tellalor.swing.controles.CampoHora;
import tellalor.swing.controles.CampoIE;
import tellalor.swing.controles.CampoInteiro;
import tellalor.swing.controles.CampoLong;
import tellalor.swing.controles.CampoNCM;
import tellalor.swing.controles.CampoPlacaVeiculo;
import tellalor.swing.controles.CampoSenhaIcon;
import tellalor.swing.controles.CampoTelefone;
import tellalor.swing.controles.CampoTempo;
import tellalor.swing.controles.CampoTexto;
import tellalor.swing.controles.CampoTextoIcon;
import tellalor.swing.controles.Tabela;
import tellalor.swing.interfaces.filtros.FiltroCaixaCombinacaoInterface;
import tellalor.swing.janelas.Janela;
import tellalor.swing.recipientes.Painel;
import tellalor.swing.tabela.Arvore;
import tellalor.swing.tabela.TipoNo;

/** The toolkit's input controls in a Janela, typed into as a user does. */
class ControlesTest {

    private static final Color INVALIDO = Color.RED;
    /**
     * Assigned only inside the first test, so it stays null for the others and fechar skips
     * disposal for them.
     */
    private Janela janela;

    @BeforeAll
    static void preparar() throws Exception {
        // Environment and system are set once before any control is built, because the controls
        // and icon lookups run under the system chosen here.
        Ambiente.preparar();
        InstanciaTools.setSistema(InstanciaTools.SISTEMA_INSTALADOR);
    }

    @AfterEach
    void fechar() throws Exception {
        // Disposal goes through Ambiente.naTela like every other Swing call in these tests, so the
        // window is torn down on the same thread that built it.
        if (janela != null)
            Ambiente.naTela(janela::dispose);
    }

    /** Types each character at the end, as key presses do (on the event thread). */
    private static void teclar(JTextComponent campo, String texto) {
        for (char c : texto.toCharArray()) {
            // Moving the caret to the end before each character makes every character append, even
            // after a mask inserted separators or moved the caret; replaceSelection feeds the
            // document the same way a key press does, so masks and filters see each character.
            campo.setCaretPosition(campo.getDocument().getLength());
            campo.replaceSelection(String.valueOf(c));
        }
    }

    /** Focuses the field, types and presses Enter: focus moves on and the field validates itself. */
    private void preencher(JTextComponent campo, String texto) throws Exception {
        // Focus changes arrive asynchronously, so the request is followed by a wait until the
        // field really owns focus before any typing.
        Ambiente.naTela(campo::requestFocusInWindow);
        Ambiente.esperar(campo::isFocusOwner, "foco em " + campo.getClass().getSimpleName());
        Ambiente.naTela(() -> teclar(campo, texto));
        // The expected next component is taken from the window's traversal policy before Enter is
        // sent, so the wait below can tell that Enter, not anything else, moved focus.
        Component proximo = janela.getFocusTraversalPolicy().getComponentAfter(janela, campo);
        // A bare KEY_PRESSED for VK_ENTER sent straight to the field; no KEY_TYPED or KEY_RELEASED
        // follows.
        Ambiente.naTela(() -> campo.dispatchEvent(new KeyEvent(campo, KeyEvent.KEY_PRESSED, System.currentTimeMillis(), 0, KeyEvent.VK_ENTER, '\n')));
        Ambiente.esperar(() -> KeyboardFocusManager.getCurrentKeyboardFocusManager().getFocusOwner() == proximo, "Enter passa o foco");
        // An empty task on the screen thread, so events queued behind the focus change, such as
        // the field's self-validation, have run before the caller reads text, colour or tooltip.
        Ambiente.naTela(() -> { });
    }

    private <T extends Component> T adicionar(T c, int x, int y, int largura) {
        c.setBounds(x, y, largura, 30);
        janela.add(c);
        return c;
    }

    @Test
    void janelaComCamposMascarasValidacaoEnterERedimensionamento() throws Exception {
        // One-element arrays act as holders: the lambda run by naTela can only capture effectively
        // final locals, so it writes into them and the assertions read them afterwards.
        CampoCPF[] cpf = new CampoCPF[1];
        // Slots 0 to 15 hold the sixteen text fields in the same order as the rows of casos, slot
        // 16 the button and slot 17 the panel; slots 18 and 19 stay null.
        Object[] c = new Object[20];
        int[] fonte = new int[1];
        Ambiente.naTela(() -> {
            janela = new Janela();
            janela.getContentPane().setLayout(null);
            janela.setSize(800, 600);
            cpf[0] = adicionar(new CampoCPF(), 10, 10, 180);
            c[0] = adicionar(new CampoCNPJ(), 200, 10, 180);
            c[1] = adicionar(new CampoCPF_CNPJ(), 400, 10, 180);
            c[2] = adicionar(new CampoCEP(), 600, 10, 180);
            c[3] = adicionar(new CampoTelefone(), 10, 60, 180);
            c[4] = adicionar(new CampoPlacaVeiculo(), 200, 60, 180);
            c[5] = adicionar(new CampoNCM(), 400, 60, 180);
            c[6] = adicionar(new CampoCodigoBarras(), 600, 60, 180);
            c[7] = adicionar(new CampoData(), 10, 110, 180);
            c[8] = adicionar(new CampoHora(), 200, 110, 180);
            c[9] = adicionar(new CampoInteiro(), 400, 110, 180);
            c[10] = adicionar(new CampoDecimal(), 600, 110, 180);
            c[11] = adicionar(new CampoTexto(), 10, 160, 180);
            c[12] = adicionar(new CampoIE(), 200, 160, 180);
            c[13] = adicionar(new CampoTempo(), 400, 160, 180);
            c[14] = adicionar(new CampoTextoIcon(), 600, 160, 180);
            c[15] = adicionar(new CampoSenhaIcon(), 10, 210, 180);
            Painel painel = adicionar(new Painel(), 200, 210, 380);
            painel.setLayout(null);
            Botao botao = new Botao();
            botao.setBounds(10, 0, 100, 30);
            painel.add(botao);
            c[16] = botao;
            c[17] = painel;
            fonte[0] = cpf[0].getFont().getSize();
            // init is called before setVisible; the scaling checked below is asserted only after
            // the window is showing.
            janela.init();
            janela.setVisible(true);
        });
        Ambiente.esperar(janela::isShowing, "janela");

        // Redimensionador: the window and every control scale with the screen against 1024x768.
        double fx = Toolkit.getDefaultToolkit().getScreenSize().width / 1024.0;
        double fy = Toolkit.getDefaultToolkit().getScreenSize().height / 768.0;
        // Worked example on a 1920x1080 screen: fx = 1.875 and fy = 1.40625, so the width 800
        // becomes 1500 and the height 600 becomes 843.75, rounded to 844; a delta of 1 absorbs
        // rounding.
        assertEquals(Math.round(800 * fx), janela.getWidth(), 1);
        assertEquals(Math.round(600 * fy), janela.getHeight(), 1);
        assertEquals(Math.round(200 * fx), ((Component) c[0]).getX(), 1);
        assertEquals(Math.round(60 * fy), ((Component) c[3]).getY(), 1);
        // The button sits inside the Painel, not directly in the window, so this checks that
        // scaling also reaches nested children.
        assertEquals(Math.round(100 * fx), ((Component) c[16]).getWidth(), 1);
        assertEquals(Math.round(fonte[0] * fx), cpf[0].getFont().getSize(), 1);

        // Eleven digits whose final check digit is wrong: the mask is still applied, but the field
        // must flag itself invalid, turn red and set the error tooltip.
        preencher(cpf[0], "52998224724");
        assertEquals("529.982.247-24", cpf[0].getText());
        assertFalse(cpf[0].isSIIT_valido());
        assertEquals(INVALIDO, cpf[0].getBackground());
        assertEquals("O valor informado no campo está inválido.", cpf[0].getToolTipText());
        Ambiente.naTela(cpf[0]::limpar);
        preencher(cpf[0], "52998224725");
        // getConteudo returns the bare digits, without the dots and dash of the display.
        assertEquals("52998224725", cpf[0].getConteudo());
        assertTrue(cpf[0].isSIIT_valido());
        assertEquals(Color.WHITE, cpf[0].getBackground());

        // Each row is {typed input, expected display} for c[i]. Rows 0 and 1 repeat one CNPJ
        // because c[1], the CPF_CNPJ field, formats fourteen digits as a CNPJ. The integer field
        // keeps only the first nine of ten digits. Free text is upper-cased and stripped of
        // accents, and its double space collapses to one.
        String[][] casos = {
            {"11222333000181", "11.222.333/0001-81"}, {"11222333000181", "11.222.333/0001-81"},
            {"01310930", "01.310-930"}, {"11987654321", "(11) 9 8765-4321"}, {"abc1234", "ABC-1234"},
            {"84713012", "84713012"}, {"7891000315507", "7891000315507"}, {"29022024", "29/02/2024"},
            {"2359", "23:59"}, {"1234567890", "123456789"}, {"1234,5", "1.234,50"}, {"ação  à vista", "ACAO A VISTA"},
            {"ie-123", "IE-123"}, {"2d3h", "2d 3h"}, {"técnico", "TECNICO"}, {"s3nh@", "s3nh@"}};
        for (int i = 0; i < casos.length; i++) {
            // The cast holds because casos has sixteen rows and slots 0 to 15 are all text
            // components.
            JTextComponent campo = (JTextComponent) c[i];
            preencher(campo, casos[i][0]);
            assertEquals(casos[i][1], campo.getText(), campo.getClass().getSimpleName());
            // Only "not red" is required here; the exact valid colour is checked for the CPF field
            // alone.
            assertTrue(campo.getBackground() != INVALIDO, campo.getClass().getSimpleName());
        }
        assertEquals("11222333000181", ((CampoCNPJ) c[0]).getConteudo());
        assertEquals("11987654321", ((CampoTelefone) c[3]).getConteudo());
        assertEquals("ABC1234", ((CampoPlacaVeiculo) c[4]).getConteudo());
        // The Date is compared through a dd/MM/yyyy format, so only its day, month and year matter
        // and the time part is ignored.
        assertEquals("29/02/2024", new java.text.SimpleDateFormat("dd/MM/yyyy").format(((CampoData) c[7]).getConteudo()));
        assertEquals(Integer.valueOf(123456789), ((CampoInteiro) c[9]).getConteudo());
        assertEquals(Double.valueOf(1234.5), ((CampoDecimal) c[10]).getConteudo());
        // Content is in minutes: "2d 3h" is 2 x 1440 + 3 x 60 = 2880 + 180 = 3060.
        assertEquals(3060, ((CampoTempo) c[13]).getConteudo());
        assertTrue(((CampoNCM) c[5]).isConteudoValido() && ((CampoCodigoBarras) c[6]).isConteudoValido()
                && ((CampoHora) c[8]).isConteudoValido() && ((CampoTexto) c[11]).isConteudoValido());

        // Botao: a press starts the ripple, which grows to twice the larger side and fades out.
        Botao botao = (Botao) c[16];
        // A single press at (5, 5) inside the button, with click count 1, is enough to start the
        // animation; no release is sent.
        Ambiente.naTela(() -> botao.dispatchEvent(new MouseEvent(botao, MouseEvent.MOUSE_PRESSED, System.currentTimeMillis(), 0, 5, 5, 1, false)));
        // The animator and the animatSize and alpha values are read through Ambiente.campo rather
        // than through the button's public API.
        Animator animador = Ambiente.campo(botao, "animator");
        Ambiente.esperar(() -> !animador.isRunning(), "fim da animação");
        // The ripple's end size is twice the larger side of the scaled button; 0.5 allows for
        // float rounding.
        assertEquals(Math.max(botao.getWidth(), botao.getHeight()) * 2, (float) Ambiente.campo(botao, "animatSize"), 0.5f);
        assertEquals(0f, (float) Ambiente.campo(botao, "alpha"), 0.01f);
    }

    /** A filter entry for the combo. */
    private static final class Filtro implements FiltroCaixaCombinacaoInterface {
        final Integer codigo;
        final String descricao;

        Filtro(Integer codigo, String descricao) {
            this.codigo = codigo;
            this.descricao = descricao;
        }

        public Integer getCodigoFiltroInteger() { return codigo; }
        /**
         * The string code is the integer code with a "C" prefix, so
         * selecionaCodigoFiltroString("C1") below finds the item with code 1; the placeholder item
         * with a null code has a null string code.
         */
        public String getCodigoFiltroString() { return codigo == null ? null : "C" + codigo; }
        public String getDescricaoFiltro() { return descricao; }
    }

    @Test
    void comboComFiltrosEArvoreNaTabela() throws Exception {
        Ambiente.naTela(() -> {
            try {
                CaixaCombinacao<Filtro> combo = new CaixaCombinacao<>();
                combo.addItens(new Object[] {new Filtro(null, "Selecione"), new Filtro(1, "Um"), new Filtro(2, "Dois")});
                combo.selecionaCodigoFiltroInteger(2);
                assertEquals("Dois", combo.getDescricaoFiltro());
                combo.selecionaCodigoFiltroString("C1");
                assertEquals(Integer.valueOf(1), combo.getCodigoFiltroInteger());
                combo.selecionaDescricaoFiltro("Dois");
                assertEquals("C2", combo.getCodigoFiltroString());
                // Code 9 matches no item, and the selection falls back to index 0, the "Selecione"
                // placeholder.
                combo.selecionaCodigoFiltroInteger(9);
                assertEquals(0, combo.getSelectedIndex());
                // With the placeholder selected the combo counts as empty: valid while filling is
                // optional, invalid with the error tooltip once it becomes mandatory.
                assertTrue(combo.isConteudoValido());
                combo.setSIIT_preenchimentoObrigatorio(true);
                assertFalse(combo.isConteudoValido());
                assertEquals("Erro campo não informado", combo.getToolTipText());
                combo.setSelectedIndex(1);
                assertTrue(combo.isConteudoValido());
                // Choosing a real item clears the error tooltip, not just the invalid state.
                assertNull(combo.getToolTipText());

                // Tree rows: a synthetic node shows its children only while open.
                Tabela tabela = new Tabela();
                tabela.setModel(new DefaultTableModel(new Object[] {"Conta"}, 0));
                new JScrollPane(tabela);
                // Nodes are linked by codigoPai; four nodes go in, but only the root row is shown
                // while the root is closed.
                tabela.adicionaFilhoArvore(no("1", null, TipoNo.SINTETICO, "Ativo"));
                tabela.adicionaFilhoArvore(no("11", "1", TipoNo.SINTETICO, "Circulante"));
                tabela.adicionaFilhoArvore(no("111", "11", TipoNo.ANALITICO, "Caixa"));
                tabela.adicionaFilhoArvore(no("12", "1", TipoNo.ANALITICO, "Imobilizado"));
                assertEquals(1, tabela.getRowCount());
                Arvore raiz = tabela.getArvoreBean();
                raiz.abreArvore();
                tabela.redesenhaArvore();
                // Opening the root shows the root plus its two direct children, 11 and 12, giving
                // 3 rows; 111 stays hidden under the closed node 11.
                assertEquals(3, tabela.getRowCount());
                raiz.getFilho("11").abreArvore();
                tabela.redesenhaArvore();
                // After node 11 is opened the rows are Ativo, Circulante, Caixa, Imobilizado, so
                // row 2 holds Caixa.
                assertEquals("Caixa", ((Arvore) tabela.getValueAt(2, 0)).getDescricao());
                // The address text joins the parent description given through setDescricaoPai with
                // the node's own description.
                assertEquals("Circulante / Caixa", raiz.getFilho("111").getDescricaoEndereco());
                assertEquals("Sintético", raiz.getFilho("11").getTipoNo().toString());
                assertEquals(raiz.getFilho("11"), raiz.getPai("11"));
                raiz.removeFilho(raiz.getFilho("111"));
                tabela.redesenhaArvore();
                // Node 11 stays open but now has no children, leaving Ativo, Circulante and
                // Imobilizado as 3 rows.
                assertEquals(3, tabela.getRowCount());
                assertNull(raiz.getFilho("111"));
            } catch (Exception e) {
                throw new AssertionError(e);
            }
        });
    }

    /**
     * Builds one tree node; the parent description is derived only from the parent code, "1"
     * giving "Ativo" and any other code "Circulante", which fits the four nodes used above.
     */
    private static Arvore no(String codigo, String pai, String tipo, String descricao) {
        Arvore a = new Arvore();
        a.setCodigo(codigo);
        a.setCodigoPai(pai);
        a.setTipoNo(new TipoNo(tipo));
        a.setDescricao(descricao);
        if (pai != null)
            a.setDescricaoPai(pai.equals("1") ? "Ativo" : "Circulante");
        return a;
    }

    /** Mask and validation rules behind the fields, each branch once. */
    @Test
    void regrasDeMascaraEValidacao() throws Exception {
        Ambiente.naTela(() -> {
            try {
                // CPF: empty is valid unless mandatory; a full field overwrites the digit at the caret.
                CampoCPF cpf = new CampoCPF();
                // A fresh, empty CPF field counts as valid until filling is made mandatory.
                assertTrue(cpf.isConteudoValido());
                cpf.setSIIT_preenchimentoObrigatorio(true);
                assertFalse(cpf.isConteudoValido());
                cpf.setText("52998224725");
                cpf.setCaretPosition(3);
                // Caret 3 sits before the first dot of "529.982.247-25"; the typed 0 skips the
                // separator and overwrites the next digit, turning 982 into 082.
                cpf.replaceSelection("0");
                assertEquals("529.082.247-25", cpf.getText());

                CampoCPF_CNPJ doc = new CampoCPF_CNPJ();
                // Ten digits in the combined field come out as "52.998.224-72".
                doc.setText("5299822472");
                assertEquals("52.998.224-72", doc.getText());
                doc.setText("11222333000182");
                // Fourteen digits with a wrong final check digit make the combined field invalid.
                assertFalse(doc.isConteudoValido());

                CampoTelefone tel = new CampoTelefone();
                tel.setText("1134567890");
                assertEquals("(11) 3456-7890", tel.getText());
                tel.setText("08001234567");
                // A number starting with 0800 gets its own grouping, with no area code in
                // parentheses.
                assertEquals("0800 123 4567", tel.getText());
                tel.setText("123456789");
                assertFalse(tel.isConteudoValido());

                // Plate: a character out of place is dropped, wherever it was typed.
                CampoPlacaVeiculo placa = new CampoPlacaVeiculo();
                placa.setText("1abc2x34");
                // The leading 1 (a digit where a letter is expected) and the x (a letter among the
                // digits) are dropped, and the letters are upper-cased.
                assertEquals("ABC-234", placa.getText());
                placa.setText("ABC1234");
                // Selection 4 to 8 covers the digits after "ABC-"; replacing it with 5 leaves
                // "ABC-5".
                placa.select(4, 8);
                placa.replaceSelection("5");
                assertEquals("ABC-5", placa.getText());

                // Date and hour fields follow the pattern given after construction.
                CampoData data = new CampoData();
                data.setSIIT_tipoData(CampoData.DATA_HORA);
                // Twelve digits fill the date-and-time pattern; the extra 999 is refused.
                teclar(data, "010220241530999");
                assertEquals("01/02/2024 15:30", data.getText());
                assertTrue(data.isConteudoValido());
                data.setSIIT_tipoData(CampoData.HORA);
                // Hour 24 with minute 61 fails the HORA pattern.
                data.setText("2461");
                assertFalse(data.isConteudoValido());
                data.setSIIT_tipoData(CampoData.DATA);
                // Under the DATA pattern the trailing 12 finds no place and is dropped.
                data.setText("0102202412");
                assertEquals("01/02/2024", data.getText());
                CampoHora hora = new CampoHora();
                hora.setSIIT_tipoData(CampoHora.HORA_SEGUNDO);
                teclar(hora, "2359591");
                assertEquals("23:59:59", hora.getText());
                // The content is the Date that SimpleDateFormat parses from the shown time, so its
                // date part matches that parser's default date.
                assertEquals(new java.text.SimpleDateFormat("HH:mm:ss").parse("23:59:59"), hora.getConteudo());
                hora.setSIIT_tipoData(CampoHora.HORA);
                hora.setText("1275");
                // A failed hour check also empties the field's text.
                assertFalse(hora.isConteudoValido());
                assertEquals("", hora.getText());

                CampoInteiro inteiro = new CampoInteiro();
                inteiro.setSIIT_tamanhoMinimo(3);
                inteiro.setText("12");
                assertFalse(inteiro.isConteudoValido());
                // A value shorter than the minimum size reports the mandatory-filling message, not
                // a size message.
                assertEquals("O campo é de preenchimento obrigatório.", inteiro.getSIIT_mensagemErro());
                inteiro.setText("12345");
                inteiro.setSIIT_tamanhoMaximo(4);
                assertFalse(inteiro.isConteudoValido());
                assertEquals("O texto extrapolou o tamanho máximo permitido: Tamanho máximo = 4", inteiro.getSIIT_mensagemErro());
                inteiro.setSIIT_zeroFill(true);
                inteiro.setConteudo(42);
                // With zeroFill on and a maximum of 4, 42 is padded to four digits.
                assertEquals("0042", inteiro.getText());
                inteiro.setText("-");
                assertFalse(inteiro.isConteudoValido());
                // A sum or difference the field can't hold whole is refused; the field keeps its value.
                inteiro.setText("9999");
                assertThrows(Exception.class, () -> inteiro.soma(1));
                assertEquals("9999", inteiro.getText());
                CampoLong longo = new CampoLong();
                longo.setText("-99999999");
                assertThrows(Exception.class, () -> longo.subtrai(1));
                assertEquals("-99999999", longo.getText());

                // Typing in the middle keeps the typed order.
                CampoDecimal decimal = new CampoDecimal();
                decimal.setText("19");
                decimal.setCaretPosition(1);
                decimal.replaceSelection("2");
                decimal.replaceSelection("3");
                // After each insert the caret moves past the typed digit, so 2 and then 3 land in
                // typed order between 1 and 9.
                assertEquals("1239", decimal.getText());

                // A pattern check that passes clears an earlier failure.
                CampoIE ie = new CampoIE();
                ie.setSIIT_patternValidacao("\\d{2,}");
                ie.setText("12A");
                assertFalse(ie.isConteudoValido());
                ie.setText("123");
                assertTrue(ie.isConteudoValido() && ie.isSIIT_valido());
                CampoTempo tempo = new CampoTempo();
                tempo.setSIIT_patternValidacao("\\d+d");
                tempo.setText("1h");
                assertFalse(tempo.isConteudoValido());
                // 2880 minutes is exactly two days, shown as "2d", which matches the pattern \d+d.
                tempo.setConteudo(2880);
                assertEquals("2d", tempo.getText());
                assertTrue(tempo.isConteudoValido() && tempo.isSIIT_valido());
                tempo.setText("");
                teclar(tempo, "1h2d");
                // Typing "1h2d": a space is added after the unit h before 2, and the d typed after
                // hours is refused.
                assertEquals("1h 2", tempo.getText());
                tempo.setText("1M");
                teclar(tempo, "2s");
                // After "1M", the s typed after 2 is refused, leaving "1M2".
                assertEquals("1M2", tempo.getText());

                CampoTexto texto = new CampoTexto();
                texto.setSIIT_tamanhoMaximoTexto(5);
                texto.setText("abcdefgh");
                // Text over the maximum of 5 is cut to five characters and upper-cased.
                assertEquals("ABCDE", texto.getText());
                texto.setText("A");
                assertFalse(texto.isConteudoValido());
                texto.setText("");
                assertTrue(texto.isConteudoValido());
                AreaTexto area = new AreaTexto();
                area.setSIIT_textoPadrao("nada");
                area.setText("outra");
                area.limpar();
                // limpar restores the default text, upper-cased, instead of leaving the area
                // empty.
                assertEquals("NADA", area.getText());

                CampoNCM ncm = new CampoNCM();
                ncm.setText("847");
                assertFalse(ncm.isConteudoValido());
                ncm.setText("00");
                assertTrue(ncm.isConteudoValido());
            } catch (Exception e) {
                throw new AssertionError(e);
            }
        });
    }
}
