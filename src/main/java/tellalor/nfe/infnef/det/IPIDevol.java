/*
 * Holds the value of returned IPI as text, stored and returned unchanged.
 */
package tellalor.nfe.infnef.det;

public class IPIDevol {

    /**
     * Valor do IPI devolvido.
     */
    private String vIPIDevol;

    public String getvIPIDevol() {
        return vIPIDevol;
    }

    public void setvIPIDevol(String vIPIDevol) {
        this.vIPIDevol = vIPIDevol;
    }

}
