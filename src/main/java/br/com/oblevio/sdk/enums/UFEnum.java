/*
 * Lists the federative units plus EX, each with a two-digit numeric code, an abbreviation and an
 * unaccented upper-case name. getCodigo returns the numeric code, not the abbreviation, so SP is
 * found by "35" and a lookup by "SP" fails.
 */
package br.com.oblevio.sdk.enums;

import lombok.AllArgsConstructor;
import lombok.Getter;

@Getter
@AllArgsConstructor
public enum UFEnum implements CodigoEnum {

    AC("12", "AC", "ACRE"),
    AL("27", "AL", "ALAGOAS"),
    AM("13", "AM", "AMAZONAS"),
    AP("16", "AP", "AMAPA"),
    BA("29", "BA", "BAHIA"),
    CE("23", "CE", "CEARA"),
    DF("53", "DF", "DISTRITO FEDERAL"),
    ES("32", "ES", "ESPIRITO SANTO"),
    GO("52", "GO", "GOIAS"),
    MA("21", "MA", "MARANHAO"),
    MG("31", "MG", "MINAS GERAIS"),
    MS("50", "MS", "MATO GROSSO DO SUL"),
    MT("51", "MT", "MATO GROSSO"),
    PA("15", "PA", "PARA"),
    PB("25", "PB", "PARAIBA"),
    PE("26", "PE", "PERNAMBUCO"),
    PI("22", "PI", "PIAUI"),
    PR("41", "PR", "PARANA"),
    RJ("33", "RJ", "RIO DE JANEIRO"),
    RN("24", "RN", "RIO GRANDE DO NORTE"),
    RO("11", "RO", "RONDONIA"),
    RR("14", "RR", "RORAIMA"),
    RS("43", "RS", "RIO GRANDE DO SUL"),
    SC("42", "SC", "SANTA CATARINA"),
    SE("28", "SE", "SERGIPE"),
    SP("35", "SP", "SAO PAULO"),
    TO("17", "TO", "TOCANTINS"),
    /**
     * EX has code "99" and is not a state, so code-based logic must not assume every constant is
     * one.
     */
    EX("99", "EX", "EXTERIOR");

    private final String codigo;
    /**
     * The abbreviation equals each constant's name(), so either can be used to look up by
     * abbreviation.
     */
    private final String sigla;
    private final String nome;

}
