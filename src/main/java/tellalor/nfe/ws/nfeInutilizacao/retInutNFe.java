/*
 * Maps the retInutNFe element for XStream: versao is read and written as an XML attribute, while
 * dhRecbto and infInut are child elements. The accessors store and return values unchanged, and
 * dhRecbto is not parsed.
 */
package tellalor.nfe.ws.nfeInutilizacao;

import com.thoughtworks.xstream.annotations.XStreamAlias;
import com.thoughtworks.xstream.annotations.XStreamAsAttribute;

/**
 * Classe de retorno do WS de inutilizacao
 */
@XStreamAlias("retInutNFe")
public class retInutNFe {
    @XStreamAsAttribute  
    private String versao;
    private String dhRecbto;
    private infInut infInut;

    public infInut getInfInut() {
        return infInut;
    }

    public void setInfInut(infInut infInut) {
        this.infInut = infInut;
    }

    public String getVersao() {
        return versao;
    }

    public void setVersao(String versao) {
        this.versao = versao;
    }



    public String getDhRecbto() {
        return dhRecbto;
    }

    public void setDhRecbto(String dhRecbto) {
        this.dhRecbto = dhRecbto;
    }
}
