/*
 * Holds sugar-cane acquisition data: the harvest and reference period as text, plus lists of daily
 * supplies and deductions that XStream writes as repeated elements with no wrapper. Both lists
 * stay null until a setter adds something. The getters return new array copies, so callers never
 * get the live lists.
 */
package tellalor.nfe.infnef.cana;

import com.thoughtworks.xstream.annotations.XStreamImplicit;
import java.util.ArrayList;
import java.util.List;

/**
 * Informações de aquisições de cana de açúcar.
 */
public class cana {

    /**
     * Identificação da safra.
     */
    private String safra;

    /**
     * Mês e ano de referência.
     */
    private String ref;

    /**
     * Fornecimento diário de cana de açúcar.
     */
    @XStreamImplicit
    private List<forDia> forDia;

    /**
     * Deduções.
     */
    @XStreamImplicit
    private List<deduc> deduc;

    public String getSafra() {
        return safra;
    }

    public void setSafra(String safra) {
        this.safra = safra;
    }

    public String getRef() {
        return ref;
    }

    public void setRef(String ref) {
        this.ref = ref;
    }

    /**
     * Creates the list on first use, so a cana with no supplies keeps a null list and getForDia
     * returns null rather than an empty array.
     */
    private void adicionaForDia(forDia forDia) {
        if (this.forDia == null) {
            this.forDia = new ArrayList<>();
        }
        this.forDia.add(forDia);
    }

    public forDia[] getForDia() {
        if (forDia != null) {
            forDia[] forD = new forDia[forDia.size()];
            System.arraycopy(forDia.toArray(), 0, forD, 0, forDia.size());
            return forD;
        }
        return null;
    }

    /**
     * Appends instead of replacing: two calls with 2 and then 1 elements leave 3 in the list.
     */
    public void setForDia(forDia[] forDia) {
        for (forDia forD : forDia) {
            adicionaForDia(forD);
        }
    }

    private void adicionaDeduc(deduc deduc) {
        if (this.deduc == null) {
            this.deduc = new ArrayList<>();
        }
        this.deduc.add(deduc);
    }

    public deduc[] getDeduc() {
        if (deduc != null) {
            deduc[] d = new deduc[deduc.size()];
            System.arraycopy(deduc.toArray(), 0, d, 0, deduc.size());
            return d;
        }
        return null;
    }

    public void setDeduc(deduc[] deduc) {
        for (deduc d : deduc) {
            adicionaDeduc(d);
        }
    }

}
