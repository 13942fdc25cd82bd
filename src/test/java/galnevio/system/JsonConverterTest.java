/*
 * Builds an address, an e-mail, a phone and a company, turns each into JSON through JsonConverter,
 * and reads the JSON back with a Gson configured like the client's. Field by field comparisons
 * show what survives the round trip. The second test covers the GSon singleton's date format and
 * its null results for empty input. It also covers EnumCodigoAdapter, which writes an enum as its
 * code string and reads either that string or an object carrying a codigo field.
 */
package galnevio.system;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.junit.jupiter.api.Test;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import br.com.oblevio.sdk.entities.Bairro;
import br.com.oblevio.sdk.entities.Cidade;
import br.com.oblevio.sdk.entities.Endereco;
import br.com.oblevio.sdk.entities.ParticipanteEmails;
import br.com.oblevio.sdk.entities.ParticipantePJ;
import br.com.oblevio.sdk.entities.ParticipanteTelefone;
import br.com.oblevio.sdk.enums.EnumCodigoAdapter;
import br.com.oblevio.sdk.enums.RegimeTributarioEnum;
import br.com.oblevio.sdk.enums.TipoTelefoneEnum;
import br.com.oblevio.sdk.enums.UFEnum;
import galnevio.Gson.GSon;
import tellalor.utilitarios.DataHora;

/** The JSON the installer stores for a participant, read back as the client library reads it. */
class JsonConverterTest {

    /**
     * Reads dates as yyyy-MM-dd HH:mm:ss and the three enums by code, so a mismatch in either
     * format fails the reads below.
     */
    private static final Gson LEITOR = new GsonBuilder().setDateFormat("yyyy-MM-dd HH:mm:ss")
            .registerTypeAdapter(UFEnum.class, new EnumCodigoAdapter<>(UFEnum.class))
            .registerTypeAdapter(TipoTelefoneEnum.class, new EnumCodigoAdapter<>(TipoTelefoneEnum.class))
            .registerTypeAdapter(RegimeTributarioEnum.class, new EnumCodigoAdapter<>(RegimeTributarioEnum.class)).create();

    @Test
    void enderecoEmailsTelefonesEEmpresaIdaEVolta() throws Exception {
        Endereco endereco = new Endereco();
        endereco.setLogradouro("Rua das Flores");
        endereco.setNumero("100");
        endereco.setUf(UFEnum.TO);
        Cidade cidade = new Cidade();
        cidade.setCodigo(1721000);
        cidade.setNome("Palmas");
        endereco.setCidade(cidade);
        Bairro bairro = new Bairro();
        bairro.setCodigo(7);
        bairro.setNome("Centro");
        endereco.setBairro(bairro);
        endereco.setCEP("77001002");
        String json = JsonConverter.getEnderecosJSON(endereco);
        // The address JSON is an array, and its first object has residencialEstabelecimento true,
        // though the Endereco never set it.
        assertTrue(new JSONArray(json).getJSONObject(0).getBoolean("residencialEstabelecimento"));
        Endereco lido = LEITOR.fromJson(json, Endereco[].class)[0];
        // The complemento is never set and reads back as null, which "" + null turns into the
        // final "null".
        assertEquals("Rua das Flores|100|TO|Palmas|1721000|Centro|7|77001002|null",
                String.join("|", lido.getLogradouro(), lido.getNumero(), lido.getUf().getSigla(), lido.getCidade().getNome(),
                        "" + lido.getCidade().getCodigo(), lido.getBairro().getNome(), "" + lido.getBairro().getCodigo(), lido.getCEP(),
                        "" + lido.getComplemento()));

        ParticipanteEmails email = new ParticipanteEmails();
        email.setEmail("nfe@empresa.com.br");
        email.setEnviaNFe(true);
        // Only enviaNFe was set, so enviaMalaDireta reads back as false.
        ParticipanteEmails lidoEmail = LEITOR.fromJson(JsonConverter.getEmailsJSON(List.of(email)), ParticipanteEmails[].class)[0];
        assertEquals("nfe@empresa.com.br true false", lidoEmail.getEmail() + " " + lidoEmail.isEnviaNFe() + " " + lidoEmail.isEnviaMalaDireta());

        ParticipanteTelefone tel = new ParticipanteTelefone("63999990000", TipoTelefoneEnum.TELEFONE_CELULAR, "comercial");
        tel.setWhatsApp(true);
        json = JsonConverter.getTelefonesJSON(List.of(tel));
        ParticipanteTelefone lidoTel = LEITOR.fromJson(json, ParticipanteTelefone[].class)[0];
        // The phone type reads back as its enum constant, printed here by name.
        assertEquals("63999990000 TELEFONE_CELULAR comercial", lidoTel.getNumero() + " " + lidoTel.getTipoTelefone() + " " + lidoTel.getObservacao());
        // The written JSON stores tipoTelefone as an object with a descricao, which the reader's
        // adapter accepts.
        assertEquals("Telefone Móvel", new JSONArray(json).getJSONObject(0).getJSONObject("tipoTelefone").getString("descricao"));
        // The written key is "whatsapp", in lower case, while the setter is setWhatsApp.
        assertTrue(new JSONArray(json).getJSONObject(0).getBoolean("whatsapp"));

        ParticipantePJ pj = new ParticipantePJ();
        pj.setNomeFantasia("Mercado Bom Preço");
        pj.setRegimeTributario(RegimeTributarioEnum.SIMPLES_NACIONAL);
        pj.setCNPJ("11222333000181");
        pj.setIE("29268342065");
        pj.setDataConstituicao(DataHora.parseDate("16/03/2020 08:15:00", "dd/MM/yyyy HH:mm:ss"));
        ParticipantePJ lidoPJ = LEITOR.fromJson(JsonConverter.getParticipantePJJSON(pj), ParticipantePJ.class);
        // Each side is joined into one string, so any field lost or altered shows up as a single
        // string mismatch. The date survives because it has no fraction of a second.
        assertEquals(pj.getNomeFantasia() + pj.getRegimeTributario() + pj.getCNPJ() + pj.getIE() + pj.getDataConstituicao(),
                lidoPJ.getNomeFantasia() + lidoPJ.getRegimeTributario() + lidoPJ.getCNPJ() + lidoPJ.getIE() + lidoPJ.getDataConstituicao());

        // "Free" maps to 1 and "Elite I" to 7, and an unknown name such as "Outro" gets 8.
        assertEquals("1 7 8", JsonConverter.getPlanoContratadoCodigo("Free") + " " + JsonConverter.getPlanoContratadoCodigo("Elite I")
                + " " + JsonConverter.getPlanoContratadoCodigo("Outro"));
        // A null or empty input yields null rather than an empty JSON array.
        assertNull(JsonConverter.getEnderecosJSON(null));
        assertNull(JsonConverter.getEmailsJSON(new ArrayList<>()));
        assertNull(JsonConverter.getTelefonesJSON(null));
    }

    @Test
    void gsonDatasVaziosEEnumPorCodigo() throws Exception {
        GSon gson = GSon.getInstance();
        ParticipantePJ pj = new ParticipantePJ();
        pj.setDataConstituicao(DataHora.parseDate("01/02/2021 10:20:30", "dd/MM/yyyy HH:mm:ss"));
        pj.setRegimeTributario(RegimeTributarioEnum.MEI);
        String json = gson.toJson(pj);
        // The date is written in the same pattern LEITOR reads, 2021-02-01 10:20:30.
        assertTrue(json.contains("\"dataConstituicao\":\"2021-02-01 10:20:30\""), json);
        ParticipantePJ lido = gson.fromJson(json, ParticipantePJ.class);
        assertEquals(pj.getDataConstituicao(), lido.getDataConstituicao());
        assertEquals(RegimeTributarioEnum.MEI, lido.getRegimeTributario());
        assertEquals(42, gson.fromJson("42", int.class));
        // An empty list and an empty array both serialize to null, not "[]", and a null text reads
        // as null.
        assertNull(gson.toJson(new ArrayList<>()));
        assertNull(gson.toJson(new Object[0]));
        assertNull(gson.fromJson(null, ParticipantePJ.class));

        EnumCodigoAdapter<TipoTelefoneEnum> adaptador = new EnumCodigoAdapter<>(TipoTelefoneEnum.class);
        // The code is written as a JSON string, "1", not as a number.
        assertEquals("\"1\"", adaptador.toJson(TipoTelefoneEnum.TELEFONE_CELULAR));
        assertEquals("null", adaptador.toJson(null));
        assertEquals(TipoTelefoneEnum.TELEFONE_EMPRESARIAL_0800, adaptador.fromJson("\"2\""));
        // An object form is read through its codigo field, here "3", and its descricao is ignored.
        assertEquals(TipoTelefoneEnum.TELEFONE_EMPRESARIAL_0300, adaptador.fromJson("{\"descricao\":\"x\",\"codigo\":\"3\"}"));
        assertNull(adaptador.fromJson("null"));
        // An unknown code such as "9" raises IllegalArgumentException, while a bare number raises
        // IllegalStateException because neither a string nor an object was found.
        assertThrows(IllegalArgumentException.class, () -> adaptador.fromJson("\"9\""));
        assertThrows(IllegalStateException.class, () -> adaptador.fromJson("1"));
    }
}
