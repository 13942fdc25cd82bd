/*
 * Data holder for one update entry: version, release date, description, checksum, links and
 * download range, with Lombok accessors.
 */
package br.com.oblevio.sdk.entities;

import java.util.Date;

import lombok.Getter;
import lombok.Setter;

@Getter
@Setter
public class UpdateSiit {

    private String versao;
    private String updateSiit;
    private Date dataLiberacao;
    /**
     * Boxed types, so this may be null.
     */
    private Boolean atualizacaoCritica;
    private String descricao;
    private String md5Arquivo;
    private String linkVideo;
    private String linkArquivo;
    private String linkPacote;
    private Integer faixaDownload;

}
