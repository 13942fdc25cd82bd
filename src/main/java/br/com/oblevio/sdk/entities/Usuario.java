/*
 * Code and name pair; Lombok adds an empty constructor and one taking codigo then nome.
 */
package br.com.oblevio.sdk.entities;

import lombok.AllArgsConstructor;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;

@AllArgsConstructor
@NoArgsConstructor
@Getter
@Setter
public class Usuario {

    private Integer codigo;
    private String nome;

}
