/*
 * Four strings with plain accessors. CST is not checked here, so any code can be stored, and vPIS
 * is kept as given rather than computed from vBC and pPIS.
 */
package tellalor.nfe.infnef.det.imposto.pis;

/**
 * PIS tributado pela alíquota, CST 01 e 02.
 */
public class PISAliq {

    private String CST;
    private String vBC;
    private String pPIS;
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

    public String getvPIS() {
        return vPIS;
    }

    public void setvPIS(String vPIS) {
        this.vPIS = vPIS;
    }

}
