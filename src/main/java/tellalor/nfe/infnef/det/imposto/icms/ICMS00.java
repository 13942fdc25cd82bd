package tellalor.nfe.infnef.det.imposto.icms;

/**
 * Full ICMS taxation group; CST is expected to be 00.
 */
public class ICMS00 extends ICMS {

    /**
     * Origem da mercadoria.
     */
    private String orig;

    /**
     * Tributação do ICMS: 00 – Tributada integralmente.
     */
    private String CST;

    /**
     * Modalidade de determinação da BC do ICMS:
     * 0 – Margem Valor Agregado (%);
     * 1 – Pauta (valor);
     * 2 – Preço Tabelado Máx. (valor);
     * 3 – valor da operação.
     */
    private String modBC;

    /**
     * Valor da BC do ICMS.
     */
    private String vBC;

    /**
     * Percentual do ICMS.
     */
    private String pICMS;

    /**
     * Valor do ICMS.
     */
    private String vICMS;

    /**
     * Percentual do ICMS Relativo ao Fundo de Combate à Pobreza (FCP).
     */
    private String pFCP;

    /**
     * Valor do ICMS Relativo ao Fundo de Combate à Pobreza (FCP).
     */
    private String vFCP;

    /**
     * Each value overrides the base ICMS accessor, so callers holding an ICMS reference read this
     * subclass's own field.
     */
    @Override
    public String getOrig() {
        return orig;
    }

    @Override
    public void setOrig(String orig) {
        this.orig = orig;
    }

    /**
     * Not forced to 00, so whatever value is set is written as it stands.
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

    @Override
    public String getvBC() {
        return vBC;
    }

    @Override
    public void setvBC(String vBC) {
        this.vBC = vBC;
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
     * Kept as text. The value is normally vBC times pICMS / 100: vBC 100.00 at 18 gives 18.00. No
     * calculation is done here.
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
     * FCP fields have no base accessor, so they are reachable only through this type.
     */
    public String getpFCP() {
        return pFCP;
    }

    public void setpFCP(String pFCP) {
        this.pFCP = pFCP;
    }

    /**
     * Computed the same way on the base: vBC 100.00 at pFCP 2 gives 2.00.
     */
    public String getvFCP() {
        return vFCP;
    }

    public void setvFCP(String vFCP) {
        this.vFCP = vFCP;
    }

}
