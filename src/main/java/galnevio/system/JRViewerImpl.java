package galnevio.system;

import java.util.Locale;

import net.sf.jasperreports.engine.JasperPrint;
import net.sf.jasperreports.swing.JRViewer;

/**
 * Visualizador de relatórios em português, com o tamanho de referência 1024x768 que
 * Report.exibirView escala para a resolução da tela.
 */
public class JRViewerImpl extends JRViewer {

    public JRViewerImpl(JasperPrint jasperPrint) {
        // The pt-BR locale is fixed, so the viewer's labels and formats do not follow the
        // machine's default locale.
        super(jasperPrint, new Locale("pt", "BR"));
        setSize(1024, 768);
    }
}
