/*
 * Six string fields for PIS with plain accessors, holding both the vBC/pPIS pair and the
 * qBCProd/vAliqProd pair. Nothing here stops both pairs from being set, and every set field is
 * written.
 */
package tellalor.nfe.infnef.det.imposto.pis;

/**
 * PIS de outras operações, CST 49 a 99.
 */
public class PISOutr {

    /**
     * CST is stored without any check that it lies in the 49 to 99 range given in the class
     * comment.
     */
    private String CST;
    private String vBC;
    private String pPIS;
    private String qBCProd;
    private String vAliqProd;
    /**
     * vPIS is stored as given, not derived from either pair.
     */
    private String vPIS;

    public String getCST() {
        return CST;
    }

    public void setCST(String CST) {
        this.CST = CST;
    }

    public String getvBC() {
        return vBC;
    }

    public void setvBC(String vBC) {
        this.vBC = vBC;
    }

    public String getpPIS() {
        return pPIS;
    }

    public void setpPIS(String pPIS) {
        this.pPIS = pPIS;
    }

    public String getqBCProd() {
        return qBCProd;
    }

    public void setqBCProd(String qBCProd) {
        this.qBCProd = qBCProd;
    }

    public String getvAliqProd() {
        return vAliqProd;
    }

    public void setvAliqProd(String vAliqProd) {
        this.vAliqProd = vAliqProd;
    }

    public String getvPIS() {
        return vPIS;
    }

    public void setvPIS(String vPIS) {
        this.vPIS = vPIS;
    }

}
