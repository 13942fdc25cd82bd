package tellalor.nfe.infnef.det.imposto.icms;

/**
 * Shared ICMS group between UFs, carrying both the own operation and the ST values.
 */
public class ICMSPart extends ICMS {

    /**
     * Origem da mercadoria.
     */
    private String orig;

    /**
     * Tributação do ICMS.
     * 10 - Tributada e com cobrança do ICMS por substituição tributária
     * OBS: o CST 10 está previsto para as operações de venda de mercadorias tributadas em conjunto pelo ICMS (CFOP 5.102/6.102)
     * com o ISS (itens 7.02 e 7.05 da Lista de servicos do Anexo I da LC nº 116)
     * e deve ser usado exclusivamente pela pessoa física ou jurídica autorizada a recolher o ICMS,
     * na modalidade de Substituição Tributária, devido em favor dos Estados e do DF, pelo prestador,
     * do serviço de composição gráfica, conforme Convênio ICMS 55/05. Deve ser informada também a tag <vBCST>
     * com a respectiva base de cálculo, sendo a alíquota calculada pela razão <vICMS> / <vBCST>
     */
    private String CST;

    /**
     * Modalidade de determinação da BC do ICMS
     * 0 - Margem Valor Agregado (%);
     * 1 - Pauta (valor);
     * 2 - Preço Tabelado Máx. (valor);
     * 3 - valor da operação.
     */
    private String modBC;

    /**
     * Valor da BC do ICMS.
     */
    private String vBC;

    /**
     * Percentual de redução da BC.
     */
    private String pRedBC;

    /**
     * Alíquota do imposto
     */
    private String pICMS;

    /**
     * Valor do ICMS.
     */
    private String vICMS;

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
     * Percentual de redução da BC da operação própria.
     */
    private String pBCOp;

    /**
     * Sigla da UF para qual é devido o ICMS ST da operação.
     */
    private String UFST;

    @Override
    public String getOrig() {
        return orig;
    }

    @Override
    public void setOrig(String orig) {
        this.orig = orig;
    }

    /**
     * Stored as given; the value is not limited to the codes listed on the field.
     */
    @Override
    public String getCST() {
        return CST;
    }

    @Override
    public void setCST(String CST) {
        this.CST = CST;
    }

    @Override
    public String getModBC() {
        return modBC;
    }

    @Override
    public void setModBC(String modBC) {
        this.modBC = modBC;
    }

    /**
     * Kept as text; set after any pRedBC reduction has been applied.
     */
    @Override
    public String getvBC() {
        return vBC;
    }

    @Override
    public void setvBC(String vBC) {
        this.vBC = vBC;
    }

    /**
     * A reduction of 10 on 1000.00 leaves a base of 900.00.
     */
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
     * Usually vBC times pICMS / 100: 900.00 at 12 gives 108.00.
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
     * Uses the ST code list, which differs from the modBC list.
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
     * The margin is applied only when modBCST is 4.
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
     * Example: 1000.00 raised by a pMVAST of 40 gives 1400.00 before any pRedBCST cut.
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
     * Usually vBCST times pICMSST / 100, less the own ICMS: 1400.00 at 18 is 252.00, less 108.00
     * leaves 144.00.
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
     * Share of the base that belongs to the own operation, kept as text.
     */
    @Override
    public String getpBCOp() {
        return pBCOp;
    }

    @Override
    public void setpBCOp(String pBCOp) {
        this.pBCOp = pBCOp;
    }

    /**
     * Two-letter code of the UF that receives the ST.
     */
    @Override
    public String getUFST() {
        return UFST;
    }

    @Override
    public void setUFST(String UFST) {
        this.UFST = UFST;
    }

}
