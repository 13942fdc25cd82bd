package galnevio.controles;
import br.com.oblevio.sdk.entities.Participante;
import java.io.BufferedWriter;
import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.util.Date;

import siit_injection.config.encrypt.Encrypt;
import galnevio.database.beans.PlanoContratado;
import galnevio.system.Config;
import galnevio.system.Diretorios;
import galnevio.system.DownloadListener;
import galnevio.system.LoginUsuarios;
import galnevio.telas.Principal;
import tellalor.utilitarios.DataHora;
import tellalor.utilitarios.EscreverArquivoProperties;

public class PrincipalControle implements DownloadListener {

    private Principal view = new Principal();
    private Participante cliente;
    private String planoContratado;

    private void configurarScriptsServidor(String UF, String regimeTributario, boolean realizarConfiguracaoPadrao) throws IOException, InterruptedException {

        if (realizarConfiguracaoPadrao) {
            view.rot_etapaProcesso.setText("importando arquivo de configuração por tipo de negócio...");
            String arquivoSQL = Diretorios.SQL.concat("TP_negocio\\");
            switch (cliente.getParticipanteCliente().getTipoNegocio().getCodigo()) {
                case 1:
                    arquivoSQL += "config_Supermercado.sql";
                    break;
                case 2:
                    arquivoSQL += "config_Roupas_e_Calcados.sql";
                    break;
                case 3:
                    arquivoSQL += "config_Joias_e_Perfumaria.sql";
                    break;
                case 4:
                    arquivoSQL += "config_Distribuidores_de_bebidas.sql";
                    break;
                case 5:
                    arquivoSQL += "config_Gas_e_Agua_Mineral.sql";
                    break;
                case 6:
                    arquivoSQL += "config_Materiais_para_Construcao.sql";
                    break;
                case 7:
                    arquivoSQL += "config_Agropecuaria.sql";
                    break;
                case 8:
                    arquivoSQL += "config_Vendas_e_Servicos_em_Geral.sql";
                    break;
                case 9:
                    arquivoSQL += "config_Moveis_e_Eletrodomesticos.sql";
                    break;
                case 10:
                    arquivoSQL += "config_Auto_pecas.sql";
                    break;
                case 11:
                    arquivoSQL += "config_Restaurantes_e_Lanchonetes.sql";
                    break;
                case 12:
                    arquivoSQL += "config_Ceramicas_e_Industrias.sql";
                    break;
                case 13:
                    arquivoSQL += "config_Dragas_e_Areial.sql";
                    break;
                default:
                    arquivoSQL += "config_Supermercado.sql";
            }
            String scripConfiguracao[] = new String[]{"cmd", "/c", Diretorios.PROGRAM_DATA + "mysql\\bin\\mysql -hlocalhost -u" + cliente.getParticipanteCliente().getUsuarioDB() + " -p" + cliente.getParticipanteCliente().getSenhaDB() + " " + view.tex_baseDados.getText() + " < \"" + arquivoSQL + "\""};
            Process processoScriptGeral = Runtime.getRuntime().exec(scripConfiguracao);
            processoScriptGeral.waitFor();
            processoScriptGeral.destroy();
        }
        String diretorioSQL = Diretorios.SQL.concat(UF).concat("\\");
        String scriptGeral[] = new String[]{"cmd", "/c", Diretorios.PROGRAM_DATA + "mysql\\bin\\mysql -hlocalhost -u" + cliente.getParticipanteCliente().getUsuarioDB() + " -p" + cliente.getParticipanteCliente().getSenhaDB() + " " + view.tex_baseDados.getText() + " < \"" + diretorioSQL + "script_geral.sql" + "\""};

        view.rot_etapaProcesso.setText("importando os scripts gerais...");
        Process processoScriptGeral = Runtime.getRuntime().exec(scriptGeral);
        processoScriptGeral.waitFor();
        processoScriptGeral.destroy();

        if (view.tex_restaurarBaseDados.getText() == null || view.tex_restaurarBaseDados.getText().isEmpty()) {
            view.rot_etapaProcesso.setText("Setando dados da tributação...");
            if (regimeTributario.equals("0") || regimeTributario.equals("1")) {
                String scriptSimplesNacional[] = new String[]{"cmd", "/c", Diretorios.PROGRAM_DATA + "mysql\\bin\\mysql -hlocalhost -u" + cliente.getParticipanteCliente().getUsuarioDB() + " -p" + cliente.getParticipanteCliente().getSenhaDB() + " " + view.tex_baseDados.getText() + " < \"" + diretorioSQL + "script_tributacaoSimplesNacional.sql\""};
                view.rot_etapaProcesso.setText("importando as tributações do simples nacional...");
                Process processoSimplesNacional = Runtime.getRuntime().exec(scriptSimplesNacional);
                processoSimplesNacional.waitFor();
                processoSimplesNacional.destroy();
            } else {
                String scriptRegimeNormal[] = new String[]{"cmd", "/c", Diretorios.PROGRAM_DATA + "mysql\\bin\\mysql -hlocalhost -u" + cliente.getParticipanteCliente().getUsuarioDB() + " -p" + cliente.getParticipanteCliente().getSenhaDB() + " " + view.tex_baseDados.getText() + " < \"" + diretorioSQL + "script_tributacaoICMSNormal.sql\""};
                view.rot_etapaProcesso.setText("importando as tributações do regime normal...");
                Process processoRegimeNormal = Runtime.getRuntime().exec(scriptRegimeNormal);
                processoRegimeNormal.waitFor();
                processoRegimeNormal.destroy();
            }
            String scriptPisCofins[] = new String[]{"cmd", "/c", Diretorios.PROGRAM_DATA + "mysql\\bin\\mysql -hlocalhost -u" + cliente.getParticipanteCliente().getUsuarioDB() + " -p" + cliente.getParticipanteCliente().getSenhaDB() + " " + view.tex_baseDados.getText() + " < \"" + diretorioSQL + "script_tributacaoPISCOFINS.sql\""};
            view.rot_etapaProcesso.setText("importando as tributações de PIS e COFINS...");
            Process processoRegimeNormal = Runtime.getRuntime().exec(scriptPisCofins);
            processoRegimeNormal.waitFor();
            processoRegimeNormal.destroy();

        }
    }

    private void configurarArquivosConfiguracoes() throws IOException, Exception {
        // INFORMANDO O CAIXA PRA QUAL VAI ESTAR COM ESSA CAIXA DE BALCÃO
        view.rot_etapaProcesso.setText("Configurando db.ini Cliente...");
        if (view.chb_balcao.isSelected()) {
            EscreverArquivoProperties configuracoes = new EscreverArquivoProperties(Diretorios.CLIENTE.concat("\\configuracoes\\configuracaobalcao.properties"));
            configuracoes.atualizarPropiedade("NUMERO_BALCAO", Integer.toString(view.tex_numeroCaixaBalcao.getConteudo().intValue()));
        }

        // DB.INI DO CLIENTE
        BufferedWriter writeDBIniClient = new BufferedWriter(new FileWriter(new File(Diretorios.CLIENTE.concat("configuracoes\\db\\db.ini"))));
        String time_zone = DataHora.formatarData(new Date(), "Z").equals("-0400") ? "America/Cuiaba" : "America/Sao_Paulo";
        String SCC = cliente.getParticipanteCliente().getSCC();
        writeDBIniClient.write(
                view.tex_baseDados.getText() + ";" + Encrypt.encrypt(view.tex_ipNomeServidor.getText(), SCC) + ";" + Encrypt.encrypt("3306", SCC) + ";" + Encrypt.encrypt(cliente.getParticipanteCliente().getUsuarioDB(), SCC) + ";" + Encrypt.encrypt(cliente.getParticipanteCliente().getSenhaDB(), SCC) + ";" + time_zone);
        writeDBIniClient.flush();
        writeDBIniClient.close();

        // ARQUIVO SISTEMA.PROPERTIES LOCAL
        view.rot_etapaProcesso.setText("Configurando sistema.properties local...");
        BufferedWriter writeSistemaLocal = new BufferedWriter(new FileWriter(new File(Diretorios.CLIENTE.concat("configuracoes\\sistema.properties"))));
        writeSistemaLocal.write("#Tipo do ambiente");
        writeSistemaLocal.newLine();
        writeSistemaLocal.write("# 1 - Produção");
        writeSistemaLocal.newLine();
        writeSistemaLocal.write("# 2 - Homologação");
        writeSistemaLocal.newLine();
        writeSistemaLocal.write("AMBIENTE=" + (Config.isProducao() ? "1" : "2"));
        writeSistemaLocal.newLine();
        writeSistemaLocal.newLine();
        writeSistemaLocal.write("# Informe se as palavras ficarão em maiúsculas");
        writeSistemaLocal.newLine();
        writeSistemaLocal.write("UPPER_CASE=true");
        writeSistemaLocal.newLine();
        writeSistemaLocal.flush();
        writeSistemaLocal.close();

        // ARQUIVO UPDATECONFIG.INI LOCAL
        view.rot_etapaProcesso.setText("Configurando updateConfig.ini local...");
        BufferedWriter writeUpdateConfigLocal = new BufferedWriter(new FileWriter(new File(Diretorios.CLIENTE.concat("configuracoes\\updateConfig.properties"))));
        writeUpdateConfigLocal.write("UPDATE_INSTALADO=3.02.22");
        writeUpdateConfigLocal.newLine();
        writeUpdateConfigLocal.write("SERVIDOR=false");
        writeUpdateConfigLocal.newLine();
        writeUpdateConfigLocal.write("AUTO_SERVICO=" + (view.chb_auto_servico.isSelected() ? "true" : "false"));
        writeUpdateConfigLocal.newLine();
        writeUpdateConfigLocal.flush();
        writeUpdateConfigLocal.close();

        // ARQUIVO DIRETORIOS.PROPERTIES PARA O CLIENTE
        view.rot_etapaProcesso.setText("Configurando diretorios.properties local...");
        BufferedWriter diretoriosPropertiesClient = new BufferedWriter(new FileWriter(new File(Diretorios.CLIENTE.concat("configuracoes\\diretorios.properties"))));
        if (view.rbt_servidor.isSelected() || (view.tex_ipNomeServidor.getText().equals("localhost") || view.tex_ipNomeServidor.getText().equals("127.0.0.1"))) {
            diretoriosPropertiesClient.write("SIIT_SERVIDOR = " + Diretorios.SERVIDOR.replace("\\", "\\\\"));
        } else {
            diretoriosPropertiesClient.write("SIIT_SERVIDOR=\\\\\\\\" + view.tex_ipNomeServidor.getText() + "\\\\siitServer\\\\");
        }

        diretoriosPropertiesClient.newLine();
        diretoriosPropertiesClient.write("SIIT_PROGRAM_DATA=" + Diretorios.PROGRAM_DATA.replace("\\", "\\\\"));
        diretoriosPropertiesClient.newLine();
        diretoriosPropertiesClient.write("SIIT_BACKUP_SERVIDOR=\\\\dropbox\\\\backup\\\\");
        diretoriosPropertiesClient.flush();
        diretoriosPropertiesClient.close();

        if (view.rbt_servidor.isSelected()) {

            // SERVIDOR
            if (planoContratado.equals(PlanoContratado.Free.toString()) || planoContratado.equals(PlanoContratado.Micro.toString())) { // Alterar a faixa de download do servidor, dependendo do plano.
                EscreverArquivoProperties properties = new EscreverArquivoProperties(Diretorios.SERVIDOR.concat("\\configuracoes\\updateServer.properties"));
                properties.atualizarPropiedade("FAIXA_DOWNLOAD", "9");
            }

            // ARQUIVO DB.INI PARA CONFIGURAÇÃO DO SERVIDOR
            view.rot_etapaProcesso.setText("Configurando db.ini Servidor...");
            BufferedWriter writeDBIniServer = new BufferedWriter(new FileWriter(new File(Diretorios.SERVIDOR.concat("configuracoes\\db\\db.ini"))));
            writeDBIniServer.write(
                    view.tex_baseDados.getText() + ";" + Encrypt.encrypt(view.tex_ipNomeServidor.getText(), SCC) + ";" + Encrypt.encrypt("3306", SCC) + ";" + Encrypt.encrypt(cliente.getParticipanteCliente().getUsuarioDB(), SCC) + ";" + Encrypt.encrypt(cliente.getParticipanteCliente().getSenhaDB(), SCC) + ";" + time_zone);
            writeDBIniServer.flush();
            writeDBIniServer.close();

            view.rot_etapaProcesso.setText("Configurando configBackup.properties Servidor...");
            // ARQUIVO CONFIGBACKUP.PROPERTIES PARA CONFIGURAÇÃO DO BACKUP
            BufferedWriter writeConfigBackup = new BufferedWriter(new FileWriter(new File(Diretorios.SERVIDOR.concat("configuracoes\\configBackup.properties"))));
            writeConfigBackup.write("BASE=" + view.tex_baseDados.getText());
            writeConfigBackup.newLine();
            writeConfigBackup.write("PORTA=" + Encrypt.encrypt("3306", SCC));
            writeConfigBackup.newLine();
            writeConfigBackup.write("USUARIO=" + Encrypt.encrypt(cliente.getParticipanteCliente().getUsuarioDB(), SCC));
            writeConfigBackup.newLine();
            writeConfigBackup.write("SENHA=" + Encrypt.encrypt(cliente.getParticipanteCliente().getSenhaDB(), SCC));
            writeConfigBackup.newLine();
            writeConfigBackup.write("DIRETORIO=" + Diretorios.BACKUP_SERVIDOR.replace("\\", "\\\\"));
            writeConfigBackup.newLine();
            writeConfigBackup.write("DIRETORIO_MYSQL=" + Diretorios.DIRETORIO_MYSQL.replace("\\", "\\\\"));
            writeConfigBackup.newLine();
            writeConfigBackup.write("1BACKUP=" + (view.tex_backup01.getText().length() == 0 ? "false" : "true"));
            writeConfigBackup.newLine();
            writeConfigBackup.write("1BACKUP_HORARIO=" + view.tex_backup01.getText());
            writeConfigBackup.newLine();
            writeConfigBackup.write("2BACKUP=" + (view.tex_backup02.getText().length() == 0 ? "false" : "true"));
            writeConfigBackup.newLine();
            writeConfigBackup.write("2BACKUP_HORARIO=" + view.tex_backup02.getText());
            writeConfigBackup.newLine();
            writeConfigBackup.write("3BACKUP=" + (view.tex_backup03.getText().length() == 0 ? "false" : "true"));
            writeConfigBackup.newLine();
            writeConfigBackup.write("3BACKUP_HORARIO=" + view.tex_backup03.getText());
            writeConfigBackup.newLine();
            writeConfigBackup.flush();
            writeConfigBackup.close();

            view.rot_etapaProcesso.setText("Configurando sistema.properties Server...");
            // ARQUIVO SISTEMA.PROPERTIES PARA DETERMINAR O AMBIENTE 
            BufferedWriter writeSistemaServer = new BufferedWriter(new FileWriter(new File(Diretorios.SERVIDOR.concat("configuracoes\\sistema.properties"))));
            writeSistemaServer.write("#Tipo do ambiente");
            writeSistemaServer.newLine();
            writeSistemaServer.write("# 1 - Produção");
            writeSistemaServer.newLine();
            writeSistemaServer.write("# 2 - Homologação");
            writeSistemaServer.newLine();
            writeSistemaServer.write("AMBIENTE=" + (Config.isProducao() ? "1" : "2"));
            writeSistemaServer.newLine();
            writeSistemaServer.newLine();
            writeSistemaServer.write("# Informe se as palavras ficarão em maiúsculas");
            writeSistemaServer.newLine();
            writeSistemaServer.write("UPPER_CASE=true");
            writeSistemaServer.newLine();
            writeSistemaServer.flush();
            writeSistemaServer.close();

            view.rot_etapaProcesso.setText("Configurando updateConfig.ini server...");
            // ARQUIVO UPDATECONFIG.INI SERVER
            BufferedWriter writeUpdateConfigServer = new BufferedWriter(new FileWriter(new File(Diretorios.SERVIDOR.concat("configuracoes\\updateConfig.properties"))));
            writeUpdateConfigServer.write("UPDATE_INSTALADO=3.02.22");
            writeUpdateConfigServer.newLine();
            writeUpdateConfigServer.write("SERVIDOR=true");
            writeUpdateConfigServer.newLine();
            writeUpdateConfigServer.write("AUTO_SERVICO=false");
            writeUpdateConfigServer.newLine();
            writeUpdateConfigServer.flush();
            writeUpdateConfigServer.close();

            view.rot_etapaProcesso.setText("Configurando diretorios.properties do servidor...");
            // ARQUIVO DIRETORIOS.PROPERTIES PARA O SERVIDOR
            BufferedWriter diretoriosPropertiesServidor = new BufferedWriter(new FileWriter(new File(Diretorios.SERVIDOR.concat("configuracoes\\diretorios.properties"))));
            if (view.rbt_servidor.isSelected() || (view.tex_ipNomeServidor.getText().equals("localhost") || view.tex_ipNomeServidor.getText().equals("127.0.0.1"))) {
                diretoriosPropertiesServidor.write("SIIT_SERVIDOR = " + Diretorios.SERVIDOR.replace("\\", "\\\\"));
            } else {
                diretoriosPropertiesServidor.write("SIIT_SERVIDOR=\\\\\\\\" + view.tex_ipNomeServidor.getText() + "\\\\siitServer\\\\");
            }
            diretoriosPropertiesServidor.newLine();
            diretoriosPropertiesServidor.write("SIIT_PROGRAM_DATA=" + Diretorios.PROGRAM_DATA.replace("\\", "\\\\"));
            diretoriosPropertiesServidor.flush();
            diretoriosPropertiesServidor.close();
            
            File f = new File(Diretorios.SERVIDOR.concat("programas\\mysql\\"));
            if (!f.exists()) {
                f.mkdirs();
            }
            Diretorios.copiarArquivo(Diretorios.DIRETORIO_MYSQL.concat("bin\\mysqldump.exe"), Diretorios.SERVIDOR.concat("programas\\mysql\\mysqldump.exe"), false);
        }
        if (planoContratado.equals(PlanoContratado.Free.toString()) || planoContratado.equals(PlanoContratado.Micro.toString())) {
            File arquivo = new File(Diretorios.LOGIN_USUARIOS);
            if (arquivo.exists()) {
                arquivo.delete();
            }
            LoginUsuarios.excreverArquivo("MASTER");
        }
    }

}
