/*
 * Modal Swing dialog shown when a client has exceeded its contracted number of terminals. It lists
 * the client's installed terminals and shows the 10% surcharge per extra terminal. The operator
 * can then fetch the client's new serial from the remote services, print an addendum contract and
 * confirm. The static getNovoSerial builds the dialog; because the constructor ends with
 * setVisible(true) on a modal dialog, it blocks until the window is disposed and then returns the
 * serial field. The serial field is shared state: Buscar fills it, validation and printing read
 * it, and Cancelar clears it. Confirmar closes the dialog only after a fetched serial passes
 * validation and the addendum has been printed since the last fetch, which the imprimiuContrato
 * flag tracks.
 */
package galnevio.telas;

import br.com.oblevio.sdk.EntityResponse;
import br.com.oblevio.sdk.entities.Participante;
import br.com.oblevio.sdk.entities.ParticipanteClienteTerminais;
import br.com.oblevio.sdk.entities.Serial;
import br.com.oblevio.sdk.service.ParticipanteService;
import br.com.oblevio.sdk.service.SerialService;

import java.awt.Frame;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.util.Date;
import java.util.HashSet;
import java.util.Set;
import java.util.Vector;

import javax.swing.ImageIcon;
import javax.swing.ListSelectionModel;

import galnevio.Main;
import galnevio.system.APIConfig;
import galnevio.system.Report;
import galnevio.tabelas.TerminalCellRender;
import galnevio.tabelas.TerminalTableModel;

import tellalor.mensagens.controle.InformacaoControle;
import tellalor.mensagens.controle.SiitExcecao;
import tellalor.swing.janelas.Dialogo;
import tellalor.utilitarios.DataHora;
import tellalor.utilitarios.Decimal;
import tellalor.utilitarios.Extenso;

public class LimiteTerminaisDialogo extends Dialogo {
    
    // <editor-fold defaultstate="collapsed" desc="Parâmetros da tela">
        
        private final Participante cliente;
        /**
         * True only after the addendum has been printed for the currently fetched serial; each
         * fetch resets it and confirmarNovoSerial checks it.
         */
        private boolean imprimiuContrato = false;
        
    // </editor-fold>

    // <editor-fold defaultstate="collapsed" desc="Objetos da classe">
        
        private Serial serial;
        
        /**
         * Service handles obtained in inicializaJanela from the shared APIConfig instance; only
         * buscarNovoSerial calls them.
         */
        private ParticipanteService  participanteService;
        private SerialService        serialService;
        
    // </editor-fold>
    
    public LimiteTerminaisDialogo(Frame parent, boolean modal, Participante cliente) throws Exception {
        super(parent, modal);
        // The component fields are created here, before anything touches them; cliente is stored
        // before inicializaJanela because that method reads it to build the text, the surcharge
        // value and the table.
        this.initComponents();
        
        this.cliente = cliente;
        
        this.setSIIT_redimensionarComponente(Main.REDIMENSIONA_JANELA);
        this.setSIIT_redimensionarTextoComponente(Main.REDIMENSIONA_JANELA);
        
        super.init(new ImageIcon(getClass().getResource("/galnevio/images/fundoTela.png")));
        
        // Ends by showing the dialog; for a modal dialog that call does not return until the
        // window is disposed, so the constructor itself blocks.
        this.inicializaJanela();
    }

    /**
     * Builds the screen from cliente: the explanatory text with the contracted terminal count, the
     * surcharge per terminal and the terminal table. A client without ParticipanteCliente data
     * makes these calls throw, and the exception propagates to the caller.
     */
    private void inicializaJanela() throws Exception {
        this.participanteService = ParticipanteService.getInstance(APIConfig.getInstance());
        this.serialService       = SerialService.getInstance(APIConfig.getInstance());
        // No serial exists until Buscar succeeds, so validation rejects both printing and
        // Confirmar before a fetch.
        this.serial              = null;
        
        // Replaces the designer placeholder text and inserts the client's contracted terminal
        // count.
        this.rot_descricao.setText("<html>"
                + "Entre em contato, primeiramente com o financeiro da Siit <br> "
                + "e solicite a adição dos terminais desejados.<br><br> "
                + "O cliente excedeu os limites de terminais (" + cliente.getParticipanteCliente().getNumeroTerminais() + ") contratados com a siit, <br> "
                + "caso realize essa instalação o cliente será taxado em 10% do valor do contrato por terminal adicional (conforme valor a baixo)...  "
                + "</html>");
        
        // The surcharge per extra terminal is 10% of the monthly contract value; for example, a
        // monthly value of 2500.00 yields 250.00, formatted with grouping and two decimals.
        this.rot_valorTerminal.setText("R$ " + Decimal.formatar(cliente.getParticipanteCliente().getValorMensal() * 0.1, "#,##0.00"));
        
        // Replaces the empty DefaultTableModel installed by initComponents.
        TerminalTableModel  tableModel = new TerminalTableModel();
        this.tab_terminais.setModel(tableModel);
        this.tab_terminais.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
        
        // One renderer instance is shared by every column. Widths are then set per column by
        // matching header names, and a column whose name matches none of them keeps its default
        // width.
        TerminalCellRender cellRender = new TerminalCellRender();
        for (int coluna = 0; coluna < this.tab_terminais.getColumnCount(); coluna++) {
            this.tab_terminais.getColumnModel().getColumn(coluna).setCellRenderer(cellRender);
            
            if (coluna == tableModel.findColumn("ID HD")) {
                this.tab_terminais.getColumnModel().getColumn(coluna).setPreferredWidth(100);
                
            } else if(coluna == tableModel.findColumn("Servidor")) {
                this.tab_terminais.getColumnModel().getColumn(coluna).setPreferredWidth(50);
                
            } else if (coluna == tableModel.findColumn("Sistema Operacional")) {
                this.tab_terminais.getColumnModel().getColumn(coluna).setPreferredWidth(250);
                
            } else if (coluna == tableModel.findColumn("Nome PC")) {
                this.tab_terminais.getColumnModel().getColumn(coluna).setPreferredWidth(300);
                
            } else if(coluna == tableModel.findColumn("Endereço IP")) {
                this.tab_terminais.getColumnModel().getColumn(coluna).setPreferredWidth(150);
                
            } else if(coluna == tableModel.findColumn("Data da Implantação")) {
                this.tab_terminais.getColumnModel().getColumn(coluna).setPreferredWidth(120);
                
            } else if(coluna == tableModel.findColumn("Usuário Implantação")) {
                this.tab_terminais.getColumnModel().getColumn(coluna).setPreferredWidth(250);
                
            }
        }
        
        // Copying into a HashSet drops terminals that are equal under their equals/hashCode. Row
        // order then follows the set's iteration order rather than the order of the client's list.
        Set<ParticipanteClienteTerminais> terminais = new HashSet(cliente.getParticipanteCliente().getTerminais());
        for (ParticipanteClienteTerminais terminal : terminais) {
            this.tab_terminais.adicionaLinha(terminal);
        }
        
        // Must be registered before setVisible, since on a modal dialog that call blocks and
        // nothing after it runs until the dialog closes.
        this.addWindowListener(this.windowAdapter);
        this.setVisible(true);
    }
    
    /**
     * Exibe a tela e retorna o novo serial do cliente (null se cancelado).
     */
    public static Serial getNovoSerial(Participante cliente) throws Exception {
        // Construction shows the dialog and blocks until it is disposed; the serial is then read
        // from the already closed dialog.
        LimiteTerminaisDialogo limiteTerminal = new LimiteTerminaisDialogo(null, true, cliente);
        return limiteTerminal.getSerial();
    }

    private Serial getSerial() {
        return serial;
    }
    
    /**
     * Re-fetches the client by CNPJ and contract number. It then asks the serial service for
     * serial data, using the CNPJ, contract number and serial from that fresh record rather than
     * from the cached cliente.
     */
    private void buscarNovoSerial() {
        try {
            // Any new fetch invalidates an earlier printed addendum, so the operator must print
            // again for the new serial.
            this.imprimiuContrato = false;
            
            EntityResponse<Participante> participanteResponse = this.participanteService.buscarPorCNPJNumeroContrato(cliente.getPessoaJuridica().getCNPJ(), cliente.getParticipanteCliente().getNumeroContrato());
            EntityResponse<Serial> serialResponse = this.serialService.obterDadosSerial(participanteResponse.getBody().getPessoaJuridica().getCNPJ(), participanteResponse.getBody().getParticipanteCliente().getNumeroContrato(), participanteResponse.getBody().getParticipanteCliente().getSerial());
            // Stored before the fields are filled; later steps read this field and not the text
            // fields.
            this.serial = serialResponse.getBody();
            
            this.tex_serial.setText(serialResponse.getBody().getSerialFormatado());
            // Shows the new serial's terminal limit, which validation compares against the
            // contracted count.
            this.tex_terminais.setText(Integer.toString(serialResponse.getBody().getLimiteTerminais().intValue()));
            this.tex_validade.setText(DataHora.formatar(serialResponse.getBody().getValidade(), "dd/MM/yyyy"));
            
        } catch (Exception ex) {
            // A failure in either service call or in reading the response body is shown to the
            // operator and the dialog stays open.
            SiitExcecao se = new SiitExcecao(Main.TITULO_TELA, ex);
            se.exibirExcecao();
        }
    }
    
    /**
     * Builds and shows the addendum report only when the fetched serial passes validation;
     * otherwise validation has already shown its message.
     */
    private void imprimirTermoAumento() {
        try {
            if (this.validarDadosNovoSerial()) {
                
                Date dataHoje = new Date();
                // Worked example: 10 contracted terminals, a new serial limit of 13 and a monthly
                // value of 2500.00 give 3 extra terminals at 250.00 each, 750.00 in total and a
                // new monthly value of 3250.00.
                int     terminaisAdicionais          = (this.serial.getLimiteTerminais().intValue() - this.cliente.getParticipanteCliente().getNumeroTerminais());
                // Rounded to two decimals before multiplying, so the total and the final value
                // come from the same unit value that is printed.
                double  valorTerminalAdicional       = Decimal.arredondar(this.cliente.getParticipanteCliente().getValorMensal() * 0.1, 2);        // valor de um terminal.
                double  totalTerminalAdicional       = (terminaisAdicionais * valorTerminalAdicional);
                double  valorFinalContrato           = (totalTerminalAdicional + this.cliente.getParticipanteCliente().getValorMensal());
                
                // Resource URLs are turned into path strings for the report. A missing resource
                // makes getResource return null, so the call throws and the catch below reports
                // it.
                String  RELATORIO                    = getClass().getResource("/galnevio/relatorios/contratoAnexoObleVio.jasper").getPath();               // Relatório principal do termo.
                String  RELATORIO_SOCIOS             = getClass().getResource("/galnevio/relatorios/contratoAnexoObleVioSocios.jasper").getPath();       // Sub-relatório dos sócios.
                String  RELATORIO_SOCIOS_ASSINATURA  = getClass().getResource("/galnevio/relatorios/contratoAnexoObleVioSociosAssinatura.jasper").getPath(); // Relatório da página com assinaturas
                String  PATH_LOGO                    = getClass().getResource("/galnevio/relatorios/logoEscalaCinza.png").getPath();                           // Imagem com a logo.
                String  NUMERO_TERMINAIS_ADICIONAIS          = ("" + terminaisAdicionais);
                // Each amount is passed twice: as formatted digits and spelled out in words by
                // Extenso.
                String  NUMERO_TERMINAIS_ADICIONAIS_EXTENSO  = new Extenso(terminaisAdicionais).converterValorEmTexto();
                String  VALOR_TERMINAL_ADICIONAL             = Decimal.formatar(valorTerminalAdicional, "#,##0.00");
                String  VALOR_TERMINAL_ADICIONAL_EXTENSO     = new Extenso(valorTerminalAdicional).converterValorEmTexto();
                String  VALOR_CONTRATO                       = Decimal.formatar(this.cliente.getParticipanteCliente().getValorMensal(), "#,##0.00");
                String  VALOR_CONTRATO_EXTENSO               = new Extenso(this.cliente.getParticipanteCliente().getValorMensal()).converterValorEmTexto();
                String  VALOR_FINAL_CONTRATO                 = Decimal.formatar(valorFinalContrato, "#,##0.00");
                String  VALOR_FINAL_CONTRATO_EXTENSO         = new Extenso(valorFinalContrato).converterValorEmTexto();
                // Place-and-date line of the addendum, built from today's day, month name and
                // year.
                String  LOCAL_DATA_CONTRATO                  = ("Campos Belos Goiás, " + DataHora.formatar(dataHoje, "dd") + " de " + DataHora.formatar(dataHoje, "MMMM") + " de " + DataHora.formatar(dataHoje, "yyyy") + ".");
                
                // The report's data source is a one-element vector holding the client.
                Vector<Object> vetor = new Vector<Object>();
                vetor.add(cliente);
                
                // Marked as printed once validation has passed and the amounts are computed,
                // before the report is shown.
                this.imprimiuContrato = true;
                
                // Sub-report paths, the logo and every amount go in as named parameters; the main
                // report path and the data vector are set last, just before show().
                Report report = new Report();
                report.addParam("RELATORIO_SOCIOS",             RELATORIO_SOCIOS);
                report.addParam("RELATORIO_SOCIOS_ASSINATURA",  RELATORIO_SOCIOS_ASSINATURA);
                report.addParam("PATH_LOGO",                    PATH_LOGO);
                report.addParam("NUMERO_TERMINAIS_ADICIONAIS",          NUMERO_TERMINAIS_ADICIONAIS);
                report.addParam("NUMERO_TERMINAIS_ADICIONAIS_EXTENSO",  NUMERO_TERMINAIS_ADICIONAIS_EXTENSO);
                report.addParam("VALOR_TERMINAL_ADICIONAL",             VALOR_TERMINAL_ADICIONAL);
                report.addParam("VALOR_TERMINAL_ADICIONAL_EXTENSO",     VALOR_TERMINAL_ADICIONAL_EXTENSO);
                report.addParam("VALOR_CONTRATO",                       VALOR_CONTRATO);
                report.addParam("VALOR_CONTRATO_EXTENSO",               VALOR_CONTRATO_EXTENSO);
                report.addParam("VALOR_FINAL_CONTRATO",                 VALOR_FINAL_CONTRATO);
                report.addParam("VALOR_FINAL_CONTRATO_EXTENSO",         VALOR_FINAL_CONTRATO_EXTENSO);
                report.addParam("LOCAL_DATA_CONTRATO",                  LOCAL_DATA_CONTRATO);
                report.setRelPath(RELATORIO);
                report.setVector(vetor);
                report.show();
                
            }
        } catch (Exception ex) {
            // Any failure while building or showing the report is displayed to the operator and
            // the dialog stays open.
            SiitExcecao se = new SiitExcecao(Main.TITULO_TELA, ex);
            se.exibirExcecao();
        } 
    }
    
    /**
     * Accepts the fetched serial only when it exists, differs from the client's current serial and
     * allows more terminals than are contracted. Each rejection shows a message and returns false,
     * and so does any exception.
     */
    private boolean validarDadosNovoSerial() {
        try {
            
            if (this.serial == null) {
                InformacaoControle.exibirInformacao(0, "Não foi informado um novo serial!");
                return false;
            } else if (this.serial.getSerial().equals(cliente.getParticipanteCliente().getSerial())) {
                InformacaoControle.exibirInformacao(0, "O serial informado é o mesmo serial atual do cliente!");
                return false;
            } else if (this.serial.getLimiteTerminais().intValue() > cliente.getParticipanteCliente().getNumeroTerminais()) {
                return true;
            }
            
            // Reached when the new limit is equal to or below the contracted count.
            InformacaoControle.exibirInformacao(0, "A quantidade de terminais do novo serial está incorreta!");
            
        } catch (Exception ex) {
            // An exception during the checks is shown to the operator and falls through to return
            // false.
            SiitExcecao se = new SiitExcecao(Main.TITULO_TELA, ex);
            se.exibirExcecao();
        }
        
        return false;
    }
    
    /**
     * Closes the dialog only after validation passes and the addendum has been printed since the
     * last Buscar. Disposing ends the modal wait, so getNovoSerial then returns the fetched
     * serial.
     */
    private void confirmarNovoSerial() {
        if (this.validarDadosNovoSerial()) {
            // Blocks confirmation when Buscar ran again after printing, because the fetch reset
            // the flag.
            if (this.imprimiuContrato == false) {
                InformacaoControle.exibirInformacao(0, "Realize a impressão e assinatura do termo adicional ao contrato!");
                return;
            }
            
            this.dispose();
        }
    }

    // <editor-fold defaultstate="collapsed" desc="Eventos da janela">
        
        private final WindowAdapter windowAdapter = new WindowAdapter() {
            // Disposing ends the modal wait in getNovoSerial, which then returns whatever serial
            // currently holds.
            @Override
            public void windowClosing(WindowEvent e) {
                LimiteTerminaisDialogo.this.dispose();
            }
        };
        
    // </editor-fold>
    
    /**
     * This method is called from within the constructor to initialize the form.
     * WARNING: Do NOT modify this code. The content of this method is always
     * regenerated by the Form Editor.
     */
    @SuppressWarnings("unchecked")
    // <editor-fold defaultstate="collapsed" desc="Generated Code">//GEN-BEGIN:initComponents
    private void initComponents() {

        jLabel1 = new javax.swing.JLabel();
        rot_descricao = new tellalor.swing.controles.Rotulo();
        rotulo2 = new tellalor.swing.controles.Rotulo();
        rot_valorTerminal = new tellalor.swing.controles.Rotulo();
        tex_serial = new tellalor.swing.controles.CampoTexto();
        tex_validade = new tellalor.swing.controles.CampoTexto();
        tex_terminais = new tellalor.swing.controles.CampoTexto();
        rotulo1 = new tellalor.swing.controles.Rotulo();
        rotulo3 = new tellalor.swing.controles.Rotulo();
        rotulo4 = new tellalor.swing.controles.Rotulo();
        jScrollPane1 = new javax.swing.JScrollPane();
        tab_terminais = new tellalor.swing.controles.Tabela();
        botao1 = new tellalor.swing.controles.Botao();
        bot_cancelar1 = new tellalor.swing.controles.Botao();
        bot_confirmar = new tellalor.swing.controles.Botao();
        botao2 = new tellalor.swing.controles.Botao();

        setDefaultCloseOperation(javax.swing.WindowConstants.DISPOSE_ON_CLOSE);
        setTitle("Instalação externa de programas");
        // The content pane has no layout manager, so every component below is placed by absolute
        // setBounds coordinates inside the window size set at the end.
        getContentPane().setLayout(null);

        jLabel1.setFont(new java.awt.Font("sansserif", 3, 14)); // NOI18N
        jLabel1.setText("Terminais Instalados");
        getContentPane().add(jLabel1);
        jLabel1.setBounds(10, 180, 350, 40);

        // Placeholder text; inicializaJanela replaces it with the client's real terminal count.
        rot_descricao.setText("<html>Entre em contato, primeiramente com o financeiro da Siit <br> e solicite a adição dos terminais desejados.<br><br> O cliente excedeu os limites de terminais (10) contratados com a siit, <br> caso realize essa instalação o cliente será taxado em 10% do valor do contrato por terminal adicional (conforme valor a baixo)...  </html>");
        rot_descricao.setFont(new java.awt.Font("Segoe UI", 1, 15)); // NOI18N
        getContentPane().add(rot_descricao);
        rot_descricao.setBounds(360, 10, 540, 130);

        rotulo2.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
        rotulo2.setIcon(new javax.swing.ImageIcon(getClass().getResource("/galnevio/images/logo_full.png"))); // NOI18N
        getContentPane().add(rotulo2);
        rotulo2.setBounds(0, 0, 360, 140);

        // Placeholder amount, overwritten with 10% of the client's monthly value.
        rot_valorTerminal.setText("R$ 250,00");
        rot_valorTerminal.setFont(new java.awt.Font("Segoe UI", 1, 48)); // NOI18N
        getContentPane().add(rot_valorTerminal);
        rot_valorTerminal.setBounds(670, 150, 230, 60);

        // The serial, terminal-limit and validity fields are read-only; only buscarNovoSerial
        // writes them.
        tex_serial.setEditable(false);
        tex_serial.setBorder(javax.swing.BorderFactory.createEtchedBorder());
        tex_serial.setSIIT_alteraCorQuandoInvalido(false);
        tex_serial.setFont(new java.awt.Font("Segoe UI", 1, 18)); // NOI18N
        getContentPane().add(tex_serial);
        tex_serial.setBounds(10, 560, 350, 40);

        tex_validade.setEditable(false);
        tex_validade.setBorder(javax.swing.BorderFactory.createEtchedBorder());
        tex_validade.setSIIT_alteraCorQuandoInvalido(false);
        tex_validade.setFont(new java.awt.Font("Segoe UI", 1, 18)); // NOI18N
        getContentPane().add(tex_validade);
        tex_validade.setBounds(440, 560, 120, 40);

        tex_terminais.setEditable(false);
        tex_terminais.setBorder(javax.swing.BorderFactory.createEtchedBorder());
        tex_terminais.setSIIT_alteraCorQuandoInvalido(false);
        tex_terminais.setFont(new java.awt.Font("Segoe UI", 1, 18)); // NOI18N
        getContentPane().add(tex_terminais);
        tex_terminais.setBounds(360, 560, 80, 40);

        rotulo1.setText("Novo Serial");
        rotulo1.setFont(new java.awt.Font("Segoe UI", 0, 18)); // NOI18N
        getContentPane().add(rotulo1);
        rotulo1.setBounds(10, 540, 350, 20);

        rotulo3.setText("Validade");
        rotulo3.setFont(new java.awt.Font("Segoe UI", 0, 18)); // NOI18N
        getContentPane().add(rotulo3);
        rotulo3.setBounds(440, 540, 120, 20);

        rotulo4.setText("Validade");
        rotulo4.setFont(new java.awt.Font("Segoe UI", 0, 18)); // NOI18N
        getContentPane().add(rotulo4);
        rotulo4.setBounds(360, 540, 80, 20);

        // Empty model; inicializaJanela swaps in a TerminalTableModel and sets column widths
        // afterwards.
        tab_terminais.setModel(new javax.swing.table.DefaultTableModel(
            new Object [][] {

            },
            new String [] {

            }
        ));
        tab_terminais.setRowHeight(30);
        jScrollPane1.setViewportView(tab_terminais);

        getContentPane().add(jScrollPane1);
        jScrollPane1.setBounds(10, 220, 890, 260);

        // The Imprimir Termo button runs imprimirTermoAumento through botao1ActionPerformed.
        botao1.setBackground(new java.awt.Color(169, 169, 169));
        botao1.setForeground(new java.awt.Color(50, 50, 50));
        botao1.setIcon(new javax.swing.ImageIcon(getClass().getResource("/galnevio/images/imprimir.png"))); // NOI18N
        botao1.setText("Imprimir Termo");
        botao1.setFont(new java.awt.Font("Segoe UI", 1, 20)); // NOI18N
        botao1.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                botao1ActionPerformed(evt);
            }
        });
        getContentPane().add(botao1);
        botao1.setBounds(220, 490, 210, 40);

        // The Cancelar button clears the serial and closes the dialog.
        bot_cancelar1.setBackground(new java.awt.Color(222, 7, 2));
        bot_cancelar1.setForeground(new java.awt.Color(255, 255, 255));
        bot_cancelar1.setIcon(new javax.swing.ImageIcon(getClass().getResource("/tellalor/icones/cancelar_white_24x24.png"))); // NOI18N
        bot_cancelar1.setText("Cancelar");
        bot_cancelar1.setFont(new java.awt.Font("Segoe UI", 1, 20)); // NOI18N
        bot_cancelar1.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                bot_cancelar1ActionPerformed(evt);
            }
        });
        getContentPane().add(bot_cancelar1);
        bot_cancelar1.setBounds(580, 560, 160, 40);

        // The Confirmar button runs the validation-and-printed check before closing.
        bot_confirmar.setBackground(new java.awt.Color(6, 103, 172));
        bot_confirmar.setForeground(new java.awt.Color(255, 255, 255));
        bot_confirmar.setIcon(new javax.swing.ImageIcon(getClass().getResource("/tellalor/icones/confirmar_white_24x24.png"))); // NOI18N
        bot_confirmar.setText("Confirmar");
        bot_confirmar.setFont(new java.awt.Font("Segoe UI", 1, 20)); // NOI18N
        bot_confirmar.setHorizontalTextPosition(javax.swing.SwingConstants.RIGHT);
        bot_confirmar.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                bot_confirmarActionPerformed(evt);
            }
        });
        getContentPane().add(bot_confirmar);
        bot_confirmar.setBounds(740, 560, 160, 40);

        // The Buscar button runs buscarNovoSerial through botao2ActionPerformed.
        botao2.setBackground(new java.awt.Color(169, 169, 169));
        botao2.setForeground(new java.awt.Color(50, 50, 50));
        botao2.setIcon(new javax.swing.ImageIcon(getClass().getResource("/galnevio/images/buscar.png"))); // NOI18N
        botao2.setText("Buscar");
        botao2.setFont(new java.awt.Font("Segoe UI", 1, 20)); // NOI18N
        botao2.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                botao2ActionPerformed(evt);
            }
        });
        getContentPane().add(botao2);
        botao2.setBounds(10, 490, 210, 40);

        // Final window size; the absolute bounds above are laid out to fit within it.
        setSize(new java.awt.Dimension(926, 658));
        setLocationRelativeTo(null);
    }// </editor-fold>//GEN-END:initComponents

    /**
     * Clears serial before disposing, so getNovoSerial returns null after Cancelar.
     */
    private void bot_cancelar1ActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_bot_cancelar1ActionPerformed
        this.serial = null;
        this.dispose();
    }//GEN-LAST:event_bot_cancelar1ActionPerformed

    /**
     * Delegates to confirmarNovoSerial, which may keep the dialog open with a message instead of
     * closing it.
     */
    private void bot_confirmarActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_bot_confirmarActionPerformed
        this.confirmarNovoSerial();
    }//GEN-LAST:event_bot_confirmarActionPerformed

    /**
     * Fetches the new serial and resets the printed flag.
     */
    private void botao2ActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_botao2ActionPerformed
        this.buscarNovoSerial();
    }//GEN-LAST:event_botao2ActionPerformed

    /**
     * Prints the addendum for the serial currently fetched.
     */
    private void botao1ActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_botao1ActionPerformed
        this.imprimirTermoAumento();
    }//GEN-LAST:event_botao1ActionPerformed


    // Variables declaration - do not modify//GEN-BEGIN:variables
    public tellalor.swing.controles.Botao bot_cancelar1;
    /**
     * Designer-generated public component fields, read and written by inicializaJanela,
     * buscarNovoSerial and the handlers above.
     */
    public tellalor.swing.controles.Botao bot_confirmar;
    public tellalor.swing.controles.Botao botao1;
    public tellalor.swing.controles.Botao botao2;
    public javax.swing.JLabel jLabel1;
    public javax.swing.JScrollPane jScrollPane1;
    public tellalor.swing.controles.Rotulo rot_descricao;
    public tellalor.swing.controles.Rotulo rot_valorTerminal;
    public tellalor.swing.controles.Rotulo rotulo1;
    public tellalor.swing.controles.Rotulo rotulo2;
    public tellalor.swing.controles.Rotulo rotulo3;
    public tellalor.swing.controles.Rotulo rotulo4;
    public tellalor.swing.controles.Tabela tab_terminais;
    public tellalor.swing.controles.CampoTexto tex_serial;
    public tellalor.swing.controles.CampoTexto tex_terminais;
    public tellalor.swing.controles.CampoTexto tex_validade;
    // End of variables declaration//GEN-END:variables
}
