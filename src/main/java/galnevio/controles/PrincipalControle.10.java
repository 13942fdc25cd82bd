package galnevio.controles;

import br.com.oblevio.sdk.EntityResponse;
import br.com.oblevio.sdk.entities.Participante;
import br.com.oblevio.sdk.service.ParticipanteService;

import java.awt.Color;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.FocusAdapter;
import java.awt.event.FocusEvent;
import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import javax.swing.SwingUtilities;

import galnevio.Main;
import galnevio.database.beans.PlanoContratado;
import galnevio.system.Config;
import galnevio.system.Diretorios;
import galnevio.system.DownloadListener;
import galnevio.telas.Principal;
import tellalor.mensagens.controle.InformacaoControle;
import tellalor.mensagens.controle.ProcessoControle;
import tellalor.mensagens.controle.SiitExcecao;
import tellalor.utilitarios.Validador;

public class PrincipalControle implements DownloadListener {
   private Principal view = new Principal();
   private Participante cliente;
   private String codigoConfirmacaoWhatsApp = null;
   private String planoContratado;
   private boolean primeiroAcessoTela = false;
   private String CNPJInformado = null;
   private ProcessoControle processoControle = null;
   private boolean finalizouInstalacao = false;
   private volatile boolean downloadDepedenciasConcluido = false;
   private volatile boolean downloadSistemaConcluido = false;
   private String confirmacaoWhatsApp = null;
   private ParticipanteService participanteService;
   private boolean iniciouSistema = false;
   private final ActionListener actionListener = new ActionListener() {
      @Override
      public void actionPerformed(ActionEvent e) {
         try {
            if( e.getSource().equals(view.bot_planoFree) || e.getSource().equals(view.bot_planoFree1) ) {
               planoContratado = PlanoContratado.Free.toString();
               primeiroAcessoTela = true;
               view.rot_tituloPlano.setText("Instalação Siit Sistemas Plano Grátis");
               view.setPainel("pnl_etapa1");
            }
            else if( e.getSource().equals(view.bot_planoMicro) || e.getSource().equals(view.bot_planoMicro1) ) {
               planoContratado = PlanoContratado.Micro.toString();
               primeiroAcessoTela = true;
               view.rot_tituloPlano.setText("Instalação Siit Sistemas Plano Micro");
               view.setPainel("pnl_etapa1");
            }
            else if( e.getSource().equals(view.bot_planoInicial) ) {
               planoContratado = "Inicial";
               setPainelLogin();
            }
            else if( e.getSource().equals(view.bot_avancarEtapa1) ) { confirmarEtapa1(); }
            else if( e.getSource().equals(view.bot_voltarEtapa1) ) { voltarEtapa1(true); }
            else if( e.getSource().equals(view.bot_avancarEtapa2) ) { confirmarEtapa2(); }
            else if( e.getSource().equals(view.bot_voltarEtapa2) ) { voltarEtapa2(); }
            else if( e.getSource().equals(view.bot_avancarEtapa3) ) { confirmarEtapa3(); }
            else if( e.getSource().equals(view.bot_voltarEtapa3) ) { voltarEtapa3(); }
            else if( e.getSource().equals(view.bot_avancarEtapa4) ) { confirmarEtapa4(); }
            else if( e.getSource().equals(view.bot_voltarEtapa4) ) { voltarEtapa4(); }
            else if( e.getSource().equals(view.bot_iniciar) ) { logar(); }
            else if( e.getSource().equals(view.cai_UF) ) { carregarCidade(); }
            else if( e.getSource().equals(view.cai_cidade) ) { carregarBairros(); }
            else if( e.getSource().equals(view.cai_bairro) ) {  carregarCEP();  }
            else if( e.getSource().equals(view.bot_adicionarBairro) ) {  adicionarBairro();  }
            else if( e.getSource().equals(view.bot_adicionarCEP) ) {  adicionarCEP();  }
            else if( e.getSource().equals(view.bot_voltar) ) { view.setPainel(Config.isModoFreeMicro() ? "pnl_planosFreeMicro" : "pnl_planos"); }
            else if( e.getSource().equals(view.bot_instalar) ) { instalarSistema(); }
            else if( e.getSource().equals(view.rbt_servidor) || e.getSource().equals(view.rbt_cliente) ) { configuraTipoInstalacao(); }
            else if( e.getSource().equals(view.bot_concluir) ) { concluir(); }
         }
         catch ( Exception ex ) {
            SiitExcecao se = new SiitExcecao("Instalador Siit Sistemas", ex);
            se.exibirExcecao();
         }
      }
   };
   private final FocusAdapter focusAdapter = new FocusAdapter() {
      @Override
      public void focusLost(FocusEvent e) {
         try {
            if(    ( e.getSource().equals(view.tex_cnpj) )
                && ( view.tex_cnpj.getConteudo() != null )
                && ( Validador.isCNPJValido(view.tex_cnpj.getConteudo()) )
                && ( ( CNPJInformado == null ) || ( !CNPJInformado.equals(view.tex_cnpj.getConteudo()) ) ) )
            {
               CNPJInformado = view.tex_cnpj.getConteudo();
               processoControle = new ProcessoControle("", "Verificando se existe cadastro na Siit.");
               new ThreadFiltrarByCNPJ().start();
               processoControle.exibirProcesso();
            }
         }
         catch ( Exception ex ) {
            SiitExcecao se = new SiitExcecao("Instalador Siit Sistemas", ex);
            se.exibirExcecao();
         }
      }
   };
   private MouseAdapter mouseAdapter = new MouseAdapter() {
      @Override
      public void mouseClicked(MouseEvent e) {
         try {
            if( e.getClickCount() == 2 ) {
               if(    ( e.getSource().equals(view.tex_restaurarBaseDados) )
                   && ( view.tex_restaurarBaseDados.isEnabled() )
               ) {
                  String arquivo = Diretorios.abrirArquivosDiretorios();
                  view.tex_restaurarBaseDados.setConteudo(arquivo);
               }
               else if(    ( e.getSource().equals(view.tex_diretorioCliente) )
                   && ( view.tex_diretorioCliente.isEnabled() )
               ) {
                  String arquivo = Diretorios.abrirArquivosDiretorios();
                  if( (arquivo != null) && (!arquivo.isEmpty()) ) {
                     view.tex_diretorioCliente.setConteudo(arquivo);
                  }
               }
               else if(    ( e.getSource().equals(view.tex_diretorioServidor) )
                   && ( view.tex_diretorioServidor.isEnabled() )
               ) {
                  String arquivo = Diretorios.abrirArquivosDiretorios();
                  view.tex_diretorioServidor.setConteudo(arquivo);
               }
               else if(    ( e.getSource().equals(view.tex_diretorioDados) )
                   && ( view.tex_diretorioDados.isEnabled() )
               ) {
                  String arquivo = Diretorios.abrirArquivosDiretorios();
                  view.tex_diretorioDados.setConteudo(arquivo);
               }
            }
            else if( e.getSource().equals(view.rot_reenviarCodigo) ) { reenviarCodigo(); }
            else if( e.getSource().equals(view.rot_naoRecebeuCodigo) ) { confirmacaoWhatsApp = codigoConfirmacaoWhatsApp; }
            else if( e.getSource().equals(view.rot_infoCNAEFiscal) ) {
               InformacaoControle.exibirInformacao(3, "O CNAE (Classificação Nacional de Atividades Econômicas) identifica as atividades da empresa. Preencha com o código principal, que representa a atividade mais importante. Você pode encontrá-lo no CNPJ ou consultá-lo com seu contador.");
            }
            else if( e.getSource().equals(view.rot_esqueciNumContrato) ) {
               EntityResponse<Boolean> response = participanteService.enviarNumeroContratoParaEmail(view.tex_cnpj.getConteudo());
               if(response.isSucesso() ) {
                  InformacaoControle.exibirInformacao(3, "O seu Número de Contrato foi enviado no seu email.");
               }
               else {
                  InformacaoControle.exibirInformacao(0, "Ocorreu erro ao tentar enviar o email.");
               }
            }
         }
         catch ( Exception ex ) {
            SiitExcecao se = new SiitExcecao("Instalador Siit Sistemas", ex);
            se.exibirExcecao();
         }
      }

      @Override
      public void mouseEntered(MouseEvent e) {
         if( ( e.getSource().equals(view.rot_reenviarCodigo) ) && ( view.rot_reenviarCodigo.isEnabled() ) ) {
            view.rot_reenviarCodigo.setForeground(new Color(0,97,249));
         }
         else if( ( e.getSource().equals(view.rot_naoRecebeuCodigo) ) && ( view.rot_naoRecebeuCodigo.isEnabled() ) ) {
            view.rot_naoRecebeuCodigo.setForeground(new Color(0,97,249));
         }
         else if( ( e.getSource().equals(view.rot_esqueciNumContrato) ) && ( view.rot_esqueciNumContrato.isEnabled() ) ) {
            view.rot_esqueciNumContrato.setForeground(new Color(0,97,249));
         }
      }

      @Override
      public void mouseExited(MouseEvent e) {
         if( ( e.getSource().equals(view.rot_reenviarCodigo) ) && ( view.rot_reenviarCodigo.isEnabled() ) ) {
            view.rot_reenviarCodigo.setForeground(new Color(0,51,255));
         }
         else if( ( e.getSource().equals(view.rot_naoRecebeuCodigo) ) && ( view.rot_naoRecebeuCodigo.isEnabled() ) ) {
            view.rot_naoRecebeuCodigo.setForeground(new Color(0,51,255));
         }
         else if( ( e.getSource().equals(view.rot_esqueciNumContrato) ) && ( view.rot_esqueciNumContrato.isEnabled() ) ) {
            view.rot_esqueciNumContrato.setForeground(new Color(0,51,255));
         }
      }
   };
   private final KeyAdapter keyAdapter = new KeyAdapter() {
      @Override
      public void keyPressed(KeyEvent e) {
         try {
            if( e.getKeyCode() == KeyEvent.VK_ENTER ) {
               if( ( e.getSource().equals(view.tex_emailCorporativo) ) || ( e.getSource().equals(view.tex_emailCorporativoMascarado) ) || ( e.getSource().equals(view.tex_numeroContratoEtapa1) )  ) {
                  if( view.tex_codigoVerificacao.isVisible() ) {
                     view.tex_codigoVerificacao.requestFocus();
                  }
                  else if( ( e.getSource().equals(view.tex_emailCorporativo) ) || ( e.getSource().equals(view.tex_emailCorporativoMascarado) ) ) {
                     if( view.tex_numeroContratoEtapa1.isVisible() ) {
                        view.tex_numeroContratoEtapa1.requestFocus();
                     }
                     else {
                        view.bot_avancarEtapa1.requestFocus();
                     }
                  }
                  else {
                     view.bot_avancarEtapa1.requestFocus();
                  }
               }
               else if( e.getSource().equals(view.tex_codigoVerificacao) ) { confirmarEtapa1(); }
               else if( e.getSource().equals(view.tex_paginaWEB) ) { view.bot_avancarEtapa2.requestFocus(); }
               else if( e.getSource().equals(view.tel_telefoneResponsavel) ) {
                  if( view.pnl_diaVencimentoFatura.isVisible() ) {
                     view.cai_diaVencimentoFatura.requestFocus();
                  }
                  else {
                     view.bot_avancarEtapa3.requestFocus();
                  }
               }
               else if( e.getSource().equals(view.cai_cep) ) {
                  if( view.cai_cep.getSelectedItem() != null ) {
                     view.bot_avancarEtapa4.requestFocus();
                  }
               }
               else if( e.getSource().equals(view.cai_diaVencimentoFatura) ) {
                  if( view.cai_diaVencimentoFatura.getSelectedItem() != null ) {
                     view.bot_avancarEtapa3.requestFocus();
                  }
               }
            }
         }
         catch ( Exception ex ) {
            SiitExcecao se = new SiitExcecao("Instalador Siit Sistemas", ex);
            se.exibirExcecao();
         }
      }
   };
   private final WindowAdapter windowAdapter = new WindowAdapter() {
      @Override
      public void windowClosing(WindowEvent e) {
         try {
            if( finalizouInstalacao ) {
               concluir();
            }
            else {
               System.exit(0);
            }
         }
         catch ( Exception ex ) {
            SiitExcecao se = new SiitExcecao(Main.TITULO_TELA, ex);
            se.exibirExcecao();
         }
      }
   };

   @Override
   public void onProgressUpdate(int percentual, int downloadId) {
      SwingUtilities.invokeLater(() -> {
         if( downloadId == 1 ) {
            view.bar_downloadSistema.setValue(percentual);
         }
         else {
            view.bar_dependencias.setValue(percentual);
         }
      });
   }

   @Override
   public void onDownloadComplete(String filePath, int downloadId) {
      SwingUtilities.invokeLater(() -> {
         if( downloadId == 1 ) {
            downloadSistemaConcluido = true;
         }
         else {
            downloadDepedenciasConcluido = true;
         }
         // Prossegue somente quando os dois downloads terminaram
         if( downloadDepedenciasConcluido && downloadSistemaConcluido ) {
            new ThreadProsseguirInstalacao().start();
         }
      });
   }

   @Override
   public void onDownloadError(String error, int downloadId) {
      SwingUtilities.invokeLater(() -> {
         if( downloadId == 1 ) {
            InformacaoControle.exibirInformacao(0, "Erro no Dowload do sistema: " + error);
         }
         else {
            InformacaoControle.exibirInformacao(0, "Erro no Dowload das dependências do sistema: " + error);
         }
      });
   }

   private class ThreadFiltrarByCNPJ extends Thread {
      public ThreadFiltrarByCNPJ() {}
      @Override
      public void run() {
         try {
            buscarParticipanteByCNPJ();
         }
         catch ( Exception ex ) {
            SiitExcecao se = new SiitExcecao(Main.TITULO_TELA, ex);
            se.exibirExcecao();
         }
         finally {
            processoControle.finalizaProcesso();
         }
      }
   }
   private class ThreadDownload extends Thread {
      public ThreadDownload() {}
      @Override
      public void run() {
         try {
            realizarDownload();
         }
         catch ( Exception ex ) {
            SiitExcecao se = new SiitExcecao(Main.TITULO_TELA, ex);
            se.exibirExcecao();
         }
      }
   }
   private class ThreadProsseguirInstalacao extends Thread {
      @Override
      public void run() {
         try {
            view.rot_mensagemProsseguirInstalacao.setVisible(true);
            view.rot_mensagemProsseguirInstalacao.repaint();
            view.rot_mensagemProsseguirInstalacao.revalidate();
            Thread.sleep(3500);
            view.setPainel("pnl_instalacao");
            if( (planoContratado.equals(PlanoContratado.Free.toString())) || (planoContratado.equals(PlanoContratado.Micro.toString())) ) {
               view.exibirDadosInstalacao(cliente);
            }
         }
         catch ( Exception ex ) {
            SiitExcecao se = new SiitExcecao("Instalador Siit Sistemas", ex);
            se.exibirExcecao();
         }
      }
   }
   private class ThreadMSG extends Thread {
      @Override
      public void run() {
         try {
            while( !iniciouSistema ) {
               for( int i = 0; i < 4; i++ ) {
                  switch (i) {
                     case 0 -> {
                        view.rot_iniciandoSistemaFree.setText("Iniciando Instalador");
                        view.rot_iniciandoSistemaFull.setText("Iniciando Instalador");
                     }
                     case 1 -> {
                        view.rot_iniciandoSistemaFree.setText("Iniciando Instalador.");
                        view.rot_iniciandoSistemaFull.setText("Iniciando Instalador.");
                     }
                     case 2 -> {
                        view.rot_iniciandoSistemaFree.setText("Iniciando Instalador..");
                        view.rot_iniciandoSistemaFull.setText("Iniciando Instalador..");
                     }
                     case 3 -> {
                        view.rot_iniciandoSistemaFree.setText("Iniciando Instalador...");
                        view.rot_iniciandoSistemaFull.setText("Iniciando Instalador...");
                     }
                  }
                  Thread.sleep(1000);
               }
            }
         }
         catch ( Exception ex ) {
            SiitExcecao se = new SiitExcecao(Main.TITULO_TELA, ex);
            se.exibirExcecao();
         }
      }
   }
}
