/*
 * Two strings, nProc and indProc, written as children of a procRef element; indProc is free text
 * with no check on its value.
 */
package tellalor.nfe.infnef.infAdic;

import com.thoughtworks.xstream.annotations.XStreamAlias;

/**
 * Processo referenciado.
 */
@XStreamAlias("procRef")
public class procRef {

	private String nProc;
	private String indProc;

	public String getnProc() {
		return nProc;
	}

	public void setnProc(String nProc) {
		this.nProc = nProc;
	}

	public String getIndProc() {
		return indProc;
	}

	public void setIndProc(String indProc) {
		this.indProc = indProc;
	}

}
