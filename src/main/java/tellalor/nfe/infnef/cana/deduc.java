/*
 * One deduction entry holding xDed and vDed, both strings, written under the element name deduc
 * once XStream applies the alias.
 */
package tellalor.nfe.infnef.cana;

import com.thoughtworks.xstream.annotations.XStreamAlias;

/**
 * Dedução da cana de açúcar.
 */
@XStreamAlias("deduc")
public class deduc {

    private String xDed;
    private String vDed;

    public String getxDed() {
        return xDed;
    }

    public void setxDed(String xDed) {
        this.xDed = xDed;
    }

    public String getvDed() {
        return vDed;
    }

    public void setvDed(String vDed) {
        this.vDed = vDed;
    }

}
