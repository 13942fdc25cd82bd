/*
 * Wraps one event for sending, mapped by XStream to an envEvento element with versao as an
 * attribute and idLote and evento as child elements. versao stays 1.00 unless a constructor or
 * setVersao replaces it, and getTipo reports 8 to AbstractNFe.
 */
package tellalor.nfe.ws.recepcaoEvento;

import com.thoughtworks.xstream.annotations.XStreamAlias;
import com.thoughtworks.xstream.annotations.XStreamAsAttribute;

import tellalor.nfe.AbstractNFe;

@XStreamAlias("envEvento")
public class envEvento extends AbstractNFe {
	
	public envEvento(){
		
	}
	
	/**
	 * With this constructor idLote stays null.
	 */
	public envEvento(String versao, evento evento) throws Exception{
		this.versao = versao;
		this.evento = evento;
	}	
	
	public envEvento(String versao, evento evento, String idLote) throws Exception{
		this.versao = versao;
		this.evento = evento;
		this.idLote = idLote;
	}	
	
	@XStreamAsAttribute
	private String versao = "1.00";
	private String idLote;
	private evento evento;
	
	public String getVersao() {
		return versao;
	}
	public void setVersao(String versao) {
		this.versao = versao;
	}
	public String getIdLote() {
		return idLote;
	}
	public void setIdLote(String idLote) {
		this.idLote = idLote;
	}
	public evento getEvento() {
		return evento;
	}
	public void setEvento(evento evento) {
		this.evento = evento;
	}

	@Override
	public int getTipo() {
		return 8;
	}
	
	
}
