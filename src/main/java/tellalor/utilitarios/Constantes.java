/*
 * Defines the fixed codes used across the program: action codes, cargo transport indicators,
 * selection modes, user level codes, region codes and names, and state codes, names and two-letter
 * abbreviations, plus the characters accepted in decimal input. The region getters, and likewise
 * the state getters, build their lists in the same order, so one index picks the same region or
 * state in each related list. Every getter except the decimal one builds a new list on each call.
 * The decimal character list is built on the first call and kept in a static field, and later
 * calls return that same instance.
 */
package tellalor.utilitarios;

import java.util.ArrayList;
import java.util.List;

/**
 * Holds only static members, so callers read constants and call getters on the class without
 * creating an instance.
 */
public class Constantes {

    /**
     * Action codes are ints 0, 1 and 2, so they compare with == rather than equals, unlike the
     * String codes below.
     */
    public static final int ACAO_INSERIR		=  0;
    public static final int ACAO_ATUALIZAR	    =  1;
    public static final int ACAO_EXCLUIR		=  2;

    /**
     * Cargo indicators are one-character strings and skip from "5" to "9", so code must not treat
     * them as a continuous numeric range or parse them to iterate.
     */
    public static final String INDICADOR_CARGA_RODOVIARIA               = "0";
    public static final String INDICADOR_CARGA_FERROVIARIA              = "1";
    public static final String INDICADOR_CARGA_RODO_FERROVIARIA         = "2";
    public static final String INDICADOR_CARGA_AQUAVIARIA               = "3";
    public static final String INDICADOR_CARGA_DUTOVIARIA               = "4";
    public static final String INDICADOR_CARGA_AEREA                    = "5";
    public static final String INDICADOR_CARGA_OUTROS                   = "9";

    /**
     * Selection modes are ints 0 and 1; getCodigosSelecoes lists both in this order.
     */
    public static final int OBTER_COM_DEPENDENCIAS		= 0;
    public static final int OBTER_SEM_DEPENDENCIAS		= 1;

    /**
     * User levels are two-digit, zero-padded strings, so "00" and "0" are different values under
     * equals; input must keep the leading zero to match.
     */
    public static final String NIVEL_OPERACIONAL            = "00";
    public static final String NIVEL_CHEFE_DEPARTAMENTO    = "01";
    public static final String NIVEL_GERENTE_DEPARTAMENTO   = "02";
    public static final String NIVEL_GERENTE_GERAL          = "03";
    public static final String NIVEL_EXECUTIVO              = "04";
    public static final String NIVEL_ANALISTA               = "05";

    /**
     * Region codes run "01" to "05" and then jump to "09" for the exterior entry, so the list
     * index and the code differ at the last position (index 5 holds "09").
     */
    public static final String CODIGO_REGIAO_NORTE          = "01";
    public static final String CODIGO_REGIAO_NORDESTE       = "02";
    public static final String CODIGO_REGIAO_SUDESTE        = "03";
    public static final String CODIGO_REGIAO_SUL            = "04";
    public static final String CODIGO_REGIAO_CENTRO_OESTE   = "05";
    public static final String CODIGO_REGIAO_EXTERIOR       = "09";
    /**
     * Region names are upper case with no accents, and REGIAO_EXTERIOR equals ESTADO_EXTERIOR
     * ("EXTERIOR"), so a name alone cannot tell a region from a state.
     */
    public static final String REGIAO_NORTE                 = "REGIAO NORTE";
    public static final String REGIAO_NORDESTE              = "REGIAO NORDESTE";
    public static final String REGIAO_SUDESTE               = "REGIAO SUDESTE";
    public static final String REGIAO_SUL                   = "REGIAO SUL";
    public static final String REGIAO_CENTRO_OESTE          = "REGIAO CENTRO OESTE";
    public static final String REGIAO_EXTERIOR              = "EXTERIOR";
    /**
     * In these values the first digit of each state code equals the last digit of its region code,
     * for example CODIGO_BAHIA "29" and CODIGO_REGIAO_NORDESTE "02", or CODIGO_EXTERIOR "99" and
     * "09"; nothing in this class derives one from the other, so both must be edited together.
     */
    public static final String CODIGO_RONDONIA              = "11";
    public static final String CODIGO_ACRE                  = "12";
    public static final String CODIGO_AMAZONAS              = "13";
    public static final String CODIGO_RORAIMA               = "14";
    public static final String CODIGO_PARA                  = "15";
    public static final String CODIGO_AMAPA                 = "16";
    public static final String CODIGO_TOCANTINS             = "17";
    public static final String CODIGO_MARANHAO              = "21";
    public static final String CODIGO_PIAUI                 = "22";
    public static final String CODIGO_CEARA                 = "23";
    public static final String CODIGO_RIO_GRANDE_DO_NORTE   = "24";
    public static final String CODIGO_PARAIBA               = "25";
    public static final String CODIGO_PERNAMBUCO            = "26";
    public static final String CODIGO_ALAGOAS               = "27";
    public static final String CODIGO_SERGIPE               = "28";
    public static final String CODIGO_BAHIA                 = "29";
    public static final String CODIGO_MINAS_GERAIS          = "31";
    public static final String CODIGO_ESPIRITO_SANTO        = "32";
    public static final String CODIGO_RIO_DE_JANEIRO        = "33";
    public static final String CODIGO_SAO_PAULO             = "35";
    public static final String CODIGO_PARANA                = "41";
    public static final String CODIGO_SANTA_CATARINA        = "42";
    public static final String CODIGO_RIO_GRANDE_DO_SUL     = "43";
    public static final String CODIGO_MATO_GROSSO_DO_SUL    = "50";
    public static final String CODIGO_MATO_GROSSO           = "51";
    public static final String CODIGO_GOIAS                 = "52";
    public static final String CODIGO_DISTRITO_FEDERAL      = "53";
    public static final String CODIGO_EXTERIOR              = "99";

    /**
     * State names are upper case without accents; text entered with accents or in mixed case will
     * not equal these values.
     */
    public static final String ESTADO_RONDONIA              = "RONDONIA";
    public static final String ESTADO_ACRE                  = "ACRE";
    public static final String ESTADO_AMAZONAS              = "AMAZONAS";
    public static final String ESTADO_RORAIMA               = "RORAIMA";
    public static final String ESTADO_PARA                  = "PARA";
    public static final String ESTADO_AMAPA                 = "AMAPA";
    public static final String ESTADO_TOCANTINS             = "TOCANTINS";
    public static final String ESTADO_MARANHAO              = "MARANHAO";
    public static final String ESTADO_PIAUI                 = "PIAUI";
    public static final String ESTADO_CEARA                 = "CEARA";
    public static final String ESTADO_RIO_GRANDE_DO_NORTE   = "RIO GRANDE DO NORTE";
    public static final String ESTADO_PARAIBA               = "PARAIBA";
    public static final String ESTADO_PERNAMBUCO            = "PERNAMBUCO";
    public static final String ESTADO_ALAGOAS               = "ALAGOAS";
    public static final String ESTADO_SERGIPE               = "SERGIPE";
    public static final String ESTADO_BAHIA                 = "BAHIA";
    public static final String ESTADO_MINAS_GERAIS          = "MINAS GERAIS";
    public static final String ESTADO_ESPIRITO_SANTO        = "ESPIRITO SANTO";
    public static final String ESTADO_RIO_DE_JANEIRO        = "RIO DE JANEIRO";
    public static final String ESTADO_SAO_PAULO             = "SAO PAULO";
    public static final String ESTADO_PARANA                = "PARANA";
    public static final String ESTADO_SANTA_CATARINA        = "SANTA CATARINA";
    public static final String ESTADO_RIO_GRANDE_DO_SUL     = "RIO GRANDE DO SUL";
    public static final String ESTADO_MATO_GROSSO_DO_SUL    = "MATO GROSSO DO SUL";
    public static final String ESTADO_MATO_GROSSO           = "MATO GROSSO";
    public static final String ESTADO_GOIAS                 = "GOIAS";
    public static final String ESTADO_DISTRITO_FEDERAL      = "DISTRITO FEDERAL";
    public static final String ESTADO_EXTERIOR              = "EXTERIOR";

    /**
     * Abbreviations are two upper-case letters, and SIGLA_EXTERIOR "EX" stands alongside the 27
     * state abbreviations as the 28th entry.
     */
    public static final String SIGLA_RONDONIA               = "RO";
    public static final String SIGLA_ACRE                   = "AC";
    public static final String SIGLA_AMAZONAS               = "AM";
    public static final String SIGLA_RORAIMA                = "RR";
    public static final String SIGLA_PARA                   = "PA";
    public static final String SIGLA_AMAPA                  = "AP";
    public static final String SIGLA_TOCANTINS              = "TO";
    public static final String SIGLA_MARANHAO               = "MA";
    public static final String SIGLA_PIAUI                  = "PI";
    public static final String SIGLA_CEARA                  = "CE";
    public static final String SIGLA_RIO_GRANDE_DO_NORTE    = "RN";
    public static final String SIGLA_PARAIBA                = "PB";
    public static final String SIGLA_PERNAMBUCO             = "PE";
    public static final String SIGLA_ALAGOAS                = "AL";
    public static final String SIGLA_SERGIPE                = "SE";
    public static final String SIGLA_BAHIA                  = "BA";
    public static final String SIGLA_MINAS_GERAIS           = "MG";
    public static final String SIGLA_ESPIRITO_SANTO         = "ES";
    public static final String SIGLA_RIO_DE_JANEIRO         = "RJ";
    public static final String SIGLA_SAO_PAULO              = "SP";
    public static final String SIGLA_PARANA                 = "PR";
    public static final String SIGLA_SANTA_CATARINA         = "SC";
    public static final String SIGLA_RIO_GRANDE_DO_SUL      = "RS";
    public static final String SIGLA_MATO_GROSSO_DO_SUL     = "MS";
    public static final String SIGLA_MATO_GROSSO            = "MT";
    public static final String SIGLA_GOIAS                  = "GO";
    public static final String SIGLA_DISTRITO_FEDERAL       = "DF";
    public static final String SIGLA_EXTERIOR               = "EX";

    /**
     * Stays null until getCaracteresAceitosDecimal first runs; after that it holds the one shared
     * list that every later call returns.
     */
    public static List<String> caracteresAceitosDecimal = null;

    /**
     * Returns single-character strings, so membership is tested per character, not per whole
     * number.
     */
    public static List<String> getCaracteresAceitosDecimal(){
        // The null check means the list is filled only once; a caller that reads the field
        // directly before the first getter call sees null.
        if (caracteresAceitosDecimal == null){
            caracteresAceitosDecimal = new ArrayList<String>();
            // Both "." and "," are present, so either decimal separator passes; "+", spaces and
            // letters are absent and so do not pass.
            caracteresAceitosDecimal.add("-");
            caracteresAceitosDecimal.add(".");
            caracteresAceitosDecimal.add(",");
            caracteresAceitosDecimal.add("0");
            caracteresAceitosDecimal.add("1");
            caracteresAceitosDecimal.add("2");
            caracteresAceitosDecimal.add("3");
            caracteresAceitosDecimal.add("4");
            caracteresAceitosDecimal.add("5");
            caracteresAceitosDecimal.add("6");
            caracteresAceitosDecimal.add("7");
            caracteresAceitosDecimal.add("8");
            caracteresAceitosDecimal.add("9");
        }

        // Returns the cached instance itself, so an add or remove by any caller changes what all
        // later callers receive.
        return caracteresAceitosDecimal;
    }

    /**
     * Builds a new list each call, so a caller may change it without affecting others; because it
     * holds Integer, remove(1) removes by index, not the value ACAO_ATUALIZAR.
     */
    public static ArrayList<Integer> getCodigosAcoes(){
        ArrayList<Integer> codigosOperacoes = new ArrayList<Integer>();
        codigosOperacoes.add(ACAO_INSERIR);
        codigosOperacoes.add(ACAO_ATUALIZAR);
        codigosOperacoes.add(ACAO_EXCLUIR);
        return codigosOperacoes;
    }

    /**
     * Seven entries in declaration order; the last one sits at index 6 but holds "9", so a
     * position is not the indicator value.
     */
    public static ArrayList<String> getIndicadoresCargas(){
        ArrayList<String> indicadoresCargas = new ArrayList<String>();
        indicadoresCargas.add(INDICADOR_CARGA_RODOVIARIA);
        indicadoresCargas.add(INDICADOR_CARGA_FERROVIARIA);
        indicadoresCargas.add(INDICADOR_CARGA_RODO_FERROVIARIA);
        indicadoresCargas.add(INDICADOR_CARGA_AQUAVIARIA);
        indicadoresCargas.add(INDICADOR_CARGA_DUTOVIARIA);
        indicadoresCargas.add(INDICADOR_CARGA_AEREA);
        indicadoresCargas.add(INDICADOR_CARGA_OUTROS);
        return indicadoresCargas;
    }


    /**
     * Returns a fresh list [0, 1] holding OBTER_COM_DEPENDENCIAS and then OBTER_SEM_DEPENDENCIAS.
     */
    public static ArrayList<Integer> getCodigosSelecoes(){
        ArrayList<Integer> codigosSelecoes = new ArrayList<Integer>();
        codigosSelecoes.add(OBTER_COM_DEPENDENCIAS);
        codigosSelecoes.add(OBTER_SEM_DEPENDENCIAS);
        return codigosSelecoes;
    }


    /**
     * Six levels in ascending order; the index of each entry equals the number its code spells,
     * for example index 4 holds "04" (NIVEL_EXECUTIVO).
     */
    public static ArrayList<String> getNiveisUsuarios(){
        ArrayList<String> niveisUsuarios = new ArrayList<>();
        niveisUsuarios.add(NIVEL_OPERACIONAL);
        niveisUsuarios.add(NIVEL_CHEFE_DEPARTAMENTO);
        niveisUsuarios.add(NIVEL_GERENTE_DEPARTAMENTO);
        niveisUsuarios.add(NIVEL_GERENTE_GERAL);
        niveisUsuarios.add(NIVEL_EXECUTIVO);
        niveisUsuarios.add(NIVEL_ANALISTA);
        return niveisUsuarios;
    }

    /**
     * Six codes in the same order as getNomesRegioes, so index 2 gives "03" here and "REGIAO
     * SUDESTE" there.
     */
    public static ArrayList<String> getCodigosRegioes(){
        ArrayList<String> codigosRegioes = new ArrayList<>();
        codigosRegioes.add(CODIGO_REGIAO_NORTE);
        codigosRegioes.add(CODIGO_REGIAO_NORDESTE);
        codigosRegioes.add(CODIGO_REGIAO_SUDESTE);
        codigosRegioes.add(CODIGO_REGIAO_SUL);
        codigosRegioes.add(CODIGO_REGIAO_CENTRO_OESTE);
        codigosRegioes.add(CODIGO_REGIAO_EXTERIOR);
        return codigosRegioes;
    }

    /**
     * Parallel to getCodigosRegioes by index; adding a region means adding it at the same position
     * in both getters.
     */
    public static ArrayList<String> getNomesRegioes(){
        ArrayList<String> nomesRegioes = new ArrayList<>();
        nomesRegioes.add(REGIAO_NORTE);
        nomesRegioes.add(REGIAO_NORDESTE);
        nomesRegioes.add(REGIAO_SUDESTE);
        nomesRegioes.add(REGIAO_SUL);
        nomesRegioes.add(REGIAO_CENTRO_OESTE);
        nomesRegioes.add(REGIAO_EXTERIOR);
        return nomesRegioes;
    }

    /**
     * Twenty-eight codes in ascending order, 11 through 53 and then 99, grouped by region; since
     * the list is sorted, Collections.binarySearch works on it as long as new codes keep that
     * order.
     */
    public static ArrayList<String> getCodigosUFs(){
        ArrayList<String> codigosUFs = new ArrayList<>();
        codigosUFs.add(CODIGO_RONDONIA);
        codigosUFs.add(CODIGO_ACRE);
        codigosUFs.add(CODIGO_AMAZONAS);
        codigosUFs.add(CODIGO_RORAIMA);
        codigosUFs.add(CODIGO_PARA);
        codigosUFs.add(CODIGO_AMAPA);
        codigosUFs.add(CODIGO_TOCANTINS);
        codigosUFs.add(CODIGO_MARANHAO);
        codigosUFs.add(CODIGO_PIAUI);
        codigosUFs.add(CODIGO_CEARA);
        codigosUFs.add(CODIGO_RIO_GRANDE_DO_NORTE);
        codigosUFs.add(CODIGO_PARAIBA);
        codigosUFs.add(CODIGO_PERNAMBUCO);
        codigosUFs.add(CODIGO_ALAGOAS);
        codigosUFs.add(CODIGO_SERGIPE);
        codigosUFs.add(CODIGO_BAHIA);
        codigosUFs.add(CODIGO_MINAS_GERAIS);
        codigosUFs.add(CODIGO_ESPIRITO_SANTO);
        codigosUFs.add(CODIGO_RIO_DE_JANEIRO);
        codigosUFs.add(CODIGO_SAO_PAULO);
        codigosUFs.add(CODIGO_PARANA);
        codigosUFs.add(CODIGO_SANTA_CATARINA);
        codigosUFs.add(CODIGO_RIO_GRANDE_DO_SUL);
        codigosUFs.add(CODIGO_MATO_GROSSO_DO_SUL);
        codigosUFs.add(CODIGO_MATO_GROSSO);
        codigosUFs.add(CODIGO_GOIAS);
        codigosUFs.add(CODIGO_DISTRITO_FEDERAL);
        codigosUFs.add(CODIGO_EXTERIOR);
        return codigosUFs;
    }


    /**
     * The local name says codes but the list holds state names; it is parallel to getCodigosUFs
     * and getSiglasUFs, so index 4 gives "15", "PARA" and "PA" across the three.
     */
    public static ArrayList<String> getNomesUFs(){
        ArrayList<String> codigosUFs = new ArrayList<>();
        codigosUFs.add(ESTADO_RONDONIA);
        codigosUFs.add(ESTADO_ACRE);
        codigosUFs.add(ESTADO_AMAZONAS);
        codigosUFs.add(ESTADO_RORAIMA);
        codigosUFs.add(ESTADO_PARA);
        codigosUFs.add(ESTADO_AMAPA);
        codigosUFs.add(ESTADO_TOCANTINS);
        codigosUFs.add(ESTADO_MARANHAO);
        codigosUFs.add(ESTADO_PIAUI);
        codigosUFs.add(ESTADO_CEARA);
        codigosUFs.add(ESTADO_RIO_GRANDE_DO_NORTE);
        codigosUFs.add(ESTADO_PARAIBA);
        codigosUFs.add(ESTADO_PERNAMBUCO);
        codigosUFs.add(ESTADO_ALAGOAS);
        codigosUFs.add(ESTADO_SERGIPE);
        codigosUFs.add(ESTADO_BAHIA);
        codigosUFs.add(ESTADO_MINAS_GERAIS);
        codigosUFs.add(ESTADO_ESPIRITO_SANTO);
        codigosUFs.add(ESTADO_RIO_DE_JANEIRO);
        codigosUFs.add(ESTADO_SAO_PAULO);
        codigosUFs.add(ESTADO_PARANA);
        codigosUFs.add(ESTADO_SANTA_CATARINA);
        codigosUFs.add(ESTADO_RIO_GRANDE_DO_SUL);
        codigosUFs.add(ESTADO_MATO_GROSSO_DO_SUL);
        codigosUFs.add(ESTADO_MATO_GROSSO);
        codigosUFs.add(ESTADO_GOIAS);
        codigosUFs.add(ESTADO_DISTRITO_FEDERAL);
        codigosUFs.add(ESTADO_EXTERIOR);
        return codigosUFs;
    }

    /**
     * Abbreviations follow the same order as the codes and names, for example index 19 gives "35",
     * "SAO PAULO" and "SP"; reordering one of the three state getters breaks every lookup that
     * maps between them by index.
     */
    public static ArrayList<String> getSiglasUFs(){
        ArrayList<String> codigosUFs = new ArrayList<>();
        codigosUFs.add(SIGLA_RONDONIA);
        codigosUFs.add(SIGLA_ACRE);
        codigosUFs.add(SIGLA_AMAZONAS);
        codigosUFs.add(SIGLA_RORAIMA);
        codigosUFs.add(SIGLA_PARA);
        codigosUFs.add(SIGLA_AMAPA);
        codigosUFs.add(SIGLA_TOCANTINS);
        codigosUFs.add(SIGLA_MARANHAO);
        codigosUFs.add(SIGLA_PIAUI);
        codigosUFs.add(SIGLA_CEARA);
        codigosUFs.add(SIGLA_RIO_GRANDE_DO_NORTE);
        codigosUFs.add(SIGLA_PARAIBA);
        codigosUFs.add(SIGLA_PERNAMBUCO);
        codigosUFs.add(SIGLA_ALAGOAS);
        codigosUFs.add(SIGLA_SERGIPE);
        codigosUFs.add(SIGLA_BAHIA);
        codigosUFs.add(SIGLA_MINAS_GERAIS);
        codigosUFs.add(SIGLA_ESPIRITO_SANTO);
        codigosUFs.add(SIGLA_RIO_DE_JANEIRO);
        codigosUFs.add(SIGLA_SAO_PAULO);
        codigosUFs.add(SIGLA_PARANA);
        codigosUFs.add(SIGLA_SANTA_CATARINA);
        codigosUFs.add(SIGLA_RIO_GRANDE_DO_SUL);
        codigosUFs.add(SIGLA_MATO_GROSSO_DO_SUL);
        codigosUFs.add(SIGLA_MATO_GROSSO);
        codigosUFs.add(SIGLA_GOIAS);
        codigosUFs.add(SIGLA_DISTRITO_FEDERAL);
        codigosUFs.add(SIGLA_EXTERIOR);
        return codigosUFs;
    }

}
