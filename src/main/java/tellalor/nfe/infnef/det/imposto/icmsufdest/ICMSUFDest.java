/*
 * Nine string fields, each with a getter and setter, stored exactly as given. No value is derived
 * from another here, so the caller computes every value before setting it. With no annotations,
 * XStream writes each set field as a child element named after it, in declaration order.
 */
package tellalor.nfe.infnef.det.imposto.icmsufdest;

/**
 * ICMS devido à UF de destino nas operações interestaduais para consumidor final.
 */
public class ICMSUFDest {

    /**
     * Strings keep the caller's decimal formatting unchanged; a value such as "100.00" is written
     * exactly as set.
     */
    private String vBCUFDest;
    private String vBCFCPUFDest;
    /**
     * None of the p-prefixed fields is parsed or range-checked; any text, including an empty
     * string, is accepted.
     */
    private String pFCPUFDest;
    private String pICMSUFDest;
    private String pICMSInter;
    private String pICMSInterPart;
    /**
     * vFCPUFDest, vICMSUFDest and vICMSUFRemet are stored as given; nothing here computes them
     * from vBCUFDest, vBCFCPUFDest or the p-prefixed fields.
     */
    private String vFCPUFDest;
    private String vICMSUFDest;
    private String vICMSUFRemet;

    public String getvBCUFDest() {
        return vBCUFDest;
    }

    public void setvBCUFDest(String vBCUFDest) {
        this.vBCUFDest = vBCUFDest;
    }

    public String getvBCFCPUFDest() {
        return vBCFCPUFDest;
    }

    public void setvBCFCPUFDest(String vBCFCPUFDest) {
        this.vBCFCPUFDest = vBCFCPUFDest;
    }

    public String getpFCPUFDest() {
        return pFCPUFDest;
    }

    public void setpFCPUFDest(String pFCPUFDest) {
        this.pFCPUFDest = pFCPUFDest;
    }

    public String getpICMSUFDest() {
        return pICMSUFDest;
    }

    public void setpICMSUFDest(String pICMSUFDest) {
        this.pICMSUFDest = pICMSUFDest;
    }

    public String getpICMSInter() {
        return pICMSInter;
    }

    public void setpICMSInter(String pICMSInter) {
        this.pICMSInter = pICMSInter;
    }

    public String getpICMSInterPart() {
        return pICMSInterPart;
    }

    public void setpICMSInterPart(String pICMSInterPart) {
        this.pICMSInterPart = pICMSInterPart;
    }

    public String getvFCPUFDest() {
        return vFCPUFDest;
    }

    public void setvFCPUFDest(String vFCPUFDest) {
        this.vFCPUFDest = vFCPUFDest;
    }

    public String getvICMSUFDest() {
        return vICMSUFDest;
    }

    public void setvICMSUFDest(String vICMSUFDest) {
        this.vICMSUFDest = vICMSUFDest;
    }

    public String getvICMSUFRemet() {
        return vICMSUFRemet;
    }

    public void setvICMSUFRemet(String vICMSUFRemet) {
        this.vICMSUFRemet = vICMSUFRemet;
    }

}
