/*
 * Renders every cell of the terminal table from a ParticipanteClienteTerminais object and picks
 * the property to show by matching the column index against a header name. One label is reused for
 * all cells, so each call resets the icon, sets text or icon, font and row colours, and returns
 * itself.
 */
package galnevio.tabelas;

import br.com.oblevio.sdk.entities.ParticipanteClienteTerminais;

import java.awt.Component;

import javax.swing.ImageIcon;
import javax.swing.JTable;
import javax.swing.table.DefaultTableCellRenderer;
import javax.swing.table.DefaultTableModel;

import galnevio.Main;

import tellalor.mensagens.controle.SiitExcecao;
import tellalor.swing.SwingConfig;
import tellalor.utilitarios.DataHora;

// <editor-fold defaultstate="collapsed" desc="Classe de configuração para a tabela Terminal">
public class TerminalCellRender extends DefaultTableCellRenderer {

    @Override
    public Component getTableCellRendererComponent(JTable table, Object value, boolean isSelected, boolean hasFocus, int row, int column) {
        DefaultTableModel tableModel = (DefaultTableModel) table.getModel();

        // The model's value in every column is the whole terminal, not one field, so this cast
        // holds only for models filled like TerminalTableModel.
        ParticipanteClienteTerminais terminal = (ParticipanteClienteTerminais) value;
        try {
            // Cleared on each call because the same label is reused; without it the check icon
            // from a "Servidor" cell would show up in other columns.
            setIcon(null);

            // Columns are matched by header text, so these strings must equal the model's headers
            // exactly; findColumn returns -1 for an unknown name, and an unmatched column keeps
            // the text left by the previous cell.
            if (column == tableModel.findColumn("ID HD")) {
                setText(terminal.getIdHD());
            } else if (column == tableModel.findColumn("Servidor")) {
                setText("");
                setIcon(terminal.isServidor() ? new ImageIcon(getClass().getResource("/galnevio/images/confirmar16x16.png")) : null);
            } else if (column == tableModel.findColumn("Sistema Operacional")) {
                setText(terminal.getSistemaOperacional());
            } else if (column == tableModel.findColumn("Nome PC")) {
                setText(terminal.getNome());
            } else if (column == tableModel.findColumn("Endereço IP")) {
                setText(terminal.getIP());
            } else if (column == tableModel.findColumn("Data da Implantação")) {
                // Day/month/year followed by hours and minutes on a 24-hour clock.
                setText(DataHora.formatar(terminal.getDataImplantacao(), "dd/MM/yyyy HH:mm"));
            } else if (column == tableModel.findColumn("Usuário Implantação")) {
                // A terminal without a deployment user shows an empty cell.
                setText(terminal.getUsuarioImplantacao() != null ? terminal.getUsuarioImplantacao().getNome() : "");
            }

            //Configura os padrões para organização das tabelas
            this.setFont(table.getFont());
            if (isSelected) {
                this.setForeground(SwingConfig.getInstance().getCorForegroundTabelaLinhaSelecionada());
                this.setBackground(SwingConfig.getInstance().getCorBackgroundTabelaLinhaSelecionada());
            } else {
                // Unselected rows pass the row index, so the shared SwingConfig can vary the
                // colour from row to row.
                this.setForeground(SwingConfig.getInstance().getCorForegroundTabelaLinha(row));
                this.setBackground(SwingConfig.getInstance().getCorBackgroundTabelaLinha(row));
            }
        } catch (Exception ex) {
            // Any failure is shown in an error dialog with the window title, and the label is
            // still returned with whatever was set before the failure.
            SiitExcecao se = new SiitExcecao(Main.TITULO_TELA, ex);
            se.exibirExcecao();
        }

        return this;
    }
}
