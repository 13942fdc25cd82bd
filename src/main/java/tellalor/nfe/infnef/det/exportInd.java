/*
 * Three string fields, nRE, chNFe and qExport, with plain accessors and no alias, so XStream names
 * the element after the field that holds it.
 */
package tellalor.nfe.infnef.det;

/**
 * Exportação indireta.
 */
public class exportInd {

    private String nRE;
    private String chNFe;
    private String qExport;

    public String getnRE() {
        return nRE;
    }

    public void setnRE(String nRE) {
        this.nRE = nRE;
    }

    public String getChNFe() {
        return chNFe;
    }

    public void setChNFe(String chNFe) {
        this.chNFe = chNFe;
    }

    public String getqExport() {
        return qExport;
    }

    public void setqExport(String qExport) {
        this.qExport = qExport;
    }

}
