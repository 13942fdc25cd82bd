package tellalor.utilitarios;

import java.io.File;
import java.io.IOException;

public class GerenciadorArquivo {

    /**
     * Cria o arquivo vazio "diretorio\nome", o mesmo caminho que os chamadores montam com "\\" para
     * depois ler e gravar. Devolve false se o arquivo já existia.
     */
    public static boolean criarArquivo(String diretorio, String nome) throws IOException {
        // diretorio is not created here and must already exist.
        return new File(diretorio + "\\" + nome).createNewFile();
    }
}
