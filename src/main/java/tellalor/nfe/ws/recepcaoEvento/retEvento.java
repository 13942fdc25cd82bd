/*
 * Holds the reply for one event, mapped by XStream to a retEvento element with versao as an
 * attribute and infEvento and Signature as children. Unlike evento, it does not extend AbstractNFe
 * and has no default versao.
 */
package tellalor.nfe.ws.recepcaoEvento;

import com.thoughtworks.xstream.annotations.XStreamAlias;
import com.thoughtworks.xstream.annotations.XStreamAsAttribute;

import signature.Signature;

@XStreamAlias("retEvento")
public class retEvento {
	@XStreamAsAttribute
	private String versao;
	private infEvento infEvento;
	/**
	 * The field name sets the Signature element name.
	 */
	private Signature Signature;
	
	public String getVersao() {
		return versao;
	}
	public void setVersao(String versao) {
		this.versao = versao;
	}
	public infEvento getInfEvento() {
		return infEvento;
	}
	public void setInfEvento(infEvento infEvento) {
		this.infEvento = infEvento;
	}
	public Signature getSignature() {
		return Signature;
	}
	public void setSignature(Signature Signature) {
		this.Signature = Signature;
	}
	
}
