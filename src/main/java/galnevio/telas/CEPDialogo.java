/*
 * Dialog that shows a neighbourhood read-only and collects a CEP postal code for it. The caller
 * constructs it, passes the neighbourhood to exibirDados, and reads the typed code back with
 * getCEP. Its Confirmar and Cancelar buttons are public and receive no listener in this class, so
 * any response to them must be attached from outside.
 */
package galnevio.telas;

import br.com.oblevio.sdk.entities.Bairro;
import br.com.oblevio.sdk.entities.Cep;

import javax.swing.ImageIcon;

import galnevio.Main;

import tellalor.swing.janelas.Dialogo;

public class CEPDialogo extends Dialogo {

    /**
     * Controls are created by initComponents before the resize options, background image and title
     * are applied.
     */
    public CEPDialogo(java.awt.Frame parent, boolean modal) {
        super(parent, modal);
        //-------------------------------------------------------//
        initComponents();
        // Both resize settings use the same application-wide flag from Main.
        setSIIT_redimensionarComponente(Main.REDIMENSIONA_JANELA);
        setSIIT_redimensionarTextoComponente(Main.REDIMENSIONA_JANELA);
        //-------------------------------------------------------//
        super.init(new ImageIcon(getClass().getResource("/galnevio/images/fundoTela.png")));
        inicializaJanela();
    }

    private void inicializaJanela() {
        setTitle(Main.TITULO_TELA);
    }

    /**
     * Displays code and name separated by " - ", for example a neighbourhood with code 15 named
     * Centro shows "15 - Centro".
     */
    public void exibirDados(Bairro bairro) throws Exception {        
        tex_bairro.setText(bairro.getCodigo()+ " - " + bairro.getNome());        
    }
    
    /**
     * Returns a new Cep with only the code from the CEP field, read through getConteudo; the shown
     * neighbourhood is not linked to it.
     */
    public Cep getCEP() throws Exception {
        Cep cep = new Cep();
        cep.setCep(cep_CEP.getConteudo());
        return cep;
    }

    /**
     * Null layout: each control is placed solely by its setBounds call.
     */
    private void initComponents() {//GEN-BEGIN:initComponents
        tex_bairro = new tellalor.swing.controles.CampoTexto();
        rotulo8 = new tellalor.swing.controles.Rotulo();
        rotulo9 = new tellalor.swing.controles.Rotulo();
        bot_cancelar = new tellalor.swing.controles.Botao();
        bot_confirmar = new tellalor.swing.controles.Botao();
        cep_CEP = new tellalor.swing.controles.CampoCEP();
        separador1 = new tellalor.swing.menus.Separador();

        // The title-bar close button disposes the dialog.
        setDefaultCloseOperation(javax.swing.WindowConstants.DISPOSE_ON_CLOSE);
        getContentPane().setLayout(null);

        // Read-only, since it just echoes the neighbourhood given to exibirDados.
        tex_bairro.setEditable(false);
        tex_bairro.setSIIT_alteraCorQuandoInvalido(false);
        tex_bairro.setFont(new java.awt.Font("Segoe UI", 0, 20)); // NOI18N
        getContentPane().add(tex_bairro);
        tex_bairro.setBounds(20, 50, 660, 40);

        rotulo8.setText("Bairro");
        rotulo8.setFont(new java.awt.Font("Segoe UI", 0, 20)); // NOI18N
        getContentPane().add(rotulo8);
        rotulo8.setBounds(20, 20, 660, 30);

        rotulo9.setText("CEP");
        rotulo9.setFont(new java.awt.Font("Segoe UI", 0, 20)); // NOI18N
        getContentPane().add(rotulo9);
        // The CEP label and field are 160 wide, narrower than the 660-wide neighbourhood row above
        // them.
        rotulo9.setBounds(20, 100, 160, 30);

        bot_cancelar.setBackground(new java.awt.Color(222, 7, 2));
        bot_cancelar.setForeground(new java.awt.Color(255, 255, 255));
        bot_cancelar.setIcon(new javax.swing.ImageIcon(getClass().getResource("/tellalor/icones/cancelar_white_24x24.png"))); // NOI18N
        bot_cancelar.setText("Cancelar");
        bot_cancelar.setFont(new java.awt.Font("Segoe UI", 1, 20)); // NOI18N
        getContentPane().add(bot_cancelar);
        // Cancelar spans x 360 to 520 and Confirmar 520 to 680, aligning their right edge with the
        // neighbourhood field.
        bot_cancelar.setBounds(360, 190, 160, 40);

        bot_confirmar.setBackground(new java.awt.Color(6, 103, 172));
        bot_confirmar.setForeground(new java.awt.Color(255, 255, 255));
        bot_confirmar.setIcon(new javax.swing.ImageIcon(getClass().getResource("/tellalor/icones/confirmar_white_24x24.png"))); // NOI18N
        bot_confirmar.setText("Confirmar");
        bot_confirmar.setFont(new java.awt.Font("Segoe UI", 1, 20)); // NOI18N
        bot_confirmar.setHorizontalTextPosition(javax.swing.SwingConstants.RIGHT);
        getContentPane().add(bot_confirmar);
        bot_confirmar.setBounds(520, 190, 160, 40);

        cep_CEP.setText("campoCEP1");
        cep_CEP.setFont(new java.awt.Font("Segoe UI", 0, 20)); // NOI18N
        getContentPane().add(cep_CEP);
        cep_CEP.setBounds(20, 130, 160, 40);
        getContentPane().add(separador1);
        separador1.setBounds(20, 180, 660, 20);

        setSize(new java.awt.Dimension(715, 293));
        // Passing null centres the dialog on the screen.
        setLocationRelativeTo(null);
    }// </editor-fold>//GEN-END:initComponents

    // Variables declaration - do not modify
    public tellalor.swing.controles.Botao bot_cancelar;
    /**
     * Public so other code can reach the controls without accessors.
     */
    public tellalor.swing.controles.Botao bot_confirmar;
    public tellalor.swing.controles.CampoCEP cep_CEP;
    public tellalor.swing.controles.Rotulo rotulo8;
    public tellalor.swing.controles.Rotulo rotulo9;
    public tellalor.swing.menus.Separador separador1;
    public tellalor.swing.controles.CampoTexto tex_bairro;
    // End of variables declaration//GEN-END:variables
}
