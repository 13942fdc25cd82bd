/*
 * Pairs a sent evento with the retEvento returned for it, mapped by XStream to a procEventoNFe
 * element with versao as an attribute. Unlike envEvento and evento, versao has no default. It
 * stays null unless the three-argument constructor or setVersao sets it, and XStream leaves null
 * fields out of the XML.
 */
package tellalor.nfe.ws.recepcaoEvento;

import com.thoughtworks.xstream.annotations.XStreamAlias;
import com.thoughtworks.xstream.annotations.XStreamAsAttribute;

import tellalor.nfe.AbstractNFe;

@XStreamAlias("procEventoNFe")
public class procEventoNFe extends AbstractNFe{
	public procEventoNFe(){
		
	}
	
	/**
	 * versao stays null here.
	 */
	public procEventoNFe(evento evento,retEvento retEvento){
		this.evento = evento;
		this.retEvento = retEvento;
	}
	public procEventoNFe(String versao,evento evento,retEvento retEvento){
		this.versao = versao;
		this.evento = evento;
		this.retEvento = retEvento;		
	}
	
	@XStreamAsAttribute
	private String versao;
	private evento evento;
	private retEvento retEvento;
	
	public String getVersao() {
		return versao;
	}
	public void setVersao(String versao) {
		this.versao = versao;
	}
	public evento getEvento() {
		return evento;
	}
	public void setEvento(evento evento) {
		this.evento = evento;
	}
	public retEvento getRetEvento() {
		return retEvento;
	}
	public void setRetEvento(retEvento retEvento) {
		this.retEvento = retEvento;
	}
	
	@Override
	public int getTipo() {
		return 8;
	}
	
}
