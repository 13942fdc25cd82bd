/*
 * Plain data holder for an accountant's and accounting office's identification, address and
 * contact fields; Lombok generates a getter and setter for each field.
 */
package br.com.oblevio.sdk.entities;

import lombok.Getter;
import lombok.Setter;

@Getter
@Setter
public class Contabilista {
    private String nomeContabilista;
    private String CPFContabilista;
    private String CRCContabilista;
    private String CNPJContabilidade;
    private Endereco endereco;
    private String telefoneContabilidade;
    private String faxContabilidade;
    private String email;
    private String emailNFe;
    private String emailSPED;
}
