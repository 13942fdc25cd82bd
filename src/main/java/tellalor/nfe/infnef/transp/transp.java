/*
 * Holds transport data for XStream mapping: a modFrete string, three nested objects with plain
 * accessors, and two repeatable lists, reboque and vol. Each add call appends to a transient
 * backing list and assigns that list to the serialized field. The field therefore stays null, and
 * is omitted from the output, until the first add.
 */
package tellalor.nfe.infnef.transp;

import com.thoughtworks.xstream.annotations.XStreamImplicit;

import java.util.ArrayList;
import java.util.List;

public class transp {
	private String modFrete;
	private transporta transporta;
	private retTransp retTransp;
	private veicTransp veicTransp;
        @XStreamImplicit
	private List<reboque> reboque;
	private transient ArrayList<reboque> arrReboque = new ArrayList<reboque>();  
        @XStreamImplicit
	private List<vol> vol;
	private transient ArrayList<vol> arrVol = new ArrayList<vol>();  

        /**
         * Both constructors leave the nested objects and lists unset. The String constructor only
         * sets modFrete.
         */
        public transp(){}
        
        public transp(String modFrete) {
            this.modFrete = modFrete;
        }

        
	public void addVol( vol vol) {  
		this.arrVol.add(vol);  
		this.vol = this.arrVol;  
	}  

	public void addReboque( reboque reboque) {  
		this.arrReboque.add(reboque);  
		this.reboque = arrReboque;  
	}  

	/**
	 * @return the modFrete
	 */
	public String getModFrete() {
		return modFrete;
	}

	/**
	 * @param modFrete the modFrete to set
	 */
	public void setModFrete(String modFrete) {
		this.modFrete = modFrete;
	}

	/**
	 * @return the retTransp
	 */
	public retTransp getRetTransp() {
		return retTransp;
	}

	/**
	 * @param retTransp the retTransp to set
	 */
	public void setRetTransp(retTransp retTransp) {
		this.retTransp = retTransp;
	}

	/**
	 * @return the transporta
	 */
	public transporta getTransporta() {
		return transporta;
	}

	/**
	 * @param transporta
	 *            the transporta to set
	 */
	public void setTransporta(transporta transporta) {
		this.transporta = transporta;
	}

	/**
	 * @return the veicTransp
	 */
	public veicTransp getVeicTransp() {
		return veicTransp;
	}

	/**
	 * @param veicTransp the veicTransp to set
	 */
	public void setVeicTransp(veicTransp veicTransp) {
		this.veicTransp = veicTransp;
	}


/**
 * Copies into a new array on each call and returns null when no reboque was ever added, so callers
 * must check for null before iterating.
 */
public reboque[] getReboque(){  


if (reboque != null) {
reboque[] d = new reboque[reboque.size()];  
System.arraycopy(reboque.toArray(), 0, d, 0, reboque.size());  
return d;
} 
return null;
}   


	public final void setReboque( reboque[] reboque) {  
		for (int i = 0; i < reboque.length; i++) {  
			this.addReboque( reboque[i]);  
		}  
	}  


public vol[] getVol(){  


if (vol != null) {
vol[] d = new vol[vol.size()];  
System.arraycopy(vol.toArray(), 0, d, 0, vol.size());  
return d;
} 
return null;
}   


	/**
	 * Appends through addVol rather than replacing: for example, setting two volumes and then
	 * three more gives five. A null array throws NullPointerException.
	 */
	public final void setVol( vol[] vol) {  
		for (int i = 0; i < vol.length; i++) {  
			this.addVol( vol[i]);  
		}  
	}  

}
