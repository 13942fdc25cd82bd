/*
 * Holds the application's icons in two ways: public static ImageIcon constants that every caller
 * shares, and three 100x100 pictures reached through a lazily created singleton. The singleton
 * loads each picture from the classpath on first request and reuses it afterwards. The message
 * dialogs take their error, warning and information pictures from these singleton getters.
 */
package tellalor.diretorios;

import javax.swing.ImageIcon;

public class Icones {
    
    /**
     * Built with the no-argument ImageIcon constructor, so none of these constants loads any image
     * data here. Being static final, every caller shares the same instances.
     */
    public static final ImageIcon AVISO_16x16                = new ImageIcon();
    public static final ImageIcon AVISO_24x24                = new ImageIcon();
    public static final ImageIcon CANCELAR_24x24             = new ImageIcon();
    public static final ImageIcon CLIENTE_60x60              = new ImageIcon();
    public static final ImageIcon CONFIRMAR_16x16            = new ImageIcon();
    public static final ImageIcon CONFIRMAR_24x24            = new ImageIcon();
    public static final ImageIcon CONTA_RECEBER_50x50        = new ImageIcon();
    public static final ImageIcon CONTA_PAGAR_50x50          = new ImageIcon();
    public static final ImageIcon DATABASE_50x50             = new ImageIcon();
    public static final ImageIcon DATABASE_100x100           = new ImageIcon();
    public static final ImageIcon DATABASE_CONNECT_24x24     = new ImageIcon();
    public static final ImageIcon DATABASE_CONFIG_60x60      = new ImageIcon();    
    public static final ImageIcon DIREITA_24x24              = new ImageIcon();
    public static final ImageIcon ERRO_16x16                 = new ImageIcon();
    public static final ImageIcon ERRO_24x24                 = new ImageIcon();
    public static final ImageIcon EXCECAO_16x16              = new ImageIcon();
    public static final ImageIcon EXCECAO_24x24              = new ImageIcon();
    public static final ImageIcon EXPORTAR_24x24             = new ImageIcon();
    public static final ImageIcon FORNECEDOR_60x60           = new ImageIcon();
    public static final ImageIcon FUNCIONARIO_60x60          = new ImageIcon();    
    public static final ImageIcon ITEM_50x50                 = new ImageIcon();
    public static final ImageIcon ITEM_ESTOQUE_50x50         = new ImageIcon();
    public static final ImageIcon ITEM_INFORMACAO_50x50      = new ImageIcon();    
    public static final ImageIcon ITEM_VENDA_50x50           = new ImageIcon();
    public static final ImageIcon LIMPAR_24x24               = new ImageIcon();
    public static final ImageIcon NEGAR_16x16                = new ImageIcon();    
    public static final ImageIcon PARTICIPANTE_50x50         = new ImageIcon();    
    public static final ImageIcon PARTICIPANTE_60x60         = new ImageIcon();
    public static final ImageIcon PESQUISA_24x24             = new ImageIcon();
    public static final ImageIcon PROCESSAR_24x24            = new ImageIcon();
    public static final ImageIcon SIIT_24x24                 = new ImageIcon();
    
    /**
     * Single instance handed out by getInstance; null until the first call.
     */
    private static Icones icones;
    
    private ImageIcon AVISO_100x100;
    private ImageIcon ERRO_100x100;
    private ImageIcon INFORMACAO_100x100;
    
    /**
     * synchronized, so two threads calling at once cannot both see null and create separate
     * instances, each with its own image cache.
     */
    public static synchronized Icones getInstance(){
        if (icones == null){
            icones = new Icones();
        }
        return icones;
    }
    
    /**
     * Loads the picture on the first call and caches it in the field, so later calls return the
     * same ImageIcon. The leading slash makes the path absolute from the classpath root, and
     * getResource returns null when no such resource exists.
     */
    public ImageIcon getAviso_100x100(){
        if(AVISO_100x100 == null){
            AVISO_100x100 = new ImageIcon(getClass().getResource("/tellalor/icones/aviso_100x100.png"));
        }
        return AVISO_100x100;
    }
    
    /**
     * Same lazy load-and-cache pattern as getAviso_100x100, here for the error picture.
     */
    public ImageIcon getErro_100x100(){
        if(ERRO_100x100 == null){
            ERRO_100x100 = new ImageIcon(getClass().getResource("/tellalor/icones/erro_100x100.png"));
        }
        return ERRO_100x100;
    }
    
    /**
     * Same pattern again, for the information picture that the information dialog uses by default.
     */
    public ImageIcon getInformacao_100x100(){
        if(INFORMACAO_100x100 == null){
            INFORMACAO_100x100 = new ImageIcon(getClass().getResource("/tellalor/icones/informacao_100x100.png"));
        }
        return INFORMACAO_100x100;
    }
    
}
