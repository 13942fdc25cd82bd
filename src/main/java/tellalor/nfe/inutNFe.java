/*
 * Builds the inutNFe root element: versao is written as an XML attribute, infInut carries the
 * request data and Signature holds the signature. getTipo returns TIPO_INUT, so code that holds
 * only the AbstractNFe base type can tell that this document is an inutilization.
 */
package tellalor.nfe;

import com.thoughtworks.xstream.annotations.XStreamAlias;
import com.thoughtworks.xstream.annotations.XStreamAsAttribute;

import signature.Signature;

import tellalor.nfe.ws.nfeInutilizacao.infInut;

/**
 * Inutilization request serialized as the root element inutNFe.
 */
@XStreamAlias("inutNFe")
public class inutNFe extends AbstractNFe {

    @XStreamAsAttribute
    private String versao;
    private infInut infInut;
    /**
     * Signature can be reached directly as a public field as well as through its getter and
     * setter.
     */
    public Signature Signature;

    public String getVersao() {
        return versao;
    }

    public void setVersao(String versao) {
        this.versao = versao;
    }

    public infInut getInfInut() {
        return infInut;
    }

    public void setInfInut(infInut infInut) {
        this.infInut = infInut;
    }

    public Signature getSignature() {
        return Signature;
    }

    public void setSignature(Signature Signature) {
        this.Signature = Signature;
    }

    @Override
    public int getTipo() {
        return TIPO_INUT;
    }
}
