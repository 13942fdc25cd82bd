/*
 * Groups four tax detail objects of different types, one field for each type. They are set
 * together through the four-argument constructor or one at a time through the setters.
 */
package tellalor.nfe.infnef.det.imposto.pis;

public class PIS {
    private PISAliq PISAliq;
    private PISQtde PISQtde;
    private PISNT PISNT;
    private PISOutr PISOutr;

    public PIS() {
    }

    /**
     * Stores each argument as given, nulls included. Nothing checks which of the four are filled,
     * so unset ones stay null.
     */
    public PIS(PISAliq PISAliq, PISQtde PISQtde,PISNT PISNT, PISOutr PISOutr) {
        this.PISAliq = PISAliq;
        this.PISQtde = PISQtde;
        this.PISNT = PISNT;
        this.PISOutr = PISOutr;
    }

    public PISAliq getPISAliq() {
        return PISAliq;
    }

    public void setPISAliq(PISAliq PISAliq) {
        this.PISAliq = PISAliq;
    }
    
    public PISNT getPISNT() {
        return PISNT;
    }

    public void setPISNT(PISNT PISNT) {
        this.PISNT = PISNT;
    }

    public PISOutr getPISOutr() {
        return PISOutr;
    }

    public void setPISOutr(PISOutr PISOutr) {
        this.PISOutr = PISOutr;
    }

    public PISQtde getPISQtde() {
        return PISQtde;
    }

    public void setPISQtde(PISQtde PISQtde) {
        this.PISQtde = PISQtde;
    }
}
