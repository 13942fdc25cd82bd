/*
 * Runs the installer's database helper against a local server. It recreates a scratch base and
 * writes, updates and reads a table with bound parameters. It checks the literal SQL that
 * getSQLString renders and connects as a user whose password holds URL-significant characters. It
 * then checks failures: executeUpdateReturnMessage only returns the error text, while
 * executeUpdate and a refused connect return false and each raise an exception dialog.
 */
package galnevio.database;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import org.junit.jupiter.api.Test;

import galnevio.Ambiente;

/** The installer's database helper, used as the install run uses it, on MariaDB (user siit / siit). */
class MySQLTest {

    @Test
    void criaABaseGravaLeEExibeAsFalhas() throws Exception {
        Ambiente.preparar();
        Ambiente.novosDados();
        // The base is dropped first, so that a base left by an earlier run cannot change what the
        // next steps create.
        new MySQL("teste_instalador", "siit", false).executeUpdate("drop database if exists teste_instalador");
        // As in executarInstalacao: the connection to the "mysql" schema creates the base.
        new MySQL("teste_instalador", "siit");
        MySQL base = new MySQL(MySQL.CONEXAO_SERVIDOR, "localhost", "teste_instalador", "siit", "siit");
        assertTrue(base.connect());
        base.executeUpdate("create table serial (codigo int auto_increment primary key, chaveacesso varchar(40), limiteterminal int)");
        // In a freshly created table, the first auto_increment key is 1.
        assertEquals(1, base.getGenerateKey("insert into serial (chaveacesso, limiteterminal) values (?, ?)", "ANTIGO", 1));
        // The update has no where clause, so it rewrites the only row; the apostrophe travels as a
        // bound value.
        assertTrue(base.executeUpdate("update serial set chaveacesso=?, limiteterminal=? ", "NOVO'SERIAL", 2));
        assertTrue(base.executeQuery("select chaveacesso, limiteterminal from serial where codigo = ?", 1));
        assertTrue(base.resultset.next());
        assertEquals("NOVO'SERIAL", base.resultset.getString(1));
        assertEquals(2, base.resultset.getInt(2));
        // getSQLString doubles the apostrophe inside the quoted string and writes the integer 1
        // unquoted.
        assertEquals("update serial set chaveacesso='NOVO''SERIAL' where codigo=1",
                base.getSQLString("update serial set chaveacesso=? where codigo=?", "NOVO'SERIAL", 1));
        // A ? inside a bound value is not taken as a placeholder: "A?B" fills the first one and 1
        // still fills the second.
        assertEquals("update serial set chaveacesso='A?B' where codigo=1",
                base.getSQLString("update serial set chaveacesso=? where codigo=?", "A?B", 1));
        // The client's database password may hold characters that mean something in a URL.
        base.executeUpdate("create or replace user 'instalador'@'localhost' identified by 'a&b#c'");
        base.executeUpdate("grant all on teste_instalador.* to 'instalador'@'localhost'");
        assertTrue(new MySQL(MySQL.CONEXAO_SERVIDOR, "localhost", "teste_instalador", "instalador", "a&b#c").connect());
        base.executeUpdate("drop user 'instalador'@'localhost'");

        // Failures: the message only, or the exception dialog.
        assertTrue(base.executeUpdateReturnMessage("insert into nao_existe values (?)", 1).contains("nao_existe"));
        // executeUpdateReturnMessage returned the text without adding any message.
        assertTrue(Ambiente.mensagens().isEmpty(), Ambiente.mensagens().toString());
        // executeUpdate reports failure as false and, unlike the call above, leads to an exception
        // dialog.
        assertFalse(Ambiente.emOutraThread(() -> base.executeUpdate("insert into nao_existe values (1)")));
        assertFalse(Ambiente.emOutraThread(new MySQL(MySQL.CONEXAO_SERVIDOR, "localhost", "teste_instalador", "siit", "errada")::connect));
        // The two dialogs come from the bad insert and the refused login, in that order, so index
        // 1 holds the server's "Access denied".
        Ambiente.esperar(() -> Ambiente.mensagens().size() == 2, "dois diálogos de exceção");
        assertTrue(Ambiente.mensagens().get(1).contains("Access denied"), Ambiente.mensagens().toString());
        base.executeUpdate("drop database teste_instalador");
        base.disconnect();
    }
}
