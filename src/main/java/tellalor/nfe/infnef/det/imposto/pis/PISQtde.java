/*
 * Four strings with plain accessors. Only the qBCProd/vAliqProd pair appears here; there is no vBC
 * or pPIS field, so the written group carries neither.
 */
package tellalor.nfe.infnef.det.imposto.pis;

/**
 * PIS tributado por quantidade, CST 03.
 */
public class PISQtde {

    private String CST;
    private String qBCProd;
    private String vAliqProd;
    /**
     * vPIS is kept as given; no product of qBCProd and vAliqProd is computed here.
     */
    private String vPIS;

    public String getCST() {
        return CST;
    }

    public void setCST(String CST) {
        this.CST = CST;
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
