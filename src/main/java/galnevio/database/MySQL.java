package galnevio.database;

import com.mysql.cj.jdbc.exceptions.CommunicationsException;

import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Savepoint;
import java.sql.Statement;
import java.util.Date;

import tellalor.mensagens.controle.SiitExcecao;
import tellalor.utilitarios.DataHora;

/**
 * CRUD MySQL
 *
 */
public class MySQL{
    
    /**
     * Selectors for the first constructor; any other value leaves every connection field null.
     */
    public final static int CONEXAO_SERVIDOR = 0;
    public final static int CONEXAO_AUTO_SERVICO = 1;

    private final String DRIVER = "com.mysql.cj.jdbc.Driver";
    private String dataBase;
    private String host;
    private String port;
    private String user;
    private String password;
    private String URL;
    
    private Connection conn;
    private PreparedStatement preparedStatement;
    public ResultSet resultset;
    
    /**
     * Only stores connection settings; no connection is opened until connect() is called.
     */
    public MySQL(int CONEXAO, String host, String dataBase, String user, String senha) {
        switch (CONEXAO) {
            case CONEXAO_SERVIDOR: setConexaoServidor(dataBase, host, user, senha); break;
            // Self-service mode ignores the given host and database and always uses localhost and
            // "auto_servico".
            case CONEXAO_AUTO_SERVICO: setConexaoAutoServico(user, senha); break;
            default:
                break;
        }
    }
    
    public MySQL(String dataBase, String senha) throws SQLException, ClassNotFoundException{
        this(dataBase, senha, true);
    }
    
    /**
     * Connects at once to the "mysql" schema on localhost:3306 as user "siit"; host, port, user
     * and password stay null, so connect() must not be used on this instance.
     */
    public MySQL(String dataBase, String senha, boolean verificarBase) throws SQLException, ClassNotFoundException{

        Class.forName(DRIVER);

        conn = DriverManager.getConnection("jdbc:mysql://localhost:3306/mysql"
                .concat("?characterEncoding=UTF-8&allowPublicKeyRetrieval=true&useSSL=false&useTimezone=true&serverTimezone=UTC"),
                "siit", senha);
        
        if (verificarBase) {
            Statement s = conn.createStatement();
            // The database name is concatenated into the DDL without quoting, so it must be a
            // plain identifier.
            s.executeUpdate("CREATE DATABASE IF NOT EXISTS "+dataBase);
        }
    }
    /**
     * Metodo de inicializacao das variaveis dados Para conexao.
     * @param dataBase Nome da data base
     * @param host IP máquina host.
     * @param user Usuário do MySQL
     * @param senha Senha do MySQL
     */
    public void setConexaoServidor(String dataBase, String host, String user, String senha) {
        try {
            // Seta o host corrente para iniciar a conexão com o Servidor.
            setDataBase(dataBase);
            setHost(host);
            setPort("3306");
            setUser(user);
            setPassword(senha);
        }catch(Exception ex){
            SiitExcecao se = new SiitExcecao("Instalador Siit Sistemas", ex);
            se.exibirExcecao();
        }
    }
    
    /**
     * Metodo para conexao com o auto servico
     */
    private void setConexaoAutoServico(String user, String senha) {
        try {
            setDataBase("auto_servico");
            setHost("localhost");
            setPort("3306");
            setUser(user);
            setPassword(senha);
        }catch(Exception ex){
            SiitExcecao se = new SiitExcecao("Instalador Siit Sistemas", ex);
            se.exibirExcecao();
        }
    }
    
    /**
     * Método que recebe uma String e retorna o PrepareStatement.
     * @param SQL Codigo SQL a ser executado.
     * @return (PreparedStatement) <b>preparedStatement</b>
     * @throws SQLException 
     */
    public PreparedStatement getPrepareStatement(String SQL) throws SQLException {
        // Every statement asks for generated keys so getGenerateKey can read them.
        return conn.prepareStatement(SQL, Statement.RETURN_GENERATED_KEYS);
    }
    
    /**
     * Método responsável por executar uma String SQL onde return ResultSet e true ou false
     * @param SQL Codigo SQL a ser executado.
     * @return <b>(ResultSet) resultset <b>retorn true/false
     */
    public boolean executeQuery(String SQL){
        try{
            // Each call replaces the shared statement and result set without closing the earlier
            // ones; only disconnect closes the last pair.
            preparedStatement = getPrepareStatement(SQL);
            resultset = preparedStatement.executeQuery();
            
            return true;
        }catch(SQLException ex){
            SiitExcecao se = new SiitExcecao("Instalador Siit Sistemas", ex);
            se.exibirExcecao();
            
            return false;
        }
    }

    /**
     * Parameters are bound by position starting at 1; a null varargs array binds nothing.
     */
    public boolean executeQuery(String SQL, Object... valores){
        try{
            preparedStatement = getPrepareStatement(SQL);
            
            if (valores!=null) {
                for (int i = 0; i < valores.length; i++) {
                    preparedStatement.setObject(i+1, valores[i]);
                }
            }
            resultset = preparedStatement.executeQuery();

            return true;
        }catch(SQLException ex){
            SiitExcecao se = new SiitExcecao("Instalador Siit Sistemas", ex);
            se.exibirExcecao();
            return false;
        }
    }
    
    /**
     * Método responsável por executar uma String SQL onde return true ou false
     * @param SQL Codigo SQL a ser executado.
     * @return <b>retorn true/false</b>
     */
    public boolean executeUpdate(String SQL){
        try{
            preparedStatement = getPrepareStatement(SQL);
            preparedStatement.executeUpdate();
            
            return true;
        }catch(SQLException ex){
            SiitExcecao se = new SiitExcecao("Instalador Siit Sistemas", ex);
            se.exibirExcecao();
            
            return false;
        }
    }
    
    public boolean executeUpdate(String SQL, Object... valores){
        try{
            preparedStatement = getPrepareStatement(SQL);
            
            if (valores!=null) {
                for (int i = 0; i < valores.length; i++) {
                    preparedStatement.setObject(i+1, valores[i]);
                }
            }
            preparedStatement.executeUpdate();
            
            return true;
        }catch(SQLException ex){
            SiitExcecao se = new SiitExcecao("Instalador Siit Sistemas", ex);
            se.exibirExcecao();
            
            return false;
        }
    }
    
    /**
     * Returns the literal "true" on success or the exception message on failure, and shows no
     * error dialog.
     */
    public String executeUpdateReturnMessage(String SQL, Object... valores){
        try{
            preparedStatement = getPrepareStatement(SQL);
            
            if (valores!=null) {
                for (int i = 0; i < valores.length; i++) {
                    preparedStatement.setObject(i+1, valores[i]);
                }
            }
            
            preparedStatement.executeUpdate();
            // Callers must compare against the string "true", because a failure message could be
            // any text.
            return "true";
        }catch(Exception ex){
            return ex.getMessage();
        }
    }
    
    /**
     * Método responsável por executar uma String SQL e retorna o id gerado pelo
     * último insert
     * @param SQL Codigo SQL a ser executado.
     * @return <b>Retorna o id do último registro inserido</b>
     */
    public int getGenerateKey(String SQL){
        try{
            ResultSet rs;
            
            preparedStatement = getPrepareStatement(SQL);
            preparedStatement.executeUpdate();
            
            rs = preparedStatement.getGeneratedKeys();

            if ((rs != null) && (rs.next())) {
                // Only the first generated key is read, as an int; wider key values would not fit.
                return rs.getInt(1);
            } 
            return -1;
        }catch(SQLException ex){
            SiitExcecao se = new SiitExcecao("Instalador Siit Sistemas", ex);
            se.exibirExcecao();
            return -1;
        }        
    }
    
    public int getGenerateKey(String SQL, Object... valores){
        try{
            ResultSet rs;
            
            preparedStatement = getPrepareStatement(SQL);
            
            if (valores!=null) {
                for (int i = 0; i < valores.length; i++) {
                    preparedStatement.setObject(i+1, valores[i]);
                }
            }
            preparedStatement.executeUpdate();
            
            rs = preparedStatement.getGeneratedKeys();

            if ((rs != null) && (rs.next())) {
                return rs.getInt(1);
            } 
            return -1;
        }catch(SQLException ex){
            SiitExcecao se = new SiitExcecao("Instalador Siit Sistemas", ex);
            se.exibirExcecao();
            return -1;
        }        
    }
    
    /**
     * Método responsável por executar uma String SQL e retornar um ResultSet
     * @param SQL Codigo SQL a ser executado.
     * @return resultSet
     */
    public ResultSet getResultset(String SQL){
        try{
            preparedStatement = getPrepareStatement(SQL);
            return preparedStatement.executeQuery();
        }catch(SQLException ex){
            SiitExcecao se = new SiitExcecao("Instalador Siit Sistemas", ex);
            se.exibirExcecao();
            return null;
        }
    }
    
    public ResultSet getResultset(String SQL, Object... valores){
        try{
            preparedStatement = getPrepareStatement(SQL);
            
            if (valores!=null) {
                for (int i = 0; i < valores.length; i++) {
                    preparedStatement.setObject(i+1, valores[i]);
                }
            }
            return preparedStatement.executeQuery();
        }catch(SQLException ex){
            SiitExcecao se = new SiitExcecao("Instalador Siit Sistemas", ex);
            se.exibirExcecao();
            return null;
        }
    }
    
    /**
     * Metodo para auxiliar a enviar valores e gerar uma String SQL pronta.
     * @param SQL
     * @param valores
     * @return 
     */
    public String getSQLString(String SQL, Object... valores){
        String valor;
        int inicio = 0;
        // Extra values beyond the placeholders leave the text unchanged, and missing ones leave
        // '?' in place.
        for (Object ob : valores) {
            if (ob != null) {
                valor = ob.toString();

                if (ob instanceof Date) {
                    valor = "'" + DataHora.formatar((Date) ob, "yyyy-MM-dd HH:mm:ss") + "'";
                }

                if (ob instanceof String) {
                    valor = "'".concat(escaparTexto(ob.toString())).concat("'");
                }
            }else{
                valor = "null";
            }
            
            // The value goes in as written, so '$' or '\' stay as they are; the search for the next
            // '?' starts after it.
            int pos = SQL.indexOf('?', inicio);
            if (pos >= 0) {
                SQL = SQL.substring(0, pos).concat(valor).concat(SQL.substring(pos + 1));
                inicio = pos + valor.length();
            }
        }

        return SQL;
    }
    
    private static String escaparTexto(String texto) {
        // Backslashes are doubled first, so the backslashes added for quotes are not doubled
        // again; for example "a'b" becomes "a''b".
        return texto.replace("\\", "\\\\").replace("'", "''");
    }
    
    /**
     * Método responsável por criar um Savepoint
     * @return Savepoint
     */
    public Savepoint getSavepoint(){
        try {
            // Savepoints only have an effect when autocommit is off.
            return conn.setSavepoint();
        } catch (SQLException ex) { 
            SiitExcecao se = new SiitExcecao("Instalador Siit Sistemas", ex);
            se.exibirExcecao();
            return null;
        }
    }
    
    /**
     * Método responsável por Reconhecer as ultimas alterações
     */
    public void commit(){
        try {
            conn.commit();
        } catch (SQLException ex) { 
            SiitExcecao se = new SiitExcecao("Instalador Siit Sistemas", ex);
            se.exibirExcecao();
        }
    }
    
    /**
     * Método responsável por desfazer as alterações
     * @param savepoint Recebe um ponto de salvamento
     */
    public void rollBack(final Savepoint savepoint){
        try {
            conn.rollback(savepoint);
        } catch (SQLException ex) {
            SiitExcecao se = new SiitExcecao("Instalador Siit Sistemas", ex);
            se.exibirExcecao();
        }
    }
    
    /**
     * Método responsável por retorna o objeto Connection
     * @return Connection
     */
    public Connection getConn() {
        return conn;
    }
    
    /**
     * Método responsavel por cofirmar as transações automaticamente .
     * @param autoCommit parametro onde deve ser passado true ou false;
     * @throws SQLException 
     */
    public void setAutoCommit(boolean autoCommit) throws SQLException{
        conn.setAutoCommit(autoCommit);
    }
    
    /**
     * Metodo para iniciar a conexao com o MySql.
     * @return true ou False.
     */
    public boolean connect(){
        try {
            // Reuses a connection that answers within 3 seconds instead of opening a new one.
            if (conn!=null && conn.isValid(3)) {
                return true;
            }
            
            Class.forName(DRIVER);
            // The URL is built from the stored host, port and database; if any of them is null the
            // connection string is malformed.
            conn = DriverManager.getConnection("jdbc:mysql://".concat(host)
                    .concat(":").concat(port).concat("/").concat(dataBase)
                    .concat("?characterEncoding=UTF-8&allowPublicKeyRetrieval=true&useSSL=false&useTimezone=true&serverTimezone=UTC"),
                    user, password);
            // Autocommit is switched on after every new connection, so transactions need
            // setAutoCommit(false) each time.
            setAutoCommit(true);
            
            return true;
        }catch(CommunicationsException ex){
            SiitExcecao se = new SiitExcecao("Instalador Siit Sistemas", ex);
            se.exibirExcecao();
            return false;
        }catch(ClassNotFoundException ex){
            SiitExcecao se = new SiitExcecao("Instalador Siit Sistemas", ex);
            se.exibirExcecao();
            return false;
        }catch(SQLException ex){
            SiitExcecao se = new SiitExcecao("Instalador Siit Sistemas", ex);
            se.exibirExcecao();
            return false;
        }
    }
    
    /**
     * Metodo para validar a conexao com o MySql.
     * @return true ou False.
     */
    public boolean checkConnection(){
        try {
            // Waits up to 3 seconds for the server to reply.
            return conn!=null && conn.isValid(3);
        }catch(CommunicationsException ex){
            SiitExcecao se = new SiitExcecao("Instalador Siit Sistemas", ex);
            se.exibirExcecao();
            return false;
        }catch(SQLException ex){
            SiitExcecao se = new SiitExcecao("Instalador Siit Sistemas", ex);
            se.exibirExcecao();
            return false;
        }
    }
    
    /**
     * Metodo para encerrar a conexao com o MySql.
     * @return true ou False.
     */
    public boolean disconnect(){
        // Closes the result set, then the statement, then the connection, and clears each so
        // connect() opens a new connection.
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
                if (!conn.isClosed()) {
                    conn.close();
                }

                conn = null;
            }

            return true;
        } catch (SQLException ex) {
            SiitExcecao se = new SiitExcecao("Instalador Siit Sistemas", ex);
            se.exibirExcecao();
            return false;
        }
    }
    
    /**
     * Método responsável por retorna a DataBase para conexão
     * @return the dataBase
     */
    public String getDataBase() {
        return dataBase;
    }

    /**
     * Método responsável por setar a DataBase para conexão
     * @param dataBase the dataBase to set
     */
    public void setDataBase(String dataBase) {
        this.dataBase = dataBase;
    }

    /**
     * Método responsável por retorna o Host para conexão
     * @return the host
     */
    public String getHost() {
        return host;
    }

    /**
     * Método responsável por setar o Host para conexão
     * @param host the host to set
     */
    public void setHost(String host) {
        this.host = host;
    }

    /**
     * Método responsável por retorna a Port para conexão
     * @return the port
     */
    public String getPort() {
        return port;
    }

    /**
     * Método responsável por setar a Port para conexão
     * @param port the port to set
     */
    public void setPort(String port) {
        this.port = port;
    }

    /**
     * Método responsável por retorna o Usuario para conexão
     * @return the user
     */
    public String getUser() {
        return user;
    }

    /**
     * Método responsável por setar o Usuario para conexão
     * @param user the user to set
     */
    public void setUser(String user) {
        this.user = user;
    }

    /**
     * Método responsável por retorna a Senha para conexão
     * @return the password
     */
    public String getPassword() {
        return password;
    }

    /**
     * Método responsável por setar a Senha para conexão
     * @param password the password to set
     */
    public void setPassword(String password) {
        this.password = password;
    }

    /**
     * Método responsável por retorna a URL para conexão
     * @return the URL
     */
    public String getURL() {
        return URL;
    }

    /**
     * Método responsável por setar a URL para conexão
     * @param URL the URL to set
     */
    public void setURL(String URL) {
        this.URL = URL;
    }
}
