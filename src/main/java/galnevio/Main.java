/*
 * Starts the program by setting the FlatLaf light look and feel, calling
 * InstanciaTools.setSistema(2) and then building PrincipalControle; any exception along the way is
 * shown in an error window titled with TITULO_TELA.
 */
package galnevio;

import javax.swing.UIManager;

import galnevio.controles.PrincipalControle;

import tellalor.InstanciaTools;
import tellalor.mensagens.controle.SiitExcecao;

public class Main {

    public static final String VERSAO_INSTALADOR = "3.02.22";
    /**
     * Appends .00 to the version, so the title ends in 3.02.22.00.
     */
    public static String TITULO_TELA = "Instalador Siit Sistemas / " + VERSAO_INSTALADOR.concat(".00");
    public static boolean REDIMENSIONA_JANELA = false;
    
    public static void main(String[] args) throws Exception {
        try {
            // Set before any window exists so every Swing component created afterwards uses this
            // look and feel.
            UIManager.setLookAndFeel("com.formdev.flatlaf.FlatLightLaf");
            
            InstanciaTools.setSistema(2);

            new PrincipalControle();
        } catch (Exception ex) {
            SiitExcecao se = new SiitExcecao(TITULO_TELA, ex);
            se.exibirExcecao();
        }
    }
}
