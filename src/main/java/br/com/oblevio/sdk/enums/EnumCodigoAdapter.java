/*
 * Converts enum constants to and from JSON with Gson, using their string code rather than their
 * constant name. Writing emits the code as a JSON string, or JSON null for a null value. Reading
 * accepts null, a bare string, or an object whose codigo member holds the code, and then finds the
 * matching constant by scanning the enum.
 */
package br.com.oblevio.sdk.enums;

import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

public class EnumCodigoAdapter<T extends Enum<T> & CodigoEnum> extends TypeAdapter<T> {

    /**
     * fromCodigo scans this class's constants, and the bound on T ensures each constant has
     * getCodigo.
     */
    private final Class<T> enumClass;

    public EnumCodigoAdapter(Class<T> enumClass) {
        this.enumClass = enumClass;
    }

    @Override
    public void write(JsonWriter out, T value) throws IOException {
        out.value(value != null ? value.getCodigo() : null);
    }

    @Override
    public T read(JsonReader in) throws IOException {
        if (in.peek() == JsonToken.NULL) {
            in.nextNull();
            return null;
        }

        // A top-level number or boolean skips both branches and reaches the exception below.
        if (in.peek() == JsonToken.STRING) {
            // caso venha como string simples
            String codigo = in.nextString();
            return fromCodigo(codigo);
        }

        if (in.peek() == JsonToken.BEGIN_OBJECT) {
            in.beginObject();
            String codigo = null;
            while (in.hasNext()) {
                String fieldName = in.nextName();
                // Other members, such as a description, are skipped. If codigo repeats, the last
                // value wins. If it is absent, the null code fails the lookup.
                if ("codigo".equals(fieldName)) {
                    codigo = in.nextString();
                } else {
                    in.skipValue();
                }
            }
            in.endObject();
            return fromCodigo(codigo);
        }

        throw new IllegalStateException("Esperava uma string ou objeto, mas encontrou: " + in.peek());
    }

    private T fromCodigo(String codigo) {
        for (T enumValue : enumClass.getEnumConstants()) {
            // Matching is exact and case-sensitive: for TipoContribuinteEnum, "2" yields
            // CONTRIBUINTE_ISENTO, but "02" or " 2" throws.
            if (enumValue.getCodigo().equals(codigo)) {
                return enumValue;
            }
        }
        throw new IllegalArgumentException("Código inválido para " + enumClass.getSimpleName() + ": " + codigo);
    }
}
