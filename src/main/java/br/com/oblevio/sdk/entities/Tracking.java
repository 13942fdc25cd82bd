/*
 * Holds one tracking event: date, description, CNPJ, type from TipoTrackingEnum and an access
 * count, all nullable, with Lombok accessors.
 */
package br.com.oblevio.sdk.entities;

import br.com.oblevio.sdk.enums.TipoTrackingEnum;

import java.util.Date;

import lombok.Getter;
import lombok.Setter;

@Getter
@Setter
public class Tracking {
    private Date data;
    private String descricao;
    private String cnpj;
    private TipoTrackingEnum tipo;
    private Integer quantidadeacesso;
}
