/*
 * Pairs a cancNFe request with its retCancNFe response in one procCancNFe element for XStream,
 * with versao as attribute, and reports TIPO_PROC_CANC through getTipo.
 */
package tellalor.nfe;

import com.thoughtworks.xstream.annotations.XStreamAlias;
import com.thoughtworks.xstream.annotations.XStreamAsAttribute;

import tellalor.nfe.ws.nfeCancelamento.retCancNFe;

@XStreamAlias("procCancNFe")
public class procCancNFe extends AbstractNFe {

    @XStreamAsAttribute
    private String versao;
    private cancNFe cancNFe;
    private retCancNFe retCancNFe;

    public procCancNFe() {
    }

    public procCancNFe(String versao) {
        this.versao = versao;
    }

    /**
     * Sets every field at once, while the no-argument and versao-only constructors leave the
     * request and response null until their setters are called.
     */
    public procCancNFe(String versao, cancNFe cancNFe, retCancNFe retCancNFe) {
        this.versao = versao;
        this.cancNFe = cancNFe;
        this.retCancNFe = retCancNFe;
    }

    public cancNFe getCancNFe() {
        return cancNFe;
    }

    public void setCancNFe(cancNFe cancNFe) {
        this.cancNFe = cancNFe;
    }

    public retCancNFe getRetCancNFe() {
        return retCancNFe;
    }

    public void setRetCancNFe(retCancNFe retCancNFe) {
        this.retCancNFe = retCancNFe;
    }

    public String getVersao() {
        return versao;
    }

    public void setVersao(String versao) {
        this.versao = versao;
    }

    @Override
    public int getTipo() {
        return TIPO_PROC_CANC;
    }
}
