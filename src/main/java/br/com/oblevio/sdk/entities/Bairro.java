package br.com.oblevio.sdk.entities;

import lombok.Getter;
import lombok.Setter;

/**
 * Lombok generates a getter and setter for every field, so renaming a field renames its accessors.
 */
@Getter
@Setter
public class Bairro {
    /**
     * A primitive int, so an unset code reads 0, while the Integer cidade_codigo reads null.
     */
    private int codigo;
    private String nome;
    /**
     * Lombok keeps the underscore in the accessors: getCidade_codigo and setCidade_codigo.
     */
    private Integer cidade_codigo;

    /**
     * The neighbourhood combo shows the name alone.
     */
    @Override
    public String toString() {
        return nome;
    }
}
