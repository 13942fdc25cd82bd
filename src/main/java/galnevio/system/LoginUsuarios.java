/*
 * Keeps a text file of usernames, one per line. Reading returns all lines, and saving a name first
 * deletes its earlier case-insensitive match, then writes it again through the shared writer. Both
 * methods create the file when it is missing, and both rely on the static reader and writer built
 * in the static block.
 */
package galnevio.system;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import tellalor.mensagens.controle.SiitExcecao;
import tellalor.utilitarios.EscreverArquivoTxt;
import tellalor.utilitarios.GerenciadorArquivo;
import tellalor.utilitarios.LerArquivoTxt;
import tellalor.utilitarios.SistemaOperacional;

public class LoginUsuarios {
    
    private static List<String> usuarios = new ArrayList<>();
    private static EscreverArquivoTxt escrever;
    private static LerArquivoTxt ler;
    
    static{
        try {
            escrever = new EscreverArquivoTxt();
            ler = new LerArquivoTxt();
        } catch (Exception ex) {
            SiitExcecao se =  new SiitExcecao("Instalador Siit Sistemas", ex);
            se.exibirExcecao();
        }
    }

    /**
     * Retorna, na forma de lista, todos os usernames gravados no arquivo
     */
    public static List<String> getUsuarios(){
        try {
            
            // The check uses Diretorios.LOGIN_USUARIOS, but the file is created as
            // loginusuarios.txt in the user's directory, so both must name the same path.
            if(!new File(Diretorios.LOGIN_USUARIOS).exists()){
                GerenciadorArquivo.criarArquivo(SistemaOperacional.getDiretorioDoUsuario(),
                                                    "loginusuarios.txt");
            }
            
            String[] dados = ler.lerLinhas(Diretorios.LOGIN_USUARIOS);
            // Arrays.asList returns a fixed-size list backed by the array, so callers cannot add
            // or remove names through it.
            usuarios = Arrays.asList(dados);
            return usuarios;
        } catch (Exception ex) {
            SiitExcecao se =  new SiitExcecao("Instalador Siit Sistemas", ex);
            se.exibirExcecao();
        }
        // Reached only after an exception, so callers must handle null.
        return null;
    }
    
    /**
     * Grava o login em arquivo fixo, removendo antes a ocorrência já existente.
     */
    public static boolean excreverArquivo(String valor) throws Exception{
        
        if(!new File(Diretorios.LOGIN_USUARIOS).exists()){
            GerenciadorArquivo.criarArquivo(SistemaOperacional.getDiretorioDoUsuario(),
                                                    "loginusuarios.txt");
        }
        
        String[] dados = ler.lerLinhas(Diretorios.LOGIN_USUARIOS);
        
        for(int i=0; i<dados.length; i++) if(dados[i].toLowerCase().equals(valor.toLowerCase())){
            escrever.deletarLinha(Diretorios.LOGIN_USUARIOS, i+1);
            break;
        }
        
        // The result mirrors the writer's success flag. A failure after the deletion leaves the
        // old entry removed and the new one unwritten.
        if(!escrever.escreverTextoNaPrimeiraOuUltimaLinha(Diretorios.LOGIN_USUARIOS, valor, true)){
            return false;
        }
        
        return true;
    }
}
