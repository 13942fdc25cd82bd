/*
 * Four string fields with plain accessors and no alias, so when it is a field of another class,
 * XStream names the element after that field.
 */
package tellalor.nfe.infnef.cobr;

/**
 * Dados da fatura.
 */
public class fat {

    private String nFat;
    private String vOrig;
    private String vDesc;
    /**
     * Stored as given: nothing here computes vLiq from vOrig and vDesc.
     */
    private String vLiq;

    public String getnFat() {
        return nFat;
    }

    public void setnFat(String nFat) {
        this.nFat = nFat;
    }

    public String getvOrig() {
        return vOrig;
    }

    public void setvOrig(String vOrig) {
        this.vOrig = vOrig;
    }

    public String getvDesc() {
        return vDesc;
    }

    public void setvDesc(String vDesc) {
        this.vDesc = vDesc;
    }

    public String getvLiq() {
        return vLiq;
    }

    public void setvLiq(String vLiq) {
        this.vLiq = vLiq;
    }

}
