/*
 * Gives every ICMS group one shared set of 19 getter and setter pairs, so code can read or write
 * any tag through an ICMS reference without knowing the concrete class. Getters default to null
 * and setters to doing nothing. A subclass must override both halves of a pair for any tag it
 * keeps; overriding only one leaves the other at its default.
 */
package tellalor.nfe.infnef.det.imposto.icms;

/**
 * Base of the ICMS groups. It holds no field, so nothing of it is serialized; each group overrides
 * the accessors of the tags it has. A tag the group lacks reads null and is not stored.
 */
public abstract class ICMS {

    /**
     * A caller gets null both for a tag the group lacks and for one it has but never set, so null
     * alone cannot tell these cases apart.
     */
    public String getOrig() {
        return null;
    }

    /**
     * Setting a tag the group lacks raises no error; the value is discarded, and a later get
     * returns null.
     */
    public void setOrig(String orig) {
    }

    /**
     * CST and CSOSN both exist here. Which one a group keeps depends on its overrides, and reading
     * the other yields null.
     */
    public String getCST() {
        return null;
    }

    public void setCST(String CST) {
    }

    public String getCSOSN() {
        return null;
    }

    public void setCSOSN(String CSOSN) {
    }

    public String getModBC() {
        return null;
    }

    public void setModBC(String modBC) {
    }

    public String getvBC() {
        return null;
    }

    public void setvBC(String vBC) {
    }

    public String getpRedBC() {
        return null;
    }

    public void setpRedBC(String pRedBC) {
    }

    public String getpICMS() {
        return null;
    }

    public void setpICMS(String pICMS) {
    }

    public String getvICMS() {
        return null;
    }

    public void setvICMS(String vICMS) {
    }

    public String getModBCST() {
        return null;
    }

    public void setModBCST(String modBCST) {
    }

    public String getpMVAST() {
        return null;
    }

    public void setpMVAST(String pMVAST) {
    }

    public String getpRedBCST() {
        return null;
    }

    public void setpRedBCST(String pRedBCST) {
    }

    public String getvBCST() {
        return null;
    }

    public void setvBCST(String vBCST) {
    }

    public String getpICMSST() {
        return null;
    }

    public void setpICMSST(String pICMSST) {
    }

    public String getvICMSST() {
        return null;
    }

    public void setvICMSST(String vICMSST) {
    }

    public String getpBCOp() {
        return null;
    }

    public void setpBCOp(String pBCOp) {
    }

    public String getUFST() {
        return null;
    }

    public void setUFST(String UFST) {
    }

    public String getMotDesICMS() {
        return null;
    }

    public void setMotDesICMS(String motDesICMS) {
    }

    public String getpCredSN() {
        return null;
    }

    public void setpCredSN(String pCredSN) {
    }

    public String getvCredICMSSN() {
        return null;
    }

    public void setvCredICMSSN(String vCredICMSSN) {
    }

}
