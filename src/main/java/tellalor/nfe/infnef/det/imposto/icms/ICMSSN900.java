package tellalor.nfe.infnef.det.imposto.icms;

/**
 * Simples Nacional group for other cases, CSOSN 900; it carries the normal ICMS, ST, FCP ST and
 * credit fields at once.
 */
public class ICMSSN900 extends ICMS {

    /**
     * 0 - nacional;
     * 1 - estrangeira – importação direta;
     * 2 - estrangeira – adquirida no mercado interno.
     */
    private String orig;

    /**
     * Tributação ICMS pelo Simples nacional
     * CSOSN – 900.
     */
    private String CSOSN;

    /**
     * Modalidade de determinação da base de cálculo do ICMS:
     * 0 – Margem Valor Agregado (%);
     * 1 – Pauta (valor);
     * 2 – Preço Tabelado Máx. (valor);
     * 3 – valor da operação.
     */
    private String modBC;

    /**
     * Valor da base de cálculo do ICMS.
     */
    private String vBC;

    /**
     * Redução da base de cálculo do ICMS.
     */
    private String pRedBC;

    /**
     * Alíquota do imposto.
     */
    private String pICMS;

    /**
     * Valor do ICMS.
     */
    private String vICMS;

    /**
     * Modalidade de determinação da base de cálculo do ICMS ST:
     * 0 – Preço tabelado ou máximo sugerido;
     * 1 – Lista Negativa (valor);
     * 2 – Lista Positiva (valor);
     * 3 – Lista Neutra (valor);
     * 4 – Margem Valor Agregado (%);
     * 5 – Pauta (valor);
     */
    private String modBCST;

    /**
     * Percentual da margem de valor adicionado do ICMS ST.
     */
    private String pMVAST;

    /**
     * Redução da base de cálculo do ICMS ST.
     */
    private String pRedBCST;

    /**
     * Valor da base de cálculo do ICMS ST.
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
     * Alíquota aplicável de cálculo do crédito (Simples Nacional).
     */
    private String pCredSN;

    /**
     * Valor crédito do Simples Nacional.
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
     * Not forced to 900, so any value set is written as it stands.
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
     * Uses the normal code list 0 to 3, which differs from modBCST.
     */
    @Override
    public String getModBC() {
        return modBC;
    }

    @Override
    public void setModBC(String modBC) {
        this.modBC = modBC;
    }

    /**
     * Set after any pRedBC reduction: 1000.00 with pRedBC 20 gives 800.00.
     */
    @Override
    public String getvBC() {
        return vBC;
    }

    @Override
    public void setvBC(String vBC) {
        this.vBC = vBC;
    }

    @Override
    public String getpRedBC() {
        return pRedBC;
    }

    @Override
    public void setpRedBC(String pRedBC) {
        this.pRedBC = pRedBC;
    }

    @Override
    public String getpICMS() {
        return pICMS;
    }

    @Override
    public void setpICMS(String pICMS) {
        this.pICMS = pICMS;
    }

    /**
     * Usually vBC times pICMS / 100: 800.00 at 18 gives 144.00.
     */
    @Override
    public String getvICMS() {
        return vICMS;
    }

    @Override
    public void setvICMS(String vICMS) {
        this.vICMS = vICMS;
    }

    /**
     * Uses the ST code list 0 to 5.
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
     * Example: 1000.00 with pMVAST 50 gives 1500.00 before any pRedBCST cut.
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
     * Usually vBCST times pICMSST / 100, less vICMS: 1500.00 at 18 is 270.00, less 144.00 leaves
     * 126.00.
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
     * No base accessor, so this is reachable only through this type.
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
     * Usually vBCFCPST times pFCPST / 100: 1500.00 at 2 gives 30.00.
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
     * Usually the credit base times pCredSN / 100: 1000.00 at 1.5 gives 15.00. Nothing is computed
     * here.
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
