/*
 * Lazily loads larger images under /tellalor/imagens through one synchronized shared instance.
 * Each getter builds its ImageIcon on first use and then returns the same cached object. A missing
 * resource makes the ImageIcon constructor throw, because getResource returns null.
 */
package tellalor;

import javax.swing.ImageIcon;

public class Imagens {
    
    private ImageIcon CARREGAMENTO_128x128;
    private ImageIcon FUNDO_TELA_PADRAO;
    private ImageIcon SIIT_LOGO_001;
    private ImageIcon SIIT_LOGO_003;
    
    private static Imagens imagens;

    public static synchronized Imagens getInstance() {
        if (imagens == null) {
            imagens = new Imagens();
        }
        return imagens;
    }

    public ImageIcon getCARREGAMENTO_128x128() {
        if (CARREGAMENTO_128x128 == null) {
            // Loaded from a GIF, so Swing plays any animation frames the file contains when the
            // icon is shown.
            CARREGAMENTO_128x128 = new ImageIcon(getClass().getResource("/tellalor/imagens/carregando_128x128.gif"));
        }
        return CARREGAMENTO_128x128;
    }

    public ImageIcon getFUNDO_TELA_PADRAO() {
        if (FUNDO_TELA_PADRAO == null) {
            FUNDO_TELA_PADRAO = new ImageIcon(getClass().getResource("/tellalor/imagens/fundoTelaPadrao.png"));
        }
        return FUNDO_TELA_PADRAO;
    }

    public ImageIcon getSIIT_LOGO_001() {
        if (SIIT_LOGO_001 == null) {
            SIIT_LOGO_001 = new ImageIcon(getClass().getResource("/tellalor/imagens/siitLogo-001.png"));
        }
        return SIIT_LOGO_001;
    }

    public ImageIcon getSIIT_LOGO_003() {
        if (SIIT_LOGO_003 == null) {
            SIIT_LOGO_003 = new ImageIcon(getClass().getResource("/tellalor/imagens/siitLogo-003.png"));
        }
        return SIIT_LOGO_003;
    }
    
}
