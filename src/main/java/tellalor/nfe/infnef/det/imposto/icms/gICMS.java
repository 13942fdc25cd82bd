/*
 * Wrapper with one field per ICMS group class, eight in all. XStream writes each non-null field as
 * a child element named after the field, and each field name matches its class name. Nothing
 * enforces that only one is set: setting two writes both elements, and setting none leaves the
 * wrapper with no children.
 */
package tellalor.nfe.infnef.det.imposto.icms;

/**
 * Grupo ICMS do item: holds one of the ICMS groups, written as the element of its own name.
 */
public class gICMS {
    /**
     * The fields are independent: setting a new group does not clear the old one, so switching
     * groups means setting the old field back to null.
     */
    private ICMS00 ICMS00;
    private ICMS40 ICMS40;
    private ICMSPart ICMSPart;
    private ICMSST ICMSST;
    private ICMSSN101 ICMSSN101;
    private ICMSSN102 ICMSSN102;
    private ICMSSN201 ICMSSN201;
    private ICMSSN900 ICMSSN900;

    public ICMS00 getICMS00() {
        return ICMS00;
    }

    public void setICMS00(ICMS00 ICMS00) {
        this.ICMS00 = ICMS00;
    }

    public ICMS40 getICMS40() {
        return ICMS40;
    }

    public void setICMS40(ICMS40 ICMS40) {
        this.ICMS40 = ICMS40;
    }

    public ICMSPart getICMSPart() {
        return ICMSPart;
    }

    public void setICMSPart(ICMSPart ICMSPart) {
        this.ICMSPart = ICMSPart;
    }

    public ICMSST getICMSST() {
        return ICMSST;
    }

    public void setICMSST(ICMSST ICMSST) {
        this.ICMSST = ICMSST;
    }

    public ICMSSN101 getICMSSN101() {
        return ICMSSN101;
    }

    public void setICMSSN101(ICMSSN101 ICMSSN101) {
        this.ICMSSN101 = ICMSSN101;
    }

    public ICMSSN102 getICMSSN102() {
        return ICMSSN102;
    }

    public void setICMSSN102(ICMSSN102 ICMSSN102) {
        this.ICMSSN102 = ICMSSN102;
    }

    public ICMSSN201 getICMSSN201() {
        return ICMSSN201;
    }

    public void setICMSSN201(ICMSSN201 ICMSSN201) {
        this.ICMSSN201 = ICMSSN201;
    }

    public ICMSSN900 getICMSSN900() {
        return ICMSSN900;
    }

    public void setICMSSN900(ICMSSN900 ICMSSN900) {
        this.ICMSSN900 = ICMSSN900;
    }

}
