package galnevio.controles;

import br.com.oblevio.sdk.entities.Participante;
import br.com.oblevio.sdk.entities.ParticipanteClienteTerminais;
import br.com.oblevio.sdk.entities.Usuario;
import br.com.oblevio.sdk.service.ParticipanteService;
import java.awt.event.ActionEvent;
import java.awt.event.KeyEvent;
import java.io.BufferedWriter;
import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.util.Date;
import java.util.Map;

import javax.swing.AbstractAction;
import javax.swing.JComponent;
import javax.swing.JOptionPane;
import javax.swing.KeyStroke;
import galnevio.system.Config;
import galnevio.system.Diretorios;
import galnevio.system.DownloadListener;
import galnevio.system.VariaveisAmbiente;
import galnevio.telas.Principal;
import tellalor.mensagens.controle.InformacaoControle;
import tellalor.mensagens.controle.PerguntaControle;
import tellalor.mensagens.controle.SiitExcecao;
import tellalor.utilitarios.SistemaOperacional;

public class PrincipalControle implements DownloadListener {

    private Principal view = new Principal();

    private Participante cliente;

    private Usuario usuarioImplantacao;

    boolean terminalCadastrado = false;

    private ParticipanteService participanteService;

    /**
     * Writes shortcut.ini for the Start menu and shortcut.vbs for the desktop and Startup
     * shortcuts, then runs both. The Retaguarda entry is always added. The other entries depend on
     * the checkboxes in the view, so those must be set before this is called.
     */
    private void criarAtalhosSistema() throws IOException, InterruptedException {
        view.rot_etapaProcesso.setText("Adicionando atalhos ao menu iniciar...");

        String menuIniciar = "[SHOTCUT0]\n"
                + "name=Siit Retaguarda\n"
                + "description=Retaguarda\n"
                + "icon=" + Diretorios.CLIENTE + "icones\\Siit Retaguarda.ico\n"
                + "path=" + Diretorios.CLIENTE + "binarios\\siit_100000.jar";

        // This VBScript builds the desktop shortcuts. Each later block re-creates oWS and oLink
        // before saving its own .lnk, so blocks can be appended in any order.
        String shortCuts = "Set oWS = WScript.CreateObject(\"WScript.Shell\")\n"
                + "sLinkFile = oWS.SpecialFolders(\"Desktop\")\n"
                + "Set oLink = oWS.CreateShortcut(sLinkFile & \"\\Siit Retaguarda.lnk\")\n"
                + "oLink.TargetPath = \"" + Diretorios.CLIENTE + "binarios\\siit_100000.jar\"\n"
                + "oLink.Arguments = \"\"\n"
                + "oLink.Description = \"Siit Retaguarda\"\n"
                + "oLink.HotKey = \"ALT+CTRL+R\"\n"
                + "oLink.IconLocation = \"" + Diretorios.CLIENTE + "icones\\Siit Retaguarda.ico, 0\"\n"
                + "oLink.WindowStyle = \"1\"\n"
                + "oLink.WorkingDirectory = \"" + Diretorios.CLIENTE + "binarios\"\n"
                + "oLink.Save";

        // This is the index of the next [SHOTCUTn] section in shortcut.ini. Retaguarda always
        // takes 0, and each selected module takes the next number, so the sections stay
        // consecutive. For example, choosing only Balcão and Ponto gives SHOTCUT0, SHOTCUT1 and
        // SHOTCUT2. It is incremented only inside each selected branch.
        int shotCutIniciar = 1;

        if (view.chb_auto_servico.isSelected()) {
            menuIniciar += "\n\n[SHOTCUT" + shotCutIniciar + "]\n"
                    + "name=Siit Frente de Caixa\n"
                    + "description=Frente de Caixa\n"
                    + "icon=" + Diretorios.CLIENTE + "icones\\Siit Frente Caixa.ico\n"
                    + "path=" + Diretorios.CLIENTE + "binarios\\siit_100002.jar";

            shortCuts += "\n\n"
                    + "Set oWS = WScript.CreateObject(\"WScript.Shell\")\n"
                    + "sLinkFile = oWS.SpecialFolders(\"Desktop\")\n"
                    + "Set oLink = oWS.CreateShortcut(sLinkFile & \"\\Siit Frente Caixa.lnk\")\n"
                    + "oLink.TargetPath = \"" + Diretorios.CLIENTE + "binarios\\siit_100002.jar\"\n"
                    + "oLink.Arguments = \"\"\n"
                    + "oLink.Description = \"Siit Frente de Caixa\"\n"
                    + "oLink.HotKey = \"ALT+CTRL+F\"\n"
                    + "oLink.IconLocation = \"" + Diretorios.CLIENTE + "icones\\Siit Frente Caixa.ico, 0\"\n"
                    + "oLink.WindowStyle = \"1\"\n"
                    + "oLink.WorkingDirectory = \"" + Diretorios.CLIENTE + "binarios\"\n"
                    + "oLink.Save";

            shotCutIniciar++;
        }

        if (view.chb_balcao.isSelected()) {
            menuIniciar += "\n\n[SHOTCUT" + shotCutIniciar + "]\n"
                    + "name=Siit Balcão\n"
                    + "description=Balcão\n"
                    + "icon=" + Diretorios.CLIENTE + "icones\\Siit Balcao.ico\n"
                    + "path=" + Diretorios.CLIENTE + "binarios\\siit_100001.jar";

            shortCuts += "\n\n"
                    + "Set oWS = WScript.CreateObject(\"WScript.Shell\")\n"
                    + "sLinkFile = oWS.SpecialFolders(\"Desktop\")\n"
                    + "Set oLink = oWS.CreateShortcut(sLinkFile & \"\\Siit Balcão.lnk\")\n"
                    + "oLink.TargetPath = \"" + Diretorios.CLIENTE + "binarios\\siit_100001.jar\"\n"
                    + "oLink.Arguments = \"\"\n"
                    + "oLink.Description = \"Siit Balcão\"\n"
                    + "oLink.HotKey = \"ALT+CTRL+B\"\n"
                    + "oLink.IconLocation = \"" + Diretorios.CLIENTE + "icones\\Siit Balcao.ico, 0\"\n"
                    + "oLink.WindowStyle = \"1\"\n"
                    + "oLink.WorkingDirectory = \"" + Diretorios.CLIENTE + "binarios\"\n"
                    + "oLink.Save";

            shotCutIniciar++;
        }

        if (view.chb_folhaPonto.isSelected()) {
            menuIniciar += "\n\n[SHOTCUT" + shotCutIniciar + "]\n"
                    + "name=Siit Ponto\n"
                    + "description=Ponto\n"
                    + "icon=" + Diretorios.CLIENTE + "icones\\Siit Ponto.ico\n"
                    + "path=" + Diretorios.CLIENTE + "binarios\\siit_100004.jar";

            shortCuts += "\n\n"
                    + "Set oWS = WScript.CreateObject(\"WScript.Shell\")\n"
                    + "sLinkFile = oWS.SpecialFolders(\"Desktop\")\n"
                    + "Set oLink = oWS.CreateShortcut(sLinkFile & \"\\Siit Ponto.lnk\")\n"
                    + "oLink.TargetPath = \"" + Diretorios.CLIENTE + "binarios\\siit_100004.jar\"\n"
                    + "oLink.Arguments = \"\"\n"
                    + "oLink.Description = \"Siit Ponto\"\n"
                    + "oLink.HotKey = \"ALT+CTRL+P\"\n"
                    + "oLink.IconLocation = \"" + Diretorios.CLIENTE + "icones\\Siit Ponto.ico, 0\"\n"
                    + "oLink.WindowStyle = \"1\"\n"
                    + "oLink.WorkingDirectory = \"" + Diretorios.CLIENTE + "binarios\"\n"
                    + "oLink.Save";

            shotCutIniciar++;
        }

        // The update server gets only a Startup shortcut, so it starts at logon. It has no
        // Start-menu entry. Its icon is taken from the client folder, so the client icons must
        // also exist on a server install.
        if (view.rbt_servidor.isSelected()) {
            shortCuts += "\n\n"
                    + "Set oWS = WScript.CreateObject(\"WScript.Shell\")\n"
                    + "sLinkFile = oWS.SpecialFolders(\"Startup\")\n"
                    + "Set oLink = oWS.CreateShortcut(sLinkFile & \"\\Siit Update Server.lnk\")\n"
                    + "oLink.TargetPath = \"" + Diretorios.SERVIDOR + "binarios\\siit_updateServer.jar\"\n"
                    + "oLink.Arguments = \"\"\n"
                    + "oLink.Description = \"Siit Update Server\"\n"
                    + "oLink.HotKey = \"ALT+CTRL+U\"\n"
                    + "oLink.IconLocation = \"" + Diretorios.CLIENTE + "icones\\Siit Retaguarda.ico, 0\"\n"
                    + "oLink.WindowStyle = \"1\"\n"
                    + "oLink.WorkingDirectory = \"" + Diretorios.SERVIDOR + "binarios\"\n"
                    + "oLink.Save";
        }

        // The folder is chosen by the word size of the running JVM, not of Windows. A 32-bit JVM
        // on 64-bit Windows therefore uses the 32-bit folder.
        String diretorioProgramaShortcut = SistemaOperacional.getArquiteturaJava().contains("64")
                ? Diretorios.DIRETORIO_PROGRAMA_DEPENDENCIA_SHORTCUT_64
                : Diretorios.DIRETORIO_PROGRAMA_DEPENDENCIA_SHORTCUT_32;

        // Both files are written into the dependency folder chosen above. ShortcutStartMenu.exe
        // and the cscript call below read them from there, so they must be flushed and closed
        // before either program starts.
        BufferedWriter writerMenuIniciar = new BufferedWriter(new FileWriter(new File(diretorioProgramaShortcut.concat("shortcut.ini"))));
        writerMenuIniciar.write(menuIniciar);
        writerMenuIniciar.flush();
        writerMenuIniciar.close();

        BufferedWriter writerAreaTrabalho = new BufferedWriter(new FileWriter(new File(diretorioProgramaShortcut.concat("shortcut.vbs"))));
        writerAreaTrabalho.write(shortCuts);
        writerAreaTrabalho.flush();
        writerAreaTrabalho.close();

        // Cria os atalhos do menu iniciar e da area de trabalho
        SistemaOperacional.abrirPrograma(diretorioProgramaShortcut.concat("ShortcutStartMenu.exe"));
        // The script is run through cscript so it executes in a console host. The false argument
        // is passed through to executarComando, whose handling of it is not shown here.
        SistemaOperacional.executarComando("cscript \"" + diretorioProgramaShortcut.concat("shortcut.vbs\""), false);
    }

    /**
     * Builds a terminal record for this machine from the disk id of drive C and the network and OS
     * data, then sends it through participanteService. cliente and participanteService must be set
     * beforehand.
     */
    private void gravarTerminalAWS() throws Exception {
        view.rot_etapaProcesso.setText("Gravando terminal na base da siit...");

        ParticipanteClienteTerminais terminal = new ParticipanteClienteTerminais();
        terminal.setCNPJ(this.cliente.getPessoaJuridica().getCNPJ());
        terminal.setNumeroContrato(this.cliente.getParticipanteCliente().getNumeroContrato());
        terminal.setIdHD(SistemaOperacional.getIdUnidadeHD("C"));
        terminal.setServidor(this.view.rbt_servidor.isSelected());
        terminal.setIP(SistemaOperacional.getIPComputador());
        terminal.setNome(SistemaOperacional.getNomeComputador());
        terminal.setNomeCompleto(SistemaOperacional.getNomeCompletoComputador());
        terminal.setSistemaOperacional(SistemaOperacional.getNomeSistemaOperacional());
        terminal.setDataImplantacao(new Date());
        // When no deployment user has been set, user id 1 named "SIIT SISTEMAS" is recorded
        // instead.
        terminal.setUsuarioImplantacao(usuarioImplantacao == null ? new Usuario(1, "SIIT SISTEMAS") : usuarioImplantacao);

        // A server terminal always gets the fixed names "Servidor" and "Servidor Siit Sistemas",
        // whatever the machine is called. A client terminal may be renamed by the user. A
        // cancelled, empty or unchanged answer keeps the computer name.
        if (terminal.isServidor()) {
            terminal.setNome("Servidor");
            terminal.setNomeCompleto("Servidor Siit Sistemas");
        } else {
            String nomePersonalizado = JOptionPane.showInputDialog("Informe o nome do computador", terminal.getNome());

            if (nomePersonalizado != null && !nomePersonalizado.isEmpty() && !nomePersonalizado.equals(terminal.getNome())) {
                terminal.setNome(nomePersonalizado);
            }
        }

        int indiceTerminal = 0;

        // The existing terminal list is scanned only for a server install. Every listed terminal
        // is unmarked as server, so the new one is the only server left in this list.
        if (this.view.rbt_servidor.isSelected() && cliente.getParticipanteCliente().getTerminais() != null
                && !cliente.getParticipanteCliente().getTerminais().isEmpty()) {
            for (int i = 0; i < cliente.getParticipanteCliente().getTerminais().size(); i++) {
                ParticipanteClienteTerminais t = cliente.getParticipanteCliente().getTerminais().get(i);

                if (terminal.isServidor()) {
                    t.setServidor(false);
                }

                // The last terminal whose disk id matches this machine is chosen for removal. If
                // none matches, indiceTerminal stays 0 and the first terminal is removed.
                if (terminalCadastrado && t.getIdHD().equals(terminal.getIdHD())) {
                    indiceTerminal = i;
                }
            }
        }

        // This branch also runs for client installs, where the scan above is skipped. In that case
        // index 0 is removed.
        if (terminalCadastrado) {
            cliente.getParticipanteCliente().getTerminais().remove(indiceTerminal);
        }

        participanteService.atualizarDadosTerminais(terminal);
    }

    /**
     * Shows the message and then returns the screen to its pre-install state, so the user can
     * press Install again.
     */
    private void interromperInstalacao(String mensagem) {
        InformacaoControle.exibirInformacao(0, mensagem);
        reiniciaInstalacao();
    }

    private void reiniciaInstalacao() {
        view.bot_instalar.setVisible(true);
        view.rot_processo.setVisible(false);
        view.rot_mensagemNaoDesligarPC.setVisible(false);
        view.rot_etapaProcesso.setVisible(false);
    }

    private boolean verificaContinuacaoInstalacao(String mensagem) {
        return PerguntaControle.pergunta(mensagem, 1);
    }

    /**
     * Starts the update server and/or the Retaguarda through cmd /c. Each is given the environment
     * variables built from the client's SCC. The installer then ends. System.exit runs even when
     * neither process was started.
     */
    private void concluir() throws Exception {
        if (view.rbt_servidor.isSelected()) {
            // The message shows the master user typed by the user and the initial password 123.
            InformacaoControle.exibirInformacao(1, "Parabéns pela Instalação do Siit Sistemas!\n"
                    + "Lembrando que para o primeiro acesso ao sistema, utilize o usuário " + view.tex_usuarioMaster.getText() + " e a senha 123.");

            ProcessBuilder pb = new ProcessBuilder("cmd", "/c", Diretorios.SERVIDOR.concat("binarios\\siit_updateServer.jar"));
            Map<String, String> env = pb.environment();
            env.putAll(VariaveisAmbiente.getVariaveis(cliente.getParticipanteCliente().getSCC()));
            pb.start();
        }

        if (view.chb_executarSistema.isSelected()) {
            ProcessBuilder pb = new ProcessBuilder("cmd", "/c", Diretorios.CLIENTE.concat("binarios\\siit_100000.jar"));
            Map<String, String> env = pb.environment();
            env.putAll(VariaveisAmbiente.getVariaveis(cliente.getParticipanteCliente().getSCC()));
            pb.start();
        }

        System.exit(0);
    }

    /**
     * These hotkeys work only while a plans panel is shown. Each one rewrites the Config type and
     * then refreshes either the panel or the API connection, so both stay in step with the new
     * type.
     */
    private void setTeclasAtalhos() {
        // Alterar o modo FULL/FREE ou MICRO/FREE MICRO do instalador
        view.getRootPane().getInputMap(JComponent.WHEN_IN_FOCUSED_WINDOW).put(KeyStroke.getKeyStroke(KeyEvent.VK_F, java.awt.event.InputEvent.CTRL_MASK), "Alterar Modo Full");
        view.getRootPane().getActionMap().put("Alterar Modo Full", new AbstractAction("Alterar Modo Full") {
            @Override
            public void actionPerformed(ActionEvent evt) {
                try {
                    if (view.getNomePainelAtual().equals("pnl_planos") || view.getNomePainelAtual().equals("pnl_planosFreeMicro")) {
                        String type = Config.getType();
                        // The mode switch is done by swapping the substring "freeMicro" with
                        // "full" inside the type string. A type containing neither substring is
                        // left unchanged.
                        type = Config.isModoFreeMicro() ? type.replace("freeMicro", "full") : type.replace("full", "freeMicro");
                        Config.altertarPropriedade(type);
                        view.setPainel(Config.isModoFreeMicro() ? "pnl_planosFreeMicro" : "pnl_planos");
                    }
                } catch (Exception ex) {
                    SiitExcecao se = new SiitExcecao("Instalador Siit Sistemas", ex);
                    se.exibirExcecao();
                }
            }
        });

        // Alterar a conexão para a homologacao/producao
        view.getRootPane().getInputMap(JComponent.WHEN_IN_FOCUSED_WINDOW).put(KeyStroke.getKeyStroke(KeyEvent.VK_H, java.awt.event.InputEvent.CTRL_MASK), "Alterar Homologacao");
        view.getRootPane().getActionMap().put("Alterar Homologacao", new AbstractAction("Alterar Homologacao") {
            @Override
            public void actionPerformed(ActionEvent evt) {
                try {
                    if (view.getNomePainelAtual().equals("pnl_planos") || view.getNomePainelAtual().equals("pnl_planosFreeMicro")) {
                        String type = Config.getType();
                        // For homologation, "Hom" is added to the end of the type. When leaving
                        // homologation, every occurrence of "Hom" is removed, so "Hom" must not
                        // appear elsewhere in the type name.
                        type = Config.isProducao() ? type.concat("Hom") : type.replace("Hom", "");
                        Config.altertarPropriedade(type);
                        setConexaoApi();
                    }
                } catch (Exception ex) {
                    SiitExcecao se = new SiitExcecao("Instalador Siit Sistemas", ex);
                    se.exibirExcecao();
                }
            }
        });
    }

    /**
     * Binds each step's controls to the shared listeners. Those listeners tell events apart by
     * their source, so any new control must also be registered here.
     */
    private void setEventos() {
        // planos
        view.bot_planoFree.addActionListener(actionListener);
        view.bot_planoMicro.addActionListener(actionListener);
        view.bot_planoInicial.addActionListener(actionListener);
        view.bot_planoFree1.addActionListener(actionListener);
        view.bot_planoMicro1.addActionListener(actionListener);

        // etapa 0
        view.tex_cnpj.addFocusListener(focusAdapter);
        view.bot_iniciar.addActionListener(actionListener);
        view.bot_voltar.addActionListener(actionListener);

        // etapa 1
        view.bot_voltarEtapa1.addActionListener(actionListener);
        view.bot_avancarEtapa1.addActionListener(actionListener);
        view.rot_reenviarCodigo.addMouseListener(mouseAdapter);
        view.rot_naoRecebeuCodigo.addMouseListener(mouseAdapter);
        view.rot_esqueciNumContrato.addMouseListener(mouseAdapter);
        view.tex_emailCorporativo.addKeyListener(keyAdapter);
        view.tex_emailCorporativoMascarado.addKeyListener(keyAdapter);
        view.tex_codigoVerificacao.addKeyListener(keyAdapter);
        view.tex_numeroContratoEtapa1.addKeyListener(keyAdapter);

        // etapa 2
        view.bot_voltarEtapa2.addActionListener(actionListener);
        view.bot_avancarEtapa2.addActionListener(actionListener);
        view.tex_paginaWEB.addKeyListener(keyAdapter);
        view.rot_infoCNAEFiscal.addMouseListener(mouseAdapter);

        // etapa 3
        view.bot_voltarEtapa3.addActionListener(actionListener);
        view.bot_avancarEtapa3.addActionListener(actionListener);
        view.tel_telefoneResponsavel.addKeyListener(keyAdapter);
        view.cai_diaVencimentoFatura.addKeyListener(keyAdapter);

        // etapa 4
        view.cai_UF.addActionListener(actionListener);
        view.cai_cidade.addActionListener(actionListener);
        view.cai_bairro.addActionListener(actionListener);
        view.bot_adicionarBairro.addActionListener(actionListener);
        view.bot_adicionarCEP.addActionListener(actionListener);
        view.bot_voltarEtapa4.addActionListener(actionListener);
        view.bot_avancarEtapa4.addActionListener(actionListener);
        view.cai_cep.addKeyListener(keyAdapter);

        //etapa 5
        view.rbt_cliente.addActionListener(actionListener);
        view.rbt_servidor.addActionListener(actionListener);
        view.bot_instalar.addActionListener(actionListener);
        view.tex_restaurarBaseDados.addMouseListener(mouseAdapter);
        view.tex_diretorioCliente.addMouseListener(mouseAdapter);
        view.tex_diretorioServidor.addMouseListener(mouseAdapter);
        view.tex_diretorioDados.addMouseListener(mouseAdapter);

        // fim
        view.bot_concluir.addActionListener(actionListener);

        // evento de manipulação da janela
        view.addWindowListener(windowAdapter);
    }

}
