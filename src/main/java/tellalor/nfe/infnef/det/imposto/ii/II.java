/*
 * Import-tax group held as four strings (vBC, vDespAdu, vII, vIOF), each with a plain getter and
 * setter and no alias, so XStream names the elements after the fields.
 */
package tellalor.nfe.infnef.det.imposto.ii;

/**
 * Imposto de Importação.
 */
public class II {

    private String vBC;
    private String vDespAdu;
    /**
     * vII is not computed from vBC or vDespAdu here.
     */
    private String vII;
    private String vIOF;

    public String getvBC() {
        return vBC;
    }

    public void setvBC(String vBC) {
        this.vBC = vBC;
    }

    public String getvDespAdu() {
        return vDespAdu;
    }

    public void setvDespAdu(String vDespAdu) {
        this.vDespAdu = vDespAdu;
    }

    public String getvII() {
        return vII;
    }

    public void setvII(String vII) {
        this.vII = vII;
    }

    public String getvIOF() {
        return vIOF;
    }

    public void setvIOF(String vIOF) {
        this.vIOF = vIOF;
    }

}
