/*
 * Holds a serial with its registration date and reactivation number, which defaults to 0.
 */
package br.com.oblevio.sdk.entities;

import java.util.Date;

import lombok.Getter;
import lombok.Setter;

@Getter
@Setter
public class SerialProvisorio {
  private int numeroReativacao;
  private Date dataCadastro;
  private String serial;
}
