package br.com.oblevio.sdk.entities;

import lombok.Getter;
import lombok.Setter;

@Getter
@Setter
public class Cidade {
    /**
     * An Integer, so a city without a code reads null rather than 0.
     */
    private Integer codigo;
    private String nome;

    /**
     * The city combo shows the name alone.
     */
    @Override
    public String toString() {
        return nome;
    }
}
