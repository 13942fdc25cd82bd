/*
 * Models one invoice document for XStream, with NFe as the root element holding an infNFe body and
 * a Signature. The static nested infNFe carries versao and Id as attributes, plus the transp,
 * cobr, pag, infAdic, exporta and cana groups as child elements. Callers fill infNFe through its
 * setters and attach it with setInfNFe. getTipo tells code holding an AbstractNFe reference which
 * document kind this is.
 */
package tellalor.nfe;

import com.thoughtworks.xstream.annotations.XStreamAlias;
import com.thoughtworks.xstream.annotations.XStreamAsAttribute;

import signature.Signature;

import tellalor.nfe.infnef.cana.cana;
import tellalor.nfe.infnef.cobr.cobr;
import tellalor.nfe.infnef.exporta;
import tellalor.nfe.infnef.infAdic.infAdic;
import tellalor.nfe.infnef.pag.pag;
import tellalor.nfe.infnef.transp.transp;

/**
 * One NF-e, written as the NFe element: its infNFe and the signature.
 */
@XStreamAlias("NFe")
public class NFe extends AbstractNFe {

    /**
     * Serialized as the infNFe child element; it is declared before Signature, so its element is
     * written first.
     */
    private infNFe infNFe;
    /**
     * Public, and also reachable through getSignature and setSignature; the field name gives the
     * element name Signature.
     */
    public Signature Signature;

    public infNFe getInfNFe() {
        return infNFe;
    }

    public void setInfNFe(infNFe infNFe) {
        this.infNFe = infNFe;
    }

    public Signature getSignature() {
        return Signature;
    }

    public void setSignature(Signature Signature) {
        this.Signature = Signature;
    }

    /**
     * Returns the TIPO_NFE constant inherited from AbstractNFe, so callers can tell this document
     * kind apart without an instanceof check.
     */
    @Override
    public int getTipo() {
        return TIPO_NFE;
    }

    /**
     * Informações da NF-e; the fields follow the layout order, so XStream writes them in sequence.
     */
    public static class infNFe {

        /**
         * versao and Id go onto the opening infNFe tag as attributes rather than child elements.
         */
        @XStreamAsAttribute
        private String versao;
        @XStreamAsAttribute
        private String Id;
        /**
         * Any group left null is omitted from the XML by XStream, so only the groups that are set
         * appear, in this declaration order.
         */
        private transp transp;
        private cobr cobr;
        private pag pag;
        private infAdic infAdic;
        private exporta exporta;
        private cana cana;

        public String getVersao() {
            return versao;
        }

        public void setVersao(String versao) {
            this.versao = versao;
        }

        public String getId() {
            return Id;
        }

        public void setId(String Id) {
            this.Id = Id;
        }

        public transp getTransp() {
            return transp;
        }

        public void setTransp(transp transp) {
            this.transp = transp;
        }

        public cobr getCobr() {
            return cobr;
        }

        public void setCobr(cobr cobr) {
            this.cobr = cobr;
        }

        public pag getPag() {
            return pag;
        }

        public void setPag(pag pag) {
            this.pag = pag;
        }

        public infAdic getInfAdic() {
            return infAdic;
        }

        public void setInfAdic(infAdic infAdic) {
            this.infAdic = infAdic;
        }

        public exporta getExporta() {
            return exporta;
        }

        public void setExporta(exporta exporta) {
            this.exporta = exporta;
        }

        public cana getCana() {
            return cana;
        }

        public void setCana(cana cana) {
            this.cana = cana;
        }
    }
}
