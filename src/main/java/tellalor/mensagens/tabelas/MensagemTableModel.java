package tellalor.mensagens.tabelas;

import javax.swing.table.DefaultTableModel;

import tellalor.mensagens.bean.MensagemBean;

/**
 * Classe de configuração para a tabela de mensagens.
 * Os nomes das colunas são os que MensagemCellRender procura com findColumn.
 */
public class MensagemTableModel extends DefaultTableModel {

    public MensagemTableModel() {
        // The model starts with no rows.
        super(new Object[][]{}, //Dados
                new String[]{
                    "", //0 ícone do tipo
                    "Erros e Avisos" //1 descrição
                }
        );
    }

    //Retorna a classe contida em cada coluna
    @Override
    public Class getColumnClass(int columnIndex) {
        // Both columns report MensagemBean, so a JTable renderer registered for that class draws
        // both of them.
        return MensagemBean.class;
    }

    //Nenhuma coluna pode ser editada
    @Override
    public boolean isCellEditable(int rowIndex, int columnIndex) {
        return false;
    }
}
