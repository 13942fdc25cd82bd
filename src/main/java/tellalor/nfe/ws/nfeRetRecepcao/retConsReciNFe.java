/*
 * Holds the reply to a receipt query as an XStream-mapped object. versao is written as an XML
 * attribute, the other scalar fields are written as child elements, and each protNFe in the list
 * is written as a repeated element. Callers fill the list with addProtNFe or setProtNFe and read
 * it back as a copied array.
 */
package tellalor.nfe.ws.nfeRetRecepcao;

import com.thoughtworks.xstream.annotations.XStreamAlias;
import com.thoughtworks.xstream.annotations.XStreamAsAttribute;
import com.thoughtworks.xstream.annotations.XStreamImplicit;

import java.util.ArrayList;
import java.util.List;

@XStreamAlias("retConsReciNFe")
public class retConsReciNFe {
	
	@XStreamAsAttribute
	private String versao;
	private String tpAmb;
	private String verAplic;
	private String nRec;
	private String cStat;
	private String xMotivo;
	private String cUF;
	private String cMsg;
	private String xMsg;
	@XStreamImplicit
	private final List<protNFe> protNFe;
	private String dhRecbto;
	private String infRec;
	
	public retConsReciNFe(){
		this.protNFe = new ArrayList<protNFe>();
	}
	
	public void addProtNFe(protNFe protNFe){
		this.protNFe.add(protNFe);
	}
	
	/**
	 * Builds a new array sized to the list. Replacing array slots leaves the list unchanged, and
	 * an empty list gives a zero-length array.
	 */
	public protNFe[] getProtNFe(){
		if(this.protNFe!=null){
			protNFe[] p = new protNFe[this.protNFe.size()];
			System.arraycopy(this.protNFe.toArray(), 0,  p, 0, this.protNFe.size());
			return p;
		}else{
			return null;
		}
	}	
	
	/**
	 * Appends to the existing list instead of replacing it, so two calls with two elements each
	 * leave four entries. A null array throws NullPointerException.
	 */
	public final void setProtNFe(protNFe[] p){
		for(int i=0;i < p.length;i++){
			this.addProtNFe(p[i]);
		}
	}	
	
	public String getcMsg() {
		return cMsg;
	}
	public void setcMsg(String cMsg) {
		this.cMsg = cMsg;
	}
	public String getcStat() {
		return cStat;
	}
	public void setcStat(String cStat) {
		this.cStat = cStat;
	}
	public String getcUF() {
		return cUF;
	}
	public void setcUF(String cUF) {
		this.cUF = cUF;
	}
	public String getnRec() {
		return nRec;
	}
	public void setnRec(String nRec) {
		this.nRec = nRec;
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
	public String getVersao() {
		return versao;
	}
	public void setVersao(String versao) {
		this.versao = versao;
	}
	public String getxMotivo() {
		return xMotivo;
	}
	public void setxMotivo(String xMotivo) {
		this.xMotivo = xMotivo;
	}
	public String getxMsg() {
		return xMsg;
	}
	public void setxMsg(String xMsg) {
		this.xMsg = xMsg;
	}

	public String getDhRecbto() {
		return dhRecbto;
	}

	public void setDhRecbto(String dhRecbto) {
		this.dhRecbto = dhRecbto;
	}

	public String getInfRec() {
		return infRec;
	}

	public void setInfRec(String infRec) {
		this.infRec = infRec;
	}	
	
	
}
