/*
 * Holds billing data: an invoice and duplicates that XStream writes as repeated elements. Each
 * duplicate is appended to arrDup, and dup is then pointed at that same list.
 */
package tellalor.nfe.infnef.cobr;

import com.thoughtworks.xstream.annotations.XStreamImplicit;

import java.util.ArrayList;
import java.util.List;

/**
 * Dados de cobrança.
 */
public class cobr {

    /**
     * Fatura.
     */
    private fat fat;

    /**
     * Dados das duplicatas.
     */
    @XStreamImplicit
    private List<dup> dup;

    private transient ArrayList<dup> arrDup = new ArrayList<>();

    public cobr() {
        this.arrDup = new ArrayList<>();
    }

    /**
     * dup stays null until the first add, so getDup returns null instead of an empty array.
     */
    public void addDup(dup dup) {
        arrDup.add(dup);
        this.dup = arrDup;
    }

    public dup[] getDup() {
        if (dup != null) {
            dup[] d = new dup[dup.size()];
            System.arraycopy(dup.toArray(), 0, d, 0, dup.size());
            return d;
        }
        return null;
    }

    public final void setDup(dup[] dup) {
        for (int i = 0; i < dup.length; i++) {
            addDup(dup[i]);
        }
    }

    public fat getFat() {
        return fat;
    }

    public void setFat(fat fat) {
        this.fat = fat;
    }

}
