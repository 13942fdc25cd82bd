/*
 * Extends a Swing table whose model must be a DefaultTableModel, storing one record object
 * repeated in every column of its row. On top of that it adds row-count validation, single-record
 * add, update and remove helpers, and a collapsible tree view. The tree root lives in arvoreBean.
 * redesenhaArvore empties the model and walks that tree depth-first, adding a row per node and
 * descending only into open nodes. Double-clicks and the left and right arrow keys toggle a node's
 * open state and then trigger that rebuild. Several methods cast the parent chain to a JViewport
 * inside a JScrollPane, so the table must be placed in a scroll pane before they run.
 */
package tellalor.swing.controles;

import java.awt.Color;
import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.util.ArrayList;
import java.util.Vector;

import javax.swing.JOptionPane;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.JViewport;
import javax.swing.KeyStroke;
import javax.swing.table.DefaultTableModel;

import tellalor.swing.interfaces.ComponenteSiit;
import tellalor.swing.interfaces.ControleInterface;
import tellalor.swing.tabela.Arvore;

public class Tabela extends JTable implements ControleInterface, ComponenteSiit {
    
    /**
     * These are the values for the repaint argument of adicionaFilhoArvore. The one-argument
     * overload always passes REDESENHA_TABELA.
     */
    public static final boolean REDESENHA_TABELA = true;
    public static final boolean NAO_REDESENHA_TABELA = false;
    
    private boolean SIIT_redimensionarComponente = true;
    private boolean SIIT_redimensionarTextoComponente = true;
    /**
     * isValido fills this in when a row-count limit fails, and configuraComponenteInvalido shows
     * it as the tooltip of the enclosing scroll pane.
     */
    private String  SIIT_mensageErro;
    /**
     * When null, the minimum check in isValido is skipped. Otherwise it is unboxed and compared
     * with getRowCount(). The maximum field works the same way.
     */
    private Integer SIIT_quantidadeMinimaLinhas;
    private Integer SIIT_quantidadeMaximaLinhas;
    /**
     * With the default false, init unbinds the Enter key so it no longer moves the selection
     * between rows.
     */
    private boolean SIIT_enterPulaLinha = false;
    /**
     * Root of the tree shown by the table. While it is null, tree mode is off: redesenhaArvore and
     * both listeners do nothing.
     */
    private Arvore arvoreBean = null;
    
    public Tabela() {
        init();
    }
    
    /**
     * setRowCount(0) drops every row at once. The cast throws ClassCastException if a model other
     * than DefaultTableModel was installed.
     */
    public void limpar() {
        ((DefaultTableModel) getModel()).setRowCount(0);
    }
    
    /**
     * Sets the row height and grid look, applies the Enter-key setting, and installs the two
     * tree-toggling listeners.
     */
    private void init() {
        
        setRowHeight(20);
        setShowVerticalLines(false);
        setShowHorizontalLines(true);
        setGridColor(new Color(204,204,204));
        getTableHeader().setReorderingAllowed(false);
        
        // setSIIT_enterPulaLinha declares Exception, hence the try. A failure is printed to
        // stderr, and the dialog appears only if printing itself throws.
        try {
            setSIIT_enterPulaLinha(SIIT_enterPulaLinha);
        }catch (Exception ex) {
            try {
                ex.printStackTrace();
            }catch (Exception ex1) {
                JOptionPane.showMessageDialog(null, ex1.getMessage(), getClass().getName(), JOptionPane.ERROR_MESSAGE);
            }
        }
        
        addMouseListener(new abreFechaArvoreMouse());
        addKeyListener(new abreFechaArvoreTeclado());
        
    }
    
    /**
     * Appends a row with the record in every column, scrolls to the bottom and selects that row.
     * linha is read before addRow, so with 3 existing rows it is 3, the index of the new row.
     */
    public void adicionaRegistro(Object registro) {
        
        int linha = getRowCount();
        ArrayList<Object> objetos = new ArrayList<Object>();
        
        for (int i = 0; i < getTableModel().getColumnCount(); i++) {
            objetos.add(registro);
        }
        
        getTableModel().addRow(objetos.toArray());
        // Clearing first leaves the new row as the only selected one.
        clearSelection();
        // This needs the table to sit in a JScrollPane. Otherwise the parent cast throws.
        visualizarUltimaLinha();
        setRowSelectionInterval(linha, linha);
        
    }
    
    /**
     * Writes the record into every column of the first selected row. With no selection the row
     * index is -1, and the model throws for that index.
     */
    public void atualizaRegistroSelecionado(Object registro) {
        for (int i = 0; i < getColumnCount(); i++) {
            getTableModel().setValueAt(registro, getSelectedRow(), i);
        }
        
        repaint();
        
    }
    
    /**
     * Same as atualizaRegistroSelecionado, but for a row index the caller supplies, which must
     * exist in the model.
     */
    public void atualizaRegistro(int row, Object registro) {
        for (int i = 0; i < getColumnCount(); i++) {
            getTableModel().setValueAt(registro, row, i);
        }
        
        repaint();
        
    }
    
    /**
     * Does nothing when no row is selected. When several rows are selected, only the
     * lowest-indexed one is removed.
     */
    public void removeRegistroSelecionado() {
        if (getSelectedRow() != -1) {
            getTableModel().removeRow(getSelectedRow());
        }
    }
    
    /**
     * Walks the accessibility parents from table to viewport to scroll pane and clears the scroll
     * pane's tooltip. It always returns true, so isValido can return its result directly.
     */
    private boolean configuraComponenteValido() {
        
        JScrollPane sp = (JScrollPane) (((JViewport) getAccessibleContext().getAccessibleParent()).getAccessibleContext().getAccessibleParent());
        sp.setToolTipText(null);
        
        return true;
        
    }
    
    /**
     * Puts the current SIIT_mensageErro on the scroll pane's tooltip and returns false, so a
     * failing branch of isValido is a single return.
     */
    private boolean configuraComponenteInvalido() {
        
        JScrollPane sp = (JScrollPane) (((JViewport) getAccessibleContext().getAccessibleParent()).getAccessibleContext().getAccessibleParent());
        sp.setToolTipText(SIIT_mensageErro);
        
        return false;
        
    }
    
    public void adicionaFilhoArvore(Arvore filho) {
        
        adicionaFilhoArvore(filho, REDESENHA_TABELA);
        
    }
    
    /**
     * The first non-null node becomes the root. A node whose parent code equals the root's code
     * goes directly under the root. Any other node is searched for below the root. Passing false
     * for repaint lets a caller add many nodes and redraw once. A null filho adds nothing but
     * still redraws when repaint is true.
     */
    public void adicionaFilhoArvore(Arvore filho, boolean repaint) {
        
        if (filho != null) {
            
            if (arvoreBean == null)
                arvoreBean = filho;
            else if (filho.getCodigoPai().equals(arvoreBean.getCodigo()))
                arvoreBean.addFilho(filho);
            else
                adicionaArvoreInterna(filho, arvoreBean);
            
        }
        
        if (repaint)
            redesenhaArvore();
        
    }
    
    /**
     * Depth-first search for the node whose code equals tree's parent code. A match among pai's
     * direct children attaches tree there and stops this loop. Otherwise each child's subtree is
     * searched in turn. If nothing matches anywhere, tree is not added at all.
     */
    private void adicionaArvoreInterna(Arvore tree, Arvore pai) {
        
        for (int i = 0; i < pai.getFilhos().size(); i++) {
            if (tree.getCodigoPai().equals(((Arvore) pai.getFilhos().get(i)).getCodigo())) {
                ((Arvore) pai.getFilhos().get(i)).addFilho(tree);
                break;
            } else
                adicionaArvoreInterna(tree, (Arvore) pai.getFilhos().get(i));
        }
        
    }
    
    /**
     * Rebuilds every row from arvoreBean but keeps the vertical scroll position: it saves the
     * scroll bar value, clears the model, re-adds the visible nodes, validates, then restores the
     * value. validate runs first so the bar's range reflects the new row count before the saved
     * value is set.
     */
    public void redesenhaArvore() {
        
        if (arvoreBean != null) {
            int scrollValue = ((JScrollPane) ((JViewport) this.getParent()).getParent()).getVerticalScrollBar().getValue();
            limpar();
            redesenhaArvore(arvoreBean);
            ((JScrollPane) ((JViewport) this.getParent()).getParent()).validate();
            ((JScrollPane) ((JViewport) this.getParent()).getParent()).getVerticalScrollBar().setValue(scrollValue);
        }
        
    }
    
    /**
     * Pre-order walk: a node's row comes before its children's, and a closed node hides its whole
     * subtree. For example, an open root with children A (closed, holding A1) and B produces rows
     * root, A, B.
     */
    private void redesenhaArvore(Arvore arvore) {
        if (arvore != null) {
            adicionaLinha(arvore);
            if (arvore.isAberto() && arvore.getFilhos() != null) {
                for (int i = 0; i < arvore.getFilhos().size(); i++) {
                    redesenhaArvore((Arvore) arvore.getFilhos().get(i));
                }
            }
        }
    }
    
    /**
     * Puts the value in every column like adicionaRegistro, but does not scroll or change the
     * selection, which suits the many rows added during a tree rebuild.
     */
    public void adicionaLinha(Object value) {
        
        int c = getTableModel().getColumnCount();
        Object[] valores = new Object[c];
        
        for (int i = 0; i < c; i++) {
            valores[i] = value;
        }
        
        getTableModel().addRow(valores);
        
    }
    
    /**
     * Clears the tooltip first, then checks the minimum before the maximum. Both bounds are
     * inclusive: with a minimum of 2, two rows pass and one row fails. Only the first failing
     * check sets the message.
     */
    public boolean isValido() throws Exception {
        
        configuraComponenteValido();
        
        if (SIIT_quantidadeMinimaLinhas != null && getRowCount() < SIIT_quantidadeMinimaLinhas){
            SIIT_mensageErro = "Não foi informado a quantidade mínima de registros requeridos: Quantidade mínima = ".concat(SIIT_quantidadeMinimaLinhas.toString());
            return configuraComponenteInvalido();
        }
        
        if (SIIT_quantidadeMaximaLinhas != null && getRowCount() > SIIT_quantidadeMaximaLinhas){
            SIIT_mensageErro = "\"A quantidade máxima de registros permitidos foi ultrapassada: Quantidade máxima = \"".concat(SIIT_quantidadeMaximaLinhas.toString());
            return configuraComponenteInvalido();
        }
        
        return configuraComponenteValido();
        
    }
    
    public boolean isRegistroSelecionado() {
        return getSelectedRow() != -1;
    }
    
    /**
     * Every model access in this class goes through this cast, so each one needs a
     * DefaultTableModel.
     */
    public DefaultTableModel getTableModel() {
        return (DefaultTableModel) getModel();
    }
    
    /**
     * Returns column 0 of the first selected row. Since every column holds the same record, that
     * is the record itself, or null when nothing is selected.
     */
    public Object getValorLinhaSelecionada() {
        
        if (getSelectedRow() != -1)
            return getTableModel().getValueAt(getSelectedRow(), 0);
        
        return null;
        
    }
    
    /**
     * validate lays out any newly added rows. Setting the scroll bar to the table's full pixel
     * height then lands at or past the bar's maximum, which its range model clamps to the bottom.
     */
    public void visualizarUltimaLinha() {
        ((JScrollPane) ((JViewport) this.getParent()).getParent()).validate();
        ((JScrollPane) ((JViewport) this.getParent()).getParent()).getVerticalScrollBar().setValue(getHeight());
        repaint();
    }
    
    /**
     * Collects the record from column 0 of each selected row, in ascending row order.
     */
    public Vector<Object> getVectorSelected() {
        
        int[] selected = getSelectedRows();
        Vector<Object> vector = new Vector<Object>();
        
        for (int i = 0; i < selected.length; i++) {
            vector.add(getValueAt(selected[i], 0));
        }
        
        return vector;
        
    }
    
    /**
     * Collects every row's record from top to bottom. An empty table yields an empty vector.
     */
    public Vector<Object> getVectorAll() {
        
        Vector<Object> vector = new Vector<Object>();
        
        for (int i = 0; i < getRowCount(); i++) {
            vector.add(getValueAt(i, 0));
        }
        
        return vector;
        
    }
    
    public boolean isSIIT_redimensionarComponente() {
        return SIIT_redimensionarComponente;
    }
    
    public void setSIIT_redimensionarComponente(boolean SIIT_redimensionarComponente) {
        this.SIIT_redimensionarComponente = SIIT_redimensionarComponente;
    }
    
    public boolean isSIIT_redimensionarTextoComponente() {
        return SIIT_redimensionarTextoComponente;
    }
    
    public void setSIIT_redimensionarTextoComponente(boolean SIIT_redimensionarTextoComponente) {
        this.SIIT_redimensionarTextoComponente = SIIT_redimensionarTextoComponente;
    }
    
    public String getSIIT_mensageErro() {
        return SIIT_mensageErro;
    }
    
    public void setSIIT_mensageErro(String SIIT_mensageErro) {
        this.SIIT_mensageErro = SIIT_mensageErro;
    }
    
    public Integer getSIIT_quantidadeMinimaLinhas() {
        return SIIT_quantidadeMinimaLinhas;
    }
    
    public void setSIIT_quantidadeMinimaLinhas(Integer SIIT_quantidadeMinimaLinhas) {
        this.SIIT_quantidadeMinimaLinhas = SIIT_quantidadeMinimaLinhas;
    }
    
    public Integer getSIIT_quantidadeMaximaLinhas() {
        return SIIT_quantidadeMaximaLinhas;
    }
    
    public void setSIIT_quantidadeMaximaLinhas(Integer SIIT_quantidadeMaximaLinhas) {
        this.SIIT_quantidadeMaximaLinhas = SIIT_quantidadeMaximaLinhas;
    }
    
    public boolean isSIIT_enterPulaLinha() {
        return SIIT_enterPulaLinha;
    }
    
    /**
     * Only false changes the bindings. Enter is mapped to the action key "none", which has no
     * action bound to it, so the key no longer moves to the next row.
     */
    public void setSIIT_enterPulaLinha(boolean SIIT_enterPulaLinha) throws Exception {
        this.SIIT_enterPulaLinha = SIIT_enterPulaLinha;
        if (!SIIT_enterPulaLinha)
            getInputMap(JTable.WHEN_ANCESTOR_OF_FOCUSED_COMPONENT).put(KeyStroke.getKeyStroke(KeyEvent.VK_ENTER, 0), "none");
    }

    public Arvore getArvoreBean() {
        return arvoreBean;
    }

    /**
     * Replaces the whole tree and redraws at once. Passing null leaves the current rows in place,
     * because redesenhaArvore skips a null root.
     */
    public void setArvoreBean(Arvore arvoreBean) {
        this.arvoreBean = arvoreBean;
        redesenhaArvore();
    }

    /**
     * On a double-click in tree mode, toggles the selected node open or closed, but only when its
     * type code is "S". Other nodes are ignored.
     */
    private final class abreFechaArvoreMouse extends MouseAdapter {
        public void mouseClicked(java.awt.event.MouseEvent e) {
            if (e.getClickCount() == 2 && arvoreBean != null) {
                Arvore tree = (Arvore) getValorLinhaSelecionada();
                if (tree != null && tree.getTipoNo().getCodigo().equals("S")){
                    if (tree.isAberto())
                        tree.fechaArvore();
                    else
                        tree.abreArvore();
                    // A rebuild is needed because the open state is stored in the tree nodes, not
                    // in the rows.
                    redesenhaArvore();
                }
            }
        }
    }
    
    /**
     * The left arrow closes and the right arrow opens the selected node. The node's type is not
     * checked. Each action rebuilds the rows and then reselects the same row index, because
     * emptying the model during the rebuild also drops the selection.
     */
    private final class abreFechaArvoreTeclado extends KeyAdapter {
        public void keyPressed(java.awt.event.KeyEvent e) {
            if (e.getKeyCode() == KeyEvent.VK_LEFT) {
                if (arvoreBean != null) {
                    int row = getSelectedRow();
                    Arvore tree = (Arvore) getValorLinhaSelecionada();
                    if (tree != null && tree.isAberto()) {
                        tree.fechaArvore();
                        redesenhaArvore();
                        getSelectionModel().setSelectionInterval(row, row);
                    }
                }
            }else if (e.getKeyCode() == KeyEvent.VK_RIGHT) {
                if (arvoreBean != null){
                    int row = getSelectedRow();
                    Arvore tree = (Arvore) getValorLinhaSelecionada();
                    if (tree != null && !tree.isAberto()) {
                        tree.abreArvore();
                        redesenhaArvore();
                        getSelectionModel().setSelectionInterval(row, row);
                    }
                }
            }
        }
    }
    
}
