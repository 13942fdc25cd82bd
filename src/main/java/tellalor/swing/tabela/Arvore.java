/*
 * Builds a tree of nodes keyed by string codigo, where each node stores its parent's codigo and
 * description and keeps its children in filhos. Insertion, removal and lookup walk descendants
 * breadth-first: they copy the direct children into a work list and append each visited node's
 * children as the index advances, so the walk never edits the stored lists. A node finds its place
 * by matching its codigoPai against a codigo; nivel, tipoNo and aberto are only stored and
 * returned.
 */
package tellalor.swing.tabela;

import java.util.ArrayList;
import java.util.List;

public class Arvore {
    public String codigoPai;
    public String descricaoPai;
    public String codigo; 
    public String descricao; 
    public TipoNo tipoNo;  
    public int nivel;
    public boolean aberto;
    /**
     * Starts as an empty mutable list; addFilho hands a replaced node's list to the new node, so
     * both objects end up holding the same list.
     */
    public List<Arvore> filhos = new ArrayList<>();

    public String getCodigoPai() {
        return codigoPai;
    }

    public void setCodigoPai(String CodigoPai) {
        this.codigoPai = CodigoPai;
    }

    public String getDescricaoPai() {
        return descricaoPai;
    }

    public void setDescricaoPai(String descricaoPai) {
        this.descricaoPai = descricaoPai;
    }

    public String getCodigo() {
        return codigo;
    }

    public void setCodigo(String Codigo) {
        this.codigo = Codigo;
    }
    public TipoNo getTipoNo() {
        return tipoNo;
    }

    public void setTipoNo(TipoNo tipoNo) {
        this.tipoNo = tipoNo;
    }

    public int getNivel() {
        return nivel;
    }

    public void setNivel(int nivel) {
        this.nivel = nivel;
    }

    public String getDescricao() {
        return descricao;
    }

    public void setDescricao(String descricao) {
        this.descricao = descricao;
    }
    
    /**
     * Only the immediate parent's description is used: with descricaoPai null and descricao
     * "Caixa" the result is "Raiz / Caixa".
     */
    public String getDescricaoEndereco(){
        return (descricaoPai != null ? descricaoPai : "Raiz") + " / " + descricao;   
    }
 

    public boolean isAberto() {
        return aberto;
    }

    public void setAberto(boolean aberto) {
        this.aberto = aberto;
    }

    public List<Arvore> getFilhos() {
        return filhos;
    }

    public void setFilhos(List<Arvore> filhos) {
        this.filhos = filhos;
    }

    /**
     * filho's codigoPai must be non-null. If it equals this codigo, a direct child with the same
     * codigo is replaced in place and its children carried over, otherwise filho is appended; if
     * not, the first descendant whose codigo matches gets it by recursion. Example: root "1" with
     * child "1.1"; adding "1.1.1" with codigoPai "1.1" recurses into "1.1". With no match nothing
     * changes.
     */
    public void addFilho(Arvore filho) {

        if (filho.getCodigoPai().equals(this.codigo)) {
            boolean filhoAlterado = false;

            for (int i = 0; i < this.filhos.size(); i++) {
                Arvore a = this.filhos.get(i);
                if (a.getCodigo().equals(filho.getCodigo())) {
                    filho.setFilhos(a.getFilhos());
                    this.filhos.set(i, filho);
                    filhoAlterado = true;
                }
            }

            if (!filhoAlterado) { 
                this.filhos.add(filho);
            }

        } else if (!this.filhos.isEmpty()) {

            List<Arvore> list = new ArrayList<>();

            for (Arvore tableTreeBean : this.filhos) {
                list.add(tableTreeBean);
            }

            for (int i = 0; i < list.size(); i++) {
                if (list.get(i).getCodigo().equals(filho.getCodigoPai())) {
                    list.get(i).addFilho(filho);
                } else {
                    for (Arvore tFilho : list.get(i).getFilhos()) {
                        list.add(tFilho);
                    }

                }
            }
        }
    }

    /**
     * The descendant walk below runs whether or not filho was a direct child here, removing
     * matching entries from the live filhos of each walked node whose codigo equals filho's
     * codigoPai.
     */
    public void removeFilho(Arvore filho) {

        if (filho.getCodigoPai().equals(this.codigo)) {
            for (int i = 0; i < getFilhos().size(); i++) {
                if (getFilhos().get(i).getCodigo().equals(filho.getCodigo())) {
                    getFilhos().remove(i);
                }
            }
        }

        if (!this.filhos.isEmpty()) {

            List<Arvore> list = new ArrayList<>();

            for (Arvore tableTreeBean : this.filhos) {
                list.add(tableTreeBean);
            }

            for (int i = 0; i < list.size(); i++) {

                if (list.get(i).getCodigo().equals(filho.getCodigoPai())) {
                    for (int x = 0; x < list.get(i).getFilhos().size(); x++) {
                        if (list.get(i).getFilhos().get(x).getCodigo().equals(filho.getCodigo())) {
                            list.get(i).getFilhos().remove(x);
                        }
                    }

                } else {

                    for (Arvore tFilho : list.get(i).getFilhos()) {
                        list.add(tFilho);
                    }
                }
            }
        }
    }

    public void fechaArvore() {
        this.setAberto(false);
    }

    public void abreArvore() {
        this.setAberto(true);
    }

    /**
     * Searches descendants only, never this node: with children "A","B" and "A" holding "C", the
     * work list grows to A, B, C and a search for "C" returns it at index 2; null if absent.
     */
    public Arvore getFilho(String CodigoFilho) {

        List<Arvore> list = new ArrayList<>();

        for (Arvore tableTreeBean : this.filhos) {
            list.add(tableTreeBean);
        }

        for (int i = 0; i < list.size(); i++) {
            if (list.get(i).getCodigo().equals(CodigoFilho)) {
                return list.get(i);
            } else {
                for (Arvore tFilho : list.get(i).getFilhos()) {
                    list.add(tFilho);
                }
            }
        }
        return null;
    }

    /**
     * Returns the stored list itself, so adding to the result changes the tree; null means no
     * node, this one included, has that codigo.
     */
    public List<Arvore> getFilhos(String CodigoPai) {

        if (CodigoPai.equals(this.codigo)) {
            return this.filhos;

        } else if (!this.filhos.isEmpty()) {

            List<Arvore> list = new ArrayList<>();

            for (Arvore tableTreeBean : this.filhos) {
                list.add(tableTreeBean);
            }

            // index loop: the list grows while it is being walked
            for (int i = 0; i < list.size(); i++) {
                Arvore t = list.get(i);
                if (t.getCodigo().equals(CodigoPai)) {
                    return t.filhos;
                }
            
                for (Arvore tFilho : t.getFilhos()) {
                    list.add(tFilho);
                }

            }
        }
        return null;
    }

    /**
     * Same search as getFilhos(String) but returns the node whose own codigo equals the argument,
     * this node included, rather than its children.
     */
    public Arvore getPai(String CodigoPai) {
        if (CodigoPai.equals(this.codigo)) {
            return this;
        } else if (!this.filhos.isEmpty()) {
            List<Arvore> list = new ArrayList<>();

            for (Arvore tableTreeBean : this.filhos) {
                list.add(tableTreeBean);
            }

            for (int i = 0; i < list.size(); i++) {
                Arvore t = list.get(i);
                if (t.getCodigo().equals(CodigoPai)) {
                    return t;
                }
                for (Arvore tFilho : t.getFilhos()) {
                    list.add(tFilho);
                }
            }
        }
        return null;
    }
}
