/*
 * Maps a payment group for XStream under the alias pag. The detPag entries are written as repeated
 * elements with no wrapper, alongside a vTroco string and three deprecated fields that keep plain
 * accessors.
 */
package tellalor.nfe.infnef.pag;

import com.thoughtworks.xstream.annotations.XStreamAlias;
import com.thoughtworks.xstream.annotations.XStreamImplicit;

import java.util.ArrayList;
import java.util.List;

@XStreamAlias("pag")
public class pag {
    @XStreamImplicit
    private List<detPag> detPag;
    private String vTroco;

    @Deprecated
    private String tPag;
    @Deprecated
    private String vPag;
    @Deprecated
    private card card;

    /**
     * The list is created lazily, so getDetPag returns null rather than an empty array until the
     * first entry is added.
     */
    public void adicionaDetPag(detPag d) {
        if (detPag == null) {
            detPag = new ArrayList<>();
        }
        detPag.add(d);
    }

    public detPag[] getDetPag() {
        if (detPag != null) {
            return detPag.toArray(new detPag[detPag.size()]);
        }
        return null;
    }

    /**
     * Appends each entry, so calling this twice keeps the entries of both arrays. A null array
     * throws NullPointerException.
     */
    public void setDetPag(detPag[] detPag) {
        for (detPag det : detPag) {
            adicionaDetPag(det);
        }
    }

    public String getvTroco() {
        return vTroco;
    }

    public void setvTroco(String vTroco) {
        this.vTroco = vTroco;
    }

    @Deprecated
    public String gettPag() {
        return tPag;
    }

    @Deprecated
    public void settPag(String tPag) {
        this.tPag = tPag;
    }

    @Deprecated
    public String getvPag() {
        return vPag;
    }

    @Deprecated
    public void setvPag(String vPag) {
        this.vPag = vPag;
    }

    @Deprecated
    public card getCard() {
        return card;
    }

    @Deprecated
    public void setCard(card card) {
        this.card = card;
    }

}
