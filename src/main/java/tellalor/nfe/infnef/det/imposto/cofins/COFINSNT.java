package tellalor.nfe.infnef.det.imposto.cofins;

/**
 * Untaxed COFINS group, which carries only the situation code.
 */
public class COFINSNT {

    /**
     * Código de Situação Tributária do COFINS.
     */
    private String CST;

    /**
     * Returns the CST as given; it is not checked against the codes this group allows.
     */
    public String getCST() {
        return CST;
    }

    public void setCST(String CST) {
        this.CST = CST;
    }

}
