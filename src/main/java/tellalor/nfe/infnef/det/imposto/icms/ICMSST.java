/*
 * Holds a set of String values on top of whatever it inherits from ICMS. Each value has a plain
 * getter and setter pair with no parsing, formatting or validation, so any text a caller sets is
 * returned unchanged. Every field starts as null and stays null until it is set.
 */
package tellalor.nfe.infnef.det.imposto.icms;

/**
 * Extending ICMS lets an instance be passed wherever an ICMS is expected. No method here overrides
 * anything inherited.
 */
public class ICMSST extends ICMS{
    /**
     * These values are kept as String rather than as numbers, so any decimal places or number
     * formatting must already be in the text the caller sets.
     */
    private String orig;
    private String CST;
    private String vBCSTRet;
    private String vICMSSTRet;
    private String vBCSTDest;
    private String vICMSSTDest;
    
    /**
     * No method reads one field to compute another. A caller that needs a value here must set that
     * field directly.
     */
    private String pST;
    private String vICMSSubstituto;
    private String pRedBCEfet;
    private String vBCEfet;
    private String pICMSEfet;
    private String vICMSEfe;
    private String vICMSEfet;

    public String getOrig() {
        return orig;
    }

    public void setOrig(String orig) {
        this.orig = orig;
    }

    public String getCST() {
        return CST;
    }

    public void setCST(String CST) {
        this.CST = CST;
    }

    public String getvBCSTRet() {
        return vBCSTRet;
    }

    public void setvBCSTRet(String vBCSTRet) {
        this.vBCSTRet = vBCSTRet;
    }

    public String getvICMSSTRet() {
        return vICMSSTRet;
    }

    public void setvICMSSTRet(String vICMSSTRet) {
        this.vICMSSTRet = vICMSSTRet;
    }

    public String getvBCSTDest() {
        return vBCSTDest;
    }

    public void setvBCSTDest(String vBCSTDest) {
        this.vBCSTDest = vBCSTDest;
    }

    public String getvICMSSTDest() {
        return vICMSSTDest;
    }

    public void setvICMSSTDest(String vICMSSTDest) {
        this.vICMSSTDest = vICMSSTDest;
    }

    public String getpST() {
        return pST;
    }

    public void setpST(String pST) {
        this.pST = pST;
    }

    public String getvICMSSubstituto() {
        return vICMSSubstituto;
    }

    public void setvICMSSubstituto(String vICMSSubstituto) {
        this.vICMSSubstituto = vICMSSubstituto;
    }

    public String getpRedBCEfet() {
        return pRedBCEfet;
    }

    public void setpRedBCEfet(String pRedBCEfet) {
        this.pRedBCEfet = pRedBCEfet;
    }

    public String getvBCEfet() {
        return vBCEfet;
    }

    public void setvBCEfet(String vBCEfet) {
        this.vBCEfet = vBCEfet;
    }

    public String getpICMSEfet() {
        return pICMSEfet;
    }

    public void setpICMSEfet(String pICMSEfet) {
        this.pICMSEfet = pICMSEfet;
    }

    public String getvICMSEfe() {
        return vICMSEfe;
    }

    public void setvICMSEfe(String vICMSEfe) {
        this.vICMSEfe = vICMSEfe;
    }

    public String getvICMSEfet() {
        return vICMSEfet;
    }

    public void setvICMSEfet(String vICMSEfet) {
        this.vICMSEfet = vICMSEfet;
    }

}
