/*
 * Gathers the tax groups of one invoice item: an approximate tax total plus one field per tax
 * block. Each block is stored and returned by a plain accessor with no checks, so any of them may
 * be null. XStream maps each field to a child element of the same name, except gICMS, whose alias
 * writes it as ICMS.
 */
package tellalor.nfe.infnef.det.imposto;

import com.thoughtworks.xstream.annotations.XStreamAlias;

import tellalor.nfe.infnef.det.imposto.cofins.COFINS;
import tellalor.nfe.infnef.det.imposto.cofins.COFINSST;
import tellalor.nfe.infnef.det.imposto.icms.gICMS;
import tellalor.nfe.infnef.det.imposto.icmsufdest.ICMSUFDest;
import tellalor.nfe.infnef.det.imposto.ii.II;
import tellalor.nfe.infnef.det.imposto.ipi.IPI;
import tellalor.nfe.infnef.det.imposto.issqn.ISSQN;
import tellalor.nfe.infnef.det.imposto.pis.PIS;
import tellalor.nfe.infnef.det.imposto.pis.PISST;

/**
 * Tributos incidentes no Produto ou Serviço.
 */
public class imposto {

    /**
     * Tributos Aproximados.
     */
    private String vTotTrib;

    /**
     * The alias keeps the XML element named ICMS while the Java field is gICMS; renaming the field
     * alone leaves the element name unchanged.
     */
    @XStreamAlias("ICMS")
    private gICMS gICMS;

    /**
     * These fields share their types' names; in an expression such as IPI.x inside this class,
     * Java resolves IPI to the field, not the class.
     */
    private IPI IPI;

    private II II;

    private PIS PIS;

    private PISST PISST;

    private COFINS COFINS;

    private COFINSST COFINSST;

    private ISSQN ISSQN;

    private ICMSUFDest ICMSUFDest;

    public String getvTotTrib() {
        return vTotTrib;
    }

    public void setvTotTrib(String vTotTrib) {
        this.vTotTrib = vTotTrib;
    }

    public COFINS getCOFINS() {
        return COFINS;
    }

    public void setCOFINS(COFINS COFINS) {
        this.COFINS = COFINS;
    }

    public COFINSST getCOFINSST() {
        return COFINSST;
    }

    public void setCOFINSST(COFINSST COFINSST) {
        this.COFINSST = COFINSST;
    }

    public gICMS getgICMS() {
        return gICMS;
    }

    public void setgICMS(gICMS gICMS) {
        this.gICMS = gICMS;
    }

    public IPI getIPI() {
        return IPI;
    }

    public void setIPI(IPI IPI) {
        this.IPI = IPI;
    }

    public ISSQN getISSQN() {
        return ISSQN;
    }

    public void setISSQN(ISSQN ISSQN) {
        this.ISSQN = ISSQN;
    }

    public PIS getPIS() {
        return PIS;
    }

    public void setPIS(PIS PIS) {
        this.PIS = PIS;
    }

    public PISST getPISST() {
        return PISST;
    }

    public void setPISST(PISST PISST) {
        this.PISST = PISST;
    }

    public ICMSUFDest getICMSUFDest() {
        return ICMSUFDest;
    }

    public void setICMSUFDest(ICMSUFDest ICMSUFDest) {
        this.ICMSUFDest = ICMSUFDest;
    }

    public II getII() {
        return II;
    }

    public void setII(II II) {
        this.II = II;
    }

}
