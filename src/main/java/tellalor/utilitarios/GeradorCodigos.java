package tellalor.utilitarios;

import java.util.Random;

/**
 * Contem métodos que geram códigos e números aleatórios
 */
public class GeradorCodigos {


    /**
     * Gera um número de cartão fidelidade sob um padrão específico
     * Formato: 15 dígitos numéricos + dígito verificador
     * @return O número do cartão com o dígito verificador
     * @throws Exception
     */
    public static String gerarNumeroCartaoFidelidade() throws Exception {
        String numeroCartao = "";
        Random random = new Random();

        for (int i = 0; i < 15; i++) {
            // nextInt(9) returns 0 to 8, so the digit 9 never appears among the random digits.
            numeroCartao += random.nextInt(9);
        }

        numeroCartao += getDigitoVerificadorCartaoFidelidade(numeroCartao);

        return numeroCartao;
    }

    /**
     * Requires exactly 15 characters, each a decimal digit. Anything else makes parseInt throw
     * NumberFormatException.
     */
    public static Integer getDigitoVerificadorCartaoFidelidade(String numeroCartao) throws Exception {
        if (numeroCartao.length() != 15){
            throw new Exception("O texto deve ter uma quantidade específica de caracteres: Quantidade requerida = ".concat("15"));
        }   // verificar quantidade para dar um erro
        
        
        Integer checkSum = 0x03;// Checksum seed

        int sum = 0;

        // Weights run from the rightmost digit, alternating 3, 1, 3, and so on.
        for (int i = numeroCartao.length() - 1; i >= 0; i--) {
            sum += Integer.parseInt((numeroCartao.charAt(i) + "")) * checkSum;
            checkSum = 4 - checkSum; // alterna o peso entre 3 e 1
        }

        // 1000 minus the sum keeps the value non-negative before the modulo. Fifteen digits give a
        // sum of at most 8*27 + 7*9 = 279.
        int calculated = (1000 - (sum)) % 10;

        if (calculated > 9) {
            calculated = 0;
        }
        return calculated;
    }

    /**
     * Gera um EAN Interno.
     *
     * @param numeroInicial Define o número inicial (de 0 a 9)
     * @param tamanho Tamanho do código (8, 12, 13 ou 14)
     * @return O código gerado com o dígito verificador
     * @throws Exception
     */


    public static String gerarEANInterno(Integer numeroInicial, int tamanho) throws Exception {

        // The first digit is fixed by the caller. Only the remaining digits are random.
        if (numeroInicial == null || numeroInicial < 0 || numeroInicial > 9) {
            throw new Exception("Campo invalido");
        }

        if (!(tamanho == 8 | tamanho == 12 | tamanho == 13 | tamanho == 14)){
            throw new Exception("O texto deve ter uma quantidade específica de caracteres: Quantidade requerida = ".concat("8, 12, 13 ou 14"));
        }   // verificar quantidade para dar um erro
        
        String barCode = numeroInicial.toString();
        Random random = new Random();
        // tamanho - 2 random digits, plus the first digit and the check digit, give exactly
        // tamanho digits.
        for (int i = 0; i < (tamanho - 2); i++) {
            barCode += random.nextInt(9);

        }
        barCode += getDigitoVerificadorEAN(barCode);
        return barCode;
    }

    /**
     * Gera o dígito verificador do EAN-8, GTIN-12, EAN-13 ou GTIN-14
     * @param barCode Recebe um código de 7, 11, 12 ou 13 números que são os
     * mesmos que formam o código de barra.
     * @return O dígito verificador
     * @throws Exception
     */
    public static int getDigitoVerificadorEAN(String barCode) throws Exception {
        // Only lengths 7, 11, 12 or 13 are accepted, that is, the code without its check digit.
        if (!((barCode.length() == 7) | (barCode.length() == 11) | (barCode.length() == 12) | (barCode.length() == 13))){
            throw new Exception("O texto deve ter uma quantidade específica de caracteres: Quantidade requerida = ".concat("7, 11, 12 ou 13"));
        }   // verificar quantidade para dar um erro
        
        
        Integer checkSum = 0x03;// Checksum seed

        int sum = 0;

        // From the right the weights are 3, 1, 3, and so on. For 9638507 the sum is 7*3 + 0 + 5*3
        // + 8 + 3*3 + 6 + 9*3 = 86.
        for (int i = barCode.length() - 1; i >= 0; i--) {
            sum += Integer.parseInt((barCode.charAt(i) + "")) * checkSum;
            checkSum = 4 - checkSum; // alterna o peso entre 3 e 1
        }

        // With a sum of 86 the result is 914 % 10 = 4. With a sum that is a multiple of 10 it is
        // 0. Thirteen digits give a sum of at most 243, so the value stays positive.
        int calculated = (1000 - (sum)) % 10;
        return calculated;
    }


}
