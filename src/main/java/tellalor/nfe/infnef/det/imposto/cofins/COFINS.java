package tellalor.nfe.infnef.det.imposto.cofins;

/**
 * Grupo COFINS do item; of its alternative groups only COFINSNT exists here.
 */
public class COFINS {

    /**
     * The field is named COFINSNT, so XStream writes it as the COFINSNT element.
     */
    private COFINSNT COFINSNT;

    public COFINSNT getCOFINSNT() {
        return COFINSNT;
    }

    public void setCOFINSNT(COFINSNT COFINSNT) {
        this.COFINSNT = COFINSNT;
    }

}
