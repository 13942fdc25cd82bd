/*
 * Maps one protNFe element: versao is an attribute, and infProt and Signature are child elements.
 * infProt is a static nested class, so it can be built and filled on its own before being set
 * here. It has no alias of its own, and XStream finds its type through the field.
 */
package tellalor.nfe.ws.nfeRetRecepcao;

import com.thoughtworks.xstream.annotations.XStreamAlias;
import com.thoughtworks.xstream.annotations.XStreamAsAttribute;

import signature.Signature;

/**
 * Protocolo de resposta de uma NF-e do lote.
 */
@XStreamAlias("protNFe")
public class protNFe {

	@XStreamAsAttribute
	private String versao;
	private infProt infProt;
	/**
	 * Here Signature is private and reached only through its getter and setter.
	 */
	private Signature Signature;

	public String getVersao() {
		return versao;
	}
	public void setVersao(String versao) {
		this.versao = versao;
	}
	public infProt getInfProt() {
		return infProt;
	}
	public void setInfProt(infProt infProt) {
		this.infProt = infProt;
	}
	public Signature getSignature() {
		return Signature;
	}
	public void setSignature(Signature Signature) {
		this.Signature = Signature;
	}

	/**
	 * Dados do protocolo de status.
	 */
	public static class infProt {
		/**
		 * Id is the only attribute of infProt; the other fields become child elements in
		 * declaration order.
		 */
		@XStreamAsAttribute
		private String Id;
		private String tpAmb;
		private String verAplic;
		private String chNFe;
		private String dhRecbto;
		private String nProt;
		/**
		 * digVal holds the digest value as text; nothing here recomputes or compares it.
		 */
		private String digVal;
		/**
		 * cStat and xMotivo are kept as received strings, so status checks compare text.
		 */
		private String cStat;
		private String xMotivo;
		/**
		 * cMsg and xMsg are stored independently of cStat and xMotivo; the class does not link
		 * them.
		 */
		private String cMsg;
		private String xMsg;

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
		public String getDigVal() {
			return digVal;
		}
		public void setDigVal(String digVal) {
			this.digVal = digVal;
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
		public String getcMsg() {
			return cMsg;
		}
		public void setcMsg(String cMsg) {
			this.cMsg = cMsg;
		}
		public String getxMsg() {
			return xMsg;
		}
		public void setxMsg(String xMsg) {
			this.xMsg = xMsg;
		}
	}
}
