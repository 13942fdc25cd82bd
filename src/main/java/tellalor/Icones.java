/*
 * Loads icon resources under /tellalor/icones lazily, through one shared instance. Each getter
 * loads its resource on first call, caches it in a field and returns that same object afterwards.
 * Four getters return ready ImageIcon objects for buttons. The other four return only the resource
 * URL, which InstanciaTools uses to choose a window icon.
 */
package tellalor;

import java.net.URL;

import javax.swing.ImageIcon;

public class Icones {

    private ImageIcon CANCELAR_WHITE_24x24;
    private ImageIcon CONFIRMAR_WHITE_24x24;
    private ImageIcon PESQUISAR_WHITE_24x24;
    private ImageIcon SALVAR_WHITE_24x24;
    
    private URL CONFIG_AMBIENTE_24x24;
    private URL INSTALADOR_24x24;
    private URL MIGRATION_24x24;
    private URL SIIT_24x24;

    /**
     * Created on the first getInstance call. The implicit public constructor still allows separate
     * instances with their own caches.
     */
    private static Icones icones;

    /**
     * Synchronized so concurrent first calls cannot create two instances. The getters are not
     * synchronized, so two threads may each load the same icon once.
     */
    public static synchronized Icones getInstance() {
        if (icones == null) {
            icones = new Icones();
        }
        return icones;
    }

    public ImageIcon getCANCELAR_WHITE_24x24() {
        if (CANCELAR_WHITE_24x24 == null) {
            // getResource returns null for a missing file, and the ImageIcon(URL) constructor then
            // throws a NullPointerException, so a misplaced resource fails on first use.
            CANCELAR_WHITE_24x24 = new ImageIcon(getClass().getResource("/tellalor/icones/cancelar_white_24x24.png"));
        }
        return CANCELAR_WHITE_24x24;
    }

    public ImageIcon getCONFIRMAR_WHITE_24x24() {
        if (CONFIRMAR_WHITE_24x24 == null) {
            CONFIRMAR_WHITE_24x24 = new ImageIcon(getClass().getResource("/tellalor/icones/confirmar_white_24x24.png"));
        }
        return CONFIRMAR_WHITE_24x24;
    }

    public ImageIcon getPESQUISAR_WHITE_24x24() {
        if (PESQUISAR_WHITE_24x24 == null) {
            // Loads pesquisa_24x24.png, which has no _white suffix, unlike the other button icons.
            PESQUISAR_WHITE_24x24 = new ImageIcon(getClass().getResource("/tellalor/icones/pesquisa_24x24.png"));
        }
        return PESQUISAR_WHITE_24x24;
    }

    public ImageIcon getSALVAR_WHITE_24x24() {
        if (SALVAR_WHITE_24x24 == null) {
            SALVAR_WHITE_24x24 = new ImageIcon(getClass().getResource("/tellalor/icones/salvar_white_24x24.png"));
        }
        return SALVAR_WHITE_24x24;
    }

    public URL getCONFIG_AMBIENTE_24x24() {
        if (CONFIG_AMBIENTE_24x24 == null) {
            // A missing resource leaves the field null, so the lookup is repeated on every call
            // until it succeeds.
            CONFIG_AMBIENTE_24x24 = getClass().getResource("/tellalor/icones/configAmbiente.png");
        }
        return CONFIG_AMBIENTE_24x24;
    }

    public URL getINSTALADOR_24x24() {
        if (INSTALADOR_24x24 == null) {
            INSTALADOR_24x24 = getClass().getResource("/tellalor/icones/instalador.png");
        }
        return INSTALADOR_24x24;
    }

    public URL getMIGRATION_24x24() {
        if (MIGRATION_24x24 == null) {
            MIGRATION_24x24 = getClass().getResource("/tellalor/icones/migration.png");
        }
        return MIGRATION_24x24;
    }

    public URL getSIIT_24x24() {
        if (SIIT_24x24 == null) {
            SIIT_24x24 = getClass().getResource("/tellalor/icones/siit_24x24.png");
        }
        return SIIT_24x24;
    }
    
}
