/*
 * Pairs a drawback concession number with the indirect-export block for an item; both values are
 * kept as given, with no checks, and either may be null.
 */
package tellalor.nfe.infnef.det;

public class detExport {

    /**
     * Número do ato concessório de Drawback.
     */
    private String nDraw;

    /**
     * Exportação indireta.
     */
    private exportInd exportInd;

    public String getnDraw() {
        return nDraw;
    }

    public void setnDraw(String nDraw) {
        this.nDraw = nDraw;
    }

    public exportInd getExportInd() {
        return exportInd;
    }

    public void setExportInd(exportInd exportInd) {
        this.exportInd = exportInd;
    }

}
