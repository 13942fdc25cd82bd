/*
 * Records which of three tool programs is running in a static field and picks that program's
 * window icon URL from Icones. Any other value, including the initial 0 before setSistema is
 * called, falls back to getSIIT_24x24.
 */
package tellalor;

import java.net.URL;
import java.util.Locale;

public class InstanciaTools {
    
    public static final int SISTEMA_CONFIG_AMBIENTE_CLIENTE = 1;
    public static final int SISTEMA_INSTALADOR = 2;
    public static final int SISTEMA_MIGRATION = 3;
    
    private static int sistema;

    public static int getSistema() {
        return sistema;
    }

    public static void setSistema(int sistema) {
        // Also sets the JVM default locale to pt-BR, which affects all later locale-dependent
        // formatting in the process, so it should be called at startup.
        Locale.setDefault(new Locale("pt", "BR"));
        InstanciaTools.sistema = sistema;
    }
    
    public static URL getIconeJanela24x24(){
        URL url; 
        switch(getSistema()){
            case SISTEMA_CONFIG_AMBIENTE_CLIENTE:
                url = Icones.getInstance().getCONFIG_AMBIENTE_24x24();
                break;
            case SISTEMA_INSTALADOR:
                url = Icones.getInstance().getINSTALADOR_24x24();
                break;
            case SISTEMA_MIGRATION:
                url = Icones.getInstance().getMIGRATION_24x24();
                break;
            default:
                url = Icones.getInstance().getSIIT_24x24();
        }
        return url;
    }
    
}
