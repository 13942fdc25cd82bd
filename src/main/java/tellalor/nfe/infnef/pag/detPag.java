/*
 * One payment entry written as a detPag element, with three string children and a nested card
 * group.
 */
package tellalor.nfe.infnef.pag;

import com.thoughtworks.xstream.annotations.XStreamAlias;

/**
 * Detalhamento do pagamento.
 */
@XStreamAlias("detPag")
public class detPag {

    private String indPag;
    private String tPag;
    private String vPag;
    /**
     * Left null unless set, in which case XStream writes no card element. The card class has no
     * alias, so the element is named card after this field.
     */
    private card card;

    public String getIndPag() {
        return indPag;
    }

    public void setIndPag(String indPag) {
        this.indPag = indPag;
    }

    public String gettPag() {
        return tPag;
    }

    public void settPag(String tPag) {
        this.tPag = tPag;
    }

    public String getvPag() {
        return vPag;
    }

    public void setvPag(String vPag) {
        this.vPag = vPag;
    }

    public card getCard() {
        return card;
    }

    public void setCard(card card) {
        this.card = card;
    }

}
