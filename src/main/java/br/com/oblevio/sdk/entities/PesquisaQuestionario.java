/*
 * Holds one survey entry by CNPJ and user, with time, abstention flag and content kept as one JSON
 * string.
 */
package br.com.oblevio.sdk.entities;

import java.util.Date;

import lombok.Getter;
import lombok.Setter;

@Getter
@Setter
public class PesquisaQuestionario {
  private String id;
  private String cnpj;
  private Integer usuario_codigo;
  private String usuario_nome;
  private Date dataHoraPesquisa;
  private Boolean abstencao;
  private String pesquisaJson;
}
