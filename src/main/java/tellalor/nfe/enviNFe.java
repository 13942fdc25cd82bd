/*
 * Builds an NF-e batch that XStream writes as an enviNFe element, with versao as attribute plus
 * idLote and indSinc. Notes enter through addNFe or setNFe, which skip any note whose infNFe Id is
 * already in the batch. File paths enter through addPathXMLNFe or setPathXMLNFe and stay out of
 * the XML because they are transient.
 */
package tellalor.nfe;

import com.thoughtworks.xstream.annotations.XStreamAlias;
import com.thoughtworks.xstream.annotations.XStreamAsAttribute;
import com.thoughtworks.xstream.annotations.XStreamImplicit;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

@XStreamAlias("enviNFe")
public class enviNFe extends AbstractNFe {

    @XStreamAsAttribute
    private String versao;
    private String idLote;
    private String indSinc;
    /**
     * Stays null until the first valid path is added and then refers to arrPathXMLNFe, and
     * getPathXMLNFe relies on that null to return null.
     */
    private transient List<String> pathXMLNFe;
    /**
     * As an implicit list, each note is written as its own NFe element directly under enviNFe,
     * with no wrapper element.
     */
    @XStreamImplicit
    private List<NFe> NFe;
    private transient ArrayList<String> arrPathXMLNFe = new ArrayList<String>();
    private transient ArrayList<NFe> arrNFe = new ArrayList<NFe>();

    public enviNFe() {
    }

    public enviNFe(String versao) {
        this.versao = versao;
    }

    public enviNFe(String versao, String idLote) {
        this.versao = versao;
        this.idLote = idLote;
    }

    public void addPathXMLNFe(String pathXML) throws Exception {
        // Paths that are not existing regular files are dropped without any error.
        if (new File(pathXML).isFile()) {
            arrPathXMLNFe.add(pathXML);
            pathXMLNFe = arrPathXMLNFe;
        }
    }

    public void addNFe(NFe nfe) {
        if (hasNFe(nfe)) {
            return;
        }
        arrNFe.add(nfe);
        NFe = arrNFe;
    }

    private boolean hasNFe(NFe nfe) {
        for (int i = 0; i < arrNFe.size(); i++) {
            // Duplicates are found by infNFe Id, so a note with a null infNFe or Id throws
            // NullPointerException here.
            if (nfe.getInfNFe().getId().equals(arrNFe.get(i).getInfNFe().getId())) {
                return true;
            }
        }
        return false;
    }

    public String[] getPathXMLNFe() {
        if (pathXMLNFe != null) {
            String[] p = new String[pathXMLNFe.size()];
            System.arraycopy(pathXMLNFe.toArray(), 0, p, 0, pathXMLNFe.size());
            return p;
        }
        return null;
    }

    public final void setPathXMLNFe(String[] pathXML) throws Exception {
        for (int i = 0; i < pathXML.length; i++) {
            addPathXMLNFe(pathXML[i]);
        }
    }

    public NFe[] getNFe() {
        if (NFe != null) {
            NFe[] n = new NFe[NFe.size()];
            // Returns a new array, so changing it does not alter the batch, though the NFe objects
            // themselves are shared.
            System.arraycopy(NFe.toArray(), 0, n, 0, NFe.size());
            return n;
        }
        return null;
    }

    public final void setNFe(NFe[] nfe) {
        for (int i = 0; i < nfe.length; i++) {
            if (nfe[i] != null) {
                this.addNFe(nfe[i]);
            }
        }
    }

    public String getIdLote() {
        return idLote;
    }

    public void setIdLote(String idLote) {
        this.idLote = idLote;
    }

    public String getVersao() {
        return versao;
    }

    public void setVersao(String versao) {
        this.versao = versao;
    }

    @Override
    public int getTipo() {
        return TIPO_LOTE;
    }

    public String getIndSinc() {
        return indSinc;
    }

    public void setIndSinc(String indSinc) {
        this.indSinc = indSinc;
    }
}
