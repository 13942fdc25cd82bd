/*
 * Pairs an inutNFe request with its retInutNFe response in one element that XStream names
 * ProcInutNFe, capital P included, and reports TIPO_PROC_INUT through getTipo.
 */
package tellalor.nfe;

import com.thoughtworks.xstream.annotations.XStreamAlias;
import com.thoughtworks.xstream.annotations.XStreamAsAttribute;

import tellalor.nfe.ws.nfeInutilizacao.retInutNFe;

@XStreamAlias("ProcInutNFe")
public class procInutNFe extends AbstractNFe {

    @XStreamAsAttribute
    private String versao;
    /**
     * These two fields are package-private, so classes in tellalor.nfe can read and set them
     * without the accessors.
     */
    inutNFe inutNFe;
    retInutNFe retInutNFe;

    public procInutNFe() {
    }

    public procInutNFe(inutNFe inutNFe, retInutNFe retInutNFe) {
        this.inutNFe = inutNFe;
        this.retInutNFe = retInutNFe;
    }

    public inutNFe getInutNFe() {
        return inutNFe;
    }

    public void setInutNFe(inutNFe inutNFe) {
        this.inutNFe = inutNFe;
    }

    public retInutNFe getRetInutNFe() {
        return retInutNFe;
    }

    public void setRetInutNFe(retInutNFe retInutNFe) {
        this.retInutNFe = retInutNFe;
    }

    @Override
    public int getTipo() {
        return TIPO_PROC_INUT;
    }
}
