package tellalor.nfe.infnef.det.imposto.icms;

/**
 * Group for CST 40, 41, 50 and 51, the codes with no normal ICMS charge.
 */
public class ICMS40 extends ICMS {

    /**
     * Origem da mercadoria.
     */
    private String orig;

    /**
     * Tributação do ICMS.
     * 40 – Isenta;
     * 41 – Não tributada;
     * 50 – Suspensão;
     * 51 – Diferimento.
     * A exigência do preenchimento das informações do ICMS diferido fica a critério de cada UF.
     */
    private String CST;

    /**
     * Valor do ICMS.
     */
    private String vICMS;

    /**
     * Valor do ICMS desonerado.
     */
    private String vICMSDeson;

    /**
     * Motivo da desoneração do ICMS:
     * 1 – Táxi;
     * 2 – Deficiente Físico;
     * 3 – Produtor Agropecuário;
     * 4 – Frotista/Locadora;
     * 5 – Diplomático/Consular;
     * 6 – Utilitários e Motocicletas da Amazônia Ocidental e Áreas de Livre Comércio (Resolução 714/88 e 790/94 – CONTRAN e suas alterações);
     * 7 – SUFRAMA;
     * 9 – Outros.
     */
    private String motDesICMS;

    @Override
    public String getOrig() {
        return orig;
    }

    @Override
    public void setOrig(String orig) {
        this.orig = orig;
    }

    @Override
    public String getCST() {
        return CST;
    }

    @Override
    public void setCST(String CST) {
        this.CST = CST;
    }

    /**
     * May be filled for deferral under CST 51, as each UF requires.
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
     * Present only in this subclass; it is not part of the base ICMS accessors.
     */
    public String getvICMSDeson() {
        return vICMSDeson;
    }

    public void setvICMSDeson(String vICMSDeson) {
        this.vICMSDeson = vICMSDeson;
    }

    /**
     * Codes 1 to 7 and 9 apply; 8 is not in the list above.
     */
    @Override
    public String getMotDesICMS() {
        return motDesICMS;
    }

    @Override
    public void setMotDesICMS(String motDesICMS) {
        this.motDesICMS = motDesICMS;
    }

}
