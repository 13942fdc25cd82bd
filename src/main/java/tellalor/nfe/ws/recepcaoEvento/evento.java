/*
 * Describes one event as an XStream-mapped evento element. versao is an attribute defaulting to
 * 1.00, and infEvento and Signature are child elements. getTipo returns 8, the same value
 * envEvento and procEventoNFe return.
 */
package tellalor.nfe.ws.recepcaoEvento;

import com.thoughtworks.xstream.annotations.XStreamAlias;
import com.thoughtworks.xstream.annotations.XStreamAsAttribute;

import signature.Signature;

import tellalor.nfe.AbstractNFe;

@XStreamAlias("evento")
public class evento extends AbstractNFe{

	@XStreamAsAttribute
	private String versao = "1.00";
	private infEvento infEvento;
	/**
	 * The field name sets the element name, so it is written as Signature.
	 */
	public Signature Signature;
	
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
	@Override
	public int getTipo() {
		return 8;
	}
	
}
