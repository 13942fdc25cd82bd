package br.com.oblevio.sdk.entities;

import lombok.Getter;
import lombok.Setter;

@Getter
@Setter
public class Cep {
    private String cep;
    /**
     * A primitive int, so an unset neighbourhood code reads 0, never null.
     */
    private int bairro_codigo;

    /**
     * Returns the CEP alone: the CEP combo holds both plain strings and Cep objects and reads the
     * selected one back through toString.
     */
    @Override
    public String toString() {
        return cep;
    }
}
