/*
 * Same layout as obsCont but under the obsFisco alias: xCampo goes onto the element as an
 * attribute, and xTexto becomes its child element.
 */
package tellalor.nfe.infnef.infAdic;

import com.thoughtworks.xstream.annotations.XStreamAlias;
import com.thoughtworks.xstream.annotations.XStreamAsAttribute;

/**
 * Campo de uso livre do fisco.
 */
@XStreamAlias("obsFisco")
public class obsFisco {

	@XStreamAsAttribute
	private String xCampo;
	private String xTexto;

	public String getxCampo() {
		return xCampo;
	}

	public void setxCampo(String xCampo) {
		this.xCampo = xCampo;
	}

	public String getxTexto() {
		return xTexto;
	}

	public void setxTexto(String xTexto) {
		this.xTexto = xTexto;
	}

}
