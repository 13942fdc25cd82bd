/*
 * Shows an always-on-top progress dialog with a fixed layout: a title, a large loading icon, a
 * step description and a styled footer message between two separators. Callers build it once, then
 * update it through setTituloProcessamento and setEtapaProcessamento while work runs. The close
 * button does nothing, so code has to hide or dispose the dialog.
 */
package tellalor.mensagens.telas;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.Frame;

import tellalor.Imagens;
import tellalor.diretorios.Icones;
import tellalor.swing.controles.Rotulo;
import tellalor.swing.janelas.Dialogo;
import tellalor.swing.menus.Separador;

public class ProcessoDialogo extends Dialogo {

    public ProcessoDialogo(Frame parent, boolean modal, String mensagemFixa) {
        super(parent, modal);
        setSIIT_redimensionarComponente(false);
        // initComponents must run before inicializaDialogo, because that method sets icons and
        // text on labels that stay null until initComponents creates them.
        initComponents();
        super.init();
        setAlwaysOnTop(true);
        inicializaDialogo(mensagemFixa);
    }

    private void inicializaDialogo(String mensagemFixa) {
        setTitle("Processo");
        rot_iconeProcessando.setIcon(Imagens.getInstance().getCARREGAMENTO_128x128());
        rot_mensagemFixa.setIcon(Icones.SIIT_24x24);
        // A null message falls back to the default footer text, while an empty string is shown as
        // it is.
        rot_mensagemFixa.setText(mensagemFixa != null ? mensagemFixa : "Acme Software - Uma Solução Inteligente");
    }

    /**
     *
     * @param tituloProcessamento Título do processamento.
     */
    public void setTituloProcessamento(String tituloProcessamento) {
        rot_tituloProcessamento.setText(tituloProcessamento);
    }

    /**
     *
     * @param etapaProcessamento Descrição da etapa de processamento.
     */
    public void setEtapaProcessamento(String etapaProcessamento) {
        // A null step makes concat throw a NullPointerException, so callers clear the step with an
        // empty string instead.
        rot_etapaProcessamento.setText("<html>".concat(etapaProcessamento).concat("</html>"));
    }

    private void initComponents() {

        rot_tituloProcessamento = new Rotulo();
        separadorSuperior = new Separador();
        rot_iconeProcessando = new Rotulo();
        rot_etapaProcessamento = new Rotulo();
        separadorInferior = new Separador();
        rot_mensagemFixa = new Rotulo();

        setDefaultCloseOperation(javax.swing.WindowConstants.DO_NOTHING_ON_CLOSE);
        // With a null layout each component keeps exactly the bounds set below, so changing any of
        // them also means checking that the 777 by 244 window size still fits.
        getContentPane().setLayout(null);
        getContentPane().add(rot_tituloProcessamento);
        rot_tituloProcessamento.setBounds(10, 6, 750, 20);
        getContentPane().add(separadorSuperior);
        separadorSuperior.setBounds(10, 30, 750, 10);
        getContentPane().add(rot_iconeProcessando);
        rot_iconeProcessando.setBounds(10, 30, 140, 130);
        getContentPane().add(rot_etapaProcessamento);
        rot_etapaProcessamento.setBounds(150, 36, 610, 120);
        getContentPane().add(separadorInferior);
        separadorInferior.setBounds(10, 160, 750, 10);
        rot_mensagemFixa.setForeground(new Color(0, 0, 51));
        // Style 3 is Font.BOLD plus Font.ITALIC.
        rot_mensagemFixa.setFont(new Font("sansserif", 3, 18));
        getContentPane().add(rot_mensagemFixa);
        rot_mensagemFixa.setBounds(10, 160, 750, 40);

        setSize(new Dimension(777, 244));
        // Centering runs after setSize so that the final size is the one used.
        setLocationRelativeTo(null);
    }
    public Rotulo rot_etapaProcessamento;
    public Rotulo rot_iconeProcessando;
    public Rotulo rot_mensagemFixa;
    public Rotulo rot_tituloProcessamento;
    public Separador separadorInferior;
    public Separador separadorSuperior;
}
