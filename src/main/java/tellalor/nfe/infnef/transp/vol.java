/*
 * Holds one transported volume as String properties; the @XStreamAlias makes XStream read and
 * write it under the element name vol, not the qualified class name.
 */
package tellalor.nfe.infnef.transp;

import com.thoughtworks.xstream.annotations.XStreamAlias;

/**
 * Volume transportado.
 */
@XStreamAlias("vol")
public class vol {

	private String qVol;
	private String esp;
	private String marca;
	private String nVol;
	/**
	 * Both weights are kept as text, so no decimal parsing or rounding happens here; callers must
	 * supply them already formatted.
	 */
	private String pesoL;
	private String pesoB;

	public String getqVol() {
		return qVol;
	}

	public void setqVol(String qVol) {
		this.qVol = qVol;
	}

	public String getEsp() {
		return esp;
	}

	public void setEsp(String esp) {
		this.esp = esp;
	}

	public String getMarca() {
		return marca;
	}

	public void setMarca(String marca) {
		this.marca = marca;
	}

	public String getnVol() {
		return nVol;
	}

	public void setnVol(String nVol) {
		this.nVol = nVol;
	}

	public String getPesoL() {
		return pesoL;
	}

	public void setPesoL(String pesoL) {
		this.pesoL = pesoL;
	}

	public String getPesoB() {
		return pesoB;
	}

	public void setPesoB(String pesoB) {
		this.pesoB = pesoB;
	}

}
