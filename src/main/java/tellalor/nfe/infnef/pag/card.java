/*
 * Four strings with plain getters and setters and no alias, so the element takes the name of the
 * field that holds it. The accessors gettBand and getcAut keep the lower-case letter after get.
 */
package tellalor.nfe.infnef.pag;

/**
 * Grupo de cartões.
 */
public class card {

    private String tpIntegra;
    private String CNPJ;
    private String tBand;
    private String cAut;

    public String getTpIntegra() {
        return tpIntegra;
    }

    public void setTpIntegra(String tpIntegra) {
        this.tpIntegra = tpIntegra;
    }

    public String getCNPJ() {
        return CNPJ;
    }

    public void setCNPJ(String CNPJ) {
        this.CNPJ = CNPJ;
    }

    public String gettBand() {
        return tBand;
    }

    public void settBand(String tBand) {
        this.tBand = tBand;
    }

    public String getcAut() {
        return cAut;
    }

    public void setcAut(String cAut) {
        this.cAut = cAut;
    }

}
