package galnevio.controles;

import java.awt.Component;
import java.awt.Window;
import java.awt.event.FocusEvent;
import java.awt.event.FocusListener;
import java.awt.event.MouseEvent;
import java.lang.reflect.Field;
import java.util.Arrays;
import java.util.Date;

import javax.swing.AbstractButton;
import javax.swing.JDialog;
import javax.swing.SwingUtilities;

import galnevio.Ambiente;
import galnevio.telas.Principal;
import galnevio.utalk.UTalk;

/** What the registration wizard's tests share: clicks, field exits and the stage-1 steps. */
final class Cadastro {

    /** A CNPJ the stand-in does not know. */
    static final String NOVO = "11444777000161";
    /** The seed's registered client (plan Micro). */
    static final String CADASTRADO = "11222333000181";

    final PrincipalControle controle;
    final Principal view;

    private Cadastro(PrincipalControle controle) throws Exception {
        this.controle = controle;
        // The screen is read from the controller's private field.
        this.view = Ambiente.campo(controle, "view");
    }

    static Cadastro iniciar() throws Exception {
        Ambiente.preparar();
        Ambiente.novosDados();
        return new Cadastro(Ambiente.iniciarInstalador());
    }

    String painel() {
        return view.getNomePainelAtual();
    }

    <T> T campo(String nome) throws Exception {
        return Ambiente.campo(controle, nome);
    }

    /** The last message shown, without its HTML. */
    static String aviso() {
        // Needs at least one recorded message. Example: "InformacaoDialogo: <b>Texto</b>" gives
        // "InformacaoDialogo: Texto".
        return Ambiente.ultimaMensagem().replaceAll("<[^>]+>", "").trim();
    }

    static void clicar(AbstractButton botao) throws Exception {
        Ambiente.naTela(botao::doClick);
    }

    /** The user leaves the field: its focus listeners hear it lose the focus. */
    static void sair(Component campo) throws Exception {
        // Calls the listeners directly instead of moving focus, so this works without a focused
        // window.
        Ambiente.naTela(() -> {
            for (FocusListener l : campo.getFocusListeners())
                l.focusLost(new FocusEvent(campo, FocusEvent.FOCUS_LOST));
        });
    }

    static void clicarRotulo(Component rotulo) throws Exception {
        // One click at (1,1) with no modifiers, delivered to the label's mouse listeners.
        Ambiente.naTela(() -> rotulo.dispatchEvent(new MouseEvent(rotulo, MouseEvent.MOUSE_CLICKED,
                System.currentTimeMillis(), 0, 1, 1, 1, false)));
    }

    /** Chooses the plan and types the CNPJ, which is looked up when the field is left. */
    void consultar(AbstractButton plano, String cnpj) throws Exception {
        // Going back first lets a test repeat the lookup with another plan or CNPJ.
        clicar(view.bot_voltarEtapa1);
        clicar(plano);
        Ambiente.naTela(() -> view.tex_cnpj.setText(cnpj));
        sair(view.tex_cnpj);
    }

    /** Fills the contact form of stage 1 for a new CNPJ. */
    void contato(String nome, String whatsApp, String email) throws Exception {
        Ambiente.naTela(() -> {
            // Index 0 is "no type", which stage 1 refuses; index 1 is the first real type.
            view.cai_tipoNegocio.setSelectedIndex(1);
            view.tex_representante.setText(nome);
            view.tel_whatsApp.setText(whatsApp);
            view.tex_emailCorporativo.setText(email);
        });
    }

    /** Advances stage 1 up to the sending of the code, which stops at UTalk's hidden address. */
    void enviarCodigo() throws Exception {
        Field envio = UTalk.class.getDeclaredField("ultimoEnvio");
        envio.setAccessible(true);
        // A last send at the epoch means any wait between sends has already passed.
        envio.set(null, new Date(0)); // no wait between the tests' sends
        clicar(view.bot_avancarEtapa1);
        Ambiente.esperarMensagem("ClientProtocolException");
    }

    /**
     * Advances stage 1: the codes go out to UTalk, whose hidden address stops the sending with the
     * exception dialog. Then the controller is put in the state the verification thread leaves
     * once both contacts are confirmed, and stage 2 is shown as that thread shows it.
     */
    void passarVerificacao() throws Exception {
        enviarCodigo();
        Ambiente.esperar(() -> {
            try {
                // The field is null once the sending thread has finished.
                return campo("theadEnvioCodigo") == null;
            } catch (Exception e) {
                throw new IllegalStateException(e);
            }
        }, "fim do envio");
        // Both contacts count as confirmed and no code is pending, the state the verification
        // thread ends in.
        Ambiente.definir(controle, "confirmacaoWhatsApp", "123456");
        Ambiente.definir(controle, "confirmacaoEmail", "654321");
        Ambiente.definir(controle, "codigoConfirmacaoWhatsApp", null);
        Ambiente.definir(controle, "codigoConfirmacaoEmail", null);
        // Private, so called by reflection.
        Ambiente.chamar(controle, "exibirPainel2");
    }

    /** A new client of the plan, behind the verification, at stage 2. */
    static Cadastro novoNaEtapa2(boolean micro) throws Exception {
        Cadastro c = iniciar();
        c.consultar(micro ? c.view.bot_planoMicro1 : c.view.bot_planoFree1, NOVO);
        c.contato("MARIA TESTE", "62988887777", "maria@teste.com.br");
        // One yes for the WhatsApp question and one for the email question.
        Ambiente.responder(true, true);
        c.passarVerificacao();
        return c;
    }

    /** Stage 2 and 3 filled with valid data (and the due day of that index) and advanced. */
    void preencherEtapas2e3(int diaVencimento) throws Exception {
        Ambiente.naTela(() -> {
            view.tex_razaoSocial.setText("MARIA TESTE COMERCIO LTDA");
            view.tex_nomeFantasia.setText("MARIA TESTE");
            view.cai_regimeTributario.setSelectedIndex(2);
            view.dec_faturamentoMensal.setText("25.000,00");
            view.int_CNAEFiscal.setText("4711302");
        });
        clicar(view.bot_avancarEtapa2);
        Ambiente.naTela(() -> {
            view.tex_responsavel.setText("MARIA TESTE");
            view.dat_dataNascimentoResponsavel.setText("20/05/1980");
            view.cpf_CPFResponsavel.setText("52998224725");
            view.cai_diaVencimentoFatura.setSelectedIndex(diaVencimento);
        });
        clicar(view.bot_avancarEtapa3);
    }

    /** The open modal dialog of the type, once it shows. */
    static <T extends JDialog> T dialogo(Class<T> tipo) {
        // Polls until a dialog of the type is showing.
        Ambiente.esperar(() -> Arrays.stream(Window.getWindows()).anyMatch(w -> tipo.isInstance(w) && w.isShowing()), tipo.getSimpleName());
        return tipo.cast(Arrays.stream(Window.getWindows()).filter(w -> tipo.isInstance(w) && w.isShowing()).findFirst().get());
    }

    /** Clicks a button that opens a modal dialog, without waiting for the dialog to close. */
    static void clicarSemEsperar(AbstractButton botao) {
        // Returns at once. Running it through naTela would block until the modal dialog closed.
        SwingUtilities.invokeLater(botao::doClick);
    }
}
