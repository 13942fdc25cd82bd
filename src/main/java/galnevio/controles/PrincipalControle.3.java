package galnevio.controles;

import br.com.oblevio.sdk.EntityResponse;
import br.com.oblevio.sdk.entities.Bairro;
import br.com.oblevio.sdk.entities.Cep;
import br.com.oblevio.sdk.entities.Cidade;
import br.com.oblevio.sdk.entities.LinkDownloadPastasInstalador;
import br.com.oblevio.sdk.entities.Participante;
import br.com.oblevio.sdk.entities.ParticipantePJSocio;
import br.com.oblevio.sdk.entities.Serial;
import br.com.oblevio.sdk.entities.SistemaCliente;
import br.com.oblevio.sdk.entities.Usuario;
import br.com.oblevio.sdk.enums.TipoSistemaEnum;
import br.com.oblevio.sdk.enums.UFEnum;
import br.com.oblevio.sdk.exception.ApiException;
import br.com.oblevio.sdk.service.BairroService;
import br.com.oblevio.sdk.service.CidadeService;
import br.com.oblevio.sdk.service.ParticipanteService;
import br.com.oblevio.sdk.service.SerialService;
import br.com.oblevio.sdk.service.SiitInstaladorService;
import br.com.oblevio.sdk.service.SistemaClienteService;
import br.com.oblevio.sdk.service.UsuarioService;
import java.awt.Desktop;
import java.net.URI;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.List;

import galnevio.Main;
import galnevio.database.beans.PlanoContratado;
import galnevio.system.Criptografia;
import galnevio.system.DownloadArquivos;
import galnevio.system.DownloadListener;
import galnevio.telas.Principal;
import tellalor.mensagens.bean.MensagemBean;
import tellalor.mensagens.controle.InformacaoControle;
import tellalor.mensagens.controle.MensagemControle;
import tellalor.mensagens.controle.SiitExcecao;
import tellalor.utilitarios.DataHora;
import tellalor.utilitarios.SistemaOperacional;
import tellalor.utilitarios.Textos;
import tellalor.utilitarios.Validador;

public class PrincipalControle implements DownloadListener {

    private Principal view = new Principal();
    private Participante cliente;
    private Usuario usuarioImplantacao;
    private String planoContratado;
    
    private boolean clientePossuiCadastro = false;
    
    private BairroService bairroService;
    private CidadeService cidadeService;
    private ParticipanteService participanteService;
    private SiitInstaladorService siitInstaladorService;
    private SistemaClienteService sistemaClienteService;
    private SerialService serialService;
    private UsuarioService usuarioService;

    private class ThreadDownload extends Thread {
    
        public ThreadDownload() {
        }

        @Override
        public void run() {
            try {
                realizarDownload();
            } catch (Exception ex) {
                SiitExcecao se = new SiitExcecao(Main.TITULO_TELA, ex);
                se.exibirExcecao();
            }
        }
    }
   
    private void confirmarEtapa4() throws Exception{
        if (view.tex_logradouro.getConteudo() == null) {
            InformacaoControle.exibirInformacao(0, "Informe o Logradouro.");
            view.tex_logradouro.requestFocus();
            
            return;
        }
        else if (view.tex_logradouro.getConteudo().length() < 5 || view.tex_logradouro.getConteudo().length() > 60) {
            InformacaoControle.exibirInformacao(0, "O Logradouro deve ter entre 5 e 60 caracteres.");
            view.tex_logradouro.requestFocus();
            
            return;
        }
        else if (view.tex_numeroEndereco.getConteudo() == null) {
            InformacaoControle.exibirInformacao(0, "Informe o Número do Endereço.");
            view.tex_numeroEndereco.requestFocus();
            
            return;
        }
        else if (view.tex_numeroEndereco.getConteudo().length() < 1 || view.tex_numeroEndereco.getConteudo().length() > 10) {
            InformacaoControle.exibirInformacao(0, "O Número deve ter entre 1 e 10 caracteres.");
            view.tex_numeroEndereco.requestFocus();
            
            return;
        }
        else if (view.cai_UF.getConteudo() == null) {
            InformacaoControle.exibirInformacao(0, "Informe a UF.");
            view.cai_UF.requestFocus();
            
            return;
        }
        else if (view.cai_cidade.getConteudo() == null) {
            InformacaoControle.exibirInformacao(0, "Informe a Cidade.");
            view.cai_cidade.requestFocus();
            
            return;
        }
        else if (view.cai_bairro.getConteudo() == null) {
            InformacaoControle.exibirInformacao(0, "Informe o Bairro.");
            view.cai_bairro.requestFocus();
            
            return;
        }
        else if (view.cai_cep.getConteudo() == null) {
            InformacaoControle.exibirInformacao(0, "Informe o CEP.");
            view.cai_cep.requestFocus();
            
            return;
        }
        else if (view.ie_IE.getConteudo() != null && !Validador.isInscricaoEstadualValida( ((UFEnum)view.cai_UF.getSelectedItem()).getSigla(), view.ie_IE.getText() )) {
            InformacaoControle.exibirInformacao(0, "A Inscrição Estadual Informada na Etapa \"2\" está incorreta.\nIremos retornar à Etapa \"2\" para revisar a Inscrição Estadual informada.");
            view.setPainel("pnl_etapa2");
            view.ie_IE.requestFocus();
            
            return;
        }
        
        cliente.setEndereco(view.getDadosEndereco(cliente.getEndereco()));
        ((ParticipantePJSocio)cliente.getPessoaJuridica().getSocios().get(0)).setEndereco(cliente.getEndereco());
        /**
         * Aqui será verificado se o cliente escolheu um plano diferente do anterior;
         * se sim, o plano é trocado e a data do último upgrade passa a ser a data atual
         */
        
        if(!this.planoContratado.equals(cliente.getParticipanteCliente().getPlanoContratado())){
            cliente.getParticipanteCliente().setPlanoContratado(this.planoContratado);
            cliente.getParticipanteCliente().setDataUltimoUpgradePlano(new Date());
        }
        
        Serial serialSiit = new Serial();
        serialSiit.setCnpj(cliente.getPessoaJuridica().getCNPJ());
        serialSiit.setValidade(DataHora.converterStringEmDate("yyyy-MM-dd", (Integer.parseInt(DataHora.getAno(new Date())) + 1) + "-01-10"));
        serialSiit.setLimiteTerminais( cliente.getParticipanteCliente().getNumeroTerminais() );

        if(!clientePossuiCadastro){
            cliente.getParticipanteCliente().setNumeroContrato((Integer) participanteService.buscarProximoNumeroContratoCliente().getBody());        

            EntityResponse<Participante> response = participanteService.inserirParticipante(cliente);

            if (!response.isSucesso()) {
                MensagemControle.exibirErrosAvisos(new MensagemBean(0, "Ocorreu um erro ao realizar o cadastro.\n" + response.getBodyErro()));
                return;
            }
            
            serialSiit.setNumeroContrato(cliente.getParticipanteCliente().getNumeroContrato());
            if(cliente.getParticipanteCliente().getPlanoContratado().equals(PlanoContratado.Free.toString())){
                setSerial(serialSiit);
            }
            else if(cliente.getParticipanteCliente().getPlanoContratado().equals(PlanoContratado.Micro.toString())){
                gerarSerialMicro(serialSiit);
            }

            /**
            * Atualizar o participante para inserir o serial que ele recebeu
            */
            if(!atualizarParticipante()){
                MensagemControle.exibirErrosAvisos(new MensagemBean(0, "Ocorreu um erro ao atualizar os dados do Serial.\n" + response.getBodyErro()));
                return;
            }
        }
        else{
            /* Verificar;
             * Se ele possuiu uma data de cancelamento e escolheu o plano free, geramos um serial free;
             * senão, se o plano é Micro e o campo com o dia do vencimento está visível,
             * geramos um novo serial Micro*/
            if(cliente.getParticipanteCliente().getDataCancelamentoContrato() != null && planoContratado.equals(PlanoContratado.Free.toString())){
                setSerial(serialSiit);
            }
            else if(cliente.getParticipanteCliente().getPlanoContratado().equals(PlanoContratado.Micro.toString()) && view.pnl_diaVencimentoFatura.isVisible()){
                gerarSerialMicro(serialSiit);
            }

            /* Atualizar o participante para: alterar o plano ou terminais ou gerar
             * o novo serial.
             */
            if(!atualizarParticipante()){
                return;
            }
        }

        new ThreadDownload().start();
    }
    
    private boolean atualizarParticipante() throws ApiException{
        cliente.setUsuarioEdicao(new Usuario(1, "INSTALADOR AUTOMATICO"));
        cliente.setParticipanteClienteNumeroContrato(cliente.getParticipanteCliente().getNumeroContrato());
        cliente.setParticipanteClienteSerial(cliente.getParticipanteCliente().getSerial());
        cliente.setParticipanteClienteValorMensal(cliente.getParticipanteCliente().getValorMensal());
        cliente.setParticipanteClientenSuporteMensal(cliente.getParticipanteCliente().getPlanoContratado().equals(PlanoContratado.Free.toString()) ? 0 : 2);
        cliente.setParticipanteClienteNumeroTerminais(cliente.getParticipanteCliente().getNumeroTerminais());
        cliente.setParticipanteClientePlanoContratado(cliente.getParticipanteCliente().getPlanoContratado());
        cliente.setParticipanteClienteDataUltimoUpgradePlano(cliente.getParticipanteCliente().getDataUltimoUpgradePlano());
        cliente.setParticipanteClienteDiaVencimentoFatura(cliente.getParticipanteCliente().getDiaVencimentoFatura());
        cliente.setParticipanteClienteDiaVencimentoSerial(cliente.getParticipanteCliente().getDiaVencimentoSerial());
        cliente.setParticipanteClienteTelasAcesso(cliente.getParticipanteCliente().getTelasAcesso());
        
        EntityResponse<Participante> response = participanteService.atualizarParticipante(cliente);

        if (!response.isSucesso()) {
            MensagemControle.exibirErrosAvisos(new MensagemBean(0, "Não foi possível atualizar o cadastro do cliente.\n" + response.getBodyErro()));
            return false;
        }
        return true;
    }
    
    private void setSerial(Serial serial) throws ApiException{
        EntityResponse<Serial> response = serialService.gerarNovoSerial(serial);
           
            if(response != null && response.isSucesso()){
                cliente.getParticipanteCliente().setSerial(response.getBody().getSerial());
            }
    }
    private void realizarDownload() throws Exception {                   
        view.setPainel("pnl_download");
        String arquiteturaJava = SistemaOperacional.getArquiteturaJava();      
        EntityResponse<LinkDownloadPastasInstalador[]> response = siitInstaladorService.gerarLinksDownloadPastasInstalador(arquiteturaJava.equals("64") ? TipoSistemaEnum.SISTEMA_64 : TipoSistemaEnum.SISTEMA_32);

        if(response != null && response.getBody() != null){
            List<LinkDownloadPastasInstalador> links = Arrays.asList(response.getBody()); 
            String linkSistema = links.stream().filter(link -> link.getNome().equals("sistema")).map(LinkDownloadPastasInstalador::getLink).findFirst().orElse(null);
            String linkProgramas = links.stream().filter(link -> link.getNome().equals(arquiteturaJava.equals("64") ? "programas-winx64" : "programas-winx32")).map(LinkDownloadPastasInstalador::getLink).findFirst().orElse(null);
            
            view.rot_aguardeGerandoLinkDownload.setVisible(false);
            view.pnl_barrasProgresso.setVisible(true);
            
            new Thread(() -> DownloadArquivos.downloadArquivos(linkSistema, this,1)).start();
            new Thread(() -> DownloadArquivos.downloadArquivos(linkProgramas, this,2)).start();
        }
        else {
            InformacaoControle.exibirInformacao(0, "Ocorreu um erro ao gerar o link de Download!!!");
        }
    }

    private void gerarSerialMicro(Serial serialSiit) throws Exception{
        cliente.getParticipanteCliente().setValorInicial(150.0);
        cliente.getParticipanteCliente().setValorMensal(150.0);
        cliente.getParticipanteCliente().setnSuporteMensal(2);
        cliente.getParticipanteCliente().setNumeroTerminais(1);

        /*A validade do primeiro serial é calculada a partir da data do primeiro pagamento*/
        Date dataVencimento = DataHora.incrementarData(cliente.getParticipanteCliente().getDataPrimeiroPagamento(), 1, 5);
        serialSiit.setValidade(dataVencimento);

        setSerial(serialSiit);
        
        cliente.getParticipanteCliente().setDiaVencimentoSerial(Integer.parseInt(DataHora.getDia(dataVencimento)));
    }

    private void voltarEtapa4() {
        view.setPainel("pnl_etapa3");
    }

    private void logar() throws Exception {
        //Normaliza o nome do usuário para UTF-8 antes de enviá-lo ao serviço
        view.tex_usuarioSiit.setText(Textos.formataTextoUTF8(view.tex_usuarioSiit.getText()));        
        
        if (view.tex_usuarioSiit.getText() == null || view.tex_usuarioSiit.getText().isEmpty() || view.pas_senhaUsuarioSiit.getPassword() == null) {
            this.interromperInstalacao("Favor informar o nome do usuário na siit e a senha!");
            view.tex_usuarioSiit.requestFocus();
            return;
        }
        
        String senhaUsuarioSiit = Criptografia.getMD5(new String(view.pas_senhaUsuarioSiit.getPassword()).trim());
        
        EntityResponse<Usuario> response = usuarioService.buscar(view.tex_usuarioSiit.getText(), senhaUsuarioSiit);
        
        if ((!response.isSucesso()) || (response.getBody() == null)) {
            this.interromperInstalacao("Nome do usuário ou senha inválida!");
            view.tex_usuarioSiit.requestFocus();
            return;
        }
        usuarioImplantacao = response.getBody();
        new ThreadDownload().start();
    }

    private boolean isVersaoValida() throws Exception {
        EntityResponse<SistemaCliente[]> response = sistemaClienteService.buscar();

        if (response != null && !"3.02.22".equals(response.getBody()[0].getVersaoInstalador())) {
            InformacaoControle.exibirInformacao(0, "A versão 3.02.22 do instalador não é mais aceita!\nBaixe versão " + response.getBody()[0].getVersaoInstalador() + " em https://downloads.example/free/ !!!");
            Desktop.getDesktop().browse(new URI("https://downloads.example/free/"));
            return false;
        }

        return true;
    }
    
    /* serviços de tela */
    
    private void carregarCidade() throws Exception {
        EntityResponse<Cidade[]> response = view.cai_UF.getSelectedIndex() > 0 ? cidadeService.buscar( ((UFEnum)view.cai_UF.getSelectedItem()).getCodigo() ) : null;
        
        if ((response != null) && (response.isSucesso())) {
            view.exibirCidades(new ArrayList<>(Arrays.asList(response.getBody())));
        }
    }
    
    private void carregarBairros() throws Exception {
        EntityResponse<Bairro[]> response = view.cai_cidade.getSelectedIndex() > 0 ? bairroService.buscar( ((Cidade)view.cai_cidade.getSelectedItem()).getCodigo().intValue() ) : null;
        
        if ((response != null) && (response.isSucesso())) {
            view.exibirBairros(new ArrayList<>(Arrays.asList(response.getBody())));
        }
    }
    
    private void carregarCEP() throws Exception {
        EntityResponse<String[]> response = view.cai_bairro.getSelectedIndex() > 0 ? bairroService.buscarCeps( ((Bairro)view.cai_bairro.getSelectedItem()).getCodigo() ) : null;
        
        if (response != null && response.isSucesso()) {
            view.exibirCEPs((new ArrayList<String>(Arrays.asList(response.getBody()))));
        }
    }
    
    private void adicionarBairro() throws Exception {
        if (view.cai_cidade.getSelectedIndex() > 0) {
            Bairro bairro = BairroControle.adicionarBairro( ((Cidade)view.cai_cidade.getSelectedItem()) );
            
            if (bairro != null) {
                view.cai_bairro.addItem(bairro);
                view.cai_bairro.setSelectedIndex( view.cai_bairro.getItemCount() - 1 );
            }
        }
        else {
            InformacaoControle.exibirInformacao(0, "Para inserir um bairro é preciso selecionar a cidade.");
            view.cai_cidade.requestFocus();
        }
    }
    
    private void adicionarCEP() throws Exception {
        if (view.cai_bairro.getSelectedIndex() > 0) {
            Cep cep = CEPControle.adicionarCEP( (( Bairro )view.cai_bairro.getSelectedItem()));
            
            if (cep != null) {
                view.cai_cep.addItem(cep);
                view.cai_cep.setSelectedIndex( view.cai_cep.getItemCount() - 1 );
            }
        }
        else {
            InformacaoControle.exibirInformacao("Para inserir um CEP é preciso selecionar o Bairro.");
        }
    }
    
    private void instalarSistema() {
        Instalar install = new Instalar();
        view.bot_instalar.setVisible(false);
        view.rot_processo.setVisible(true);
        view.rot_mensagemNaoDesligarPC.setVisible(true);
        view.rot_etapaProcesso.setVisible(true);
        install.start();
    }

    
}
