/*
 * Calls the utility classes as a program would and asserts their results. The network checks
 * assume an HTTP server on localhost whose port comes from the servidor.porta system property and
 * which serves sistema.zip. The others run OS commands, generate codes and hashes, validate
 * Brazilian documents and codes, write numbers in Portuguese words, handle dates, text and
 * decimals, and create text and properties files in a JUnit temporary folder. Each test stands on
 * its own; preparar sets up the environment and the installer system once before any of them.
 */
package tellalor.utilitarios;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.File;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.zip.ZipFile;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

import galnevio.Ambiente;
import tellalor.Imagens;
import tellalor.InstanciaTools;
import tellalor.diretorios.DiretoriosArquivos;
import tellalor.diretorios.Icones;
import tellalor.internet.Internet;

/** The utilities as a program uses them, then the rules they rest on. */
class UtilitariosTest {

    @BeforeAll
    static void preparar() throws Exception {
        Ambiente.preparar();
        InstanciaTools.setSistema(InstanciaTools.SISTEMA_INSTALADOR);
    }

    /**
     * Parses with a full date-and-time pattern, so each test can fix the hour as well as the day.
     */
    private static Date data(String texto) throws Exception {
        return DataHora.parseDate(texto, "dd/MM/yyyy HH:mm:ss");
    }

    @Test
    void conexaoDownloadComandosCodigosECriptografia(@TempDir Path pasta) throws Exception {
        // The port is read from a system property set outside this test; the server is expected to
        // be running before the test starts.
        String local = "http://localhost:" + System.getProperty("servidor.porta");
        assertTrue(Internet.isConexao());
        // A path the server does not have gives false, so the check depends on the URL's response,
        // not only on reaching the host.
        assertFalse(Internet.isConexao(local + "/inexistente.zip"));
        // The file is saved inside the given folder under the last segment of the URL, and the
        // returned File points at it.
        File baixado = Internet.baixarArquivoURL(local + "/sistema.zip", pasta.toString());
        assertEquals(pasta.resolve("sistema.zip").toFile(), baixado);
        try (ZipFile zip = new ZipFile(baixado)) {
            assertTrue(Collections.list(zip.entries()).stream().allMatch(e -> e.getName().startsWith("sistema/")));
        }

        // One call creates both levels, a and a/b.
        SistemaOperacional.criarDiretorio(pasta.resolve("a/b").toString());
        assertTrue(Files.isDirectory(pasta.resolve("a/b")));
        // Two commands joined with ";" run in one shell; only output lines containing "LINHA",
        // ignoring case, come back.
        assertEquals(List.of("Linha um"), SistemaOperacional.getRetornoCMD("echo Linha um; echo outra", "LINHA"));
        // With true as the second argument, the command's exit status, here 3, is returned.
        assertEquals(3, SistemaOperacional.executarComando("exit 3", true));
        assertTrue(SistemaOperacional.getDiretorioTemp().endsWith(File.separator));
        assertTrue(SistemaOperacional.getLocalExecutado(3).endsWith("classes" + File.separator));
        assertEquals(SistemaOperacional.getLocalExecutado(4) + "imagens\\", DiretoriosArquivos.IMAGENS);
        assertTrue(GerenciadorArquivo.criarArquivo(pasta.toString(), "login.txt"));
        // Creating a file that already exists returns false.
        assertFalse(GerenciadorArquivo.criarArquivo(pasta.toString(), "login.txt"));

        // Thirteen digits, starting with the prefix 2, with a check digit that Validador accepts.
        String ean = GeradorCodigos.gerarEANInterno(2, 13);
        assertTrue(ean.length() == 13 && ean.startsWith("2") && Validador.isCodigoBarrasValido(ean));
        String cartao = GeradorCodigos.gerarNumeroCartaoFidelidade();
        // The characters from index 15 on must equal the check digit computed from the first
        // fifteen.
        assertEquals(cartao.substring(15), GeradorCodigos.getDigitoVerificadorCartaoFidelidade(cartao.substring(0, 15)).toString());
        // Encryption followed by decryption must return the same text, accented characters
        // included.
        assertEquals("segredo de ação", Criptografia.decifrar(Criptografia.cifrar("segredo de ação")));
        assertEquals("900150983cd24fb0d6963f7d28e17f72", Criptografia.getMD5("abc"));
        assertEquals("90150983cd24fb0d6963f7d28e17f72", Criptografia.md5("abc"));
        assertEquals("A9993E364706816ABA3E25717850C26C9CD0D89D", Criptografia.criptografiaSHA1("abc"));
        assertEquals("00ff7f80", Criptografia.converterArrayByteParaHexadecimal(Criptografia.converterArrayHexadecimalParaByte("00FF7F80")));

        // The window icon follows the installer system chosen in preparar.
        assertTrue(InstanciaTools.getIconeJanela24x24().toString().endsWith("/tellalor/icones/instalador.png"));
        assertEquals(128, Imagens.getInstance().getCARREGAMENTO_128x128().getIconWidth());
        assertEquals(100, Icones.getInstance().getAviso_100x100().getIconHeight());
    }

    @Test
    void cpfCnpjIePorEstadoEDemaisDocumentos() throws Exception {
        assertTrue(Validador.isCPFValido("529.982.247-25") && Validador.isCPFCNPJValido("52998224725"));
        assertTrue(Validador.isCPFCNPJValido("529.982.247-25") && Validador.isCPFCNPJValido("11.222.333/0001-81"));
        assertFalse(Validador.isCPFValido("52998224724") || Validador.isCPFValido("11111111111") || Validador.isCPFValido("5299822472a"));
        assertTrue(Validador.isCNPJValido("11.222.333/0001-81") && Validador.isCPFCNPJValido("11222333000181"));
        assertFalse(Validador.isCNPJValido("11222333000182") || Validador.isCNPJValido("00000000000000") || Validador.isCPFCNPJValido("1122233300018"));
        assertTrue(Validador.isInscricaoEstadualValida("SP", "P-01100424.3/002"));
        assertFalse(Validador.isInscricaoEstadualValida("SP", "P-01100424.4/002"));
        String[][] ies = {{"SP", "116611079706"}, {"MG", "0628482827994"}, {"RJ", "78754400"},
            {"BA", "12386154"}, {"PR", "1237760898"}, {"RS", "2215409732"}, {"GO", "107847477"}, {"DF", "0777032664799"},
            {"TO", "29268342065"}, {"RO", "00400149947696"}, {"AC", "0130673738548"}};
        for (String[] ie : ies) {
            assertTrue(Validador.isInscricaoEstadualValida(ie[0], ie[1]), ie[0] + " " + ie[1]);
            // Adds one to the last digit, wrapping 9 to 0: "116611079706" becomes "116611079707",
            // so every state's check must reject a single changed check digit.
            String trocado = ie[1].substring(0, ie[1].length() - 1) + (char) ('0' + (ie[1].charAt(ie[1].length() - 1) - '0' + 1) % 10);
            assertFalse(Validador.isInscricaoEstadualValida(ie[0], trocado), ie[0] + " " + trocado);
        }
        assertTrue(Validador.isCodigoPaisValido("1058") && Validador.isCodigoPaisValido("0310") && Validador.isCodigoPaisValido("0230"));
        assertFalse(Validador.isCodigoPaisValido("1059"));
        // The check digit of 3550308 is expected to equal its own last digit, 8.
        assertEquals(8, Validador.getDigitoVerificadorCodigoMunicipio("3550308"));
        assertTrue(Validador.isEmailValido("contato.fiscal@empresa.com.br") && !Validador.isEmailValido("contato@empresa"));
        assertTrue(Validador.isEmailValido("fiscal@minha-empresa.com.br"));
        assertTrue(Validador.isPlacaVeiculoValida("ABC-1234") && !Validador.isPlacaVeiculoValida("AB-1234"));
        assertFalse(Validador.isPlacaVeiculoValida("XABC-12345"));
        assertTrue(Validador.isNCMValido("84713012") && Validador.isNCMValido("00") && !Validador.isNCMValido("8471"));
        // isCFOPValido accepts both a String and an int.
        assertTrue(Validador.isCFOPValido("5102") && !Validador.isCFOPValido(5999));
        assertTrue(Validador.isSiglaUFValida("TO") && Validador.isCodigoUFValido("17") && !Validador.isCodigoUFValido(18));
    }

    @Test
    void numerosEValoresPorExtenso() {
        // Integer inputs give plain number words; Double inputs give amounts in reais and
        // centavos, with "de reais" after whole millions and "zero reais" for 0.0.
        Object[][] casos = {{0, "zero"}, {7, "sete"}, {13, "treze"}, {19, "dezenove"}, {21, "vinte e um"}, {100, "cem"},
            {101, "cento e um"}, {115, "cento e quinze"}, {999, "novecentos e noventa e nove"}, {1000, "mil"}, {1001, "mil e um"},
            {1100, "mil e cem"}, {2345, "dois mil, trezentos e quarenta e cinco"}, {12000, "doze mil"},
            {1000001, "um milhão e um"}, {2000000, "dois milhões"}, {-5, "menos cinco"},
            {0.01, "um centavo"}, {0.29, "vinte e nove centavos"}, {1.0, "um real"}, {1.01, "um real e um centavo"},
            {2.5, "dois reais e cinquenta centavos"}, {1234.56, "mil, duzentos e trinta e quatro reais e cinquenta e seis centavos"},
            {1000000.0, "um milhão de reais"}, {1500000.0, "um milhão e quinhentos mil reais"}, {0.0, "zero reais"}};
        for (Object[] c : casos) {
            Extenso extenso = c[0] instanceof Integer ? new Extenso((Integer) c[0]) : new Extenso((Double) c[0]);
            assertEquals(c[1], extenso.converterValorEmTexto(), String.valueOf(c[0]));
        }
    }

    @Test
    void datasTextosEDecimais() throws Exception {
        // 2024 is a leap year and 2023 is not, so February ends on the 29th and the 28th.
        assertEquals("29/02/2024", DataHora.formatar(DataHora.getUltimoDiaMes(data("15/02/2024 10:00:00")), "dd/MM/yyyy"));
        assertEquals("28/02/2023", DataHora.formatar(DataHora.getUltimoDiaMes(data("15/02/2023 10:00:00")), "dd/MM/yyyy"));
        assertEquals("01/02/2024", DataHora.formatar(DataHora.getPrimeiroDiaMesAnterior(data("31/03/2024 10:00:00")), "dd/MM/yyyy"));
        // Adding one month to 31 January gives the last day of February, 29/02/2024, instead of
        // spilling into March.
        assertEquals("29/02/2024", DataHora.incrementarData("dd/MM/yyyy", "31/01/2024", DataHora.MES, 1));
        assertEquals("31/12/2023 23:30", DataHora.decrementarData("dd/MM/yyyy HH:mm", "01/01/2024 00:30", DataHora.HORA, 1));
        // Only 8 days and 22 hours have passed, yet 9 is expected, so the day count compares
        // calendar days and ignores the time of day.
        assertEquals(9L, DataHora.getDiferencaEntreDatas(data("10/03/2024 01:00:00"), data("01/03/2024 23:00:00"), DataHora.DIFERENCA_DIAS));
        // 90 minutes yields 1 hour: the hour difference drops the remainder.
        assertEquals(1L, DataHora.getDiferencaEntreDatas(data("01/03/2024 11:30:00"), data("01/03/2024 10:00:00"), DataHora.DIFERENCA_HORAS));
        assertEquals("01:30", DataHora.getDiferencaEntreHoras("HH:mm", "08:00", "09:30"));
        // Seconds since midnight: 14 x 3600 + 30 x 60 + 10 = 52210.
        assertEquals(52210, DataHora.getHoraEmSegundos(data("01/01/2024 14:30:10")));
        assertEquals("Sábado", DataHora.getDiaSemana("dd/MM/yyyy", "16/03/2024"));
        assertEquals("Março", DataHora.getMesExtenso("dd/MM/yyyy", "16/03/2024"));
        // Parts come back without leading zeros: "05" becomes "5" and "09" becomes "9".
        assertArrayEquals(new String[] {"5", "9", "2024"}, DataHora.getDividirData("dd/MM/yyyy", "05/09/2024"));
        assertArrayEquals(new String[] {"13", "45", "10"}, DataHora.getDividirHora("HH:mm:ss", "13:45:10", null, false));
        // 2000 is a leap year and 1900 is not, following the century rule.
        assertTrue(DataHora.isBissexto(2000) && !DataHora.isBissexto(1900) && DataHora.getTotalDeDiasDoMes(2, 2024) == 29);
        // An impossible date throws instead of rolling over into March.
        assertThrows(Exception.class, () -> DataHora.dataValida("dd/MM/yyyy", "31/02/2024"));
        assertNull(DataHora.converterStringEmDate("dd/MM/yyyy", "ontem"));

        // Centring "ab" in width 5 leaves 3 spaces: 1 on the left and 2 on the right.
        assertEquals(" ab  ", Textos.formatar("ab", 5, 0, Textos.CENTRALIZADO));
        // Text longer than the width is cut to 5 characters, then the 1 extra space is appended.
        assertEquals("abcde |", Textos.formatar("abcdef", 5, 1, Textos.CENTRALIZADO) + "|");
        assertEquals("   ab |", Textos.formatar("ab", 5, 1, Textos.DIREITA) + "|");
        assertEquals("00042", Textos.formatar(42, 5, 0, Textos.NUMERICO));
        assertEquals("abc", Textos.formatar("abcdef", 3, 0, Textos.ESQUERDA));
        // Accents are removed, text is upper-cased, runs of spaces and tabs shrink to one space,
        // and "!" is dropped, while one space stays at each end.
        assertEquals(" ACAO E OTIMA ", Textos.formataTextoUTF8("  ação \t é  ótima!  "));
        Textos textos = new Textos();
        // The first segment is cut to 3 characters and each later one to 4; the separators are
        // kept.
        assertEquals("azu.verd.amar!!SPAC", textos.abreviar("azul.verde.amarelo!!SPACE", 3, 4));
        assertEquals("?Amor-E:Paz!!", textos.inicioParaUpperCase("?amor-e:paz!!"));
        // A space goes before an uppercase letter that follows a lowercase one, and before the
        // last capital of a run when a lowercase letter follows it, so "ABCDef" becomes "ABC Def".
        assertEquals("ola Mundo ABC Def", textos.inserirEspacos("olaMundoABCDef"));
        // Overlapping matches count, so "aa" occurs twice in "aaa".
        assertEquals(2, textos.contarSubstring("aaa", "aa"));

        // 2.125 is exactly representable, so this is a true tie, which rounds up to 2,13; the
        // decimal separator is a comma.
        assertEquals("2,13", Decimal.formatar(2.125, "#0.00"));
        assertEquals(2.13, Decimal.arredondar(2.125, 2));
        // Truncation drops the extra digits without rounding: 2.17971 becomes 2.17.
        assertEquals(2.17, Decimal.truncar(2.17971, 2));
        assertEquals(1234.5, Decimal.getDouble("1.234,5"));
        assertEquals(1.5, Decimal.getDouble("1.5"));
        assertEquals(12.39, Decimal.arredondarFinalValor(null, 9, 12.34));
        assertEquals(13.09, Decimal.arredondarFinalValor(0, 9, 12.34));
        // At 2 places 1.006 becomes 1.01 and 1.004 becomes 1.00, so the first is larger.
        assertEquals(Decimal.VALOR_COMPARADO_MAIOR, Decimal.compararValores(1.006, 1.004, 2));
        // At 2 places both values become 1.00 and count as equal.
        assertTrue(Decimal.isValoresIguais(1.001, 1.004, 2));
    }

    @Test
    void arquivosDeTextoEPropriedadesNumaPasta(@TempDir Path pasta) throws Exception {
        String txt = pasta.resolve("notas.txt").toString();
        String copia = pasta.resolve("copia.txt").toString();
        assertTrue(EscreverArquivoTxt.criarArquivoTexto(txt, new String[] {"a", "b", "c"}));
        EscreverArquivoTxt.escreverTextoNaPrimeiraOuUltimaLinha(txt, "topo", true);
        EscreverArquivoTxt.escreverAbaixoDaLinha(txt, 2, "depois de a");
        EscreverArquivoTxt.escreverTextoNaLinhaConcatenando(txt, 1, "!");
        EscreverArquivoTxt.escreverTextoNaLinhaZerando(txt, "b", new String[] {"b1", "b2"});
        assertArrayEquals(new String[] {"topo!", "a", "depois de a", "b1", "b2", "c"}, EscreverArquivoTxt.lerLinhas(txt));
        EscreverArquivoTxt.deletarIntervaloDeLinhas(txt, 2, 3);
        EscreverArquivoTxt.escreverNovoTextoZerandoOuConcatenandoTextoAntigo(txt, new String[] {"b1"}, false, false);
        // With true, every b1 line present is removed: the second call finds none, and the copy
        // below holds no b1.
        assertTrue(EscreverArquivoTxt.procurarLinhaEExcluir(txt, "b1", true));
        assertFalse(EscreverArquivoTxt.procurarLinhaEExcluir(txt, "b1", false));
        assertTrue(EscreverArquivoTxt.criarArquivoTexto(copia, "x!"));
        // The copied lines go before the target's existing "x!", giving topo!, b2, c, x!.
        EscreverArquivoTxt.copiarTextoDoArquivo(txt, copia, false, true);
        assertArrayEquals(new String[] {"topo!", "b2", "c", "x!"}, EscreverArquivoTxt.lerLinhas(copia));
        // An empty file name under a folder path refuses to create a file.
        assertFalse(EscreverArquivoTxt.criarArquivoTexto(pasta.toString(), "", new String[] {"y"}));

        LerArquivoTxt ler = new LerArquivoTxt();
        assertEquals("b2", ler.lerLinha(copia, 2));
        // Lines are numbered from 1; a line past the end returns a message string instead of
        // throwing.
        assertEquals("O arquivo não contém a linha especificada: 9", ler.lerLinha(copia, 9));
        assertEquals("b2\nc", ler.lerIntervaloDeLinhas(copia, 2, 3));
        assertEquals("O arquivo não contém a linha especificada: 7", ler.lerIntervaloDeLinhas(copia, 7, 9));
        assertEquals("topo!\nb2\nc\nx!", ler.lerArquivo(copia, false));
        // The search ignores case and returns the 1-based line number, or -1 when nothing matches.
        assertEquals(1, ler.procurarLinhaQueContemTexto(copia, "TOPO"));
        assertEquals(-1, ler.procurarLinhaQueContemTexto(copia, "zzz"));
        assertArrayEquals(new int[] {1, 4}, ler.procurarTodasAsLinhasQueContemTexto(copia, "!"));
        assertArrayEquals(new int[] {-1}, ler.procurarTodasAsLinhasQueContemTexto(copia, "zzz"));
        assertTrue(ler.contemTexto(copia, "B2") && !ler.contemTexto(copia, "b3"));
        assertEquals(4, ler.numeroDeLinhas(copia));
        // each check closes the file it opens
        int abertos = new File("/proc/self/fd").list().length;
        for (int i = 0; i < 20; i++) {
            assertFalse(ler.arquivoVazio(copia) || ler.arquivoVazio(copia, false));
        }
        assertTrue(new File("/proc/self/fd").list().length < abertos + 20);
        // A missing file gives -2.
        assertEquals(-2, ler.getUltimaLinha(pasta.resolve("nenhum.txt").toString()));

        String props = pasta.resolve("config.properties").toString();
        EscreverArquivoProperties p = new EscreverArquivoProperties();
        p.criarArquivoPropiertes(props, new String[] {"servidor", "porta"}, new String[] {"srv01", "3306"});
        p.adicionarPropiedade("banco", "siit");
        p.adicionarPropiedade("porta", "9999");
        p.atualizarPropiedade("servidor", "srv02");
        p.alterarNomePropiedade("banco", "base");
        // Deleting a key that does not exist raises no error.
        p.excluirPropiedade("naoExiste");
        EscreverArquivoProperties outra = new EscreverArquivoProperties(props);
        assertEquals("srv02", outra.getValorPropriedade("servidor"));
        assertEquals("3306", outra.getValorPropriedade("porta"));
        assertEquals("siit", outra.getValorPropriedade("base"));
        assertEquals("", outra.getValorPropriedade("banco"));
        outra.salvarPropComoXml(pasta.resolve("config.xml").toString());
        assertTrue(Files.readString(pasta.resolve("config.xml")).contains("<entry key=\"base\">siit</entry>"));
        // pointed at another file, the instance writes that file's keys only
        Path outro = Files.writeString(pasta.resolve("outro.properties"), "modo=cliente\n");
        outra.setEnderecoArquivoDePropiedades(outro.toString());
        outra.adicionarPropiedade("versao", "2");
        // After being pointed at outro.properties and adding versao, the instance leaves servidor
        // out of that file, so the file holds only its own keys.
        assertEquals("", new EscreverArquivoProperties(outro.toString()).getValorPropriedade("servidor"));
    }
}
