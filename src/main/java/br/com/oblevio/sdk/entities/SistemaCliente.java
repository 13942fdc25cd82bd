/*
 * Holds only an installer version string, with Lombok getter and setter.
 */
package br.com.oblevio.sdk.entities;

import lombok.Getter;
import lombok.Setter;

@Getter
@Setter
public class SistemaCliente {
    private String versaoInstalador;
}
