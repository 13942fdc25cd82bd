package tellalor.nfe.infnef.det.imposto.icms;

/**
 * Simples Nacional group with no credit, used for CSOSN 102, 103, 300 and 400.
 */
public class ICMSSN102 extends ICMS {

    /**
     * 0 - nacional;
     * 1 - estrangeira – importação direta;
     * 2 - estrangeira – adquirida no mercado interno.
     */
    private String orig;

    /**
     * Tributação ICMS pelo Simples nacional
     * CSOSN – 102, 103, 300 ou 400.
     */
    private String CSOSN;

    @Override
    public String getOrig() {
        return orig;
    }

    @Override
    public void setOrig(String orig) {
        this.orig = orig;
    }

    /**
     * This one class serves four codes, so the code set here decides which case applies.
     */
    @Override
    public String getCSOSN() {
        return CSOSN;
    }

    @Override
    public void setCSOSN(String CSOSN) {
        this.CSOSN = CSOSN;
    }

}
