/*
 * Renders cells of the message table, where each cell holds a MensagemBean. The column headed ""
 * gets a centered type icon, and the column headed "Erros e Avisos" gets the first line of the
 * description. Selection colors are applied in every column.
 */
package tellalor.mensagens.tabelas;

import java.awt.Color;
import java.awt.Component;

import javax.swing.JTable;
import javax.swing.SwingConstants;
import javax.swing.table.DefaultTableCellRenderer;
import javax.swing.table.DefaultTableModel;

import tellalor.diretorios.Icones;
import tellalor.mensagens.bean.MensagemBean;

public class MensagemCellRender extends DefaultTableCellRenderer {

    @Override
    public Component getTableCellRendererComponent(JTable table, Object value, boolean isSelected, boolean hasFocus, int row, int column) {

        DefaultTableModel tableModel = (DefaultTableModel) table.getModel();

        int colImg = tableModel.findColumn("");
        int colMsg = tableModel.findColumn("Erros e Avisos");
        
        // The same component is reused for every cell, so alignment, icon and font are reset
        // before each column-specific change.
        setHorizontalAlignment(SwingConstants.LEFT);
        setIcon(null);
        setFont(table.getFont());
        
        // A type other than 0, 1 or 2 leaves this cell with no icon and no text.
        if (column == colImg) {
            setText(null);
            setHorizontalAlignment(SwingConstants.CENTER);

            // 1 = aviso, 0 = erro, 2 = exceção
            if(((MensagemBean) value).getTipo() == 1){
                setIcon(Icones.AVISO_16x16);
            }else if(((MensagemBean) value).getTipo() == 0){
                setIcon(Icones.ERRO_16x16);
            }else if(((MensagemBean) value).getTipo() == 2){
                setIcon(Icones.EXCECAO_16x16);
            }
        } else if (column == colMsg) {
            // Only the text before the first newline is shown here; DetalheMensagemDialogo shows
            // the full description.
            setText(((MensagemBean)value).getDescricao().split("\n")[0]);
        }
        
        if (isSelected) {
            setForeground(table.getSelectionForeground());
            setBackground(table.getSelectionBackground());
        } else {
            setForeground(Color.black);
            setBackground(table.getBackground());
        }

        return this;
    }
}
