/*
 * Holds the fields of a cancellation request as plain strings, each with a getter and setter and
 * no validation. XStream reads the fields directly, so element names follow the field names.
 */
package tellalor.nfe.infcanc;

import com.thoughtworks.xstream.annotations.XStreamAsAttribute;

/**
 * Dados do pedido de cancelamento.
 */
public class infCanc {

    /**
     * Written as an attribute of the enclosing element; the other five fields become child
     * elements in declaration order.
     */
    @XStreamAsAttribute
    private String Id;
    private String tpAmb;
    private String xServ;
    private String chNFe;
    private String nProt;
    private String xJust;

    public String getId() {
        return Id;
    }

    public void setId(String Id) {
        this.Id = Id;
    }

    public String getTpAmb() {
        return tpAmb;
    }

    public void setTpAmb(String tpAmb) {
        this.tpAmb = tpAmb;
    }

    /**
     * The getter keeps the lower-case x after get, as do getnProt and getxJust.
     */
    public String getxServ() {
        return xServ;
    }

    public void setxServ(String xServ) {
        this.xServ = xServ;
    }

    public String getChNFe() {
        return chNFe;
    }

    public void setChNFe(String chNFe) {
        this.chNFe = chNFe;
    }

    public String getnProt() {
        return nProt;
    }

    public void setnProt(String nProt) {
        this.nProt = nProt;
    }

    public String getxJust() {
        return xJust;
    }

    public void setxJust(String xJust) {
        this.xJust = xJust;
    }

}
