/*
 * Dialog that shows a city read-only and collects the name of a new neighbourhood for it. The
 * caller builds it, passes the city to exibirDados, and reads the typed result with getBairro. The
 * Confirmar and Cancelar buttons are public and get no listener in this class, so any reaction to
 * a click has to be added from outside it.
 */
package galnevio.telas;

import br.com.oblevio.sdk.entities.Bairro;
import br.com.oblevio.sdk.entities.Cidade;

import javax.swing.ImageIcon;

import galnevio.Main;

import tellalor.swing.janelas.Dialogo;

/**
 * Diálogo para adicionar/instanciar uma bairro no sistema *
 */
public class BairroDialogo extends Dialogo {

    /**
     * initComponents runs first, creating every control that exibirDados and getBairro later use.
     */
    public BairroDialogo(java.awt.Frame parent, boolean modal) {
        super(parent, modal);
        //-------------------------------------------------------//
        initComponents();
        // Both resize options read the same application-wide flag from Main.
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
     * Joins code and name with " - ", so a city with code 7 named Lagoa reads "7 - Lagoa"; the
     * field is not editable, so this text is for display only.
     */
    public void exibirDados(Cidade cidade) throws Exception {
        tex_cidade.setText(cidade.getCodigo() + " - " + cidade.getNome());
    }

    /**
     * Builds a fresh Bairro holding only the typed name; the displayed city and any code are not
     * copied into it.
     */
    public Bairro getBairro() throws Exception {
        Bairro bairro = new Bairro();
        bairro.setNome(tex_bairro.getConteudo());
        return bairro;
    }

    /**
     * With a null layout manager every control sits exactly at its setBounds coordinates, so
     * moving one means editing its numbers by hand.
     */
    private void initComponents() {//GEN-BEGIN:initComponents
        tex_cidade = new tellalor.swing.controles.CampoTexto();
        rotulo8 = new tellalor.swing.controles.Rotulo();
        rotulo9 = new tellalor.swing.controles.Rotulo();
        tex_bairro = new tellalor.swing.controles.CampoTexto();
        bot_cancelar = new tellalor.swing.controles.Botao();
        bot_confirmar = new tellalor.swing.controles.Botao();
        separador1 = new tellalor.swing.menus.Separador();

        // Closing from the title bar disposes the dialog.
        setDefaultCloseOperation(javax.swing.WindowConstants.DISPOSE_ON_CLOSE);
        getContentPane().setLayout(null);

        // Not editable; it only echoes the city passed to exibirDados.
        tex_cidade.setEditable(false);
        tex_cidade.setSIIT_alteraCorQuandoInvalido(false);
        tex_cidade.setFont(new java.awt.Font("Segoe UI", 0, 20)); // NOI18N
        getContentPane().add(tex_cidade);
        tex_cidade.setBounds(20, 50, 660, 40);

        rotulo8.setText("Cidade");
        rotulo8.setFont(new java.awt.Font("Segoe UI", 0, 20)); // NOI18N
        getContentPane().add(rotulo8);
        rotulo8.setBounds(20, 20, 470, 30);

        rotulo9.setText("Bairro");
        rotulo9.setFont(new java.awt.Font("Segoe UI", 0, 20)); // NOI18N
        getContentPane().add(rotulo9);
        rotulo9.setBounds(20, 100, 470, 30);

        tex_bairro.setSIIT_alteraCorQuandoInvalido(false);
        tex_bairro.setFont(new java.awt.Font("Segoe UI", 0, 20)); // NOI18N
        getContentPane().add(tex_bairro);
        tex_bairro.setBounds(20, 130, 660, 40);

        // The two buttons sit side by side, each 160 wide: Cancelar spans x 360 to 520 and
        // Confirmar 520 to 680, so their right edge lines up with the 660-wide text fields that
        // start at x 20.
        bot_cancelar.setBackground(new java.awt.Color(222, 7, 2));
        bot_cancelar.setForeground(new java.awt.Color(255, 255, 255));
        bot_cancelar.setIcon(new javax.swing.ImageIcon(getClass().getResource("/tellalor/icones/cancelar_white_24x24.png"))); // NOI18N
        bot_cancelar.setText("Cancelar");
        bot_cancelar.setFont(new java.awt.Font("Segoe UI", 1, 20)); // NOI18N
        getContentPane().add(bot_cancelar);
        bot_cancelar.setBounds(360, 190, 160, 40);

        bot_confirmar.setBackground(new java.awt.Color(6, 103, 172));
        bot_confirmar.setForeground(new java.awt.Color(255, 255, 255));
        bot_confirmar.setIcon(new javax.swing.ImageIcon(getClass().getResource("/tellalor/icones/confirmar_white_24x24.png"))); // NOI18N
        bot_confirmar.setText("Confirmar");
        bot_confirmar.setFont(new java.awt.Font("Segoe UI", 1, 20)); // NOI18N
        bot_confirmar.setHorizontalTextPosition(javax.swing.SwingConstants.RIGHT);
        getContentPane().add(bot_confirmar);
        bot_confirmar.setBounds(520, 190, 160, 40);
        getContentPane().add(separador1);
        separador1.setBounds(20, 180, 660, 20);

        setSize(new java.awt.Dimension(715, 293));
        // A null argument centres the dialog on the screen.
        setLocationRelativeTo(null);
    }// </editor-fold>//GEN-END:initComponents


    // Variables declaration - do not modify
    public tellalor.swing.controles.Botao bot_cancelar;
    /**
     * Public, so code outside the dialog can reach each control directly.
     */
    public tellalor.swing.controles.Botao bot_confirmar;
    public tellalor.swing.controles.Rotulo rotulo8;
    public tellalor.swing.controles.Rotulo rotulo9;
    public tellalor.swing.menus.Separador separador1;
    public tellalor.swing.controles.CampoTexto tex_bairro;
    public tellalor.swing.controles.CampoTexto tex_cidade;
    // End of variables declaration//GEN-END:variables
}
