/*
 * Six strings with plain accessors for the transport retention group. The class has no alias, so
 * XStream names the element after the field that holds it.
 */
package tellalor.nfe.infnef.transp;

/**
 * Retenção do ICMS do transporte.
 */
public class retTransp {

	private String vServ;
	private String vBCRet;
	private String pICMSRet;
	/**
	 * vICMSRet is stored as given, not computed from vBCRet and pICMSRet.
	 */
	private String vICMSRet;
	/**
	 * CFOP and cMunFG are free text; nothing here checks them against a code list.
	 */
	private String CFOP;
	private String cMunFG;

	public String getvServ() {
		return vServ;
	}

	public void setvServ(String vServ) {
		this.vServ = vServ;
	}

	public String getvBCRet() {
		return vBCRet;
	}

	public void setvBCRet(String vBCRet) {
		this.vBCRet = vBCRet;
	}

	public String getpICMSRet() {
		return pICMSRet;
	}

	public void setpICMSRet(String pICMSRet) {
		this.pICMSRet = pICMSRet;
	}

	public String getvICMSRet() {
		return vICMSRet;
	}

	public void setvICMSRet(String vICMSRet) {
		this.vICMSRet = vICMSRet;
	}

	public String getCFOP() {
		return CFOP;
	}

	public void setCFOP(String CFOP) {
		this.CFOP = CFOP;
	}

	public String getcMunFG() {
		return cMunFG;
	}

	public void setcMunFG(String cMunFG) {
		this.cMunFG = cMunFG;
	}

}
