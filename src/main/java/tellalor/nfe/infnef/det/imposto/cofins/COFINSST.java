/*
 * Data holder for the COFINS substitution group: five string fields, each with a getter and setter
 * and no validation, so any text, including empty or null, is kept as given.
 */
package tellalor.nfe.infnef.det.imposto.cofins;

/**
 * COFINS substituição tributária.
 */
public class COFINSST {

    private String vBC;
    private String pCOFINS;
    private String qBCProd;
    private String vAliqProd;
    /**
     * Stored as given; nothing here derives it from vBC and pCOFINS or from qBCProd and vAliqProd.
     */
    private String vCOFINS;

    public String getvBC() {
        return vBC;
    }

    public void setvBC(String vBC) {
        this.vBC = vBC;
    }

    public String getpCOFINS() {
        return pCOFINS;
    }

    public void setpCOFINS(String pCOFINS) {
        this.pCOFINS = pCOFINS;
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

    public String getvCOFINS() {
        return vCOFINS;
    }

    public void setvCOFINS(String vCOFINS) {
        this.vCOFINS = vCOFINS;
    }

}
