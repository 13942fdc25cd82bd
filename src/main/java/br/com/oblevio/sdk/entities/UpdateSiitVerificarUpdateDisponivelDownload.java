/*
 * Shares most fields with UpdateSiit, lacking updateSiit and linkPacote but adding
 * executarUltimoUpdate and ultimoUpdateBaixado; Lombok supplies the accessors.
 */
package br.com.oblevio.sdk.entities;

import java.util.Date;

import lombok.Getter;
import lombok.Setter;

@Getter
@Setter
public class UpdateSiitVerificarUpdateDisponivelDownload {

    private String versao;
    private Boolean executarUltimoUpdate;
    private String ultimoUpdateBaixado;
    private Date dataLiberacao;
    private Boolean atualizacaoCritica;
    private String descricao;
    private String md5Arquivo;
    private String linkVideo;
    private String linkArquivo;
    private Integer faixaDownload;

}
