package tellalor.nfe.infnef.det;

import com.thoughtworks.xstream.annotations.XStreamAlias;

/**
 * Informações do IPI devolvido.
 */
public class impostoDevol {

    /**
     * Percentual de mercadoria devolvida em relação ao total do item.
     */
    private String pDevol;

    /**
     * Written as element IPI, while the Java field and type use the IPIDevol name.
     */
    @XStreamAlias("IPI")
    private IPIDevol IPIDevol;

    public String getpDevol() {
        return pDevol;
    }

    /**
     * The percentage is kept as text, so its format must already match the document layout.
     */
    public void setpDevol(String pDevol) {
        this.pDevol = pDevol;
    }

    public IPIDevol getIPIDevol() {
        return IPIDevol;
    }

    public void setIPIDevol(IPIDevol IPIDevol) {
        this.IPIDevol = IPIDevol;
    }

}
