package galnevio.tabelas;

import br.com.oblevio.sdk.entities.ParticipanteClienteTerminais;

import javax.swing.table.DefaultTableModel;

/**
 * Classe de configuração para a tabela Terminal *
 */
public class TerminalTableModel extends DefaultTableModel {

    /**
     * The header names here must match the strings that TerminalCellRender passes to findColumn,
     * letter for letter.
     */
    public TerminalTableModel() {
        super(new Object[][]{}, //Dados
                new String[]{
                    "ID HD", //0
                    "Servidor", //1
                    "Sistema Operacional", //2
                    "Nome PC", //3
                    "Endereço IP", //4
                    "Data da Implantação", //5
                    "Usuário Implantação" //6
                }
        );
    }

    //Identifica quais as colunas que podem ser editadas
    boolean[] canEdit = new boolean[]{
        false, false, false, false, false, false, false
    };

    //Retorna a classe contida em cada coluna
    @Override
    public Class getColumnClass(int columnIndex) {
        // Every column reports the terminal class, so the table uses TerminalCellRender for all of
        // them.
        return ParticipanteClienteTerminais.class;
    }

    //Define se a coluna pode ser editada ou não
    @Override
    public boolean isCellEditable(int rowIndex, int columnIndex) {
        // canEdit has seven entries, one per header; adding a column without extending it causes
        // an out-of-bounds error.
        return canEdit[columnIndex];
    }

}
