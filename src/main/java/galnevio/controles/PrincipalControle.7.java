package galnevio.controles;

import br.com.oblevio.sdk.entities.Participante;
import java.io.File;
import java.io.IOException;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.List;
import galnevio.database.MySQL;
import galnevio.system.Diretorios;
import galnevio.system.DownloadListener;
import galnevio.telas.Principal;

public class PrincipalControle implements DownloadListener {

    private Principal view = new Principal();
    private Participante cliente;

    private void configurarBancoDadosAutoServico() throws SQLException, Exception {
        view.rot_etapaProcesso.setText("Configurando o cadastro do PDV auto_servico, aguarde...");
        // connection to the server's database
        MySQL dbServidor = new MySQL(0,
                view.tex_ipNomeServidor.getText(),
                view.tex_baseDados.getText(),
                cliente.getParticipanteCliente().getUsuarioDB(),
                cliente.getParticipanteCliente().getSenhaDB());
        dbServidor.connect();

        // connection to the local auto_servico database
        MySQL dbAutoServico = new MySQL(1, null, null, cliente.getParticipanteCliente().getUsuarioDB(), cliente.getParticipanteCliente().getSenhaDB());
        dbAutoServico.connect();

        dbServidor.executeQuery("select * from cadastropdv where numeropdv = " + view.tex_numeroCaixaPDV.getText());
        if (dbServidor.resultset.next()) {
            dbAutoServico.executeUpdate("update cadastropdv set numeropdv=?,filial_codigo=?,filialestoque_codigo=?,tipopdv=?,tipotef=?,utilizagavetadinheiro=?,utilizaleitorcbserial=?,leitor_portacom=?,leitor_bitsporsegundo=?,leitor_bitsdedados=?,leitor_paridade=?,leitor_bitsdeparada=?,balanca_codigo=?,balanca_portacom=?,balanca_bitsporsegundo=?,balanca_bitsdedados=?,balanca_paridade=?,balanca_bitsdeparada=?,fechacaixadiaanterior=?,importeautomatico=?,perguntaconexao=?,proximocodigosaida=?,proximocodigotef=?,proximocodigoacertocaixa=?,proximocodigoacertocaixaitem=?,proximocodigoacertocaixasangriasuprimento=?,proximocodigocreceber=?,proximocodigocontarecebercartao=?,exigircartao=?,perguntaemissaonfce=?,proximonumeronfce=?,serienfce=?,proximonumeronfce_homologacao=?,serienfce_homologacao=?,nomeimpressorapadrao=?,dataultimaimportacao=?",
                    dbServidor.resultset.getInt("numeropdv"),
                    dbServidor.resultset.getInt("filial_codigo"),
                    dbServidor.resultset.getInt("filialestoque_codigo"),
                    dbServidor.resultset.getString("tipopdv"),
                    dbServidor.resultset.getString("tipotef"),
                    dbServidor.resultset.getBoolean("utilizagavetadinheiro"),
                    dbServidor.resultset.getBoolean("utilizaleitorcbserial"),
                    dbServidor.resultset.getString("leitor_portacom"),
                    dbServidor.resultset.getString("leitor_bitsporsegundo"),
                    dbServidor.resultset.getString("leitor_bitsdedados"),
                    dbServidor.resultset.getString("leitor_paridade"),
                    dbServidor.resultset.getString("leitor_bitsdeparada"),
                    dbServidor.resultset.getString("balanca_codigo"),
                    dbServidor.resultset.getString("balanca_portacom"),
                    dbServidor.resultset.getString("balanca_bitsporsegundo"),
                    dbServidor.resultset.getString("balanca_bitsdedados"),
                    dbServidor.resultset.getString("balanca_paridade"),
                    dbServidor.resultset.getString("balanca_bitsdeparada"),
                    dbServidor.resultset.getBoolean("fechacaixadiaanterior"),
                    dbServidor.resultset.getBoolean("importeautomatico"),
                    dbServidor.resultset.getBoolean("perguntaconexao"),
                    dbServidor.resultset.getLong("proximocodigosaida"),
                    dbServidor.resultset.getInt("proximocodigotef"),
                    dbServidor.resultset.getLong("proximocodigoacertocaixa"),
                    dbServidor.resultset.getLong("proximocodigoacertocaixaitem"),
                    dbServidor.resultset.getLong("proximocodigoacertocaixasangriasuprimento"),
                    dbServidor.resultset.getInt("proximocodigocreceber"),
                    dbServidor.resultset.getInt("proximocodigocontarecebercartao"),
                    dbServidor.resultset.getBoolean("exigircartao"),
                    dbServidor.resultset.getBoolean("perguntaemissaonfce"),
                    dbServidor.resultset.getInt("proximonumeronfce"),
                    dbServidor.resultset.getInt("serienfce"),
                    dbServidor.resultset.getInt("proximonumeronfce_homologacao"),
                    dbServidor.resultset.getInt("serienfce_homologacao"),
                    dbServidor.resultset.getString("nomeimpressorapadrao"),
                    new Date());

        } else {
            dbAutoServico.executeUpdate("update cadastropdv set numeropdv=?,proximocodigosaida=?,proximocodigotef=?,proximocodigoacertocaixa=?,proximocodigoacertocaixaitem=?,proximocodigoacertocaixasangriasuprimento=?,proximocodigocreceber=?,proximocodigocontarecebercartao=?,proximonumeronfce=?,serienfce=?,proximonumeronfce_homologacao=?,serienfce_homologacao=?",
                    view.tex_numeroCaixaPDV.getText(),
                    view.tex_numeroCaixaPDV.getText() + "000000",
                    view.tex_numeroCaixaPDV.getText() + "000000",
                    view.tex_numeroCaixaPDV.getText() + "000000",
                    view.tex_numeroCaixaPDV.getText() + "0000000000",
                    view.tex_numeroCaixaPDV.getText() + "0000000000",
                    view.tex_numeroCaixaPDV.getText() + "0000000",
                    view.tex_numeroCaixaPDV.getText() + "0000000",
                    1,
                    view.tex_numeroCaixaPDV.getText() + 1,
                    1,
                    890
            );

            dbAutoServico.executeQuery("select * from cadastropdv");
            dbAutoServico.resultset.next();

            dbServidor.executeUpdate("insert into cadastropdv (numeropdv,filial_codigo,filialestoque_codigo,tipopdv,tipotef,utilizagavetadinheiro,utilizaleitorcbserial,leitor_portacom,leitor_bitsporsegundo,leitor_bitsdedados,leitor_paridade,leitor_bitsdeparada,balanca_codigo,balanca_portacom,balanca_bitsporsegundo,balanca_bitsdedados,balanca_paridade,balanca_bitsdeparada,fechacaixadiaanterior,importeautomatico,perguntaconexao,proximocodigosaida,proximocodigotef,proximocodigoacertocaixa,proximocodigoacertocaixaitem,proximocodigoacertocaixasangriasuprimento,proximocodigocreceber,proximocodigocontarecebercartao,proximocodigodav,exigircartao,perguntaemissaonfce,proximonumeronfce,serienfce,proximonumeronfce_homologacao,serienfce_homologacao,nomeimpressorapadrao,dataultimaimportacao) values (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)",
                    dbAutoServico.resultset.getInt("numeropdv"),
                    dbAutoServico.resultset.getInt("filial_codigo"),
                    dbAutoServico.resultset.getInt("filialestoque_codigo"),
                    dbAutoServico.resultset.getString("tipopdv"),
                    dbAutoServico.resultset.getString("tipotef"),
                    dbAutoServico.resultset.getBoolean("utilizagavetadinheiro"),
                    dbAutoServico.resultset.getBoolean("utilizaleitorcbserial"),
                    dbAutoServico.resultset.getString("leitor_portacom"),
                    dbAutoServico.resultset.getString("leitor_bitsporsegundo"),
                    dbAutoServico.resultset.getString("leitor_bitsdedados"),
                    dbAutoServico.resultset.getString("leitor_paridade"),
                    dbAutoServico.resultset.getString("leitor_bitsdeparada"),
                    dbAutoServico.resultset.getString("balanca_codigo"),
                    dbAutoServico.resultset.getString("balanca_portacom"),
                    dbAutoServico.resultset.getString("balanca_bitsporsegundo"),
                    dbAutoServico.resultset.getString("balanca_bitsdedados"),
                    dbAutoServico.resultset.getString("balanca_paridade"),
                    dbAutoServico.resultset.getString("balanca_bitsdeparada"),
                    dbAutoServico.resultset.getBoolean("fechacaixadiaanterior"),
                    dbAutoServico.resultset.getBoolean("importeautomatico"),
                    dbAutoServico.resultset.getBoolean("perguntaconexao"),
                    dbAutoServico.resultset.getLong("proximocodigosaida"),
                    dbAutoServico.resultset.getInt("proximocodigotef"),
                    dbAutoServico.resultset.getLong("proximocodigoacertocaixa"),
                    dbAutoServico.resultset.getLong("proximocodigoacertocaixaitem"),
                    dbAutoServico.resultset.getLong("proximocodigoacertocaixasangriasuprimento"),
                    dbAutoServico.resultset.getInt("proximocodigocreceber"),
                    dbAutoServico.resultset.getInt("proximocodigocontarecebercartao"),
                    dbAutoServico.resultset.getInt("proximocodigodav"),
                    dbAutoServico.resultset.getBoolean("exigircartao"),
                    dbAutoServico.resultset.getBoolean("perguntaemissaonfce"),
                    dbAutoServico.resultset.getInt("proximonumeronfce"),
                    dbAutoServico.resultset.getInt("serienfce"),
                    dbAutoServico.resultset.getInt("proximonumeronfce_homologacao"),
                    dbAutoServico.resultset.getInt("serienfce_homologacao"),
                    dbAutoServico.resultset.getString("nomeimpressorapadrao"),
                    new Date());
        }

        importacaoTotal();
    }

    private void configurarBalcao() throws SQLException, Exception {
        view.rot_etapaProcesso.setText("Configurando o cadastro do Balcão, aguarde...");
        MySQL dbServidor = new MySQL(
                0,
                view.tex_ipNomeServidor.getText(),
                view.tex_baseDados.getText(),
                cliente.getParticipanteCliente().getUsuarioDB(),
                cliente.getParticipanteCliente().getSenhaDB());
        dbServidor.connect();
        int seriebalcao = 200 + view.tex_numeroCaixaBalcao.getConteudo();
        dbServidor.executeUpdate("INSERT IGNORE INTO cadastrobalcao (numerobalcao, emitedav, emitevenda, emitenfe, emitenfce, fecharcaixaanterior, utilizagavetadinheiro, exibedadosdav, usabina, tipobalanca) VALUES ('" + view.tex_numeroCaixaBalcao.getConteudo() + "', 1, 1, 1, 1, 1, 0, 1, 0, '-1')");
        dbServidor.executeUpdate("INSERT IGNORE INTO cadastrobalcaonfe (numerobalcao, filial_codigo, proximonumeronfe, serienfe, proximonumeronfe_homologacao, serienfe_homologacao, proximonumeronfce, serienfce, proximonumeronfce_homologacao, serienfce_homologacao) VALUES ('" + view.tex_numeroCaixaBalcao.getConteudo() + "', '1', '1', '" + seriebalcao + "', '1', '" + seriebalcao + "', '1', '" + seriebalcao + "', '1', '" + seriebalcao + "')");
    }

    private void importacaoTotal() throws Exception {
        importarTabelas("Importando dados do serial...", "serial.sql", "serial ");
        importarTabelas("Importando dados dos usuários...", "usuarios.sql", "grupotela usuario ");
        importarTabelas("Importando dados do gerencianet...", "gerencianet.sql", "gerencianet ");
        importarTabelas("Importando dados dos endereços...", "enderecos.sql", "bancos cep bairro ");
        importarTabelas("Importando dados dos participantes...", "participantes.sql", "horarioponto participante profissao ");
        importarTabelas("Importando dados das tabelas de preços...", "tabelapreco.sql", "tabelaPreco ");
        importarTabelas("Importando dados das tributações...", "tributacoes.sql", "tributacaoICMS tributacaoICMSItem naturezaOperacao tributacaopiscofins tributacaopiscofinsitem tributacaoipi tributacaoipiitem tributacaopartilhaicms tributacaoiss ");
        importarTabelas("Importando dados dos itens...", "itens.sql", "unidademedida marcas item itemarmamento colecao gradecores gradetamanho itemcodigofornecedor itemfatorconversao itemcombustivel itemedicao itementrada itemestoque itemestoquelotegrade itemgenerico itemgenericoagregado itemmedicamento itemparticipante itemproducao itemrelatorio itemservico itemsubproduto itemtipo itemunidadecodigobarras itemunidadecomercial itemunidadepreco itematacarejovinculado itemunidadeprecoatacarejo itemveiculo itemvenda gondola secao departamento ");
        importarTabelas("Importando dados dos planos de pagamentos...", "planopagamento.sql", "planoPagamento planopagamentoparcela ");
        importarTabelas("Importando dados das formas de pagamento...", "formapagamento.sql", "FormaPagamento PlanoContaContabil ");

        importarTabelas("Importando dados das contas a receber...", "contasreceber.sql", "contaReceber creditoCliente contaReceberParcial ");

        importarTabelas("Importando dados da filial...", "filial.sql", "caixabanco filial filialdepartamento filialemails filialendereco filialestoque filialfuncao filialiest ");
        importarTabelas("Importando dados das configurações do sistema...", "configuracoes.sql", "autorizacaobaixarxml certificado configbalcao configcadastro configcodigos configdav configemail configentrada configfinanceiro configmdfe configmodulos confignfce confignfe configpdv configprecificacao configsaidas configsenhas configsped configtransporte ");
    }

    private void importarTabelas(String etapaProcessamento, String arquivo, String tabelas) throws IOException, InterruptedException {
        // dumps the tables from the server into a file, then loads that file into the local auto_servico database
        String pastaMysql = Diretorios.PROGRAM_DATA + "mysql\\bin\\";
        File arquivoBackup = new File(Diretorios.BACKUP_LOCAL + arquivo);

        List<String> exportar = new ArrayList<>();
        exportar.add(pastaMysql + "mysqldump");
        exportar.add("-h" + view.tex_ipNomeServidor.getText());
        exportar.add("-u" + cliente.getParticipanteCliente().getUsuarioDB());
        exportar.add("-p" + cliente.getParticipanteCliente().getSenhaDB());
        exportar.add(view.tex_baseDados.getText());
        exportar.addAll(Arrays.asList(tabelas.trim().split("\\s+")));

        List<String> importar = new ArrayList<>();
        importar.add(pastaMysql + "mysql");
        importar.add("-hlocalhost");
        importar.add("-u" + cliente.getParticipanteCliente().getUsuarioDB());
        importar.add("-p" + cliente.getParticipanteCliente().getSenhaDB());
        importar.add("auto_servico");

        view.rot_etapaProcesso.setText(etapaProcessamento);
        ProcessBuilder construtorExportar = new ProcessBuilder(exportar);
        construtorExportar.redirectOutput(arquivoBackup);
        Process processoExportar = construtorExportar.start();
        processoExportar.waitFor();
        ProcessBuilder construtorImportar = new ProcessBuilder(importar);
        construtorImportar.redirectInput(arquivoBackup);
        Process processoImportar = construtorImportar.start();
        processoImportar.waitFor();
    }

}
