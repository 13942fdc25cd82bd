/*
 * Groups contract, machine, Windows and Java environment data, installation start and end times,
 * and an error flag with message, reached only through Lombok getters and setters.
 */
package br.com.oblevio.sdk.entities;

import java.util.Date;

import lombok.Getter;
import lombok.Setter;

@Getter
@Setter
public class ParticipanteUpdateSiit {
  private String CNPJ;
  private int numeroContrato;
  private String versao;
  private String updateSiit;
  private String IDHD;
  private Date dataDownload;
  /**
   * Boolean wrappers may be null and get get-prefixed accessors such as getServidor; the primitive
   * numeroContrato defaults to 0.
   */
  private Boolean servidor;
  private Integer faixaDownload;
  private String IP;
  private String localExecutado;
  private String versaoWindows;
  private String arquiteturaWindows;
  private String versaoJava;
  private String arquiteturaJava;
  private String diretorioServidor;
  private String hostServidor;
  private Date dataInicioInstalacao;
  private Date dataFinalInstalacao;
  private Boolean auto_servico;
  private Boolean erro;
  private String mensagem;
}
