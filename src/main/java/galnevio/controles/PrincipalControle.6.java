package galnevio.controles;

import br.com.oblevio.sdk.entities.Participante;
import br.com.oblevio.sdk.entities.ParticipanteEmails;
import br.com.oblevio.sdk.entities.ParticipantePJSocio;
import br.com.oblevio.sdk.entities.ParticipanteTelefone;
import br.com.oblevio.sdk.enums.TipoTelefoneEnum;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.sql.SQLException;
import java.util.Date;
import java.util.Properties;
import galnevio.database.MySQL;
import galnevio.system.Criptografia;
import galnevio.system.Diretorios;
import galnevio.system.DownloadListener;
import galnevio.system.JsonConverter;
import galnevio.telas.Principal;

public class PrincipalControle implements DownloadListener{
    private Principal view = new Principal();
    private Participante cliente;
    
   
    // Sets up the server database for a new client during installation: it fills in the serial,
    // the participant, the master user, the accountant, the branch data, e-mail and module
    // settings, and the NFC-e URLs.
    private void configurarBancoDadosServidor(boolean realizarConfiguracaoPadrao, String email, String senhaEmail) throws IOException, InterruptedException, SQLException, Exception{
        view.rot_etapaProcesso.setText("Configurando o banco de dados do servidor, aguarde...");

        MySQL servidor = new MySQL(
                0,
                view.tex_ipNomeServidor.getText(),
                view.tex_baseDados.getText(),
                cliente.getParticipanteCliente().getUsuarioDB(),
                cliente.getParticipanteCliente().getSenhaDB()
        );
        
        servidor.connect();

        //configura os scripts do servidor
        configurarScriptsServidor(cliente.getEndereco().getUf().getSigla(), cliente.getPessoaJuridica().getRegimeTributario().getCodigo(), realizarConfiguracaoPadrao);
        
        //configura serial
        view.rot_etapaProcesso.setText("Adicionando informações do serial...");
        servidor.executeUpdate("update serial set ncontrato=?,chaveacesso=?,limiteterminal=?",
                cliente.getParticipanteCliente().getNumeroContrato(),
                cliente.getParticipanteCliente().getSerial(),
                cliente.getParticipanteCliente().getNumeroTerminais()
        );  
        int participante_codigo = 0;
        servidor.executeQuery("select part.codigo from participante part where JSON_EXTRACT(pj, '$.CNPJ')=? ", cliente.getPessoaJuridica().getCNPJ());
        if (servidor.resultset.next()){
            if(servidor.resultset.getString("codigo")!=null){
                participante_codigo=servidor.resultset.getInt("codigo");
            }
        }

        if (participante_codigo==0){
            view.rot_etapaProcesso.setText("Adicionando o cliente como participante...");

            participante_codigo = servidor.getGenerateKey("insert into participante (nomerazao,tipopessoa,tipodestinatario,tipocontribuinte,datacadastro,usuariocadastro,cliente,fornecedor,funcionario,transportador,observacao,enderecos,excluido) values (?,?,?,?,?,?,?,?,?,?,?,?,?);",
                        cliente.getNomeRazao(),
                        cliente.getTipoPessoa().getCodigo(),
                        cliente.getTipoDestinatario().getCodigo(),
                        cliente.getTipoContribuinte().getCodigo(), 
                        new java.util.Date(),
                        "{\"nome\": \"SIIT\", \"login\": \"SIIT\", \"codigo\": 1}",
                        true,
                        true,
                        false,
                        false,
                        "INSERIDO AUTOMATICAMENTE NO ATO DA IMPLANTACAO",
                        JsonConverter.getEnderecosJSON(cliente.getEndereco()),
                        false
            );

            
            String jsonArray = JsonConverter.getEmailsJSON(cliente.getEmails());
            if (jsonArray != null){
                servidor.executeUpdate("update participante set emails = ? where codigo = ?", jsonArray,participante_codigo);
            }
            
            jsonArray = JsonConverter.getTelefonesJSON(cliente.getTelefones());
            if (jsonArray != null){
                servidor.executeUpdate("update participante set telefone = ? where codigo = ?", jsonArray, participante_codigo);
            }
            
            
            int bairro_codigo;

            servidor.executeQuery("select codigo from bairro where cidade_codigo = ? and nome = ?;",
                                        cliente.getEndereco().getCidade().getCodigo(),
                                        cliente.getEndereco().getBairro().getNome());

            if (servidor.resultset.next()) {
                bairro_codigo = servidor.resultset.getInt("codigo");

                servidor.executeQuery("select cep from cep where bairro_codigo = ? and cep = ?;",
                                            bairro_codigo,
                                            cliente.getEndereco().getCEP());

                if (!servidor.resultset.next()) {
                    servidor.executeUpdate("insert into cep (bairro_codigo, cep) values (?,?)", bairro_codigo, cliente.getEndereco().getCEP());
                }
            } else {
                bairro_codigo = servidor.getGenerateKey("insert into bairro (cidade_codigo,nome,ceppadrao) values (?,?,?)",
                            cliente.getEndereco().getCidade().getCodigo(), 
                            cliente.getEndereco().getBairro().getNome(),
                            cliente.getEndereco().getCEP()
                );

                servidor.executeUpdate("insert into cep (bairro_codigo, cep) values (?,?)", bairro_codigo, cliente.getEndereco().getCEP());
            }
            servidor.executeUpdate("update participante set pj = ? where codigo = ?",JsonConverter.getParticipantePJJSON(cliente.getPessoaJuridica()),participante_codigo);
                    
            int participanteFuncionario_codigo = servidor.getGenerateKey("INSERT INTO participante (nomerazao,tipopessoa,tipodestinatario,tipocontribuinte,datacadastro,usuariocadastro,cliente,fornecedor,funcionario,transportador,observacao,enderecos,excluido)\n" +
                                                                         "(SELECT nomerazao,'0','01','9', NOW(),usuariocadastro,0,0,1,0,observacao,enderecos,0 FROM participante WHERE codigo = " + participante_codigo + ")");

            Object[] dados = new Object[3];
            dados[0] = view.tex_usuarioMaster.getText();
            dados[1] = "{\"ativo\": false, \"vFolha\": 0, \"tecnico\": true, \"vendedor\": true, \"recebedor\": true, \"dataAdmissao\": \"2024-12-14 11:45:01\", " +
                       "\"filialFuncao\": {\"nome\": \"FUNCAO PADRAO\", \"codigo\": 1}, \"vGratificacao\": 0, \"pComissaoProRata\": 0, " +
                       "\"pComissaoImediata\": 0, \"pComissaoServicos\": 0, " +
                       "\"filialDepartamento\": {\"nome\": \"SETOR PADRAO\", \"codigo\": 1}, \"pComissaoGerencial\": 0, " +
                       "\"remuneracaoSalario\": 0, " + 
                       "\"exigeComprovanteFolhaPonto\": false, \"exigeComprovanteContraCheque\": false, " +
                       "\"exigeComprovanteGratificacaoDiariasComissao\": false}" ;
            dados[2] = participanteFuncionario_codigo;

            servidor.executeUpdate("update participante set nomerazao=?,participantefuncionario=? where codigo=?", dados);

            view.rot_etapaProcesso.setText("Adicionando o usuario master...");
            int usuario_codigo = servidor.getGenerateKey("insert into usuario set datacadastro=now(),participante=?,nome=?,login=?,"+
                                                         "senha='202cb962ac59075b964b07152d234b70',usuariosistema = 1, configuraProgramaPontos = 1, exibeavisorealizarsangria = 1, " +
                                                         "pcomissao = 0, comissaogerencial = 1,"+
                                                         " suprimento = 1, sangria = 1, leiturax = 1, reducaoz = 1, memoriafiscal = 1, fechacaixa =" +
                                                         "1,cancelaitem = 1, cancelavenda = 1, cancelavendaanterior = 1, trococheque = 1, descontoitem = " +
                                                         "1, descontocliente = 1, acrescimo = 1, vendaitemestoquezerado = 1, vendaclientesemlimite = 1, " +
                                                         "vendaclientebloqueado = 1,verificacaixaaberto = 1, descontosobrejuros = 1, descontosobrevalor = 1, " +
                                                         "cobrancajuros = 1, desbloqueiasistema = 1, liberapontofuncionario = 1, liberabaixadiretobanco = " +
                                                         "1, liberaparcelamenor = 1,alteralimitecliente = 1, cancelarnf = 1, realizavendabalcao = 1, " +
                                                         "autorizavendas = 1, adminordemservico = 1, liberaFormaPagamento = 1, liberaosedicao = " +
                                                         "1, liberaalteracaotabelapreco = 1,resetaritemmovimentacao = 1, desbloqueiaclientebloqueado =1"+
                                                         ", liberaexcluirarquivoged = 1, liberaautorizardesautorizarpagamentofolha = 1, removeratendentedalistadavez = 1," +
                                                         " liberaprecovendamenorquecustoreal = 1,liberamontarnotasemdarbaixarestoque = 1, liberavendacartaofidelidade = 1," +
                                                         " excluido = 0, pcomissaovendas = 0, pcomissaoprorata = 0, pcomissaoservicos = 0, alterarsenhaproximologon = 1, " +
                                                         "temposessao = 1440,"+
                                                         "notificaaniversariantes = 1, notificacontaspagar = 1, notificacontasreceber = 1, notificaestoqueminimo = 1, " +
                                                         "notificaprodutossemgiro = 1, notificaestoquereservado = 1,"+
                                                         "notificanfenfcependentes = 1, notificarelatoriocontabilidade = 1, notificabackup = 1, notificaavisos = 1," +
                                                         " notificaupdatessistema = 1, notificavencimentoitem = 1, notificaenviopendentescanntech = 0,"+
                                                         "layoutlookandfeel = 0, layoutbackground = 0, layoutbotoes = 0, respondeupesquisasiit = 0, liberadav = 1, "+
                                                         "liberaconferenciapesoetiqueta = 1, liberaalteracoesdav = 1, liberaabrirgaveta=1 ",
                                                         "{\"codigo\": "+participanteFuncionario_codigo+", \"nomeRazao\": \""+view.tex_usuarioMaster.getText()+"\"}",
                                                         view.tex_usuarioMaster.getText(),
                                                         view.tex_usuarioMaster.getText());


            servidor.executeUpdate("update usuario set telasacesso = '[{\"tela\": {\"codigo\": \"0000\", \"titulo\": \"Todas as telas\", \"descricao\": " +
                                    "\"Todas as telas\"}, \"edita\": true, \"deleta\": true, \"estorna\": true, \"exporta\": true, \"imprime\": true, \"cadastra\": true}]' where codigo = "+usuario_codigo +";");

            servidor.executeUpdate("update usuario set filiaisacesso = ? where codigo = ?;",
                                    "["+"{\"codigo\": 1, \"razaoSocial\": \"" + cliente.getNomeRazao()
                                        + "\", \"nomeFantasia\": \"" + cliente.getPessoaJuridica().getNomeFantasia() + "\"}]",
                                    usuario_codigo);

            servidor.executeUpdate("update usuario set senha='"+Criptografia.getMD5(cliente.getParticipanteCliente().getSenhaSiit()) +
                                    "', cartaoliberacao='"+Criptografia.getMD5(cliente.getParticipanteCliente().getSenhaSiit())+"' where codigo=1;");
        }
        
        if (cliente.getEndereco() != null){
            servidor.executeUpdate("update participante set enderecos=? where codigo=1", JsonConverter.getEnderecosJSON(cliente.getEndereco()));
        }
        
        //CONTABILISTA
        try {
            servidor.executeQuery("select * from contabilista");
            
            if (!servidor.resultset.next()) {
            
                view.rot_etapaProcesso.setText("Adicionando o contabilista...");
                
                int bairroContabilista_codigo = 0;
                
                //BAIRRO
                servidor.executeQuery("select codigo from bairro where cidade_codigo = ? and nome = ?;",
                                            cliente.getPessoaJuridica().getContabilista().getEndereco().getCidade().getCodigo(),
                                            cliente.getPessoaJuridica().getContabilista().getEndereco().getBairro().getNome());

                if (servidor.resultset.next()) {
                    bairroContabilista_codigo = servidor.resultset.getInt("codigo");

                    servidor.executeQuery("select cep from cep where bairro_codigo = ? and cep = ?;",
                                                bairroContabilista_codigo,
                                                cliente.getPessoaJuridica().getContabilista().getEndereco().getCEP());

                    if (!servidor.resultset.next()) {
                        servidor.executeUpdate("insert ignore into cep (bairro_codigo, cep) values (?,?)", bairroContabilista_codigo, cliente.getPessoaJuridica().getContabilista().getEndereco().getCEP());
                    }
                } else {
                    bairroContabilista_codigo = servidor.getGenerateKey("insert into bairro (cidade_codigo,nome,ceppadrao) values (?,?,?)",
                                cliente.getPessoaJuridica().getContabilista().getEndereco().getCidade().getCodigo(), 
                                cliente.getPessoaJuridica().getContabilista().getEndereco().getBairro().getNome(),
                                cliente.getPessoaJuridica().getContabilista().getEndereco().getCEP()
                    );

                    servidor.executeUpdate("insert ignore into cep (bairro_codigo, cep) values (?,?)", bairroContabilista_codigo, cliente.getPessoaJuridica().getContabilista().getEndereco().getCEP());
                }

                //CONTABILISTA
                servidor.executeUpdate("INSERT INTO contabilista (nome,cpf,crc,cnpj,logradouro,numeroendereco,complementoendereco,uf_codigo,"
                                                                    + "cidade_codigo,bairro_codigo,telefone,fax,email,emailnfe,emailsped) values (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?);",
                                                                    cliente.getPessoaJuridica().getContabilista().getNomeContabilista(),
                                                                    cliente.getPessoaJuridica().getContabilista().getCPFContabilista(),
                                                                    cliente.getPessoaJuridica().getContabilista().getCRCContabilista(),
                                                                    cliente.getPessoaJuridica().getContabilista().getCNPJContabilidade(),
                                                                    cliente.getPessoaJuridica().getContabilista().getEndereco().getLogradouro(),
                                                                    cliente.getPessoaJuridica().getContabilista().getEndereco().getNumero(),
                                                                    cliente.getPessoaJuridica().getContabilista().getEndereco().getComplemento(),
                                                                    cliente.getPessoaJuridica().getContabilista().getEndereco().getUf().getCodigo(),
                                                                    cliente.getPessoaJuridica().getContabilista().getEndereco().getCidade().getCodigo(),
                                                                    bairroContabilista_codigo,
                                                                    cliente.getPessoaJuridica().getContabilista().getTelefoneContabilidade(),
                                                                    cliente.getPessoaJuridica().getContabilista().getFaxContabilidade(),
                                                                    cliente.getPessoaJuridica().getContabilista().getEmail(),
                                                                    cliente.getPessoaJuridica().getContabilista().getEmailNFe(),
                                                                    cliente.getPessoaJuridica().getContabilista().getEmailSPED()
                    );
            }
        } catch (Exception e){
            //ERRO AO VERIFICAR TABELA CONTABILISTA NO SERVIDOR
        }
        
            
        
        view.rot_etapaProcesso.setText("Inserindo os dados da Filial...");
        String telefone = null;
        String fax = null;
        String celular = null;
        String partEmail = ((ParticipanteEmails) cliente.getEmails().get(0)).getEmail();

        for (ParticipanteTelefone t: cliente.getTelefones()){
            if (t.getTipoTelefone().getCodigo().equals(TipoTelefoneEnum.TELEFONE_FIXO.getCodigo())){
                telefone = t.getNumero();
            } else
            if (t.getTipoTelefone().getCodigo().equals(TipoTelefoneEnum.TELEFONE_CELULAR.getCodigo())){
                celular = t.getNumero();
            }
        }
        if (telefone == null) telefone = celular;
        if (celular == null) celular = telefone;
        fax = telefone;
        ParticipantePJSocio responsavel = (ParticipantePJSocio) cliente.getPessoaJuridica().getSocios().get(0);
        
        servidor.executeUpdate("update filial set participante=?,razaosocial=?,nomefantasia=?,cnpj=?,ie=?,im=?,juntacomercial=?,datainscricao=?,regimetributario=?,"+
                                "anexo=?,faixa=?,tiporegime=?,contribuinteipi=?,atividade=?,cnaefiscal=?,telefone=?,fax=?,celular=?,paginaweb=?,email=?,"+
                                "dataconstituicao=?,responsavel=?,rgresponsavel=?,cpfresponsavel=?,cargoresponsavel=?,telefoneresponsavel=?,emailresponsavel=?,"+
                                "enderecos=?, planocontratado=?, telasliberadas=?,dataatualizacaotelas=now() where codigo = 1",
                                "{\"codigo\": "+participante_codigo+", \"nomeRazao\": \""+cliente.getNomeRazao()+"\"}",
                                cliente.getNomeRazao(),
                                cliente.getPessoaJuridica().getNomeFantasia(),
                                cliente.getPessoaJuridica().getCNPJ(),
                                cliente.getPessoaJuridica().getIE(),
                                cliente.getPessoaJuridica().getIM(),
                                cliente.getPessoaJuridica().getJuntaComercial(),
                                cliente.getPessoaJuridica().getJuntaComercial_dataInscricao(),
                                cliente.getPessoaJuridica().getRegimeTributario().getCodigo(),
                                cliente.getPessoaJuridica().getAnexo() != null ? cliente.getPessoaJuridica().getAnexo().getCodigo(): null,
                                cliente.getPessoaJuridica().getFaixa() != null ? cliente.getPessoaJuridica().getFaixa().getCodigo() : null,
                                cliente.getPessoaJuridica().getTipoRegime() != null ? cliente.getPessoaJuridica().getTipoRegime().getCodigo() : null,
                                cliente.getPessoaJuridica().isContribuinteIPI(),
                                cliente.getPessoaJuridica().getAtividade().getCodigo(),
                                cliente.getPessoaJuridica().getCNAEFiscal(),
                                telefone,
                                fax,
                                celular,
                                cliente.getPessoaJuridica().getPaginaWEB(),
                                partEmail,
                                cliente.getPessoaJuridica().getDataConstituicao(),
                                responsavel.getNome(),
                                responsavel.getRG() + " " + responsavel.getEmissorRG() + " " + responsavel.getUF_emissorRG(),
                                responsavel.getCPF(),
                                responsavel.getCargo(),
                                responsavel.getTelefone().getNumero(),
                                responsavel.getEmail().getEmail(),
                                (cliente.getEndereco() != null ? JsonConverter.getEnderecosJSON(cliente.getEndereco()) : null),
                                JsonConverter.getPlanoContratadoCodigo(cliente.getParticipanteCliente().getPlanoContratado()),
                                view.getTelasAcessoString(cliente.getParticipanteCliente().getTelasAcesso(), cliente.getParticipanteCliente().getSCC())

        );
        
        if (view.chb_emiteNFe.isSelected()){
            
            view.rot_etapaProcesso.setText("Configurando os dados da NF-e...");
            
            servidor.executeUpdate("update confignfe set ambientenfe=1, numeronfe=?,serienfe=1,nsunfedest=?,quantidadenfetransmissao=20,enviaemailnfecontador=?", 
                    view.tex_ultimaNFe.getText(), 
                    view.tex_ultimoNSUNFe.getText(),
                    view.chb_enviaNFeContador.isSelected());
        }
        
        view.rot_etapaProcesso.setText("Configurando envio de e-mails...");
        
        servidor.executeUpdate("update configemail set mailemail=?,mailsenha=?", email, senhaEmail);
        
        view.rot_etapaProcesso.setText("Verificando módulos do sistema...");
        
        servidor.executeUpdate("update configmodulos set participantereceituariootica=?,"+
                               "frentedecaixa=?,balcao=?,restaurante=0,hotel=0,ponto=? where filial_codigo=1",
                               view.chb_receituarioOtica.isSelected(),
                               view.chb_auto_servico.isSelected(),
                               view.chb_balcao.isSelected(),
                               view.chb_folhaPonto.isSelected()
        );
            
        view.rot_etapaProcesso.setText("Configurando as URL NFCe...");
        
        String UF = cliente.getEndereco().getUf().getSigla();
        
        //PEGA AS URLS DA UF NOS ARQUIVOS DE PRODUCAO E HOMOLOGACAO
        Properties prop = new Properties();
        prop.load(new InputStreamReader(new FileInputStream(Diretorios.SQL_URL_NFCE.concat("url_nfce.properties")),"UTF-8"));
        
        String URLQrCode = prop.getProperty(UF.concat("_URL_QRCODE")).trim();
        String URLConsulta = prop.getProperty(UF.concat("_URL_CONSULTA")).trim();
        
        prop.load(new InputStreamReader(new FileInputStream(Diretorios.SQL_URL_NFCE.concat("url_nfce_hom.properties")),"UTF-8"));
        
        
        String URLQrCodeHom = prop.getProperty(UF.concat("_URL_QRCODE")).trim();
        String URLConsultaHom = prop.getProperty(UF.concat("_URL_CONSULTA")).trim();

        //CASO TENHA ALGO PARA AJUSTAR NA NFCE, MONTA UM STATEMENT E APLICA A ALTERACAO NO CONFIGNFCE
        boolean rodarScript = false;
        String sql = "update confignfce set ";
                
        if(!URLQrCode.isEmpty()){
            sql += "urlqrcode='"+ URLQrCode +"' ";
            rodarScript = true;
        }
        
        if (!URLConsulta.isEmpty()){
            sql += (rodarScript ? "," : "");
            sql += "urlconsultanfce='"+ URLConsulta +"' ";
            rodarScript = true;
        }
       
        if(!URLQrCodeHom.isEmpty()){
            sql += (rodarScript ? "," : "");
            sql += "urlqrcode_hom='"+ URLQrCodeHom +"' ";
            rodarScript = true;
        }
        
        if (!URLConsultaHom.isEmpty()){
            sql += (rodarScript ? "," : "");
            sql += "urlconsultanfce_hom='"+ URLConsultaHom +"' ";
            rodarScript = true;
        }
        
        sql += "where filial_codigo=1";
        
        if (rodarScript){
            servidor.executeUpdate(sql);
        }
    }

}
