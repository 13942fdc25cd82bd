package tellalor.MySQL;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.nio.file.Files;
import java.nio.file.Path;
import java.sql.ResultSet;
import java.sql.Savepoint;

import org.junit.jupiter.api.Test;

import galnevio.Ambiente;
import tellalor.diretorios.DiretoriosArquivos;
import tellalor.utilitarios.Criptografia;

/** The toolkit's MySQL helper on MariaDB: db.ini, the base created on demand, transactions. */
class MySQLTest {

    /**
     * Counts through a separate connection, so only committed rows are seen.
     */
    private static int itens() throws Exception {
        MySQL outra = new MySQL(MySQL.CONEXAO_SERVIDOR);
        ResultSet rs = outra.getResultset("select count(*) from item");
        rs.next();
        int total = rs.getInt(1);
        outra.disconnect();
        return total;
    }

    @Test
    void leODbIniCriaABaseEConfirmaSoOQueFoiComitado() throws Exception {
        Ambiente.preparar();
        Ambiente.novosDados();
        // Line 1 of db.ini: base;host;port;user;password (encrypted).
        Files.writeString(Path.of(DiretoriosArquivos.ARQUIVOS_BANCO_DADOS), "teste_tellalor;localhost;3306;siit;" + Criptografia.cifrar("siit") + "\n");
        MySQL base = new MySQL(MySQL.CONEXAO_SERVIDOR);
        // Makes sure the base exists, then drops it, so the next call has to create it.
        base.checkCreateDataBase();
        base.executeUpdate("drop database teste_tellalor");
        base.disconnect();

        // Returns "create" when the base had to be made and "true" when it already existed.
        assertEquals("create", base.checkCreateDataBase());
        assertEquals("true", base.checkCreateDataBase());
        base.executeUpdate("create table item (codigo int auto_increment primary key, nome varchar(20))");
        base.disconnect();

        // connect() turns auto-commit off: what is rolled back or not committed stays out.
        Savepoint antes = base.getSavepoint();
        // The table is new, so the key is 1 even though the insert is rolled back.
        assertEquals(1, base.getGenerateKey("insert into item (nome) values (?)", "Caneta"));
        base.rollBack(antes);
        assertEquals(0, itens());
        base.executeUpdate("insert into item (nome) values (?)", "Lapis");
        base.commit();
        assertEquals(1, itens());
        // The query text is lower-cased (MariaDB on Linux tells table names by case); values are not.
        assertTrue(base.executeQuery("SELECT NOME FROM ITEM WHERE NOME = ?", "Lapis"));
        assertTrue(base.resultset.next());
        // A failing query returns false and opens a dialog naming the table, so it runs off the
        // test thread.
        assertFalse(Ambiente.emOutraThread(() -> base.executeQuery("select * from nao_existe")));
        Ambiente.esperarMensagem("nao_existe");
        base.executeUpdate("drop database teste_tellalor");
        base.disconnect();
    }
}
