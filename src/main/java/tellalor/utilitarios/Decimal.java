/*
 * Rounds, truncates, compares and parses decimal numbers by formatting them with DecimalFormat and
 * reading the text back. The text steps assume the default locale writes a comma as decimal
 * separator and a dot for grouping, since they strip dots, turn commas into dots or split on the
 * comma. formatar supplies the half-up rounding used by formatarDecimal, isValoresIguais,
 * compararValores and arredondarFinalValor, and arredondar repeats the same logic inline.
 */
package tellalor.utilitarios;

import java.math.BigDecimal;
import java.text.DecimalFormat;

public class Decimal {

    /**
     * These match the -1, 0 and 1 that BigDecimal.compareTo returns through compararValores.
     */
    public static final int VALOR_COMPARADO_MENOR = -1;
    public static final int VALOR_COMPARADO_IGUAL = 0;
    public static final int VALOR_COMPARADO_MAIOR = 1;

    /**
     * Raises the value, rounded half up to three decimals and kept to two, until its last two
     * digits equal the given ones; a null digit leaves that place alone. Example: 12.37 with
     * ultimo 5 gives 12.45, and penultimo 2 then gives 13.25, because 2 is below 4 and the integer
     * part takes the carry.
     */
    public static Double arredondarFinalValor(Integer penultimoDigito, Integer ultimoDigito, Double valorGerado) {
        Integer valor, penultimoDigitoGerado, ultimoDigitoGerado;

        String sValor = formatarDecimal(valorGerado, "#0.000");
        // Splitting on the comma needs the default locale's decimal separator; the third
        // fractional digit is dropped.
        valor = Integer.parseInt(sValor.split(",")[0]);
        penultimoDigitoGerado = Integer.parseInt(sValor.split(",")[1].charAt(0) + "");
        ultimoDigitoGerado = Integer.parseInt(sValor.split(",")[1].charAt(1) + "");

        if (ultimoDigito != null && !ultimoDigito.equals(ultimoDigitoGerado)) {
            if (ultimoDigito > ultimoDigitoGerado) {
                ultimoDigitoGerado = ultimoDigito;
            } else if (penultimoDigitoGerado < 9) {
                penultimoDigitoGerado++;
                ultimoDigitoGerado = ultimoDigito;
            } else {
                // Carry case: 12.97 with ultimo 5 becomes 13.05.
                penultimoDigitoGerado = 0;
                ultimoDigitoGerado = ultimoDigito;
                valor++;
            }
        }

        if (penultimoDigito != null && !penultimoDigito.equals(penultimoDigitoGerado)) {
            if (penultimoDigito > penultimoDigitoGerado) {
                penultimoDigitoGerado = penultimoDigito;
            } else {
                penultimoDigitoGerado = penultimoDigito;
                valor++;
            }
        }

        return new Double(valor.toString() + "." + penultimoDigitoGerado.toString() + ultimoDigitoGerado.toString());
    }

    public static boolean isValoresIguais(double valor_1, double valor_2, int casasDecimais) throws Exception {
        int i;
        String formato = "#,##0.";

        for (i = 0; i < casasDecimais; i++) {
            formato = formato + "0";
        }

        return formatarDecimal(valor_1, formato).equals(formatarDecimal(valor_2, formato));
    }

    public static int compararValores(double valor_1, double valor_2, int casasDecimais) throws Exception {
        int i;
        String formato = "#,##0.";

        for (i = 0; i < casasDecimais; i++) {
            formato = formato + "0";
        }

        String dec_1 = formatarDecimal(valor_1, formato).replaceAll("[.]", "").replaceAll("[,]", ".");
        String dec_2 = formatarDecimal(valor_2, formato).replaceAll("[.]", "").replaceAll("[,]", ".");

        return compararValores(dec_1, dec_2);
    }

    public static int compararValores(String valor_1, String valor_2) throws Exception {
        // compareTo ignores scale, so "1.0" and "1.00" compare equal; both strings must use a dot
        // as decimal separator.
        BigDecimal bigDecimal_1 = new BigDecimal(valor_1);
        BigDecimal bigDecimal_2 = new BigDecimal(valor_2);

        return bigDecimal_1.compareTo(bigDecimal_2);
    }

    public static double getDouble(String decimal) {
        // Text with no dot, or with a comma, is read Brazilian style: "1.234,56" gives 1234.56;
        // text with dots only is parsed as is, so "1.5" stays 1.5.
        if (!decimal.contains(".") || decimal.contains(",")) {
            return Double.parseDouble(decimal.replaceAll("[.]", "").replaceAll("[,]", "."));
        } else {
            return Double.parseDouble(decimal);
        }
    }

    /**
     * Formata um número decimal de acordo com o padrão informado pelo usuário
     *
     * @param decimal
     * @param formato
     * @return
     */
    public static String formatarDecimal(double decimal, String formato) {
        return formatar(decimal, formato);
    }

    public static String formatar(double decimal, String formato) {
        // Two extra digits are formatted and then replaced by 1 or 9, so the final format rounds
        // half up rather than DecimalFormat's default half-even. Example with "#0.00": 2.345 gives
        // "2,3450", the 5 makes it 2.349, which formats as "2,35".
        String valor = (new DecimalFormat(formato + "00")).format(decimal);

        int penultima = Integer.parseInt(valor.substring(valor.length() - 2, valor.length() - 1));

        if (penultima < 5) {
            valor = valor.substring(0, valor.length() - 2) + "1";
        } else {
            valor = valor.substring(0, valor.length() - 2) + "9";
        }

        return (new DecimalFormat(formato)).format(Double.parseDouble(valor.replaceAll("[.]", "").replaceAll("[,]", ".")));
    }

    public static double arredondar(double valor, int casas) {
        int i;

        String formato = "#,##0.";
        String casaAdicional = "00";

        for (i = 0; i < casas; i++) {
            formato = formato + "0";
        }

        // Same half-up step as formatar: 1.005 with two places gives "1,0050", then 1.009, then
        // 1.01.
        String v = (new DecimalFormat(formato + casaAdicional)).format(valor);
        int penultima = Integer.parseInt(v.substring(v.length() - 2, v.length() - 1));

        if (penultima < 5) {
            v = v.substring(0, v.length() - 2) + "1";
        } else {
            v = v.substring(0, v.length() - 2) + "9";
        }

        double valorAjustado = Double.parseDouble(v.replaceAll("[.]", "").replaceAll("[,]", "."));

        String valorArredondado = (new DecimalFormat(formato)).format(valorAjustado);

        return Double.parseDouble(valorArredondado.replaceAll("[.]", "").replaceAll("[,]", "."));
    }

    public static double truncar(double valor, int casas) {
        int i;

        String formato = "#,##0.0000";

        for (i = 0; i < casas; i++) {
            formato = formato + "0";
        }

        // Four digits beyond the wanted places are formatted and cut off, so rounding only touches
        // the far digits: 2.17971 with two places gives "2,179710", then "2.179710", and the cut
        // leaves 2.17.
        String v = (new DecimalFormat(formato)).format(valor);
        String valorNormalizado = v.replaceAll("[.]", "").replaceAll("[,]", ".");

        // descarta as quatro casas extras usadas no formato
        return Double.parseDouble(valorNormalizado.substring(0, valorNormalizado.length() - 4));
    }

    public static double parseDecimal(String value) {
        if (value == null || value.isEmpty()) {
            return 0.0;
        } else {
            // Unlike getDouble, a dot is always read as grouping: "1.234,5" gives 1234.5 and "1.5"
            // gives 15.0.
            return Double.parseDouble(value.replaceAll("[.]", "").replaceAll(",", "."));
        }
    }

    public static void main(String[] args) {
        System.out.println(Decimal.truncar(2.17971, 2));
    }
}
