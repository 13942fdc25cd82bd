/*
 * Registration data for a legal-entity participant: tax regime settings, registry numbers, opening
 * hours, contact preferences, partners and accountant. Lombok generates accessors for every field.
 * Nested objects and the partner list stay null until a caller sets them.
 */
package br.com.oblevio.sdk.entities;

import br.com.oblevio.sdk.enums.AtividadeComercialEnum;
import br.com.oblevio.sdk.enums.RegimeTributarioEnum;
import br.com.oblevio.sdk.enums.TipoAnexoSimplesEnum;
import br.com.oblevio.sdk.enums.TipoFaixaSimplesEnum;
import br.com.oblevio.sdk.enums.TipoRegimeEnum;

import java.util.ArrayList;
import java.util.Date;

import lombok.Getter;
import lombok.Setter;

@Getter
@Setter
public class ParticipantePJ {
	private boolean orgaoPublico;
	private RegimeTributarioEnum regimeTributario;
	/**
	 * Primitive double, so an unset value reads as 0.0 rather than null.
	 */
	private double faturamentoMensal;
	private TipoRegimeEnum tipoRegime;
	private TipoAnexoSimplesEnum anexo;
	private TipoFaixaSimplesEnum faixa;	
	private boolean contribuinteIPI;
	private AtividadeComercialEnum atividade;	
	private String CNAEFiscal;
	private String CNPJ;
	private String IE;
	private String IM;
	private String juntaComercial;
	/**
	 * The underscore is kept in the accessor names, giving getJuntaComercial_dataInscricao.
	 */
	private Date juntaComercial_dataInscricao;
	private String nomeFantasia;
	private Date dataConstituicao;
	private String paginaWEB;
	private String funcionamento_segundaSexta;
	private String funcionamento_sabados;
	private String funcionamento_domingosFeriados;
	private String melhoresDiasContato;
	private String melhorHorarioContato;
	/**
	 * No initializer, so callers must check for null before adding partners.
	 */
	private ArrayList<ParticipantePJSocio> socios;
	private Contabilista contabilista;
}
