package br.com.oblevio.sdk.entities;

import br.com.oblevio.sdk.enums.UFEnum;

import lombok.Getter;
import lombok.Setter;

@Getter
@Setter
public class Endereco {
    private String logradouro;
    private String numero;
    private String complemento;
    /**
     * UF, city and neighbourhood are set one by one; nothing here ties the city to the UF or the
     * neighbourhood to the city.
     */
    private UFEnum uf;
    private Cidade cidade;
    private Bairro bairro;
    /**
     * Upper-case field name, so the accessors are getCEP and setCEP.
     */
    private String CEP;
    private String pontoReferencia;
}
