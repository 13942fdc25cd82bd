/*
 * Carries two free-text strings and three repeatable groups for XML mapping with XStream. Each
 * group is built by add calls that append to a private transient list and then point the
 * serialized field at that same list. A group field therefore stays null, and is left out of the
 * output, until its first add. The array setters pass each element through the add method, and the
 * array getters return copies.
 */
package tellalor.nfe.infnef.infAdic;

import com.thoughtworks.xstream.annotations.XStreamImplicit;

import java.util.ArrayList;
import java.util.List;

public class infAdic {
	private String infAdFisco;
	private String infCpl;
        @XStreamImplicit
	private List<obsCont> obsCont;
        @XStreamImplicit
	private List<obsFisco> obsFisco;
        @XStreamImplicit
	private List<procRef> procRef;

	/**
	 * These backing lists are transient, so XStream skips them. They only give the add calls a
	 * list to append to.
	 */
	private final transient  ArrayList<obsCont> arrObsCont = new ArrayList<>();  
	private final transient  ArrayList<obsFisco> arrObsFisco = new ArrayList<>();  
	private final transient  ArrayList<procRef> arrProcRef = new ArrayList<procRef>();  

	public void addObsCont( obsCont obsCont) {  
		this.arrObsCont.add(obsCont);  
		this.obsCont = arrObsCont;  
	}  

	public void addObsFisco( obsFisco obsFisco) {  
		this.arrObsFisco.add( obsFisco);  
		this.obsFisco = arrObsFisco;  
	}  

	public void addProcRef( procRef procRef) {  
		this.arrProcRef.add( procRef);  
		this.procRef = arrProcRef;  
	}  

	/**
	 * @return the infAdFisco
	 */
	public String getInfAdFisco() {
		return infAdFisco;
	}

	/**
	 * @param infAdFisco the infAdFisco to set
	 */
	public void setInfAdFisco(String infAdFisco) {
		this.infAdFisco = infAdFisco;
	}


	/**
	 * @return the infCpl
	 */
	public String getInfCpl() {
		return infCpl;
	}

	/**
	 * @param infCpl the infCpl to set
	 */
	public void setInfCpl(String infCpl) {
		this.infCpl = infCpl;
	}

	/**
	 * Returns a new array sized to the list, so changing the array does not change the stored
	 * group. Returns null, not an empty array, when nothing was ever added.
	 */
	public obsCont[] getObsCont(){  


		if (obsCont != null) {
			obsCont[] d = new obsCont[obsCont.size()];  
			System.arraycopy(obsCont.toArray(), 0, d, 0, obsCont.size());  
			return d;
		} 
		return null;
        }   


	/**
	 * Appends rather than replaces: after setting a two-element array and then adding one more,
	 * getObsCont returns three. A null array throws NullPointerException at the length check.
	 */
	public final void setObsCont(obsCont[] obsCont) {  
		for (int i = 0; i < obsCont.length; i++) {  
			this.addObsCont( obsCont[i]);  
		}  
	}  


	public obsFisco[] getObsFisco(){  


		if (obsFisco != null) {
			obsFisco[] d = new obsFisco[obsFisco.size()];  
			System.arraycopy(obsFisco.toArray(), 0, d, 0, obsFisco.size());  
			return d;
		} 
		return null;
        }   


	public final void setObsFisco( obsFisco[] obsFisco) {  
		for (int i = 0; i < obsFisco.length; i++) {  
			this.addObsFisco( obsFisco[i]);  
		}  
	}  


	public procRef[] getProcRef(){  


		if (procRef != null) {
			procRef[] d = new procRef[procRef.size()];  
			System.arraycopy(procRef.toArray(), 0, d, 0, procRef.size());  
			return d;
		} 
		return null;
        }   


	public final void setProcRef( procRef[] procRef) {  
		for (int i = 0; i < procRef.length; i++) {  
			this.addProcRef( procRef[i]);  
		}  
	}  

}
