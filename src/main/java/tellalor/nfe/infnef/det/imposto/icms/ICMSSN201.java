package tellalor.nfe.infnef.det.imposto.icms;

/**
 * Simples Nacional group with credit and ICMS ST, CSOSN 201.
 */
public class ICMSSN201 extends ICMS {

    /**
     * 0 - nacional;
     * 1 - estrangeira – importação direta;
     * 2 - estrangeira – adquirida no mercado interno.
     */
    private String orig;

    /**
     * Tributação ICMS pelo Simples nacional
     * CSOSN – 201.
     */
    private String CSOSN;

    /**
     * Modalidade de determinação da BC do ICMS ST
     * 0 – Preço tabelado ou máximo sugerido
     * 1 – Lista Negativa (valor)
     * 2 – Lista Positiva (valor)
     * 3 – Lista Neutra (valor)
     * 4 – Margem Valor Agregado (%)
     * 5 – Pauta (valor);
     */
    private String modBCST;

    /**
     * Percentual da margem de valor Adicionado do ICMS ST
     */
    private String pMVAST;

    /**
     * Percentual de redução da BC do ICMS ST.
     */
    private String pRedBCST;

    /**
     * Valor da BC do ICMS ST.
     */
    private String vBCST;

    /**
     * Alíquota do imposto do ICMS ST.
     */
    private String pICMSST;

    /**
     * Valor do ICMS ST.
     */
    private String vICMSST;

    /**
     * Valor da BC do FCP retido por Substituição Tributária.
     */
    private String vBCFCPST;

    /**
     * Percentual do FCP retido por Substituição Tributária.
     */
    private String pFCPST;

    /**
     * Valor do FCP retido por Substituição Tributária.
     */
    private String vFCPST;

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

    @Override
    public String getCSOSN() {
        return CSOSN;
    }

    @Override
    public void setCSOSN(String CSOSN) {
        this.CSOSN = CSOSN;
    }

    /**
     * Uses the ST code list 0 to 5, not the modBC list.
     */
    @Override
    public String getModBCST() {
        return modBCST;
    }

    @Override
    public void setModBCST(String modBCST) {
        this.modBCST = modBCST;
    }

    /**
     * The margin applies only when modBCST is 4.
     */
    @Override
    public String getpMVAST() {
        return pMVAST;
    }

    @Override
    public void setpMVAST(String pMVAST) {
        this.pMVAST = pMVAST;
    }

    @Override
    public String getpRedBCST() {
        return pRedBCST;
    }

    @Override
    public void setpRedBCST(String pRedBCST) {
        this.pRedBCST = pRedBCST;
    }

    /**
     * Example: 1000.00 with pMVAST 30 gives 1300.00 before any pRedBCST cut.
     */
    @Override
    public String getvBCST() {
        return vBCST;
    }

    @Override
    public void setvBCST(String vBCST) {
        this.vBCST = vBCST;
    }

    @Override
    public String getpICMSST() {
        return pICMSST;
    }

    @Override
    public void setpICMSST(String pICMSST) {
        this.pICMSST = pICMSST;
    }

    /**
     * Usually vBCST times pICMSST / 100, less the own ICMS; no calculation is done here.
     */
    @Override
    public String getvICMSST() {
        return vICMSST;
    }

    @Override
    public void setvICMSST(String vICMSST) {
        this.vICMSST = vICMSST;
    }

    /**
     * FCP ST fields have no base accessor, so they are reachable only through this type.
     */
    public String getvBCFCPST() {
        return vBCFCPST;
    }

    public void setvBCFCPST(String vBCFCPST) {
        this.vBCFCPST = vBCFCPST;
    }

    public String getpFCPST() {
        return pFCPST;
    }

    public void setpFCPST(String pFCPST) {
        this.pFCPST = pFCPST;
    }

    /**
     * Usually vBCFCPST times pFCPST / 100: 1300.00 at 2 gives 26.00.
     */
    public String getvFCPST() {
        return vFCPST;
    }

    public void setvFCPST(String vFCPST) {
        this.vFCPST = vFCPST;
    }

    /**
     * The rate is kept as text, with no range check.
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
     * Usually the operation value times pCredSN / 100: 1000.00 at 3 gives 30.00.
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
