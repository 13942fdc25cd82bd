/*
 * One entry written as a reboque element with three string children, placa, UF and RNTC; nothing
 * here checks their format.
 */
package tellalor.nfe.infnef.transp;

import com.thoughtworks.xstream.annotations.XStreamAlias;

/**
 * Reboque.
 */
@XStreamAlias("reboque")
public class reboque {

	private String placa;
	private String UF;
	private String RNTC;

	public String getPlaca() {
		return placa;
	}

	public void setPlaca(String placa) {
		this.placa = placa;
	}

	public String getUF() {
		return UF;
	}

	public void setUF(String UF) {
		this.UF = UF;
	}

	public String getRNTC() {
		return RNTC;
	}

	public void setRNTC(String RNTC) {
		this.RNTC = RNTC;
	}

}
