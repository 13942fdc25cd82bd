/*
 * Builds, once at class load, the absolute paths the client uses for images, icons, SQL scripts,
 * the bundled MySQL tools, the database settings file and per-state server scripts. All of them
 * hang off one base folder and are joined with Windows backslashes.
 */
package tellalor.diretorios;

import tellalor.utilitarios.SistemaOperacional;

public class DiretoriosArquivos{
        
    /**
     * Base folder from SistemaOperacional.getLocalExecutado(4). It must stay declared first,
     * because static initializers run in text order and the fields below would otherwise call
     * concat on null. Reassigning it later does not move the derived paths, which are fixed at
     * class load.
     */
    public static String SIIT_CLIENTE = SistemaOperacional.getLocalExecutado(4);
    public static final String IMAGENS        = SIIT_CLIENTE.concat("imagens").concat("\\");
    public static final String ICONES        = SIIT_CLIENTE.concat("icones").concat("\\");
    public static String SQL = SIIT_CLIENTE.concat("MySQL\\SQL\\");
    public static final String MYSQL = SIIT_CLIENTE.concat("MySQL\\programas_mysql\\mysql.exe");
    public static final String MYSQLDUMP = SIIT_CLIENTE.concat("MySQL\\programas_mysql\\mysqldump.exe");
    
    public static final String ARQUIVOS_BANCO_DADOS = SIIT_CLIENTE.concat("MySQL\\db\\db.ini");
    public static final String ARQUIVOS_BANCO_DADOS_MIGRACAO_TERCEIROS = SIIT_CLIENTE.concat("MySQL\\base_default\\migracao_terceiros.sql");
    public static final String ARQUIVOS_BANCO_DADOS_MIGRACAO_3_0 = SIIT_CLIENTE.concat("MySQL\\base_default\\migracao_3.0.sql");
    
    public static final String ARQUIVOS_SERVIDOR_SCRIPT_GERAL_BA = SIIT_CLIENTE.concat("MySQL\\base_default\\BA\\servidor_script_geral.sql");
    public static final String ARQUIVOS_SERVIDOR_SCRIPT_GERAL_GO = SIIT_CLIENTE.concat("MySQL\\base_default\\GO\\servidor_script_geral.sql");
    public static final String ARQUIVOS_SERVIDOR_SCRIPT_GERAL_TO = SIIT_CLIENTE.concat("MySQL\\base_default\\TO\\servidor_script_geral.sql");
    
    
    
    
}
