/*
 * Builds JSON text with org.json for a participant's address, e-mails, phones and company data,
 * and maps plan names to numeric codes. Each public method returns a serialized string. The
 * private helpers build the nested objects for state, city, neighbourhood, phone type and tax
 * regime, and return null when their source is null. Because org.json's put with a null value
 * removes the key, a null nested part is left out of the output rather than written as JSON null.
 */
package galnevio.system;

import br.com.oblevio.sdk.entities.Bairro;
import br.com.oblevio.sdk.entities.Cidade;
import br.com.oblevio.sdk.entities.Endereco;
import br.com.oblevio.sdk.entities.ParticipanteEmails;
import br.com.oblevio.sdk.entities.ParticipantePJ;
import br.com.oblevio.sdk.entities.ParticipanteTelefone;
import br.com.oblevio.sdk.enums.TipoTelefoneEnum;
import br.com.oblevio.sdk.enums.UFEnum;

import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

import tellalor.utilitarios.DataHora;

public class JsonConverter {

    /**
     * Wraps the single address in a one-element array, with fixed flags marking it as residential
     * only; a null address gives null rather than "[]".
     */
    public static String getEnderecosJSON(Endereco endereco) {
        if (endereco == null) {
            return null;
        }

        JSONArray jsonArray = new JSONArray();

        // Keys whose value is null (uf, cidade, bairro, or any null getter) are omitted from the
        // object, because JSONObject.put with null removes the key.
        jsonArray.put(
                new JSONObject()
                        .put("residencialEstabelecimento", true)
                        .put("entregaColeta", false)
                        .put("cobrancaPagamento", false)
                        .put("trabalhoComercial", false)
                        .put("fazenda", false)
                        .put("logradouro", endereco.getLogradouro())
                        .put("numero", endereco.getNumero())
                        .put("complemento", endereco.getComplemento())
                        .put("uf", getUFJSON(endereco.getUf()))
                        .put("cidade", getCidadeJSON(endereco.getCidade()))
                        .put("bairro", getBairroJSON(endereco.getBairro()))
                        .put("CEP", endereco.getCEP())
                        .put("pontoReferencia", endereco.getPontoReferencia())
        );

        return jsonArray.toString();
    }

    /**
     * Produces one object per e-mail in list order; null or empty input returns null instead of
     * "[]", and a null element throws NullPointerException when its getter is called.
     */
    public static String getEmailsJSON(List<ParticipanteEmails> emails) {
        if (emails == null || emails.isEmpty()) {
            return null;
        }

        JSONArray jsonArray = new JSONArray();

        for (ParticipanteEmails email : emails) {
            jsonArray.put(
                    new JSONObject()
                            .put("email", email.getEmail())
                            .put("enviaNFe", email.isEnviaNFe())
                            .put("enviaMalaDireta", email.isEnviaMalaDireta())
            );
        }

        return jsonArray.toString();
    }

    /**
     * Same shape as the e-mail list: one object per phone, in order. The phone type is nested as a
     * code and description object, or left out when the type is null.
     */
    public static String getTelefonesJSON(List<ParticipanteTelefone> telefones) {
        if (telefones == null || telefones.isEmpty()) {
            return null;
        }

        JSONArray jsonArray = new JSONArray();

        for (ParticipanteTelefone telefone : telefones) {
            jsonArray.put(
                    new JSONObject()
                            .put("numero", telefone.getNumero())
                            .put("tipoTelefone", getTipoTelefoneJSON(telefone.getTipoTelefone()))
                            .put("whatsapp", telefone.isWhatsApp())
                            .put("observacao", telefone.getObservacao())
            );
        }

        return jsonArray.toString();
    }

    public static String getPlanoContratadoCodigo(String planoContratado) {
        // Matching is exact and case-sensitive. For example, "Essencial II" gives "4", while
        // "free" or any unknown name falls through to "8". A null plan throws NullPointerException
        // at the first equals call.
        return  planoContratado.equals("Free") ? "1" : planoContratado.equals("Micro") ? "2" : planoContratado.equals("Essencial I") ? "3"
                : planoContratado.equals("Essencial II") ? "4" : planoContratado.equals("Propulsor I") ? "5" : planoContratado.equals("Propulsor II") ? "6"
                : planoContratado.equals("Elite I") ? "7" : "8";
    }

    /**
     * The tax regime is nested as an object holding only its code. The founding date is formatted
     * as "yyyy-MM-dd HH:mm:ss". If either is null, its key is omitted. A null pj throws
     * NullPointerException.
     */
    public static String getParticipantePJJSON(ParticipantePJ pj) {
        JSONObject json = new JSONObject()
                .put("nomeFantasia", pj.getNomeFantasia())
                .put("regimeTributario", pj.getRegimeTributario() == null ? null : getJSONObject(pj.getRegimeTributario().getCodigo()))
                .put("CNPJ", pj.getCNPJ())
                .put("IE", pj.getIE())
                .put("dataConstituicao", (pj.getDataConstituicao() == null) ? null : DataHora.formatar(pj.getDataConstituicao(), "yyyy-MM-dd HH:mm:ss"))
                .put("paginaWEB", pj.getPaginaWEB());
        return json.toString();
    }

    private static JSONObject getJSONObject(String codigo) {
        JSONObject json = new JSONObject();
        json.put("codigo", codigo);
        return json;
    }

    /**
     * Each lookup helper returns null for null input, so the caller's put drops that key instead
     * of failing.
     */
    private static JSONObject getUFJSON(UFEnum uf) {
        if (uf == null) {
            return null;
        }
        return new JSONObject()
                .put("codigo", uf.getCodigo())
                .put("nome", uf.getNome())
                .put("sigla", uf.getSigla());
    }

    private static JSONObject getCidadeJSON(Cidade cidade) {
        if (cidade == null) {
            return null;
        }
        return new JSONObject()
                .put("codigo", cidade.getCodigo())
                .put("nome", cidade.getNome());
    }

    private static JSONObject getBairroJSON(Bairro bairro) {
        if (bairro == null) {
            return null;
        }
        return new JSONObject()
                .put("codigo", bairro.getCodigo())
                .put("nome", bairro.getNome());
    }

    /**
     * Nests the phone type as its code plus its description, unlike the location helpers, which
     * pair the code with a name.
     */
    private static JSONObject getTipoTelefoneJSON(TipoTelefoneEnum tipoTelefoneEnum) {
        if (tipoTelefoneEnum == null) {
            return null;
        }
        return new JSONObject()
                .put("codigo", tipoTelefoneEnum.getCodigo())
                .put("descricao", tipoTelefoneEnum.getDescricao());
    }

}
