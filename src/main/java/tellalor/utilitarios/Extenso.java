package tellalor.utilitarios;

/**
 * Escreve por extenso um número inteiro (ex.: 2345 -> "dois mil, trezentos e quarenta e cinco") ou um
 * valor em reais (ex.: 1.5 -> "um real e cinquenta centavos").
 */
public class Extenso {

    private static final String[] UNIDADES = {"zero", "um", "dois", "três", "quatro", "cinco", "seis", "sete", "oito", "nove",
        "dez", "onze", "doze", "treze", "quatorze", "quinze", "dezesseis", "dezessete", "dezoito", "dezenove"};
    private static final String[] DEZENAS = {"", "", "vinte", "trinta", "quarenta", "cinquenta", "sessenta", "setenta", "oitenta", "noventa"};
    private static final String[] CENTENAS = {"", "cento", "duzentos", "trezentos", "quatrocentos", "quinhentos", "seiscentos",
        "setecentos", "oitocentos", "novecentos"};
    private static final String[][] GRUPOS = {{"", ""}, {"mil", "mil"}, {"milhão", "milhões"}, {"bilhão", "bilhões"}, {"trilhão", "trilhões"}};

    private final String sinal;
    private final long inteiro;
    private final int centavos;
    private final boolean monetario;

    /** Número inteiro, sem unidade. */
    public Extenso(int numero) {
        sinal = numero < 0 ? "menos " : "";
        // Widened to long before abs so Integer.MIN_VALUE gives 2147483648 instead of staying
        // negative.
        inteiro = Math.abs((long) numero);
        centavos = 0;
        monetario = false;
    }

    /** Valor em reais, arredondado aos centavos. */
    public Extenso(double valor) {
        long totalCentavos = Math.abs(Math.round(valor * 100));
        // The sign comes from the rounded cents, so -0.004 gives "zero reais" without "menos".
        // Example: -2.5 gives 250 cents, so inteiro 2 and centavos 50.
        sinal = Math.round(valor * 100) < 0 ? "menos " : "";
        inteiro = totalCentavos / 100;
        centavos = (int) (totalCentavos % 100);
        monetario = true;
    }

    public String converterValorEmTexto() {
        if (!monetario) {
            return sinal + numero(inteiro);
        }
        String textoCentavos = numero(centavos) + (centavos == 1 ? " centavo" : " centavos");
        // Only cents: 0.5 gives "cinquenta centavos", without "zero reais".
        if (inteiro == 0 && centavos > 0) {
            return sinal + textoCentavos;
        }
        // "um milhão de reais", mas "um milhão e cem mil reais".
        String reais = numero(inteiro) + (inteiro == 1 ? " real" : inteiro % 1000000 == 0 && inteiro > 0 ? " de reais" : " reais");
        return sinal + (centavos == 0 ? reais : reais + " e " + textoCentavos);
    }

    /** Grupos de três algarismos do maior ao menor: "e" antes de um grupo menor que cem ou centena redonda, vírgula nos demais. */
    private static String numero(long n) {
        if (n == 0) {
            return UNIDADES[0];
        }
        StringBuilder texto = new StringBuilder();
        for (int grupo = GRUPOS.length - 1; grupo >= 0; grupo--) {
            // 1000^grupo is exact as a double up to 10^12; groups run from trilhões down, so n is
            // covered below 10^15.
            int parte = (int) (n / (long) Math.pow(1000, grupo) % 1000);
            if (parte == 0) {
                continue;
            }
            if (texto.length() > 0) {
                // Example: 1250 gives "mil, duzentos e cinquenta" and 1200 gives "mil e duzentos".
                texto.append(parte < 100 || parte % 100 == 0 ? " e " : ", ");
            }
            // A single thousand is "mil", never "um mil"; trim drops the space left by the empty
            // unit name of group zero.
            texto.append(grupo == 1 && parte == 1 ? "mil" : (centena(parte) + " " + GRUPOS[grupo][parte == 1 ? 0 : 1]).trim());
        }
        return texto.toString();
    }

    private static String centena(int n) {
        // Exactly 100 is "cem"; 101 to 199 use "cento". Never called with 0, since numero skips
        // empty groups.
        if (n == 100) {
            return "cem";
        }
        int resto = n % 100;
        String dezena = resto == 0 ? "" : resto < 20 ? UNIDADES[resto]
                : DEZENAS[resto / 10] + (resto % 10 == 0 ? "" : " e " + UNIDADES[resto % 10]);
        return n < 100 ? dezena : CENTENAS[n / 100] + (dezena.isEmpty() ? "" : " e " + dezena);
    }
}
