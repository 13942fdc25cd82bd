// Stand-in for componentes.UJComboBox, a combo box from an outside component library (not served
// by any registry). Written from what CaixaCombinacao and its callers use: items are stored as
// values (getSelectedItem/getItemAt return the value) and each has a display text for rendering.
package componentes;

import java.awt.Component;
import java.util.HashMap;
import java.util.Map;

import javax.swing.ComboBoxModel;
import javax.swing.DefaultListCellRenderer;
import javax.swing.JComboBox;
import javax.swing.JList;

@SuppressWarnings("serial")
public class UJComboBox extends JComboBox<Object> {

    private final Map<Object, Object> exibicoes = new HashMap<>();
    private final KeySelectionManager selecaoPadrao;
    private final KeySelectionManager autocompletar = new Autocompletar();

    public UJComboBox() {
        selecaoPadrao = getKeySelectionManager();
        setRenderer(new DefaultListCellRenderer() {
            @Override
            public Component getListCellRendererComponent(JList<?> list, Object value, int index, boolean isSelected, boolean cellHasFocus) {
                String texto = textoExibido(value);
                // a blank keeps the row height of an empty entry
                return super.getListCellRendererComponent(list, texto.isEmpty() ? " " : texto, index, isSelected, cellHasFocus);
            }
        });
    }

    /** Adds the value, shown in the list as the display's text. */
    public void addItem(Object valor, Object exibicao) {
        exibicoes.put(valor, exibicao);
        super.addItem(valor);
    }

    public void clear() {
        removeAllItems();
    }

    @Override
    public void removeAllItems() {
        super.removeAllItems();
        exibicoes.clear();
    }

    /** When on, typed keys select the first item whose display text starts with what was typed. */
    public void setAutocompletar(boolean autocompletar) {
        setKeySelectionManager(autocompletar ? this.autocompletar : selecaoPadrao);
    }

    private String textoExibido(Object valor) {
        Object exibicao = exibicoes.containsKey(valor) ? exibicoes.get(valor) : valor;
        return exibicao == null ? "" : exibicao.toString();
    }

    /** Keys typed within a second of each other build up the prefix being searched. */
    private final class Autocompletar implements KeySelectionManager {
        private String digitado = "";
        private long ultimaTecla;

        @Override
        public int selectionForKey(char tecla, ComboBoxModel<?> modelo) {
            long agora = System.currentTimeMillis();
            String anterior = agora - ultimaTecla < 1000 ? digitado : "";
            ultimaTecla = agora;
            digitado = anterior + Character.toLowerCase(tecla);
            int indice = procurar(digitado, modelo);
            if (indice < 0 && !anterior.isEmpty()) {
                // no item continues the prefix: start again from this key
                digitado = String.valueOf(Character.toLowerCase(tecla));
                indice = procurar(digitado, modelo);
            }
            return indice;
        }

        private int procurar(String prefixo, ComboBoxModel<?> modelo) {
            for (int i = 0; i < modelo.getSize(); i++) {
                if (textoExibido(modelo.getElementAt(i)).toLowerCase().startsWith(prefixo)) {
                    return i;
                }
            }
            return -1;
        }
    }
}
