/*
 * Text-only record of one file; Treinamento holds a list of these.
 */
package br.com.oblevio.sdk.entities;

import lombok.Getter;
import lombok.Setter;

@Getter
@Setter
public class TreinamentoArquivo {

    /**
     * Fields are public and also have Lombok accessors.
     */
    public String id;
    public String nome;
    public String tipo;
    public String acl;
    public String caminho;
    public String tags;
    public String tamanhoArquivo;
    public String url;

}
