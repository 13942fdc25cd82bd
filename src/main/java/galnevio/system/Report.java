/*
 * Fills a JasperReports template from a bean collection and a parameter map, then either exports
 * the result to a PDF file or shows it in a modal Swing dialog. The template path must be set with
 * setRelPath, and the data placed in the vector, before show or salvarPDFJavaBean is called. The
 * vector is static, so every Report instance shares one data set, and each constructor call resets
 * it to null. Fill and export errors are shown to the user and not rethrown.
 */
package galnevio.system;

import java.awt.Frame;
import java.awt.Toolkit;
import java.awt.event.ActionEvent;
import java.util.Arrays;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Vector;

import javax.swing.AbstractAction;
import javax.swing.JComponent;
import javax.swing.JDialog;
import javax.swing.KeyStroke;

import net.sf.jasperreports.engine.JasperExportManager;
import net.sf.jasperreports.engine.JasperFillManager;
import net.sf.jasperreports.engine.JasperPrint;
import net.sf.jasperreports.engine.data.JRBeanCollectionDataSource;

import galnevio.Main;

import tellalor.mensagens.controle.SiitExcecao;
import tellalor.swing.janelas.Dialogo;
import tellalor.utilitarios.Decimal;

public final class Report {

    private String relPath = null;

    private final String PDF = "PDF (*.pdf)";
    private final List<String> PERMITTED_FILE_TYPES_LIST = Arrays.asList(PDF);
    private HashMap<String,Object> paramMap = null;
    /**
     * Static, yet written through the instance setter, so the last setVector call on any instance
     * decides what every report reads.
     */
    private static Vector<Object> vector;

    /**
     * Clears the shared vector, which discards data loaded through any other Report.
     */
    public Report(){
        setVector(null);
    }
    
    public void show() {
        printerByJavaBean();
    }

    /**
     * A missing template, a bad path or an export error is shown in a dialog and swallowed, so the
     * caller cannot tell whether the file was written.
     */
    public void salvarPDFJavaBean(String path) {

        try {

            JRBeanCollectionDataSource jrbcds = new JRBeanCollectionDataSource(vector);
            JasperPrint jasperPrint = JasperFillManager.fillReport(getRelPath(), getParamMap(), jrbcds);
            
            // Exporta o relatório preenchido para o arquivo PDF informado
            JasperExportManager.exportReportToPdfFile(jasperPrint, path);

        } catch (Exception e) {

            SiitExcecao se = new SiitExcecao(Main.TITULO_TELA, e);
            se.exibirExcecao();

        }
    }

    /**
     * Fills the report the same way as the PDF export, but hands the print to the viewer dialog
     * instead of writing a file.
     */
    public void printerByJavaBean() {

        try {

            // Fonte de dados a partir do vector
            JRBeanCollectionDataSource jrbcds = new JRBeanCollectionDataSource(vector);
            // Gera o relatorio com a fonte de dados!
            JasperPrint jasperPrint = JasperFillManager.fillReport(getRelPath(), getParamMap(), jrbcds);
            exibirView(jasperPrint);
        } catch (Exception e) {

            SiitExcecao se = new SiitExcecao(Main.TITULO_TELA, e);
            se.exibirExcecao();

        }

    }

    class ReportDialog extends JDialog {

        public ReportDialog(Frame parent, boolean modal) {

            // Sempre modal, independente do parâmetro
            super(parent, true);
            setSize(900, 680);
            setTitle("Visualização de Relatório siit");
            setLocation(0, 0);

        }

    }

    /**
     * Scales the viewer's size by the screen's ratio to 1024x768 to find a centred origin. For
     * example, on a 1920-wide screen a viewer 800 wide becomes 1500, giving x = (1920 - 1500) / 2
     * = 210. The bounds' width and height are then set to the full screen size.
     */
    private void exibirView(JasperPrint jPrint){
        
            
            JRViewerImpl viewer = new JRViewerImpl( jPrint );
            // Proporção da tela atual em relação a 1024x768
            double diferencaHorizontal = Toolkit.getDefaultToolkit().getScreenSize().width / 1024.0;
            double diferencaVertical   = Toolkit.getDefaultToolkit().getScreenSize().height / 768.0;

            // Decimal.formatar with "#0" produces a whole-number string, which is why parseInt can
            // read it.
            int larguraTela = Integer.parseInt(Decimal.formatar((viewer.getWidth() * diferencaHorizontal),"#0"));
            int alturaTela  = Integer.parseInt(Decimal.formatar((viewer.getHeight() * diferencaVertical),"#0"));
            int x = (Toolkit.getDefaultToolkit().getScreenSize().width - larguraTela)/2;
            int y = (Toolkit.getDefaultToolkit().getScreenSize().height - alturaTela)/2;
            viewer.setBounds(  x  ,
                               y  ,
                               Toolkit.getDefaultToolkit().getScreenSize().width,
                               Toolkit.getDefaultToolkit().getScreenSize().height );
            Dialogo dialog = new Dialogo(null, true);
            dialog.getContentPane().add( viewer );

            // The dialog takes the viewer's size, which setBounds just made equal to the screen,
            // and is then centred on screen.
            dialog.setSize( viewer.getSize() );
            
            dialog.setTitle("Siit Sistemas - Uma Solução inteligente");
            dialog.setLocationRelativeTo(null);
            
            // The Escape binding is registered for the whole focused window, so it closes the
            // dialog whichever child component has focus.
            dialog.getRootPane().getInputMap(JComponent.WHEN_IN_FOCUSED_WINDOW).put(
                            KeyStroke.getKeyStroke("ESCAPE"), "ESCAPE");
            
                    dialog.getRootPane().getActionMap().put("ESCAPE", new AbstractAction("ESCAPE") {

                        @Override
                        public void actionPerformed(ActionEvent evt) {
                                dialog.dispose();
                        }
                    });
                    
            dialog.setVisible( true );
        
    }


    /**
     * @return a <code>Vetor</code> of <code>Object</code> type
     */
    public static Vector getVector() {
        // A null vector yields a new empty Vector that is not stored, so the field stays null.
        if(vector == null){
            return new Vector<>();
        }
        return vector;
    }

    /**
     * @param vector o vetor a definir
     */
    public void setVector(Vector<Object> vector) {
        this.vector = vector;
    }

    /**
     * Inserts at the given position, shifting later items. The index must lie between 0 and the
     * current size, and the vector must already be set, or the call throws.
     */
    public void addObjectVector(int index, Object value){
        vector.add(index, value);
    }

    public static Collection createBeanCollection() {
        return getVector();
    }

    /**
     * Created lazily, so parameters can be added before any other setup and are kept until
     * removed.
     */
    public HashMap<String, Object> getParamMap() {
        
        if(paramMap == null){
            paramMap = new HashMap<>();
        }
        
        return paramMap;
    }

    /**
     * Parameters added here are always Strings; other types need getParamMap().put directly.
     */
    public void addParam(String key, String value){
        getParamMap().put(key, value);
    }
    
    public void removeParam(String key){
        getParamMap().remove(key);
    }
    
    /**
     * Retorna o diretório +
     * nome do relatório
     * extensão do relatório.
     */
    public String getRelPath() {
        return relPath;
    }

    /**
     * 
     * Recebe o diretório +
     * nome do relatório
     * extensão do relatório
     */
    public void setRelPath(String relPath) {
        this.relPath = relPath;
    }
}
