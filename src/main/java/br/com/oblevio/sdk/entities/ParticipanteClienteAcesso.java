/*
 * Holds a screen code and title; Lombok generates the setters plus no-argument and all-argument
 * (nTela, tituloTela) constructors.
 */
package br.com.oblevio.sdk.entities;

import lombok.AllArgsConstructor;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;

@Setter
@AllArgsConstructor
@NoArgsConstructor
public class ParticipanteClienteAcesso {

    private String nTela;
    /**
     * Only this field gets a Lombok getter.
     */
    @Getter
    private String tituloTela;

    public String getnTela() {
        return nTela;
    }

    public void setnTela(String nTela) {
        this.nTela = nTela;
    }

}
