/*
 * Mutable data holder for a training record with no logic of its own; Lombok generates a getter
 * and setter for each field, linking participant, users, leader contacts and attached files.
 */
package br.com.oblevio.sdk.entities;

import br.com.oblevio.sdk.enums.StatusTreinamentoEnum;
import br.com.oblevio.sdk.enums.TipoTreinamentoEnum;

import java.util.Date;
import java.util.List;

import lombok.Getter;
import lombok.Setter;

@Getter
@Setter
public class Treinamento {

    private Participante cliente;
    private Usuario propulsorTreinamento;
    private Date dataTreinamento;
    private Usuario usuarioAgendamento;
    private String horarioTreinamento;
    private TipoTreinamentoEnum tipoTreinamento;
    private String lider;
    private ParticipanteTelefone liderTelefone;
    private ParticipanteEmails liderEmail;
    private StatusTreinamentoEnum status;
    private String comentarios;
    private String assistindo;
    /**
     * These four fields match the types of the user, date, scheduling-user and time fields above,
     * holding a second such set.
     */
    private Usuario usuarioTreinamentoAnterior;
    private Date dataTreinamentoAnterior;
    private Usuario usuarioAgendamentoAnterior;
    private String horarioTreinamentoAnterior;
    private Integer contaReceber_codigo;
    private List<TreinamentoArquivo> arquivosGed;

}
