/*
 * Holds a cancellation request that XStream writes as a cancNFe element, with versao as attribute,
 * the infCanc body and its Signature, and it reports TIPO_CANC through getTipo.
 */
package tellalor.nfe;

import com.thoughtworks.xstream.annotations.XStreamAlias;
import com.thoughtworks.xstream.annotations.XStreamAsAttribute;

import signature.Signature;

import tellalor.nfe.infcanc.infCanc;

@XStreamAlias("cancNFe")
public class cancNFe extends AbstractNFe {

    @XStreamAsAttribute
    private String versao;
    private infCanc infCanc;
    /**
     * The field is public and capitalised, so XStream writes it as a Signature element, and the
     * getter and setter reach this same field.
     */
    public Signature Signature;

    public cancNFe() {
    }

    public cancNFe(infCanc infCanc) {
        this.infCanc = infCanc;
    }

    public cancNFe(String versao, infCanc infCanc) {
        this.versao = versao;
        this.infCanc = infCanc;
    }

    public infCanc getInfCanc() {
        return infCanc;
    }

    public void setInfCanc(infCanc infCanc) {
        this.infCanc = infCanc;
    }

    public String getVersao() {
        return versao;
    }

    public void setVersao(String versao) {
        this.versao = versao;
    }

    public Signature getSignature() {
        return Signature;
    }

    public void setSignature(Signature Signature) {
        this.Signature = Signature;
    }

    @Override
    public int getTipo() {
        return TIPO_CANC;
    }
}
