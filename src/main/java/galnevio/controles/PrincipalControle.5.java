package galnevio.controles;
import br.com.oblevio.sdk.entities.Participante;
import br.com.oblevio.sdk.enums.TipoCertificadoEnum;
import br.com.oblevio.sdk.exception.ApiException;
import br.com.oblevio.sdk.service.ParticipanteService;
import java.io.BufferedWriter;
import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import galnevio.database.MySQL;
import galnevio.system.Diretorios;
import galnevio.system.DownloadListener;
import galnevio.telas.InstalacaoExternaDialogo;
import galnevio.telas.Principal;
import tellalor.mensagens.controle.InformacaoControle;

/**
 * @Objetivo Controlar e gerenciar todos os processo de criação ou atualização do sistema do cliente
 */
public class PrincipalControle implements DownloadListener{

    /**
     * The view is created when the controller is built. Its text fields are read directly by the
     * installation steps.
     */
    private Principal view = new Principal();//view
    private Participante cliente;//Participante/Cliente
    /**
     * This field is not set in this file. configurarEmail depends on it being assigned before it
     * runs.
     */
    private ParticipanteService participanteService;//banco de dados do participante

    /**
     * @param arquiteturaSO -> 32 ou 64 bits
     * @throws IOException
     */
    private void configurarMyIni(String arquiteturaSO) throws IOException {
        //salva o arquivo my.ini no drirertório do mysql (mysql\my.ini)
        BufferedWriter myIni = new BufferedWriter(new FileWriter(new File(Diretorios.DIRETORIO_MYSQL.concat("my.ini"))));
        // The file is rewritten from scratch on every call (FileWriter without append), so any
        // manual edits to my.ini are lost. Sections must stay in order: [client], [mysql], then
        // [mysqld]. Every option after [mysqld] belongs to the server.
        myIni.write("# MySQL Server Instance Configuration File");
        myIni.newLine();
        myIni.write("# ----------------------------------------------------------------------");
        myIni.newLine();
        myIni.write("#");
        myIni.newLine();
        myIni.write("# CLIENT SECTION");
        myIni.newLine();
        myIni.write("#");
        myIni.newLine();
        myIni.write("[client]");
        myIni.newLine();
        myIni.write("port=3306");
        myIni.newLine();
        myIni.write("");
        myIni.newLine();
        myIni.write("[mysql]");
        myIni.newLine();
        myIni.write("no-beep");
        myIni.newLine();
        myIni.write("");
        myIni.newLine();
        myIni.write("# SERVER SECTION");
        myIni.newLine();
        myIni.write("# ----------------------------------------------------------------------");
        myIni.newLine();
        myIni.write("[mysqld]");
        myIni.newLine();
        myIni.write("port=3306");
        myIni.newLine();
        myIni.write("");
        myIni.newLine();
        myIni.write("# Path to installation directory. All paths are usually resolved relative to this.");
        myIni.newLine();
        // MySQL option files treat a backslash inside a value as an escape character, so Windows
        // separators are turned into forward slashes. Directory names are appended straight onto
        // DIRETORIO_MYSQL with no separator. A base such as C:\x\mysql\ therefore becomes
        // C:/x/mysql/ here and C:/x/mysql/data for datadir, which assumes the constant ends in a
        // separator.
        myIni.write("basedir=\"" + Diretorios.DIRETORIO_MYSQL.replace("\\", "/")+"\"");
        myIni.newLine();
        myIni.write("");
        myIni.newLine();
        myIni.write("# Aqui é recomendado que os dados fiquem em um SSD sepado do sistema");
        myIni.newLine();
        myIni.write("datadir=\"" + Diretorios.DIRETORIO_MYSQL.replace("\\", "/")+"data\"");
        myIni.newLine();
        myIni.write("");
        myIni.newLine();
        myIni.write("# Diretorio Temporário");
        myIni.newLine();
        myIni.write("tmpdir=\"" + Diretorios.DIRETORIO_MYSQL.replace("\\", "/")+"tmp\"");
        myIni.newLine();
        myIni.write("");
        myIni.newLine();
        myIni.write("# Diretório dos Charsets");
        myIni.newLine();
        myIni.write("character-sets-dir=\"" + Diretorios.DIRETORIO_MYSQL.replace("\\", "/")+"share/charsets\"");
        myIni.newLine();
        myIni.write("");
        myIni.newLine();
        myIni.write("# Define o charset e o collation");
        myIni.newLine();
        // Only the "64" architecture gets utf8mb4 and its 0900 collation. Any other value,
        // including "32" or an unexpected string, falls back to utf8/utf8_general_ci, so the two
        // lines below must keep the same test or charset and collation will not match.
        myIni.write("character-set-server=" + (arquiteturaSO.equals("64") ? "utf8mb4" : "utf8"));
        myIni.newLine();
        myIni.write("collation-server=" + (arquiteturaSO.equals("64") ? "utf8mb4_0900_ai_ci" : "utf8_general_ci"));
        myIni.newLine();
        myIni.write("");
        myIni.newLine();
        myIni.write("# The default authentication plugin to be used when connecting to the server");
        myIni.newLine();
        myIni.write("default_authentication_plugin=mysql_native_password");
        myIni.newLine();
        myIni.write("");
        myIni.newLine();
        myIni.write("# The default storage engine that will be used when create new tables when");
        myIni.newLine();
        myIni.write("default-storage-engine=INNODB");
        myIni.newLine();
        myIni.write("");
        myIni.newLine();
        myIni.write("# Set the SQL mode to strict");
        myIni.newLine();
        myIni.write("sql-mode=\"STRICT_TRANS_TABLES,NO_ENGINE_SUBSTITUTION,NO_ZERO_DATE,NO_ZERO_IN_DATE,ERROR_FOR_DIVISION_BY_ZERO\"");
        myIni.newLine();
        myIni.write("");
        myIni.newLine();
        myIni.write("# Linguagem de exibição das mensanges");
        myIni.newLine();
        myIni.write("lc-messages=pt_BR");
        myIni.newLine();
        myIni.write("");
        myIni.newLine();
        myIni.write("# time zone");
        myIni.newLine();
        // This is a fixed offset with no daylight saving. Time functions on the server always use
        // UTC-3, whatever the host's zone.
        myIni.write("default-time-zone=-3:00");
        myIni.newLine();
        myIni.write("");
        myIni.newLine();
        myIni.write("# General and Slow logging.");
        myIni.newLine();
        myIni.write("log-output=FILE");
        myIni.newLine();
        myIni.write("general-log=0");
        myIni.newLine();
        myIni.write("slow-query-log=1");
        myIni.newLine();
        myIni.write("long_query_time=20");
        myIni.newLine();
        myIni.write("log_bin=OFF");
        myIni.newLine();
        myIni.write("");
        myIni.newLine();
        myIni.write("# Error Logging.");
        myIni.newLine();
        myIni.write("log-timestamps=SYSTEM");
        myIni.newLine();
        myIni.write("log-error=\"" + Diretorios.DIRETORIO_MYSQL.replace("\\", "/") + "log/mysql.log\"");
        myIni.newLine();
        myIni.write("slow_query_log_file=\"" + Diretorios.DIRETORIO_MYSQL.replace("\\", "/") + "log/slow.log\"");
        myIni.newLine();
        myIni.write("log_queries_not_using_indexes=ON");
        myIni.newLine();
        myIni.write("");
        myIni.newLine();
        // This block is written only for "64". Keep options that only some server builds accept
        // inside it, so the file stays loadable for the other architecture.
        if(arquiteturaSO.equals("64")){
            myIni.write("# lancar erros que não deseja que sejam gravados no arquivo de log");
            myIni.newLine();
            // The suppressed codes are passed through exactly as written. The whole list is one
            // quoted value, separated by a comma and a space.
            myIni.write("log_error_suppression_list=\"MY-010733, MY-010308\"");
            myIni.newLine();
            myIni.write("");
            myIni.newLine();
            myIni.write("# plugin clone");
            myIni.newLine();
            // The plugin is loaded by DLL name, so the clone-* options below depend on this line.
            // Removing it while keeping those options would leave the server facing options it
            // does not recognise.
            myIni.write("plugin-load=\"mysql_clone.dll\"");
            myIni.newLine();
            myIni.write("# habilita a compressão");
            myIni.newLine();
            myIni.write("clone-enable-compression");
            myIni.newLine();
            myIni.write("# define a banda máxima utilizada no hd em mb");
            myIni.newLine();
            myIni.write("clone-max-data-bandwidth=10");
            myIni.newLine();
            myIni.write("# define a banda máxima utilizada na rede em mb");
            myIni.newLine();
            myIni.write("clone-max-network-bandwidth=10");
            myIni.newLine();
            myIni.write("");
            myIni.newLine();
        }
        myIni.write("# Group replication");
        myIni.newLine();
        myIni.write("server-id=1");
        myIni.newLine();
        myIni.write("# Group replication");
        myIni.newLine();
        myIni.write("report_port=3306");
        myIni.newLine();
        myIni.write("");
        myIni.newLine();
        myIni.write("");
        myIni.newLine();
        // The server only accepts this setting when the data directory is first initialised. It
        // has to be in the file before the initial startup; changing it afterwards against
        // existing data is rejected.
        myIni.write("lower_case_table_names=1");
        myIni.newLine();
        myIni.write("");
        myIni.newLine();
        myIni.write("# Secure File Priv.");
        myIni.newLine();
        myIni.write("secure-file-priv=\"" + Diretorios.DIRETORIO_MYSQL.replace("\\", "/")+"Uploads\"");
        myIni.newLine();
        myIni.write("");
        myIni.newLine();
        myIni.write("# The maximum amount of concurrent sessions the MySQL server will allow");
        myIni.newLine();
        // These connection and timeout limits apply to the whole server. wait_timeout and
        // interactive_timeout are in seconds, 360 = 6 minutes of idleness before a connection is
        // dropped.
        myIni.write("max_connections=1400");
        myIni.newLine();
        myIni.write("wait_timeout=360");
        myIni.newLine();
        myIni.write("interactive_timeout=360");
        myIni.newLine();
        myIni.write("");
        myIni.newLine();
        myIni.write("# The number of open tables for all threads.");
        myIni.newLine();
        myIni.write("table_open_cache=2000");
        myIni.newLine();
        myIni.write("");
        myIni.newLine();
        myIni.write("# Maximum size for internal (in-memory) temporary tables");
        myIni.newLine();
        myIni.write("tmp_table_size=81M");
        myIni.newLine();
        myIni.write("");
        myIni.newLine();
        myIni.write("# How many threads we should keep in a cache for reuse");
        myIni.newLine();
        myIni.write("thread_cache_size=10");
        myIni.newLine();
        myIni.write("");
        myIni.newLine();
        myIni.write("");
        myIni.newLine();
        myIni.write("#*** INNODB Specific options ***");
        myIni.newLine();
        myIni.write("");
        myIni.newLine();
        myIni.write("# If set to 1, InnoDB will flush (fsync) the transaction logs to the");
        myIni.newLine();
        myIni.write("# disk at each commit, which offers full ACID behavior. If you are");
        myIni.newLine();
        myIni.write("innodb_flush_log_at_trx_commit=1");
        myIni.newLine();
        myIni.write("");
        myIni.newLine();
        myIni.write("# The size of the buffer InnoDB uses for buffering log data.");
        myIni.newLine();
        myIni.write("innodb_log_buffer_size=1M");
        myIni.newLine();
        myIni.write("");
        myIni.newLine();
        myIni.write("# InnoDB, unlike MyISAM, uses a buffer pool to cache both indexes and row data");
        myIni.newLine();
        // The buffer pool total is split across innodb_buffer_pool_instances below. The server may
        // adjust the instance count when the pool is this small.
        myIni.write("innodb_buffer_pool_size=8M");
        myIni.newLine();
        myIni.write("");
        myIni.newLine();
        myIni.write("# Size of each log file in a log group.");
        myIni.newLine();
        myIni.write("innodb_log_file_size=48M");
        myIni.newLine();
        myIni.write("");
        myIni.newLine();
        myIni.write("# Number of threads allowed inside the InnoDB kernel.");
        myIni.newLine();
        myIni.write("innodb_thread_concurrency=17");
        myIni.newLine();
        myIni.write("");
        myIni.newLine();
        myIni.write("# The increment size (in MB) for extending the size of an auto-extend InnoDB system tablespace file when it becomes full.");
        myIni.newLine();
        myIni.write("innodb_autoextend_increment=64");
        myIni.newLine();
        myIni.write("");
        myIni.newLine();
        myIni.write("# The number of regions that the InnoDB buffer pool is divided into.");
        myIni.newLine();
        myIni.write("innodb_buffer_pool_instances=8");
        myIni.newLine();
        myIni.write("");
        myIni.newLine();
        myIni.write("# Determines the number of threads that can enter InnoDB concurrently.");
        myIni.newLine();
        myIni.write("innodb_concurrency_tickets=5000");
        myIni.newLine();
        myIni.write("");
        myIni.newLine();
        myIni.write("# Specifies how long in milliseconds (ms) a block inserted into the old sublist must stay there after its first access before");
        myIni.newLine();
        myIni.write("# it can be moved to the new sublist.");
        myIni.newLine();
        myIni.write("innodb_old_blocks_time=1000");
        myIni.newLine();
        myIni.write("");
        myIni.newLine();
        myIni.write("# It specifies the maximum number of .ibd files that MySQL can keep open at one time. The minimum value is 10.");
        myIni.newLine();
        myIni.write("innodb_open_files=300");
        myIni.newLine();
        myIni.write("");
        myIni.newLine();
        myIni.write("# When this variable is enabled, InnoDB updates statistics during metadata statements.");
        myIni.newLine();
        myIni.write("innodb_stats_on_metadata=0");
        myIni.newLine();
        myIni.write("");
        myIni.newLine();
        myIni.write("# When innodb_file_per_table is enabled (the default in 5.6.6 and higher)");
        myIni.newLine();
        myIni.write("innodb_file_per_table=1");
        myIni.newLine();
        myIni.write("");
        myIni.newLine();
        myIni.write("# Use the following list of values: 0 for crc32, 1 for strict_crc32, 2 for innodb, 3 for strict_innodb, 4 for none, 5 for strict_none.");
        myIni.newLine();
        // Following the list in the comment above, 0 selects crc32.
        myIni.write("innodb_checksum_algorithm=0");
        myIni.newLine();
        myIni.write("");
        myIni.newLine();
        myIni.write("# The number of outstanding connection requests MySQL can have.");
        myIni.newLine();
        myIni.write("back_log=80");
        myIni.newLine();
        myIni.write("");
        myIni.newLine();
        myIni.write("# If this is set to a nonzero value, all tables are closed every flush_time seconds to free up resources and");
        myIni.newLine();
        myIni.write("# synchronize unflushed data to disk.");
        myIni.newLine();
        myIni.write("flush_time=0");
        myIni.newLine();
        myIni.write("");
        myIni.newLine();
        myIni.write("# The minimum size of the buffer that is used for plain index scans, range index scans, and joins that do not use");
        myIni.newLine();
        myIni.write("# indexes and thus perform full table scans.");
        myIni.newLine();
        myIni.write("join_buffer_size=256K");
        myIni.newLine();
        myIni.write("");
        myIni.newLine();
        myIni.write("# The maximum size of one packet or any generated or intermediate string, or any parameter sent by the");
        myIni.newLine();
        myIni.write("# mysql_stmt_send_long_data() C API function.");
        myIni.newLine();
        myIni.write("max_allowed_packet=4M");
        myIni.newLine();
        myIni.write("");
        myIni.newLine();
        myIni.write("# If more than this many successive connection requests from a host are interrupted without a successful connection,");
        myIni.newLine();
        myIni.write("# the server blocks that host from performing further connections.");
        myIni.newLine();
        myIni.write("max_connect_errors=100");
        myIni.newLine();
        myIni.write("");
        myIni.newLine();
        myIni.write("# Changes the number of file descriptors available to mysqld.");
        myIni.newLine();
        myIni.write("open_files_limit=4161");
        myIni.newLine();
        myIni.write("");
        myIni.newLine();
        myIni.write("# If you see many sort_merge_passes per second in SHOW GLOBAL STATUS output, you can consider increasing the");
        myIni.newLine();
        myIni.write("# sort_buffer_size value to speed up ORDER BY or GROUP BY operations that cannot be improved with query optimization");
        myIni.newLine();
        myIni.write("# or improved indexing.");
        myIni.newLine();
        myIni.write("sort_buffer_size=256K");
        myIni.newLine();
        myIni.write("");
        myIni.newLine();
        myIni.write("# The number of table definitions (from .frm files) that can be stored in the definition cache.");
        myIni.newLine();
        myIni.write("table_definition_cache=1400");
        myIni.newLine();
        myIni.write("");
        myIni.newLine();
        myIni.write("# If the value of this variable is greater than 0, a replication slave synchronizes its master.info file to disk.");
        myIni.newLine();
        myIni.write("sync_master_info=10000");
        myIni.newLine();
        myIni.write("");
        myIni.newLine();
        myIni.write("# If the value of this variable is greater than 0, the MySQL server synchronizes its relay log to disk.");
        myIni.newLine();
        myIni.write("sync_relay_log=10000");
        myIni.newLine();
        myIni.write("");
        myIni.newLine();
        myIni.write("# If the value of this variable is greater than 0, a replication slave synchronizes its relay-log.info file to disk.");
        myIni.newLine();
        myIni.write("sync_relay_log_info=10000");
        myIni.newLine();
        myIni.write("");
        myIni.newLine();
        myIni.write("log_bin_trust_function_creators=1");
        myIni.newLine();
        myIni.write("# The transaction_isolation='READ-COMMITTED' property ensures transactions read only committed data, preventing dirty reads but allowing non-repeatable reads and phantom reads.");
        myIni.newLine();
        // The value is quoted with single quotes. Every session defaults to READ-COMMITTED unless
        // it sets its own level.
        myIni.write("transaction_isolation='READ-COMMITTED'");
        myIni.newLine();
        // The file is flushed and closed only on the success path. If any write throws first, the
        // writer is left open and my.ini may be partial.
        myIni.flush();
        myIni.close();
    }
    
     /**
     * Método responsável por copiar o certificado digital ára o Diretorio Cliente\\certificado
     * @throws Exception 
     */
    private void copiarCertificadoDigitalServidor() throws Exception{
        //cria a conxecação com o mysql
        MySQL servidor = new MySQL(0, view.tex_ipNomeServidor.getText(), view.tex_baseDados.getText(), 
                cliente.getParticipanteCliente().getUsuarioDB(), cliente.getParticipanteCliente().getSenhaDB());
        // The connection uses the server and database typed in the view, with the client's DB
        // credentials. The view fields must be filled and cliente loaded before this runs.
        servidor.connect();
        // Only the first row is used if more than one certificate is marked padrao=1. When no row
        // matches, nothing is copied and no message is shown.
        servidor.executeQuery("select * from certificado where padrao=1");//verifica se ja foi vinculado um certificado
        if(servidor.resultset.next()){
            // Only file-type certificates are copied. Any other tipocertificado is ignored without
            // a message.
            if(servidor.resultset.getString("tipocertificado").equals(TipoCertificadoEnum.ARQUIVO.getCodigo())){
                // The file name from the arquivo column is joined onto fixed Windows-style
                // subfolders. The same relative name is used for the Dropbox source and the
                // Cliente destination.
                File f = new File(Diretorios.DROPBOX.concat("certificado\\").concat(servidor.resultset.getString("arquivo")));
                //verifica se o certificado existe no Dropbox
                if(f.exists()){
                    //copia o arquivo
                    Diretorios.copiarArquivo(Diretorios.DROPBOX.concat("certificado\\").concat(servidor.resultset.getString("arquivo")), 
                    Diretorios.CLIENTE.concat("certificado\\").concat(servidor.resultset.getString("arquivo")), false);
                }else{
                    // A missing file only informs the user. The method returns normally, so
                    // installation carries on without the certificate.
                    InformacaoControle.exibirInformacao(1, "No retaguarda consta um arquivo de certificado ("+ servidor.resultset.getString("arquivo") +
                            "), porém o mesmo não foi encontrado no diretório: " + Diretorios.DROPBOX.concat("certificado\\"));
                }
            }
        }        
    }
    
    /**
     * Cria o e-mail do cliente
     * @param email
     * @param senha
     * @param senhaDropbox
     * @throws ApiException 
     */
    private void configurarEmail(String email, String senha, String senhaDropbox) throws ApiException {
        //laço vai aguardar até que os dados sejam inseridos
        String emailSenha = null;
        // This keeps reopening the dialog while it returns null, so closing or cancelling the
        // dialog just shows it again. The values passed in as parameters are always overwritten
        // before use.
        while (emailSenha == null) {
            view.rot_etapaProcesso.setText("Criando e-mail do sistema");
            //exibi modal para inserir dados do email
            emailSenha = InstalacaoExternaDialogo.getEmailSenha();
            if (emailSenha != null) {
                // The dialog result is expected in the form "email;senha". A result without ';'
                // throws ArrayIndexOutOfBoundsException at the next line.
                email = emailSenha.split(";")[0];
                senha = emailSenha.split(";")[1];
                // The Dropbox password is taken from the same second field as the e-mail password.
                senhaDropbox = emailSenha.split(";")[1];
            }
        }
        //atualiza os dados na classe cliente
        cliente.getParticipanteCliente().setEmailSistema(email);
        // The local cliente object is updated before the remote call. If atualizarDadosEmail
        // throws ApiException, memory already holds the new values and the remote record does not.
        cliente.getParticipanteCliente().setSenhaEmail(senha);
        cliente.getParticipanteCliente().setSenhaDropbox(senhaDropbox);
        //atualiza os dados no derp
        participanteService.atualizarDadosEmail(cliente.getPessoaJuridica().getCNPJ(), cliente.getParticipanteCliente().getNumeroContrato(),
                email, senha, senhaDropbox);
    }

    /**
     * Faz a instalar do Dropbox
     * @param email
     * @param senha 
     */
    private void instalarDropbox(String email, String senha) {
         // The dialog is modal (the second argument is true), so this call blocks until the
         // Dropbox install dialog is closed.
         view.rot_etapaProcesso.setText("Instalando o dropbox...");
        //instala o dropbox
        new InstalacaoExternaDialogo(null, true, null, 1, email, senha).setVisible(true);
    }
}
