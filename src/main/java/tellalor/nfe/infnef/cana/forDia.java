/*
 * One daily entry written as a forDia element, with dia as an attribute and qtde as a child
 * element; both are kept as the caller's text.
 */
package tellalor.nfe.infnef.cana;

import com.thoughtworks.xstream.annotations.XStreamAlias;
import com.thoughtworks.xstream.annotations.XStreamAsAttribute;

/**
 * Fornecimento diário de cana de açúcar.
 */
@XStreamAlias("forDia")
public class forDia {

    @XStreamAsAttribute
    private String dia;
    private String qtde;

    public String getDia() {
        return dia;
    }

    public void setDia(String dia) {
        this.dia = dia;
    }

    public String getQtde() {
        return qtde;
    }

    public void setQtde(String qtde) {
        this.qtde = qtde;
    }

}
