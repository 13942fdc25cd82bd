package tellalor.nfe.infnef.det.imposto.icms;

/**
 * Simples Nacional group with credit permission, CSOSN 101.
 */
public class ICMSSN101 extends ICMS {

    /**
     * 0 - nacional;
     * 1 - estrangeira – importação direta;
     * 2 - estrangeira – adquirida no mercado interno.
     */
    private String orig;

    /**
     * Tributação ICMS pelo Simples nacional
     * CSOSN – 101.
     */
    private String CSOSN;

    /**
     * Alíquota aplicável ao ICMS de acordo com o disposto na LC 123/2006 para empresas do SN com receita abaixo de 2,4 milhões de reais.
     */
    private String pCredSN;

    /**
     * Crédito de ICMS de acordo com o disposto na LC 123/2006 para empresas do SN com faturamento abaixo de 2,4 milhões de reais.
     */
    private String vCredICMSSN;

    @Override
    public String getOrig() {
        return orig;
    }

    @Override
    public void setOrig(String orig) {
        this.orig = orig;
    }

    /**
     * Not forced to 101, so any value set is written as it stands.
     */
    @Override
    public String getCSOSN() {
        return CSOSN;
    }

    @Override
    public void setCSOSN(String CSOSN) {
        this.CSOSN = CSOSN;
    }

    /**
     * Kept as text; no rate range is checked here.
     */
    @Override
    public String getpCredSN() {
        return pCredSN;
    }

    @Override
    public void setpCredSN(String pCredSN) {
        this.pCredSN = pCredSN;
    }

    /**
     * Usually the operation value times pCredSN / 100: 1000.00 at 2.5 gives 25.00.
     */
    @Override
    public String getvCredICMSSN() {
        return vCredICMSSN;
    }

    @Override
    public void setvCredICMSSN(String vCredICMSSN) {
        this.vCredICMSSN = vCredICMSSN;
    }

}
