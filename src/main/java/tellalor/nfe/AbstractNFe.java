/*
 * Base type for the NF-e XML documents mapped by XStream. Each subclass reports its kind of
 * document through getTipo, and all of them carry the same namespace on their root element.
 */
package tellalor.nfe;

import com.thoughtworks.xstream.annotations.XStreamAsAttribute;

public abstract class AbstractNFe {

    public static final transient int TIPO_NFE = 1;
    public static final transient int TIPO_CANC = 2;
    public static final transient int TIPO_INUT = 3;
    public static final transient int TIPO_LOTE = 4;
    public static final transient int TIPO_PROC = 5;
    public static final transient int TIPO_PROC_CANC = 6;
    public static final transient int TIPO_PROC_INUT = 7;
    public static final transient int TIPO_EVENTO = 8;
    public static final transient int TIPO_CONSULTA_NFE_DEST = 9;
    public static final transient int TIPO_DOWNLOAD_NFE = 10;
    public static final transient int TIPO_DISTRIBUICAO_DFE = 11;
    /**
     * Each TIPO_RET code is its request code plus 100, so TIPO_CANC 2 pairs with TIPO_RET_CANC
     * 102, and TIPO_NFE has no return code.
     */
    public static final transient int TIPO_RET_CANC = 102;
    public static final transient int TIPO_RET_INUT = 103;
    public static final transient int TIPO_RET_LOTE = 104;
    public static final transient int TIPO_RET_PROC = 105;
    public static final transient int TIPO_RET_PROC_CANC = 106;
    public static final transient int TIPO_RET_PROC_INUT = 107;
    public static final transient int TIPO_RET_EVENTO = 108;
    public static final transient int TIPO_RET_CONSULTA_NFE_DEST = 109;
    public static final transient int TIPO_RET_DOWNLOAD_NFE = 110;
    public static final transient int TIPO_RET_DISTRIBUICAO_DFE = 111;
    
    /**
     * Because it is final and set here, the namespace is the same for every subclass and is
     * written as an attribute, not a child element.
     */
    @XStreamAsAttribute
    public final String xmlns = "http://www.portalfiscal.inf.br/nfe";

    public abstract int getTipo();
}
