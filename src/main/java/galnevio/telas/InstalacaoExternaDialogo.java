/*
 * Modal helper that guides the user through one external installation step chosen by an integer
 * code. The constructor sets the logo, the instructions and, for DROPBOX and EMAIL, the email and
 * password fields. The first button launches the installer that matches the machine's architecture
 * or opens an account sign-up page, and Concluido closes the dialog. Only in EMAIL mode does
 * Concluido copy the typed values into static fields, which getEmailSenha reads once the modal
 * dialog returns. The title-bar close button does nothing, so Concluido is the only way out.
 */
package galnevio.telas;

import java.awt.Toolkit;
import java.io.IOException;

import javax.swing.ImageIcon;

import galnevio.Main;
import galnevio.system.Diretorios;

import tellalor.mensagens.controle.SiitExcecao;
import tellalor.utilitarios.SistemaOperacional;

/**
 * Tela de abertura de programas externo a instalação *
 */
public class InstalacaoExternaDialogo extends javax.swing.JDialog {

    /**
     * Set by the constructor and read only when the launch button picks between 64-bit and 32-bit
     * installers.
     */
    private String arquiteturaSO;
    /**
     * Static and therefore shared by every instance: written by Concluido in EMAIL mode and read
     * by getEmailSenha, keeping their values between dialogs.
     */
    private static String email;
    private static String senha;
    /**
     * Expected to hold one of the constants below, 1 to 6; any other value keeps the default logo
     * and text and makes the launch button do nothing.
     */
    private int PROGRAMA_EXTERNO;

    /**
     * Codes passed as PROGRAMA_EXTERNO; each selects one logo, instruction text and launch action.
     */
    public static final int DROPBOX = 1;
    public static final int EMAIL = 2;

    public static final int VSCREDIST2013 = 3;
    public static final int VSCREDIST2017 = 4;

    public static final int HEIDISQL = 5;

    public static final int DEPENDENCIA_WINDOWS = 6;

    /**
     * The email and senha parameters only prefill the read-only fields in DROPBOX mode.
     */
    public InstalacaoExternaDialogo(java.awt.Frame parent, boolean modal, String arquiteturaSO, int PROGRAMA_EXTERNO, String email, String senha) {
        super(parent, modal);
        setIconImage(Toolkit.getDefaultToolkit().createImage(getClass().getResource("/galnevio/images/logo.png")));
        initComponents();
        this.arquiteturaSO = arquiteturaSO;
        this.PROGRAMA_EXTERNO = PROGRAMA_EXTERNO;
        // -----------------------------------------------------------------------//
        //Define os compomente a exibir no Dialz conforme o programa externo
        rot_email.setVisible(false);
        rot_senha.setVisible(false);
        tex_email.setVisible(false);
        tex_senha.setVisible(false);

        switch (PROGRAMA_EXTERNO) {
            // Shows the credentials read-only, because the instructions ask the user to copy them;
            // the text names Diretorios.SERVIDOR as the folder to configure.
            case DROPBOX: {
                rot_email.setVisible(true);
                rot_senha.setVisible(true);
                tex_email.setVisible(true);
                tex_senha.setVisible(true);
                tex_email.setEditable(false);
                tex_senha.setEditable(false);
                tex_email.setText(email);
                tex_senha.setText(senha);
                rot_logo.setIcon(new ImageIcon(getClass().getResource("/galnevio/images/dropbox.png")));
                rot_descrição.setText("<html><center>Execute a instalação do Dropbox e configure a pasta do mesmo para " + Diretorios.SERVIDOR + " \n" + "<br>"
                        + "ao finalizar clique em concluido!"
                        + "<br>"
                        + "Copie o email e a senha informados à cima para configurar o Dropbox"
                        + "</html>");
                break;
            }
            // The fields stay editable here, since this mode collects the new account's email and
            // password for Concluido to store.
            case EMAIL: {
                rot_email.setVisible(true);
                rot_senha.setVisible(true);
                tex_email.setVisible(true);
                tex_senha.setVisible(true);
                rot_logo.setIcon(new ImageIcon(getClass().getResource("/galnevio/images/gmail.png")));
                rot_descrição.setText("<html><center>Crie uma conta do gmail com um nome familiar e de preferente com o final '.siit'"
                        + "<br>"
                        + "Crie a senha que também deverá ser utilizada no dropbox"
                        + "<br>"
                        + "após os cadastros informe o e-mail e senha nos campos acima e clique em concluido"
                        + "</html>");
                break;
            }
            // The remaining modes show only a logo and instruction text, with no credential
            // fields.
            case VSCREDIST2013: {
                rot_logo.setIcon(new ImageIcon(getClass().getResource("/galnevio/images/vscredist2013.png")));
                rot_descrição.setText("<html><center>Realize a instalação do VSCredist 2013 como dependência do sistema"
                        + "<br>"
                        + "após a instalação clique em concluido"
                        + "</html>");
                break;
            }
            case VSCREDIST2017: {                
                rot_logo.setIcon(new ImageIcon(getClass().getResource("/galnevio/images/vscredist2017.png")));
                rot_descrição.setText("<html><center>Realize a instalação do VSCredist 2017 como dependência do sistema"
                        + "<br>"
                        + "após a instalação clique em concluido"
                        + "</html>");
                break;
            }
            case HEIDISQL: {
                rot_logo.setIcon(new ImageIcon(getClass().getResource("/galnevio/images/HeidiSQL.png")));
                rot_descrição.setText("<html><center>Instale o HeidiSQL e configure o acesso à base local \"local_auto_servico\" (se auto_servico) ou servidor \"local_server\""
                        + "<br>"
                        + "e a base do servidor se cliente \"Servidor\""
                        + "<br>"
                        + "após a instalação clique em concluido"
                        + "</html>");
                break;
            }
            case DEPENDENCIA_WINDOWS: {
                rot_logo.setIcon(new ImageIcon(getClass().getResource("/galnevio/images/windows.png")));
                rot_descrição.setText("<html><center>Realize a instalação das dependencias do Windows"
                        + "<br>"
                        + "após a instalação clique em concluido"
                        + "</html>");
                break;
            }
            // An unknown code leaves the logo and description that initComponents set.
            default: {
                break;
            }
        }
    }

    /**
     * Opens an EMAIL-mode dialog with no parent; because it is modal, setVisible blocks until
     * Concluido disposes it. Returns email and password joined by ";", for example "user;pw", when
     * both were typed, and null otherwise; the null architecture is never read in EMAIL mode.
     */
    public static String getEmailSenha() {
        new InstalacaoExternaDialogo(null,
                true, null, EMAIL, null, null).setVisible(true);
        if (email != null && senha != null) {
            return email + ";" + senha;
        }
        return null;
    }

    private void initComponents() {//GEN-BEGIN:initComponents
        rot_logo = new javax.swing.JLabel();
        rot_descrição = new javax.swing.JLabel();
        tex_email = new javax.swing.JTextField();
        tex_senha = new javax.swing.JTextField();

        rot_email = new javax.swing.JLabel();
        rot_senha = new javax.swing.JLabel();

        bot_procurar = new tellalor.swing.controles.Botao();
        bot_confirmar = new tellalor.swing.controles.Botao();
        jLabel2 = new javax.swing.JLabel();

        // Title-bar close is ignored, so the dialog ends only through Concluido, which is also
        // what releases the wait in getEmailSenha.
        setDefaultCloseOperation(javax.swing.WindowConstants.DO_NOTHING_ON_CLOSE);
        setTitle("Instalação externa de programas");
        getContentPane().setLayout(null);

        rot_logo.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
        // Default logo and description, which the constructor replaces for every known code.
        rot_logo.setIcon(new ImageIcon(getClass().getResource("/galnevio/images/windows.png"))); // NOI18N
        getContentPane().add(rot_logo);
        rot_logo.setBounds(10, 10, 330, 150);

        rot_descrição.setFont(new java.awt.Font("sansserif", 1, 14)); // NOI18N
        rot_descrição.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
        rot_descrição.setText("<html><center>Instale o MySQLFront e configure o acesso à base local \"local_auto_servico\" (se auto_servico) ou servidor \"local_server\""
                +"<br>"
                +"e a base do servidor se cliente \"Servidor\""
                +"<br>"
                +" após a instalação clique em concluido. Dê um duplo clique aqui para copiar a ativação!</html>");        
        getContentPane().add(rot_descrição);
        rot_descrição.setBounds(10, 200, 640, 100);

        // No layout manager: the email and password row at y 170 sits between the logo area and
        // the description at y 200.
        getContentPane().add(tex_email);
        tex_email.setBounds(100, 170, 270, 29);

        getContentPane().add(tex_senha);
        tex_senha.setBounds(450, 170, 170, 29);

        rot_email.setText("Email criado");
        getContentPane().add(rot_email);
        rot_email.setBounds(10, 170, 90, 30);

        rot_senha.setText("Senha");
        getContentPane().add(rot_senha);
        rot_senha.setBounds(400, 170, 60, 30);

        bot_procurar.setBackground(new java.awt.Color(102, 102, 102));
        bot_procurar.setForeground(new java.awt.Color(255, 255, 255));
        bot_procurar.setIcon(new javax.swing.ImageIcon(getClass().getResource("/tellalor/icones/instalar_24x24.png"))); // NOI18N
        bot_procurar.setText("Iniciar a instalação / Configuração");
        bot_procurar.setFont(new java.awt.Font("Segoe UI", 1, 16)); // NOI18N
        bot_procurar.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                bot_procurarActionPerformed(evt);
            }
        });
        getContentPane().add(bot_procurar);
        bot_procurar.setBounds(340, 38, 310, 50);

        bot_confirmar.setBackground(new java.awt.Color(6, 103, 172));
        bot_confirmar.setForeground(new java.awt.Color(255, 255, 255));
        bot_confirmar.setIcon(new javax.swing.ImageIcon(getClass().getResource("/tellalor/icones/confirmar_white_24x24.png"))); // NOI18N
        bot_confirmar.setText("Concluido");
        bot_confirmar.setFont(new java.awt.Font("Segoe UI", 1, 16)); // NOI18N
        bot_confirmar.setHorizontalTextPosition(javax.swing.SwingConstants.RIGHT);
        bot_confirmar.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                bot_confirmarActionPerformed(evt);
            }
        });
        getContentPane().add(bot_confirmar);
        bot_confirmar.setBounds(340, 90, 310, 50);

        // White opaque label covering the whole window; added last, it is lowest in Swing's
        // z-order and paints behind the other controls as a background.
        jLabel2.setBackground(new java.awt.Color(255, 255, 255));
        jLabel2.setOpaque(true);
        getContentPane().add(jLabel2);
        jLabel2.setBounds(0, 0, 690, 370);

        setSize(new java.awt.Dimension(683, 352));
        // Null centres the dialog on the screen.
        setLocationRelativeTo(null);
    }// </editor-fold>//GEN-END:initComponents

    /**
     * Only EMAIL mode records input; in every mode dispose ends the modal wait.
     */
    private void bot_confirmarActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_bot_confirmarActionPerformed
        if (PROGRAMA_EXTERNO == EMAIL) {
            // An empty field is stored as null, so for example an empty email with a typed
            // password still makes getEmailSenha return null.
            email = tex_email.getText() != null && !tex_email.getText().isEmpty() ? tex_email.getText() : null;
            senha = tex_senha.getText() != null && !tex_senha.getText().isEmpty() ? tex_senha.getText() : null;
        }
        dispose();
    }//GEN-LAST:event_bot_confirmarActionPerformed

    /**
     * Each mode launches the matching program path from Diretorios; EMAIL opens a web page
     * instead.
     */
    private void bot_procurarActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_bot_procurarActionPerformed        
        try {
                switch (PROGRAMA_EXTERNO) {
                    case DROPBOX: {
                        // Any architecture string containing "64" picks the 64-bit installer and
                        // everything else the 32-bit one.
                        if (arquiteturaSO.contains("64")) {
                            SistemaOperacional.abrirPrograma(Diretorios.PROGRAMA_DROPBOX_64);
                        } else {
                            SistemaOperacional.abrirPrograma(Diretorios.PROGRAMA_DROPBOX_32);                            
                        }
                        break;
                    }
                    case EMAIL: {
                        // No architecture check here: the same sign-up page opens in the default
                        // browser on every system.
                        SistemaOperacional.abrirPaginaInternet("https://accounts.google.com/signup");
                        break;
                    }
                    case VSCREDIST2013: {
                        // Same "64" rule as the DROPBOX case, applied to the VSCREDIST2013
                        // installers.
                        if (arquiteturaSO.contains("64")) {
                            SistemaOperacional.abrirPrograma(Diretorios.PROGRAMA_VSCREDIST2013_64);
                        } else {
                            SistemaOperacional.abrirPrograma(Diretorios.PROGRAMA_VSCREDIST2013_32);                            
                        }
                        break;
                    }
                    case VSCREDIST2017: {
                        // Same rule for the VSCREDIST2017 installers.
                        if (arquiteturaSO.contains("64")) {
                            SistemaOperacional.abrirPrograma(Diretorios.PROGRAMA_VSCREDIST2017_64);
                        } else {
                            SistemaOperacional.abrirPrograma(Diretorios.PROGRAMA_VSCREDIST2017_32);                            
                        }
                        break;
                    }
                    case HEIDISQL: {
                        // Same rule for the HEIDISQL installers.
                        if (arquiteturaSO.contains("64")) {
                            SistemaOperacional.abrirPrograma(Diretorios.PROGRAMA_HEIDISQL_64);
                        } else {
                            SistemaOperacional.abrirPrograma(Diretorios.PROGRAMA_HEIDISQL_32);                            
                        }
                        break;
                    }
                    case DEPENDENCIA_WINDOWS: {   
                        // Same rule for the DEPENDENCIA_WINDOWS installers.
                        if (arquiteturaSO.contains("64")) {                     
                            SistemaOperacional.abrirPrograma(Diretorios.PROGRAMA_DEPENDENCIA_WINDOWS_64);
                        } else {                            
                            SistemaOperacional.abrirPrograma(Diretorios.PROGRAMA_DEPENDENCIA_WINDOWS_32);
                        }
                        break;
                    }
                    // Unknown codes make the button do nothing.
                    default: {
                        break;
                    }
                }
        } catch (IOException ex) {
            SiitExcecao se = new SiitExcecao(Main.TITULO_TELA, ex);
            se.exibirExcecao();
        }
    }//GEN-LAST:event_bot_procurarActionPerformed

    // Variables declaration - do not modify
    public tellalor.swing.controles.Botao bot_confirmar;
    /**
     * Public, so the controls can be reached from outside the dialog.
     */
    public tellalor.swing.controles.Botao bot_procurar;
    public javax.swing.JLabel jLabel2;
    public javax.swing.JLabel rot_descrição;
    public javax.swing.JLabel rot_email;
    public javax.swing.JLabel rot_senha;
    public javax.swing.JLabel rot_logo;
    public javax.swing.JTextField tex_email;
    public javax.swing.JTextField tex_senha;
    // End of variables declaration//GEN-END:variables
}
