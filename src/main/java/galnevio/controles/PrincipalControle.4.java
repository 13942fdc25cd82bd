package galnevio.controles;
import br.com.oblevio.sdk.entities.Participante;
import br.com.oblevio.sdk.entities.Serial;
import br.com.oblevio.sdk.service.ParticipanteService;
import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileWriter;
import java.io.IOException;
import java.io.InputStreamReader;
import java.sql.SQLException;
import java.util.List;
import galnevio.database.MySQL;
import galnevio.database.beans.PlanoContratado;
import galnevio.system.Diretorios;
import galnevio.system.DownloadListener;
import galnevio.system.VariaveisAmbiente;
import galnevio.telas.InstalacaoExternaDialogo;
import galnevio.telas.Principal;
import tellalor.utilitarios.SistemaOperacional;

public class PrincipalControle implements DownloadListener {

    //TELA PRINCIPAL
    private Principal view = new Principal();
    private Participante cliente;
    private Serial serial = null;
    private String planoContratado;
    private ParticipanteService participanteService;

    /**
     * Turns form fields on or off to match the chosen install type and contracted plan.
     * planoContratado must be set before this is called, or the equals calls throw
     * NullPointerException. A client install clears and locks restore, master user and backups 2
     * and 3; unless the plan is Micro, it also locks backup 1, SEFAZ and email, and leaves NFe and
     * NFCe checked. A server install forces the server address to "localhost"; unless the plan is
     * Micro, it unlocks the contract, backup, SEFAZ and email fields without clearing them.
     */
    private void configuraTipoInstalacao() {
        //Configura opções para cliente
        if (view.rbt_cliente.isSelected()) {
            //informações + backup
            view.rot_restaurarBaseDados.setEnabled(false);
            view.tex_restaurarBaseDados.setText("");
            view.tex_restaurarBaseDados.setEnabled(false);
            view.rot_usuarioMaster.setEnabled(false);
            view.tex_usuarioMaster.setText("");
            view.tex_usuarioMaster.setEnabled(false);
            view.rot_ipNomeServidor.setEnabled(true);
            view.tex_ipNomeServidor.setEnabled(true);
            //Backup
            view.chb_backup02.setSelected(false);
            view.chb_backup02.setEnabled(false);
            view.tex_backup02.setText("");
            view.tex_backup02.setEnabled(false);
            view.chb_backup03.setSelected(false);
            view.chb_backup03.setEnabled(false);
            view.tex_backup03.setText("");
            view.tex_backup03.setEnabled(false);

            if (!(planoContratado.equals(PlanoContratado.Micro.toString()))) {
                //Cofigura SEFAZ
                view.chb_backup01.setSelected(false);
                view.chb_backup01.setEnabled(false);
                view.tex_backup01.setText("");
                view.tex_backup01.setEnabled(false);
                view.chb_emiteNFe.setSelected(true);
                view.chb_emiteNFe.setEnabled(false);
                view.rot_ultimaNFe.setEnabled(false);
                view.tex_ultimaNFe.setText("");
                view.tex_ultimaNFe.setEnabled(false);
                view.rot_ultimoNSU.setEnabled(false);
                view.tex_ultimoNSUNFe.setText("");
                view.tex_ultimoNSUNFe.setEnabled(false);
                view.chb_enviaNFeContador.setSelected(false);
                view.chb_enviaNFeContador.setEnabled(false);
                view.chb_emiteNFCe.setSelected(true);
                view.chb_emiteNFCe.setEnabled(false);
                view.rot_ultimaNFCe.setEnabled(false);
                view.tex_ultimaNFCe.setText("");
                view.tex_ultimaNFCe.setEnabled(false);
                view.rot_idNFCe.setEnabled(false);
                view.tex_idNFCe.setText("");
                view.tex_idNFCe.setEnabled(false);
                view.rot_cscNFCe.setEnabled(false);
                view.tex_cscNFCe.setText("");
                view.tex_cscNFCe.setEnabled(false);
                //Email
                view.rot_email.setEnabled(false);
                view.tex_emailSistema.setText("");
                view.tex_emailSistema.setEnabled(false);
                view.rot_senhaEmail.setEnabled(false);
                view.tex_senhaEmail.setText("");
                view.tex_senhaEmail.setEnabled(false);
                view.rot_senhaDropbox.setEnabled(false);
                view.tex_senhaDropbox.setText("");
                view.tex_senhaDropbox.setEnabled(false);
            }
        } //Configura opções para servidor
        else if (view.rbt_servidor.isSelected()) {
            //Configura login máquina para acesso ao banco de dados
            view.rot_ipNomeServidor.setEnabled(false);
            view.tex_ipNomeServidor.setText("localhost");
            view.tex_ipNomeServidor.setEnabled(false);
            view.rot_usuarioMaster.setEnabled(true);
            view.tex_usuarioMaster.setEnabled(true);

            if (!(planoContratado.equals(PlanoContratado.Micro.toString()))) {
                view.rot_restaurarBaseDados.setEnabled(true);
                view.tex_restaurarBaseDados.setEnabled(true);

                view.rot_numeroContrato.setEnabled(true);
                view.tex_numeroContrato.setEnabled(true);
                //Backup
                view.chb_backup01.setEnabled(true);
                view.tex_backup01.setEnabled(true);
                view.chb_backup02.setEnabled(true);
                view.tex_backup02.setEnabled(true);
                view.chb_backup03.setEnabled(true);
                view.tex_backup03.setEnabled(true);
                //Configuração SEFAZ
                view.chb_emiteNFe.setEnabled(true);
                view.rot_ultimaNFe.setEnabled(true);
                view.tex_ultimaNFe.setEnabled(true);
                view.rot_ultimoNSU.setEnabled(true);
                view.tex_ultimoNSUNFe.setEnabled(true);
                view.chb_enviaNFeContador.setEnabled(true);
                view.chb_emiteNFCe.setEnabled(true);
                view.rot_ultimaNFCe.setEnabled(true);
                view.tex_ultimaNFCe.setEnabled(true);
                view.rot_idNFCe.setEnabled(true);
                view.tex_idNFCe.setEnabled(true);
                view.rot_cscNFCe.setEnabled(true);
                view.tex_cscNFCe.setEnabled(true);
                //Email
                view.rot_email.setEnabled(true);
                view.tex_emailSistema.setEnabled(true);
                view.rot_senhaEmail.setEnabled(true);
                view.tex_senhaEmail.setEnabled(true);
                view.rot_senhaDropbox.setEnabled(true);
                view.tex_senhaDropbox.setEnabled(true);
            }
        }
    }

    //CLASSES PARTE II - EXECUTAR INSTALAÇÃO
    private void executarInstalacao() throws IOException, SQLException, InterruptedException, ClassNotFoundException, Exception {

        VariaveisAmbiente.criarVariaveis(cliente.getParticipanteCliente().getSCC());

        String arquiteturaSO = SistemaOperacional.getArquiteturaSistemaOperacional();
        String arquiteturaJava = SistemaOperacional.getArquiteturaJava();

        //ETAPA 1 - COPIAR ARQUIVOS DO SISTEMA
        view.rot_etapaProcesso.setText("Copiando arquivos do sistema...");
        SistemaOperacional.criarDiretorio(Diretorios.CLIENTE);
        Diretorios.copiarPastasSubPastasArquivos(Diretorios.INSTALACAO_CLIENTE_64, Diretorios.CLIENTE);

        //ETAPA 2 - AJUSTAR ARQUIVOS DO SISTEMA DE ACORDO A ARQUITETURA DO JAVA
        view.rot_etapaProcesso.setText("Ajustando arquivos de acordo a arquitetura do Java...");
        // Java's bitness decides which DLL set goes into the 32-bit Windows folder, and the 64-bit
        // folder gets the same set only on a 64-bit OS. With 32-bit Java, the 32-bit client files
        // are copied over the 64-bit client files copied in step 1.
        if (arquiteturaJava.contains("64")) {
            Diretorios.copiarPastasSubPastasArquivos(Diretorios.INSTALACAO_DLL_JAVA_64, Diretorios.DIRETORIO_WINDOWS_32);
            if (arquiteturaSO.contains("64")) {
                Diretorios.copiarPastasSubPastasArquivos(Diretorios.INSTALACAO_DLL_JAVA_64, Diretorios.DIRETORIO_WINDOWS_64);
            }
        } else { //Java 32 bits
            //Joga 32 em tudo
            Diretorios.copiarPastasSubPastasArquivos(Diretorios.INSTALACAO_CLIENTE_32, Diretorios.CLIENTE);
            Diretorios.copiarPastasSubPastasArquivos(Diretorios.INSTALACAO_DLL_JAVA_32, Diretorios.DIRETORIO_WINDOWS_32);
            if (arquiteturaSO.contains("64")) {
                Diretorios.copiarPastasSubPastasArquivos(Diretorios.INSTALACAO_DLL_JAVA_32, Diretorios.DIRETORIO_WINDOWS_64);
            }
        }

        //ETAPA 3 - COPIAR ARQUIVOS DO SISTEMA OPERACIONAL
        view.rot_etapaProcesso.setText("Copiando arquivos do sistema operacional...");
        if (arquiteturaSO.contains("64")) {
            Diretorios.copiarPastasSubPastasArquivos(Diretorios.INSTALACAO_DLL_WINDOWS_64, Diretorios.DIRETORIO_WINDOWS_32);
            Diretorios.copiarPastasSubPastasArquivos(Diretorios.INSTALACAO_DLL_WINDOWS_64, Diretorios.DIRETORIO_WINDOWS_64);
        } else {
            Diretorios.copiarPastasSubPastasArquivos(Diretorios.INSTALACAO_DLL_WINDOWS_32, Diretorios.DIRETORIO_WINDOWS_32);
        }

        //ETAPA 4 - INSTALAR DEPENDÊNCIAS DO SISTEMA
        SistemaOperacional.criarDiretorio(Diretorios.PROGRAM_DATA);

        // A client install with auto-service also gets the redistributables and a local MySQL, not
        // only a server install.
        if (view.rbt_servidor.isSelected() || view.chb_auto_servico.isSelected()) {
            view.rot_etapaProcesso.setText("Instalando as dependências do windows");
            new InstalacaoExternaDialogo(null, true, arquiteturaSO, 6, null, null).setVisible(true);
            view.rot_etapaProcesso.setText("Instalando vscredist 2013");
            new InstalacaoExternaDialogo(null, true, arquiteturaSO, 3, null, null).setVisible(true);
            view.rot_etapaProcesso.setText("Instalando vscredist 2015");
            new InstalacaoExternaDialogo(null, true, arquiteturaSO, 4, null, null).setVisible(true);
            //Verifica se já existe uma instância do MySQL
            view.rot_etapaProcesso.setText("Verificando a instalação do MySQL...");
            // Only an empty result from both checks counts as a clean machine; any line containing
            // "mysql" from either command sends the flow to the confirmation message.
            List<String> tasksMySQL = SistemaOperacional.getRetornoCMD("tasklist", "mysql"); //Verifica se a instancia esta em execução
            List<String> servicesMySQL = SistemaOperacional.getRetornoCMD("net start", "mysql"); //Verifica se existem serviços instalados
            if (tasksMySQL.isEmpty() && servicesMySQL.isEmpty()) {
                view.rot_etapaProcesso.setText("realizando a instalação do MySQL...");
                //Nenhum serviço instalado
                //Cria o diretório do MySQL
                SistemaOperacional.criarDiretorio(Diretorios.DIRETORIO_MYSQL);
                if (arquiteturaSO.contains("64")) {
                    Diretorios.copiarPastasSubPastasArquivos(Diretorios.INSTALACAO_MYSQL_x64, Diretorios.DIRETORIO_MYSQL);
                    view.rot_etapaProcesso.setText("Configurando o my.ini");
                    configurarMyIni("64");
                } else {
                    Diretorios.copiarPastasSubPastasArquivos(Diretorios.INSTALACAO_MYSQL_x32, Diretorios.DIRETORIO_MYSQL);
                    view.rot_etapaProcesso.setText("Configurando o my.ini");
                    configurarMyIni("32");
                }
                view.rot_etapaProcesso.setText("Configurando e iniciando os serviços do mysql...");
                //ETAPA 2 - Instalação, configuração e inicialização dos serviços
                //Configura permissionamento
                SistemaOperacional.segurancaPastaServidor(Diretorios.DIRETORIO_MYSQL);
                //Comandos para mysql
                view.rot_etapaProcesso.setText("Instalando e iniciando MySQL");
                // Runs only when neither a mysql task nor a mysql service was found, so
                // --initialize targets the freshly copied data directory; the quotes keep a
                // PROGRAM_DATA path with spaces intact, while the --defaults-file argument on the
                // next line is unquoted.
                SistemaOperacional.executarComando("\"" + Diretorios.PROGRAM_DATA + "mysql\\bin\\mysqld\" --initialize", true);
                SistemaOperacional.executarComando("\"" + Diretorios.PROGRAM_DATA + "mysql\\bin\\mysqld\" --install MySQL --defaults-file=" + Diretorios.PROGRAM_DATA + "mysql\\my.ini", true);
                SistemaOperacional.executarComando("\"" + Diretorios.PROGRAM_DATA + "mysql\\bin\\mysqld\" --firewall --add", true);
                SistemaOperacional.executarComando("netsh advfirewall firewall add rule name=mysql_client dir=in program=" + Diretorios.PROGRAM_DATA + "mysql\\bin\\mysql.exe action=allow", true);
                SistemaOperacional.executarComando("netsh advfirewall firewall add rule name=mysql_server dir=in program=" + Diretorios.PROGRAM_DATA + "mysql\\bin\\mysqld.exe action=allow", true);
                SistemaOperacional.executarComando("netsh advfirewall firewall add rule name=mysql_port dir=in action=allow protocol=TCP localport=3306", true);
                SistemaOperacional.executarComando("net start MySQL", true);
                //Realiza alteração de senha para autenticação "mysql_native_password"
                MySQL servidor = new MySQL(view.tex_baseDados.getText(), "<MYSQL_TEMP_PASSWORD>", false);
                // The password is concatenated into the SQL text, so a single quote in it ends the
                // literal and the statement fails or changes meaning.
                servidor.executeUpdate("ALTER USER 'siit'@'%' IDENTIFIED WITH 'mysql_native_password' BY '" + cliente.getParticipanteCliente().getSenhaDB() + "'");
            } else {
                String mensagem = "Existem processos e serviços do MySQL instalados no computador, \né indicado que desinstale-os para evitar conflitos.";
                if (!tasksMySQL.isEmpty()) {
                    mensagem += "\n\nProcessos encontrados:";
                    for (String p : tasksMySQL) {
                        mensagem += "\n   - " + p;
                    }
                }
                if (!servicesMySQL.isEmpty()) {
                    mensagem += "\n\nServiços encontrados:";
                    for (String s : servicesMySQL) {
                        mensagem += "\n   - " + s;
                    }
                }
                mensagem += "\n\nDESEJA CONTINUAR COM ESSAS INSTANCIAS DO MYSQL?";
                // Returning here skips every later step, including server files, database restore,
                // serial and configuration files; the DLLs, redistributables and MySQL checks
                // already done stay in place.
                if (verificaContinuacaoInstalacao(mensagem) == false) {
                    //Indica que o usuário optou por parar instalação
                    return;
                }
            }
            //Verifica se é servidor para realizar a criação do banco de dados dos planos
            if (view.rbt_servidor.isSelected()) {
                //Cria conexão com MySQL do servidor
                //ETAPA 3 - CONFIGURACAO BASE DE DADOS
                view.rot_etapaProcesso.setText("Criando bases de dados...");
                // The base is created only for a server install; an auto-service-only install goes
                // on to import into auto_servico without this step.
                new MySQL(view.tex_baseDados.getText(), cliente.getParticipanteCliente().getSenhaDB());
            }
        }
        //Caso o plano não seja Free nem Micro
        if (!planoContratado.equals(PlanoContratado.Free.toString()) && !planoContratado.equals(PlanoContratado.Micro.toString())) {
            view.rot_etapaProcesso.setText("Instalando o Heidi SQL...");
            new InstalacaoExternaDialogo(null, true, arquiteturaSO, 5, null, null).setVisible(true);
        }

        //SERVIDOR - ETAPA FINAL
        if (view.rbt_servidor.isSelected()) {
            //ETAPA 1 - COPIAR ARQUIVOS DO SERVIDOR
            view.rot_etapaProcesso.setText("Copiando arquivos do servidor...");
            SistemaOperacional.criarDiretorio(Diretorios.SERVIDOR);
            Diretorios.copiarPastasSubPastasArquivos(Diretorios.INSTALACAO_SERVIDOR, Diretorios.SERVIDOR);
            view.rot_etapaProcesso.setText("Configurando opções da rede...");

            //ETAPA 2 - Configura rede e compartilhamento da pasta do servidor
            SistemaOperacional.configuraOpcoesRede();
            SistemaOperacional.compartilharPastaServidor(Diretorios.SERVIDOR);
            SistemaOperacional.segurancaPastaServidor(Diretorios.SERVIDOR);

            String email = null;
            String senhaEmail = null;
            String senhaDropbox = null;
            //Sem e-mail cadastrado, configura um novo; caso contrário, atualiza com os dados informados
            if ((cliente.getParticipanteCliente().getEmailSistema() == null) && !planoContratado.equals(PlanoContratado.Free.toString()) && !planoContratado.equals(PlanoContratado.Micro.toString())) {
                configurarEmail(email, senhaEmail, senhaDropbox);
            } else {
                email = view.tex_emailSistema.getText().trim();
                senhaEmail = view.tex_senhaEmail.getText().trim();
                senhaDropbox = view.tex_senhaDropbox.getText().trim();
                if (cliente.getParticipanteCliente().getSenhaEmail() != null && cliente.getParticipanteCliente().getSenhaDropbox() == null) {
                }
                cliente.getParticipanteCliente().setSenhaEmail(senhaEmail);
                cliente.getParticipanteCliente().setSenhaDropbox(senhaDropbox);
                participanteService.atualizarDadosEmail(cliente.getPessoaJuridica().getCNPJ(), cliente.getParticipanteCliente().getNumeroContrato(), email, senhaEmail, senhaDropbox);
            }

            if (!planoContratado.equals(PlanoContratado.Free.toString()) && !planoContratado.equals(PlanoContratado.Micro.toString())) {
                instalarDropbox(email, senhaDropbox);
            }

            new MySQL(view.tex_baseDados.getText(), cliente.getParticipanteCliente().getSenhaDB());
            //Caso o usuário tenha selecionado uma base de dados para ser restaurada, não será executado as configurações padrão.
            String baseRestaurar = null;
            boolean realizarConfiguracaoPadrao = true;
            // A non-empty restore path means the user's dump is loaded and the default
            // configuration in configurarBancoDadosServidor is turned off; otherwise the bundled
            // SQL_SERVIDOR dump is loaded.
            if (view.tex_restaurarBaseDados.getText().length() > 0) {
                baseRestaurar = view.tex_restaurarBaseDados.getText();
                realizarConfiguracaoPadrao = false;
            } else {
                baseRestaurar = Diretorios.SQL_SERVIDOR;
            }
            //Em sistemas 32 bits, converte charset e collation da base antes de restaurar
            if (!arquiteturaSO.contains("64")) {
                view.rot_etapaProcesso.setText("Aguarde, Alterando charset e collation da base de dados...");
                //Realiza a leitura de todas as linhas do mysqldump para arquIn
                BufferedReader arqIn = new BufferedReader(new InputStreamReader(new FileInputStream(
                        baseRestaurar), "UTF-8"));
                //Realiza a gravação da tabela em arqOut
                BufferedWriter arqOut = new BufferedWriter(new FileWriter(Diretorios.DIRETORIO_MYSQL.concat("tmp\\baseRestaurar.sql")));
                String line = arqIn.readLine();
                while (line != null) {
                    //Converte o charset de utf8mb4_0900_ai_ci para utf8_general_ci
                    arqOut.write(line.replace("utf8mb4_0900_ai_ci", "utf8_general_ci").replace("utf8mb4", "utf8"));
                    arqOut.newLine();
                    line = arqIn.readLine();
                }
                arqIn.close();
                arqOut.flush();
                arqOut.close();
                baseRestaurar = Diretorios.DIRETORIO_MYSQL.concat("tmp\\baseRestaurar.sql");
            }

            view.rot_etapaProcesso.setText("Aguarde, Restaurando a base de dados do servidor...");
            //ETAPA 3 - IMPORTAR DADOS NO BANCO BASEDADOS 
            ProcessBuilder importar_servidor = new ProcessBuilder(
                Diretorios.PROGRAM_DATA + "mysql\\bin\\mysql.exe", "-hlocalhost", "-u" + cliente.getParticipanteCliente().getUsuarioDB(), "-p" + cliente.getParticipanteCliente().getSenhaDB(),
                view.tex_baseDados.getText());
            // The dump is fed through stdin as if run as "mysql base < file". The password travels
            // in the -p argument, visible in the process list while the import runs.
            importar_servidor.redirectInput(new File(baseRestaurar));
            Process processoServidor = importar_servidor.start();
            // The exit code is not checked, so a failed import still goes on to the time zone
            // import and configuration; stdout and stderr are not read, so a process that writes a
            // lot of output could block on a full pipe.
            processoServidor.waitFor();
            processoServidor.destroy();

            //ETAPA 4 - IMPORTAR TIME ZONE
            view.rot_etapaProcesso.setText("Aguarde, Restaurando as tabelas de timezone...");
            // Opens a connection to the "mysql" schema before importing the time zone tables, the
            // same pattern used before the auto_servico import.
            new MySQL("mysql", cliente.getParticipanteCliente().getSenhaDB());
            ProcessBuilder importar_time_zone = new ProcessBuilder(
                Diretorios.PROGRAM_DATA + "mysql\\bin\\mysql.exe", "-hlocalhost", "-u" + cliente.getParticipanteCliente().getUsuarioDB(), "-p" + cliente.getParticipanteCliente().getSenhaDB(),
                "mysql");
            importar_time_zone.redirectInput(new File(Diretorios.SQL_TIME_ZONE));
            Process processoSiitUpdate = importar_time_zone.start();
            processoSiitUpdate.waitFor();
            processoSiitUpdate.destroy();

            configurarBancoDadosServidor(realizarConfiguracaoPadrao, email, senhaEmail);
        }

        //AUTO SERVIÇO
        if (view.chb_auto_servico.isSelected()) {
            //ETAPA 1 - IMPORTAR DADOS NO BANCO BASEDADOS 
            String autoServicoRestaurar = Diretorios.SQL_AUTO_SERVICO;
            //Em sistemas 32 bits, converte charset e collation da base antes de restaurar
            if (!arquiteturaSO.contains("64")) {
                view.rot_etapaProcesso.setText("Aguarde, Alterando charset e collation da base auto_serviço...");
                //Realiza a leitura de todas as linhas do mysqldump para arquIn
                BufferedReader arqIn = new BufferedReader(new InputStreamReader(new FileInputStream(
                        autoServicoRestaurar), "UTF-8"));
                //Realiza a gravação da tabela em arqOut
                BufferedWriter arqOut = new BufferedWriter(new FileWriter(Diretorios.DIRETORIO_MYSQL.concat("tmp\\autoServicoRestaurar.sql")));
                String line = arqIn.readLine();
                while (line != null) {
                    //Converte o charset de utf8mb4_0900_ai_ci para utf8_general_ci
                    arqOut.write(line.replace("utf8mb4_0900_ai_ci", "utf8_general_ci").replace("utf8mb4", "utf8"));
                    arqOut.newLine();
                    line = arqIn.readLine();
                }
                arqIn.close();
                arqOut.flush();
                arqOut.close();
                autoServicoRestaurar = Diretorios.DIRETORIO_MYSQL.concat("tmp\\autoServicoRestaurar.sql");
            }
            view.rot_etapaProcesso.setText("Aguarde, Restaurando a base padrão do auto_serviço...");
            new MySQL("auto_servico", cliente.getParticipanteCliente().getSenhaDB());
            ProcessBuilder importar_auto_servico = new ProcessBuilder(
                Diretorios.PROGRAM_DATA + "mysql\\bin\\mysql.exe", "-hlocalhost", "-u" + cliente.getParticipanteCliente().getUsuarioDB(), "-p" + cliente.getParticipanteCliente().getSenhaDB(), "auto_servico");
            importar_auto_servico.redirectInput(new File(autoServicoRestaurar));
            Process processoAutoServico = importar_auto_servico.start();
            processoAutoServico.waitFor();
            processoAutoServico.destroy();

            configurarBancoDadosAutoServico();
            copiarCertificadoDigitalServidor();
        }
        /*============TELA BALCÃO============*/

        if (view.chb_balcao.isSelected()) {
            configurarBalcao();
        }

        if (serial != null) {
            view.rot_etapaProcesso.setText("Instalando e validando o novo serial...");
            // Uses the server address typed in the form, which the server option sets to
            // "localhost", and unlike the other MySQL calls here also takes the user, so the
            // serial is written to the chosen base on that host.
            MySQL servidor = new MySQL(0, view.tex_ipNomeServidor.getText(), view.tex_baseDados.getText(), cliente.getParticipanteCliente().getUsuarioDB(), cliente.getParticipanteCliente().getSenhaDB());
            servidor.connect();
            // The update has no WHERE clause, so every row in serial gets the new key and terminal
            // limit.
            servidor.executeUpdate("update serial set chaveacesso=?, limiteterminal=? ", serial.getSerial(), serial.getLimiteTerminais());
        }
        // Runs for every install type that gets here, after any serial update.
        configurarArquivosConfiguracoes();
    }
}
