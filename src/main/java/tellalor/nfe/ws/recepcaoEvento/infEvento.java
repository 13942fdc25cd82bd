/*
 * Whichever side builds this object, evento or retEvento, fills only its own fields and leaves the
 * rest null, and XStream leaves null fields out of the XML it writes. XStream writes fields in
 * declaration order, so the order of the declarations below fixes the element order, and adding or
 * moving a field changes the XML. detEvento is a static nested type that holds the event-specific
 * detail, with its own versao attribute.
 */
package tellalor.nfe.ws.recepcaoEvento;

import com.thoughtworks.xstream.annotations.XStreamAsAttribute;

/**
 * Dados do evento (in evento) and of its registration (in retEvento); each side fills its own tags.
 * The order is the one evento sends: cOrgao comes before tpAmb, which retEvento has the other way round.
 */
public class infEvento {

	/**
	 * Id is the only attribute of infEvento; every other field becomes a child element.
	 */
	@XStreamAsAttribute
	private String Id;
	/**
	 * Keep cOrgao declared above tpAmb: swapping them would flip the order of the elements XStream
	 * writes for the evento request.
	 */
	private String cOrgao;
	private String tpAmb;
	private String verAplic;
	/**
	 * cStat and xMotivo sit between verAplic and CNPJ, and that position fixes where they appear
	 * when written.
	 */
	private String cStat;
	private String xMotivo;
	/**
	 * CNPJ and CPF are separate fields; nothing in this class stops both from being set.
	 */
	private String CNPJ;
	private String CPF;
	private String chNFe;
	private String dhEvento;
	private String tpEvento;
	private String xEvento;
	/**
	 * nSeqEvento is text, so any padding or numbering rule is left to the caller.
	 */
	private String nSeqEvento;
	private String verEvento;
	/**
	 * detEvento is written as a nested element right after verEvento, and its filled fields decide
	 * which kind of event the detail describes.
	 */
	private detEvento detEvento;
	/**
	 * cOrgaoAutor through nProt are declared after detEvento, so they are written after it.
	 */
	private String cOrgaoAutor;
	private String CNPJDest;
	private String CPFDest;
	private String emailDest;
	/**
	 * dhRegEvento and nProt are kept as strings; no date or number parsing happens here.
	 */
	private String dhRegEvento;
	private String nProt;

	public String getId() {
		return Id;
	}
	public void setId(String Id) {
		this.Id = Id;
	}
	public String getcOrgao() {
		return cOrgao;
	}
	public void setcOrgao(String cOrgao) {
		this.cOrgao = cOrgao;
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
	public String getCNPJ() {
		return CNPJ;
	}
	public void setCNPJ(String CNPJ) {
		this.CNPJ = CNPJ;
	}
	public String getCPF() {
		return CPF;
	}
	public void setCPF(String CPF) {
		this.CPF = CPF;
	}
	public String getChNFe() {
		return chNFe;
	}
	public void setChNFe(String chNFe) {
		this.chNFe = chNFe;
	}
	public String getDhEvento() {
		return dhEvento;
	}
	public void setDhEvento(String dhEvento) {
		this.dhEvento = dhEvento;
	}
	public String getTpEvento() {
		return tpEvento;
	}
	public void setTpEvento(String tpEvento) {
		this.tpEvento = tpEvento;
	}
	public String getxEvento() {
		return xEvento;
	}
	public void setxEvento(String xEvento) {
		this.xEvento = xEvento;
	}
	public String getnSeqEvento() {
		return nSeqEvento;
	}
	public void setnSeqEvento(String nSeqEvento) {
		this.nSeqEvento = nSeqEvento;
	}
	public String getVerEvento() {
		return verEvento;
	}
	public void setVerEvento(String verEvento) {
		this.verEvento = verEvento;
	}
	public detEvento getDetEvento() {
		return detEvento;
	}
	public void setDetEvento(detEvento detEvento) {
		this.detEvento = detEvento;
	}
	public String getcOrgaoAutor() {
		return cOrgaoAutor;
	}
	public void setcOrgaoAutor(String cOrgaoAutor) {
		this.cOrgaoAutor = cOrgaoAutor;
	}
	public String getCNPJDest() {
		return CNPJDest;
	}
	public void setCNPJDest(String CNPJDest) {
		this.CNPJDest = CNPJDest;
	}
	public String getCPFDest() {
		return CPFDest;
	}
	public void setCPFDest(String CPFDest) {
		this.CPFDest = CPFDest;
	}
	public String getEmailDest() {
		return emailDest;
	}
	public void setEmailDest(String emailDest) {
		this.emailDest = emailDest;
	}
	public String getDhRegEvento() {
		return dhRegEvento;
	}
	public void setDhRegEvento(String dhRegEvento) {
		this.dhRegEvento = dhRegEvento;
	}
	public String getnProt() {
		return nProt;
	}
	public void setnProt(String nProt) {
		this.nProt = nProt;
	}

	/**
	 * Detalhe do evento: cancelamento (nProt, xJust), carta de correção (xCorrecao, xCondUso) or
	 * manifestação do destinatário (xJust).
	 */
	public static class detEvento {
		/**
		 * versao is the only attribute of detEvento.
		 */
		@XStreamAsAttribute
		private String versao;
		/**
		 * The class holds the fields of every event kind at once; unused ones stay null, so the
		 * written detail carries only the ones that were set.
		 */
		private String descEvento;
		private String nProt;
		private String xJust;
		/**
		 * xCorrecao and xCondUso are plain text, copied into the XML as given.
		 */
		private String xCorrecao;
		private String xCondUso;

		public String getVersao() {
			return versao;
		}
		public void setVersao(String versao) {
			this.versao = versao;
		}
		public String getDescEvento() {
			return descEvento;
		}
		public void setDescEvento(String descEvento) {
			this.descEvento = descEvento;
		}
		public String getnProt() {
			return nProt;
		}
		public void setnProt(String nProt) {
			this.nProt = nProt;
		}
		public String getxJust() {
			return xJust;
		}
		public void setxJust(String xJust) {
			this.xJust = xJust;
		}
		public String getxCorrecao() {
			return xCorrecao;
		}
		public void setxCorrecao(String xCorrecao) {
			this.xCorrecao = xCorrecao;
		}
		public String getxCondUso() {
			return xCondUso;
		}
		public void setxCondUso(String xCondUso) {
			this.xCondUso = xCondUso;
		}
	}
}
