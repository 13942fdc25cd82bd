/*
 * Holds a single CST string, stored and returned unchanged, null until set.
 */
package tellalor.nfe.infnef.det.imposto.pis;

public class PISNT {
    private String CST;

    public String getCST() {
        return CST;
    }

    public void setCST(String CST) {
        this.CST = CST;
    }

}
