/*
 * Holds the data of a cancellation return as String properties. Only Id is written as an XML
 * attribute; XStream writes each other field as a child element named after it. Values are kept as
 * received, with no parsing of status codes, dates or protocol numbers.
 */
package tellalor.nfe.ws.nfeCancelamento;

import com.thoughtworks.xstream.annotations.XStreamAsAttribute;

/**
 * Dados do retorno do cancelamento.
 */
public class infCanc {

	@XStreamAsAttribute
	private String Id;
	private String tpAmb;
	private String verAplic;
	/**
	 * cStat stays text, so checking a status means comparing strings, not numbers.
	 */
	private String cStat;
	private String xMotivo;
	private String cUF;
	private String chNFe;
	private String dhRecbto;
	/**
	 * nProt is kept as text, so any leading zeros stay as received.
	 */
	private String nProt;

	public String getId() {
		return Id;
	}

	public void setId(String Id) {
		this.Id = Id;
	}

	public String getTpAmb() {
		return tpAmb;
	}

	public void setTpAmb(String tpAmb) {
		this.tpAmb = tpAmb;
	}

	public String getVerAplic() {
		return verAplic;
	}

	public void setVerAplic(String verAplic) {
		this.verAplic = verAplic;
	}

	public String getcStat() {
		return cStat;
	}

	public void setcStat(String cStat) {
		this.cStat = cStat;
	}

	public String getxMotivo() {
		return xMotivo;
	}

	public void setxMotivo(String xMotivo) {
		this.xMotivo = xMotivo;
	}

	public String getcUF() {
		return cUF;
	}

	public void setcUF(String cUF) {
		this.cUF = cUF;
	}

	public String getChNFe() {
		return chNFe;
	}

	public void setChNFe(String chNFe) {
		this.chNFe = chNFe;
	}

	public String getDhRecbto() {
		return dhRecbto;
	}

	public void setDhRecbto(String dhRecbto) {
		this.dhRecbto = dhRecbto;
	}

	public String getnProt() {
		return nProt;
	}

	public void setnProt(String nProt) {
		this.nProt = nProt;
	}

}
