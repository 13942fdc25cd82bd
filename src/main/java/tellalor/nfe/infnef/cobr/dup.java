/*
 * One entry of the billing group (nDup, dVenc, vDup), written as a dup element when XStream
 * applies the alias.
 */
package tellalor.nfe.infnef.cobr;

import com.thoughtworks.xstream.annotations.XStreamAlias;

/**
 * Dados de uma duplicata.
 */
@XStreamAlias("dup")
public class dup {

    private String nDup;
    /**
     * Kept as text, so the caller formats the date before setting it.
     */
    private String dVenc;
    private String vDup;

    public String getnDup() {
        return nDup;
    }

    public void setnDup(String nDup) {
        this.nDup = nDup;
    }

    public String getdVenc() {
        return dVenc;
    }

    public void setdVenc(String dVenc) {
        this.dVenc = dVenc;
    }

    public String getvDup() {
        return vDup;
    }

    public void setvDup(String vDup) {
        this.vDup = vDup;
    }

}
