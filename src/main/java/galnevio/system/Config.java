/*
 * Reads the installer's type setting from a properties file in the user's home directory on first
 * use of the class, and creates that file with type=freeMicro if it is absent. The production and
 * free/micro flags are both derived from that one string.
 */
package galnevio.system;

import java.io.File;
import java.io.FileInputStream;
import java.io.InputStreamReader;
import java.util.Properties;

import tellalor.mensagens.controle.SiitExcecao;
import tellalor.utilitarios.EscreverArquivoProperties;
import tellalor.utilitarios.GerenciadorArquivo;
import tellalor.utilitarios.SistemaOperacional;

public class Config {

	private static final String pathArquivo = SistemaOperacional.getDiretorioDoUsuario() + "\\configInstaladorSiit.properties";
	private static final Properties prop = new Properties();
	private static EscreverArquivoProperties escrever = new EscreverArquivoProperties(pathArquivo);

	private static String type;
	
	static {
		// A load failure is shown in a dialog rather than thrown, so the class still initializes,
		// but type is then left null.
		try {
			lerPropriedade();
		} catch (Exception ex) {
			SiitExcecao se = new SiitExcecao("Instalador Siit Sistemas", ex);
			se.exibirExcecao();
		}
	}
	
	private static void criarArquivo() throws Exception {
		GerenciadorArquivo.criarArquivo(SistemaOperacional.getDiretorioDoUsuario(), "configInstaladorSiit.properties");
		escrever.adicionarPropiedade("type", "freeMicro");
	}
	
	private static void lerPropriedade() throws Exception {
		if (!new File(pathArquivo).exists())
			criarArquivo();		
		prop.load(new InputStreamReader(new FileInputStream(pathArquivo), "UTF-8"));
		type = prop.getProperty("type");
	}

	public static void altertarPropriedade(String valor) throws Exception {
		// The file is reloaded right after the write so that the cached type matches what was just
		// stored.
		escrever.atualizarPropiedade("type", valor);
		lerPropriedade();
	}
	
	public static String getType() {
		return type;
	}

	public static boolean isProducao() {
		// Any type containing "hom", in any case, counts as homologation: "freeMicro" gives true
		// and "homologacao" gives false.
		return !type.toLowerCase().contains("hom");
	}

	public static boolean isModoFreeMicro() {
		return type.toLowerCase().contains("freemicro");
	}
}
