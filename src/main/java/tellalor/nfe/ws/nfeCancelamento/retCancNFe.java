package tellalor.nfe.ws.nfeCancelamento;

import com.thoughtworks.xstream.annotations.XStreamAlias;
import com.thoughtworks.xstream.annotations.XStreamAsAttribute;

/**
 * Root element of the cancellation response; versao is read as an attribute, not a child element.
 */
@XStreamAlias("retCancNFe")
public class retCancNFe {
	@XStreamAsAttribute  
	private String versao;
	/**
	 * Stays null if the response carried no infCanc element.
	 */
	private infCanc infCanc;

	/**
	 * @return the versao
	 */
	public String getVersao() {
		return versao;
	}
	/**
	 * @param versao the versao to set
	 */
	public void setVersao(String versao) {
		this.versao = versao;
	}
	/**
	 * @return the infCanc
	 */
	public infCanc getInfCanc() {
		return infCanc;
	}
	/**
	 * @param infCanc the infCanc to set
	 */
	public void setInfCanc(infCanc infCanc) {
		this.infCanc = infCanc;
	}
}
