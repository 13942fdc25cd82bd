/*
 * Wraps one JDBC connection to MySQL as a process-wide instance, configured for one of two modes:
 * server settings read from the database settings file, or fixed local settings. Each execute and
 * get method opens the connection lazily through connect(true), prepares into the shared
 * preparedStatement field and binds values in order. On SQLException it disconnects, shows the
 * error through SiitExcecao and returns false, -1 or null rather than throwing. Connections run
 * with auto-commit off, so writes persist only after commit(), and getSavepoint with rollBack
 * allows partial undo. The shared fields mean only one statement is live at a time.
 */
package tellalor.MySQL;

import com.mysql.cj.jdbc.exceptions.CommunicationsException;

import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Savepoint;
import java.util.Date;

import tellalor.diretorios.DiretoriosArquivos;
import tellalor.mensagens.controle.SiitExcecao;
import tellalor.utilitarios.Criptografia;
import tellalor.utilitarios.DataHora;
import tellalor.utilitarios.LerArquivoTxt;

public class MySQL {

    public static final int CONEXAO_SERVIDOR = 0;
    public static final int CONEXAO_AUTO_SERVICO = 1;

    /**
     * Mode of the most recent construction. It is static so getInstance can compare the requested
     * mode with it, and it stays -1 until an instance is built.
     */
    private static int conexao = -1;

    private final String DRIVER = "com.mysql.jdbc.Driver";
    private String dataBase;
    private String host;
    private String port;
    private String user;
    private String password;
    private String URL;

    private static MySQL instance;
    private Connection conn;
    private PreparedStatement preparedStatement;
    /**
     * Holds the results of the last executeQuery call, to be read after it returns true. The next
     * executeQuery replaces it and disconnect closes it.
     */
    public ResultSet resultset;

    /**
     * When true, a failed connect to any database other than auto_servico switches this instance
     * to the local settings and retries once.
     */
    private boolean conexaoHibrida = false;

    private MySQL() {
    }

    /**
     * Sets the static mode even when called directly rather than through getInstance. A value
     * other than 0 or 1 leaves host, port, database and credentials null.
     */
    public MySQL(int conexao) {
        MySQL.conexao = conexao;
        if (conexao == CONEXAO_SERVIDOR) {
            setConexaoServidor();
        } else if (conexao == CONEXAO_AUTO_SERVICO) {
            setConexaoAutoServico();
        }
    }

    /**
     * Reuses the instance while the mode is unchanged. Example: getInstance(0) followed by
     * getInstance(1) disconnects the server instance and returns a new local one, so older
     * references point at a closed connection.
     */
    public static synchronized MySQL getInstance(int conexao) {
        if (instance == null) {
            instance = new MySQL(conexao);
        } else if (MySQL.conexao != conexao) {
            instance.disconnect();
            instance = new MySQL(conexao);
        }
        return instance;
    }

    public int getConexao() {
        return conexao;
    }

    /**
     * The settings line is split on ';' into database, host, port, user and encrypted password, in
     * that order. With fewer fields, the ones before the gap are set and the resulting exception
     * is shown, not thrown.
     */
    public void setConexaoServidor() {
        try {
            LerArquivoTxt ler = new LerArquivoTxt();
            // ler a linha de conexão.
            String[] dados = ler.lerLinha(DiretoriosArquivos.ARQUIVOS_BANCO_DADOS, 1).split(";");
            this.setDataBase(dados[0]);
            this.setHost(dados[1]);
            this.setPort(dados[2]);
            this.setUser(dados[3]);
            this.setPassword(Criptografia.decifrar(dados[4]));
        } catch (Exception ex) {
            SiitExcecao se = new SiitExcecao(this.getClass().getName(), ex);
            se.exibirExcecao();
        }
    }

    private void setConexaoAutoServico() {
        try {
            this.setDataBase("auto_servico");
            this.setHost("127.0.0.1");
            this.setPort("3306");
            this.setUser("root");
            // Stored decrypted, so connect passes the plain password to the driver.
            this.setPassword(Criptografia.decifrar("5e2f3b49993a689e807947644d48e767"));
        } catch (Exception ex) {
            SiitExcecao se = new SiitExcecao(this.getClass().getName(), ex);
            se.exibirExcecao();
        }
    }

    /**
     * Every statement asks for generated keys, which lets getGenerateKey read insert keys. conn
     * must already be open, so callers run connect first.
     */
    public PreparedStatement getPrepareStatement(String SQL) throws SQLException {
        return conn.prepareStatement(SQL, PreparedStatement.RETURN_GENERATED_KEYS);
    }

    public boolean executeQuery(String SQL) {
        try {
            if (!connect(true)) {
                return false;
            }
            // The whole SQL text is lowercased before it is prepared, including any literal
            // written inside it. Values bound as parameters keep their case.
            preparedStatement = getPrepareStatement(SQL.toLowerCase());
            resultset = preparedStatement.executeQuery();
            return true;
        } catch (SQLException ex) {
            disconnect();
            SiitExcecao se = new SiitExcecao(this.getClass().getName(), ex);
            se.exibirExcecao();
            return false;
        }
    }

    public boolean executeQuery(String SQL, Object... valores) {
        try {
            if (!connect(true)) {
                return false;
            }
            preparedStatement = getPrepareStatement(SQL.toLowerCase());
            if (valores != null) {
                for (int i = 0; i < valores.length; i++) {
                    // JDBC parameter indexes start at 1, so valores[0] fills the first '?'. A null
                    // array skips binding altogether.
                    preparedStatement.setObject(i + 1, valores[i]);
                }
            }
            resultset = preparedStatement.executeQuery();
            return true;
        } catch (SQLException ex) {
            disconnect();
            SiitExcecao se = new SiitExcecao(this.getClass().getName(), ex);
            se.exibirExcecao();
            return false;
        }
    }

    public boolean executeUpdate(String SQL) {
        try {
            if (!connect(true)) {
                return false;
            }
            // Unlike executeQuery, the text is prepared with its case unchanged.
            preparedStatement = getPrepareStatement(SQL);
            // With auto-commit off, the change stays pending until commit() is called on this
            // connection.
            preparedStatement.executeUpdate();
            return true;
        } catch (SQLException ex) {
            disconnect();
            SiitExcecao se = new SiitExcecao(this.getClass().getName(), ex);
            se.exibirExcecao();
            return false;
        }
    }

    public boolean executeUpdate(String SQL, Object... valores) {
        try {
            if (!connect(true)) {
                return false;
            }
            preparedStatement = getPrepareStatement(SQL);
            if (valores != null) {
                for (int i = 0; i < valores.length; i++) {
                    preparedStatement.setObject(i + 1, valores[i]);
                }
            }
            preparedStatement.executeUpdate();
            return true;
        } catch (SQLException ex) {
            disconnect();
            SiitExcecao se = new SiitExcecao(this.getClass().getName(), ex);
            se.exibirExcecao();
            return false;
        }
    }

    /**
     * Reports the outcome as text: "true", "false" when no connection could be opened (connect may
     * already have shown a message), or the exception's message. It catches every Exception and
     * shows nothing itself.
     */
    public String executeUpdateReturnMessage(String SQL, Object... valores) {
        try {
            if (!connect(true)) {
                return "false";
            }
            preparedStatement = getPrepareStatement(SQL);
            if (valores != null) {
                for (int i = 0; i < valores.length; i++) {
                    preparedStatement.setObject(i + 1, valores[i]);
                }
            }
            preparedStatement.executeUpdate();
            return "true";
        } catch (Exception ex) {
            disconnect();
            return ex.getMessage();
        }
    }

    /**
     * Returns the first column of the first generated-key row, or -1 when there is none, such as
     * an update on a table without an auto-increment column, or on failure.
     */
    public int getGenerateKey(String SQL) {
        try {
            if (!connect(true)) {
                return -1;
            }
            preparedStatement = getPrepareStatement(SQL);
            preparedStatement.executeUpdate();
            ResultSet rs = preparedStatement.getGeneratedKeys();
            if (rs != null && rs.next()) {
                return rs.getInt(1);
            }
            return -1;
        } catch (SQLException ex) {
            disconnect();
            SiitExcecao se = new SiitExcecao(this.getClass().getName(), ex);
            se.exibirExcecao();
            return -1;
        }
    }

    public int getGenerateKey(String SQL, Object... valores) {
        try {
            if (!connect(true)) {
                return -1;
            }
            preparedStatement = getPrepareStatement(SQL);
            if (valores != null) {
                for (int i = 0; i < valores.length; i++) {
                    preparedStatement.setObject(i + 1, valores[i]);
                }
            }
            preparedStatement.executeUpdate();
            ResultSet rs = preparedStatement.getGeneratedKeys();
            if (rs != null && rs.next()) {
                return rs.getInt(1);
            }
            return -1;
        } catch (SQLException ex) {
            disconnect();
            SiitExcecao se = new SiitExcecao(this.getClass().getName(), ex);
            se.exibirExcecao();
            return -1;
        }
    }

    /**
     * The result set is returned, not stored in resultset, and the caller must read it before the
     * next call. Closing its statement, through disconnect or otherwise, also closes it under JDBC
     * rules.
     */
    public ResultSet getResultset(String SQL) {
        try {
            if (!connect(true)) {
                return null;
            }
            preparedStatement = getPrepareStatement(SQL);
            return preparedStatement.executeQuery();
        } catch (SQLException ex) {
            disconnect();
            SiitExcecao se = new SiitExcecao(this.getClass().getName(), ex);
            se.exibirExcecao();
            return null;
        }
    }

    public ResultSet getResultset(String SQL, Object... valores) {
        try {
            if (!connect(true)) {
                return null;
            }
            // This overload lowercases the SQL, while the no-parameter overload above keeps its
            // case.
            preparedStatement = getPrepareStatement(SQL.toLowerCase());
            if (valores != null) {
                for (int i = 0; i < valores.length; i++) {
                    preparedStatement.setObject(i + 1, valores[i]);
                }
            }
            return preparedStatement.executeQuery();
        } catch (SQLException ex) {
            disconnect();
            SiitExcecao se = new SiitExcecao(this.getClass().getName(), ex);
            se.exibirExcecao();
            return null;
        }
    }

    public Savepoint getSavepoint() {
        try {
            if (!connect(true)) {
                return null;
            }
            // The savepoint belongs to the current connection and loses its meaning after
            // disconnect or a reconnect.
            return conn.setSavepoint();
        } catch (SQLException ex) {
            disconnect();
            SiitExcecao se = new SiitExcecao(this.getClass().getName(), ex);
            se.exibirExcecao();
            return null;
        }
    }

    public Connection getConn() {
        return conn;
    }

    public boolean connect() {
        return connect(true);
    }

    /**
     * Reuses the current connection when it still responds, otherwise opens a new one.
     * exibeMensagem decides only whether failures are shown; failures are always returned as
     * false.
     */
    public boolean connect(boolean exibeMensagem) {
        try {
            // isValid waits up to 3 seconds, so a dropped connection is replaced instead of being
            // reused.
            if (conn != null && conn.isValid(3)) {
                return true;
            }
            Class.forName(DRIVER);
            try {
                conn = DriverManager.getConnection("jdbc:mysql://".concat(host).concat(":").concat(port).concat("/").concat(dataBase).concat(
                        "?characterEncoding=UTF-8&useSSL=false&useTimezone=true&serverTimezone=UTC"), user, password);
                conn.setAutoCommit(false);
                return true;
            } catch (Exception ex) {
                // The fallback overwrites this instance's settings for good, so later reconnects
                // also go to the local database, while the static mode stays unchanged. If the
                // retry fails with a SQLException, the outer catch returns false.
                if (conexaoHibrida && !dataBase.equals("auto_servico")) {
                    setConexaoAutoServico();
                    conn = DriverManager.getConnection("jdbc:mysql://".concat(host).concat(":").concat(port).concat("/").concat(dataBase).concat(
                            "?characterEncoding=UTF-8&useSSL=false&useTimezone=true&serverTimezone=UTC"), user, password);
                    conn.setAutoCommit(false);
                    return true;
                } else {
                    if (exibeMensagem) {
                        SiitExcecao se = new SiitExcecao(this.getClass().getName(), ex);
                        se.exibirExcecao();
                    }
                    return false;
                }
            }
        } catch (CommunicationsException | ClassNotFoundException ex) {
            if (exibeMensagem) {
                SiitExcecao se = new SiitExcecao(this.getClass().getName(), ex);
                se.exibirExcecao();
            }
            return false;
        } catch (SQLException ex) {
            if (exibeMensagem) {
                SiitExcecao se = new SiitExcecao(this.getClass().getName(), ex);
                se.exibirExcecao();
            }
            return false;
        }
    }

    /**
     * Connects using fresh server settings from the file and returns "true" when the database
     * exists. If not, it connects to the server without a database, creates it, reconnects and
     * returns "create". It returns "false" when creation fails. Unlike connect, it leaves
     * auto-commit on.
     */
    public String checkCreateDataBase() throws Exception {
        try {
            if (conn != null && conn.isValid(3)) {
                return "true";
            }
            Class.forName(DRIVER);
            setConexaoServidor();
            conn = DriverManager.getConnection("jdbc:mysql://".concat(host).concat(":").concat(port).concat("/").concat(dataBase).concat(
                    "?characterEncoding=UTF-8&useSSL=false&useTimezone=true&serverTimezone=UTC"), user, password
            );
            conn.setAutoCommit(true);
            return "true";
        } catch (SQLException ex) {
            // The URL ends with "/" directly followed by the options, so no default database is
            // selected and CREATE DATABASE can run.
            conn = DriverManager.getConnection("jdbc:mysql://".concat(host).concat(":").concat(port).concat("/").concat(
                    "?characterEncoding=UTF-8&useSSL=false&useTimezone=true&serverTimezone=UTC"), user, password
            );
            // executeUpdate reuses this server-level connection because it passes the isValid
            // check. On failure it disconnects and shows the error, and the method returns
            // "false".
            if (executeUpdate("create database " + dataBase)) {
                conn = DriverManager.getConnection("jdbc:mysql://".concat(host).concat(":").concat(port).concat("/").concat(dataBase).concat(
                        "?characterEncoding=UTF-8&useSSL=false&useTimezone=true&serverTimezone=UTC"), user, password
                );
                conn.setAutoCommit(true);
                return "create";
            }
        }
        return "false";
    }

    /**
     * Closes the result set, then the statement, then the connection, and nulls each field so the
     * next connect opens a fresh connection. A SQLException stops the sequence partway and returns
     * false.
     */
    public boolean disconnect() {
        try {
            if (resultset != null) {
                if (!resultset.isClosed()) {
                    resultset.close();
                }
                resultset = null;
            }
            if (preparedStatement != null) {
                preparedStatement.clearParameters();
                if (!preparedStatement.isClosed()) {
                    preparedStatement.close();
                }
                preparedStatement = null;
            }
            if (conn != null) {
                if (conn != null && !conn.isClosed()) {
                    conn.close();
                }
                conn = null;
            }
            return true;
        } catch (SQLException ex) {
            return false;
        }
    }

    /**
     * Builds readable SQL by substituting values into each ? from left to right. Strings and Dates
     * are wrapped in single quotes as they are, and null becomes null. For example, "a=? and b=?"
     * with ("x", null) gives "a='x' and b=null". A ? inside a value already placed is left as it
     * is.
     */
    public String getSQLString(String SQL, Object... valores) {
        int inicio = 0;
        for (Object ob : valores) {
            String valor;
            if (ob != null) {
                valor = ob.toString();
                if (ob instanceof Date) {
                    // Dates become 'yyyy-MM-dd HH:mm:ss'. Other non-String values use toString
                    // without quotes, so 10 gives 10.
                    valor = "'" + DataHora.formatar((Date) ob, "yyyy-MM-dd HH:mm:ss") + "'";
                }
                if (ob instanceof String) {
                    valor = "'" + ob.toString() + "'";
                }
            } else {
                valor = "null";
            }

            // Values beyond the number of '?' marks are ignored, and unmatched '?' marks remain.
            // Example: in "a=? and b=?", 'x' replaces position 2 and inicio becomes 5, so the
            // search resumes after the inserted text.
            int pos = SQL.indexOf('?', inicio);
            if (pos >= 0) {
                SQL = SQL.substring(0, pos).concat(valor).concat(SQL.substring(pos + 1));
                inicio = pos + valor.length();
            }
        }
        return SQL;
    }

    /**
     * Does nothing without a connection. Errors are shown rather than thrown, so the caller cannot
     * tell whether the commit succeeded.
     */
    public void commit() {
        if (conn == null) {
            return;
        }
        try {
            conn.commit();
        } catch (SQLException ex) {
            SiitExcecao se = new SiitExcecao(this.getClass().getName(), ex);
            se.exibirExcecao();
        }
    }

    public void rollBack(Savepoint savepoint) {
        if (conn == null) {
            return;
        }
        try {
            conn.rollback(savepoint);
        } catch (SQLException ex) {
            SiitExcecao se = new SiitExcecao(this.getClass().getName(), ex);
            se.exibirExcecao();
        }
    }

    public String getDataBase() {
        return dataBase;
    }

    public void setDataBase(String dataBase) {
        this.dataBase = dataBase;
    }

    public String getHost() {
        return host;
    }

    public void setHost(String host) {
        this.host = host;
    }

    public String getPort() {
        return port;
    }

    public void setPort(String port) {
        this.port = port;
    }

    public String getUser() {
        return user;
    }

    public void setUser(String user) {
        this.user = user;
    }

    public String getPassword() {
        return password;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    /**
     * connect builds its own URL from host, port and database; this field is only stored and
     * returned.
     */
    public String getURL() {
        return URL;
    }

    public void setURL(String URL) {
        this.URL = URL;
    }

    public boolean isConexaoHibrida() {
        return conexaoHibrida;
    }

    public void setConexaoHibrida(boolean conexaoHibrida) {
        this.conexaoHibrida = conexaoHibrida;
    }

}
