/*
 * Static checks for Brazilian fiscal and registration identifiers, each taking a single value and
 * returning whether it passes. Most checks take one of three routes: match a regular expression
 * against the whole string, look the value up in a fixed list or switch, or recompute a check
 * digit with a weighted modulo-11 or modulo-10 sum and compare it with the digit already in the
 * input. The CPF and CNPJ checks share getUtimoDigitoCPFouCNPJ. The NFe and MDFe access-key checks
 * chain isCNPJValido, isCodigoUFValido and getDVChNFe. The class has no fields, so no state is
 * kept between calls. Null and malformed input are handled per method: some return false, others
 * let a NullPointerException or NumberFormatException reach the caller.
 */
package tellalor.utilitarios;

import java.text.ParseException;
import java.util.ArrayList;
import java.util.Date;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import tellalor.utilitarios.IE.Factory;
import tellalor.utilitarios.IE.InscricaoEstadual;

public class Validador {
	
	/**
	 * Valida o CPF ou CNPJ, escolhendo a validação conforme o tamanho do dado.
	 * @param CPFCNPJ CPF ou CNPJ para validação.
	 * @return true se for válido, do contrário false.
	 * @throws Exception 
	 */
	public static boolean isCPFCNPJValido(String CPFCNPJ) throws Exception{
		// The dispatch is on the length with dots, slashes and hyphens removed, so a formatted
		// CPF or CNPJ is sent to its own check.
		if (CPFCNPJ == null) return false;
		String numeros = CPFCNPJ.replaceAll("[./-]", "");
		if (numeros.length() == 11){
			return isCPFValido(CPFCNPJ);
		}else if (numeros.length() == 14){
			return isCNPJValido(CPFCNPJ);
		}		
    	// Any other digit count, including zero, is rejected without running either checksum.
    	return false;
	}

	/**
	 * Valida o CPF.
	 * @param cpf CPF para validação. Não obrigatório os pontos de separação.
	 * @return true se for válido, do contrário false.
	 * @throws Exception 
	 */
	public static boolean isCPFValido(String cpf) throws Exception{

		// Null is refused before replaceAll, which would otherwise throw.
		if (cpf == null) return false;
    	// Dots and hyphens are stripped before the length check, so formatted input with 14
    	// characters is accepted.
    	cpf = cpf.replaceAll("[.-]", "");

    	// Letters and other symbols still count toward the 11 here; they only fail later, when the
    	// digit helper tries to parse them.
    	if (cpf.length() != 11){
    		return false;
		} 

    	// Caso tenha todos os digitos iguais
    	boolean igual = true;
    	// The first character is compared with each later one; the first difference clears the
    	// flag and ends the scan.
    	String digito = cpf.substring(0, 1);

    	for (int i = 1; i < 11; i++){

    		if (!digito.equals(cpf.substring(i, i + 1))){
    			igual = false;
    			break;
    		} 
		} 

    	// This rejection is needed because a repeated digit passes the checksum: for 11111111111
    	// the first sum is 54, 54 % 11 = 10, 11 - 10 = 1, and the second sum is 65, which also
    	// gives 1.
    	if (igual){
    		return false;
		} 
		
		// Ten weights serve both digits, because the helper right-aligns them: 9 digits are
		// weighted 10..2 and 10 digits are weighted 11..2.
		int[] pesoCPF = {11, 10, 9, 8, 7, 6, 5, 4, 3, 2};
		
    	try{
			// Worked example for 111.444.777-35: the first sum is 162 and 162 % 11 = 8, so the
			// digit is 3; the second sum over 1114447773 is 204 and 204 % 11 = 6, so the digit is
			// 5.
			Integer digito1 = getUtimoDigitoCPFouCNPJ(cpf.substring(0, 9), pesoCPF);			
			Integer digito2 = getUtimoDigitoCPFouCNPJ(cpf.substring(0, 9) + digito1, pesoCPF);
					
			// Rebuilding the full 11-digit string and comparing it with the cleaned input checks
			// both verifier digits in one step.
			return cpf.equals(cpf.substring(0, 9) + digito1.toString() + digito2.toString());
			
    	}catch (NumberFormatException ex){
            return false;
        } 
	}
	
	/**
	 * Valida o CNPJ.
	 * @param cnpj CNPJ para validação. Não obrigatório os pontos de separação.
	 * @return true se for válido, do contrário false.
	 * @throws Exception 
	 */
	public static boolean isCNPJValido(String cnpj) throws Exception{
				
		if (cnpj == null) return false;
		
    	// Dots, slashes and hyphens are removed, so both the formatted 18-character form and the
    	// bare 14 digits reach the length check as 14.
    	cnpj = cnpj.replaceAll("[./-]", "");
		
    	if (cnpj.length() != 14) return false;

    	// Caso tenha todos os digitos iguais
    	boolean igual = true;
    	String digito = cnpj.substring(0, 1);

    	for (int i = 1; i < 14; i++){

    		if (!digito.equals(cnpj.substring(i, i + 1))){
    			igual = false;
    			break;
    		} 
		} 

		// As in the CPF check, a string of one repeated digit is refused before the checksum.
		if (igual)
    		return false;			
		
		// The helper uses the right-most 12 of these 13 weights for the first digit
		// (5,4,3,2,9,8,7,6,5,4,3,2) and all 13 for the second.
		int[] pesoCNPJ = {6, 5, 4, 3, 2, 9, 8, 7, 6, 5, 4, 3, 2};

    	// Worked example for 11.222.333/0001-81: the first sum is 102 and 102 % 11 = 3, giving 8;
    	// the second sum is 120 and 120 % 11 = 10, giving 1.
    	Integer digito1 = getUtimoDigitoCPFouCNPJ(cnpj.substring(0, 12), pesoCNPJ);
    	Integer digito2 = getUtimoDigitoCPFouCNPJ(cnpj.substring(0, 12) + digito1, pesoCNPJ);

    	// There is no NumberFormatException handler here, so a non-digit character raises an
    	// exception from the helper to the caller instead of returning false.
    	return cnpj.equals(cnpj.substring(0, 12) + digito1.toString() + digito2.toString());				
	}
		
	/**
	 * 
	 * @param string String do CPF ou CNPJ
	 * @param peso Vetor com o peso dos digitos do CPF ou CNPJ
	 * @return Ultimo digito validador conforme peso e CPF ou CNPJ
	 * @throws Exception
	 */
	public static int getUtimoDigitoCPFouCNPJ(String string, int[] peso) throws Exception{

		// The input must be digits only and no longer than the weight array. A longer string makes
		// the weight index negative and throws.
		int soma = 0;

    	// The loop walks from the right-most digit leftwards. The index peso.length -
    	// string.length() + indice aligns the weights to the right end, so the last digit always
    	// takes the last weight. With 9 digits and 10 weights the offset is 1, so the first digit
    	// gets 10.
    	for (int indice = string.length() - 1; indice >= 0; indice--){
			
    		// Converte o Character do indice em um valor numerico
			int digito = Integer.parseInt(string.substring(indice, indice+1));
    		 
			// Soma o digito multiplicado pelo seu peso
    		soma += digito * peso[peso.length - string.length() + indice];
    	} 			

		// Sobra da divisão por 11 (Modulo 11)
    	// Subtrai de 11 o resultado acima
    	soma = 11 - soma % 11;

    	// 11 minus the remainder lies in 1..11; remainders 0 and 1 give 11 and 10, and both become
    	// 0.
    	return soma > 9 ? 0 : soma;
	}

	
	/**
	 * Computes a modulo-10 check digit from every character except the last, which is never read.
	 * Weights alternate 1,2 from the left. A product of 10 or more adds the sum of its digits. The
	 * result is 10 minus the total mod 10, with 10 turned into 0. Because there are six weights,
	 * the input may have at most 7 characters. A non-digit character throws NumberFormatException.
	 */
	public static int getDigitoVerificadorCodigoMunicipio(String codigoMunicipio) throws Exception {
		
		int[] peso = {1,2,1,2,1,2};
		int soma = 0;
		
		for (int i = 0; i < codigoMunicipio.length()-1; i++) {			
			Integer ponderacao = Integer.parseInt(codigoMunicipio.substring(i,i+1));
			ponderacao = peso[i] * ponderacao;
			if (ponderacao < 10) {
				soma += ponderacao;
			}else {
				// A product here is at most 18, so this adds its two digits; for example 14 adds 1
				// + 4 = 5.
				for (int x = 0; x < ponderacao.toString().length(); x++) {
					soma += Integer.parseInt(ponderacao.toString().substring(x,x+1));
				}				
			}
		}
		// Worked example for "1234560": the terms are 1, 4→4, 3, 8, 5, 12→1+2=3, for a total of
		// 24; 10 - 4 = 6.
		soma = 10 - soma%10;
		if (soma != 10) {
			return soma;
		}else {
			return 0;
		}								
	}
	
	
	public static boolean isCEPValido(String CEP) throws Exception{
		// matches requires the whole input to be exactly 8 digits. A null CEP throws
		// NullPointerException.
		Pattern pattern = Pattern.compile("[0-9]{8}");
        Matcher matcher = pattern.matcher(CEP);
        return matcher.matches();
		
	}
	
	/*
	 * Valida a string CFOP.
	 */
	public static boolean isCFOPValido(String CFOP) throws Exception {
		// Null returns false. Non-numeric text throws NumberFormatException. Leading zeros are
		// dropped, so "05102" is looked up as 5102.
		if (CFOP == null) return false;
		return isCFOPValido(Integer.valueOf(Integer.parseInt(CFOP)));
	}
	
	/**
	 * Verifica se o CFOP passado é um CFOP válido.
	 * 
	 * Obs: O CFOP deve estar previamente formatado (Sem formatação)
	 * 
	 * @param CFOP Código Fiscal de Operações e Prestações numérico (sem formatação)
	 * @return true se for válido do contrário false.
	 */
	public static boolean isCFOPValido(Integer CFOP) throws Exception { // Lista contendo todos CFOPs válidos
        // The list is rebuilt on every call and is never changed afterwards. All entries are
        // four-digit values.
        ArrayList<Integer> CFOPs = new ArrayList<Integer>();
        CFOPs.add(1101);
        CFOPs.add(1102);
        CFOPs.add(1111);
        CFOPs.add(1113);
        CFOPs.add(1116);
        CFOPs.add(1117);
        CFOPs.add(1118);
        CFOPs.add(1120);
        CFOPs.add(1121);
        CFOPs.add(1122);
        CFOPs.add(1124);
        CFOPs.add(1125);
        CFOPs.add(1126);
        CFOPs.add(1128);
        CFOPs.add(1151);
        CFOPs.add(1152);
        CFOPs.add(1153);
        CFOPs.add(1154);
        CFOPs.add(1201);
        CFOPs.add(1202);
        CFOPs.add(1203);
        CFOPs.add(1204);
        CFOPs.add(1205);
        CFOPs.add(1206);
        CFOPs.add(1207);
        CFOPs.add(1208);
        CFOPs.add(1209);
        CFOPs.add(1251);
        CFOPs.add(1252);
        CFOPs.add(1253);
        CFOPs.add(1254);
        CFOPs.add(1255);
        CFOPs.add(1256);
        CFOPs.add(1257);
        CFOPs.add(1301);
        CFOPs.add(1302);
        CFOPs.add(1303);
        CFOPs.add(1304);
        CFOPs.add(1305);
        CFOPs.add(1306);
        CFOPs.add(1351);
        CFOPs.add(1352);
        CFOPs.add(1353);
        CFOPs.add(1354);
        CFOPs.add(1355);
        CFOPs.add(1356);
        CFOPs.add(1360);
        CFOPs.add(1401);
        CFOPs.add(1403);
        CFOPs.add(1406);
        CFOPs.add(1407);
        CFOPs.add(1408);
        CFOPs.add(1409);
        CFOPs.add(1410);
        CFOPs.add(1411);
        CFOPs.add(1414);
        CFOPs.add(1415);
        CFOPs.add(1451);
        CFOPs.add(1452);
        CFOPs.add(1501);
        CFOPs.add(1503);
        CFOPs.add(1504);
        CFOPs.add(1505);
        CFOPs.add(1506);
        CFOPs.add(1551);
        CFOPs.add(1552);
        CFOPs.add(1553);
        CFOPs.add(1554);
        CFOPs.add(1555);
        CFOPs.add(1556);
        CFOPs.add(1557);
        CFOPs.add(1601);
        CFOPs.add(1602);
        CFOPs.add(1603);
        CFOPs.add(1604);
        CFOPs.add(1605);
        CFOPs.add(1651);
        CFOPs.add(1652);
        CFOPs.add(1653);
        CFOPs.add(1658);
        CFOPs.add(1659);
        CFOPs.add(1660);
        CFOPs.add(1661);
        CFOPs.add(1662);
        CFOPs.add(1663);
        CFOPs.add(1664);
        CFOPs.add(1901);
        CFOPs.add(1902);
        CFOPs.add(1903);
        CFOPs.add(1904);
        CFOPs.add(1905);
        CFOPs.add(1906);
        CFOPs.add(1907);
        CFOPs.add(1908);
        CFOPs.add(1909);
        CFOPs.add(1910);
        CFOPs.add(1911);
        CFOPs.add(1912);
        CFOPs.add(1913);
        CFOPs.add(1914);
        CFOPs.add(1915);
        CFOPs.add(1916);
        CFOPs.add(1917);
        CFOPs.add(1918);
        CFOPs.add(1919);
        CFOPs.add(1920);
        CFOPs.add(1921);
        CFOPs.add(1922);
        CFOPs.add(1923);
        CFOPs.add(1924);
        CFOPs.add(1925);
        CFOPs.add(1926);
        CFOPs.add(1931);
        CFOPs.add(1932);
        CFOPs.add(1933);
        CFOPs.add(1934);
        CFOPs.add(1949);
        CFOPs.add(2101);
        CFOPs.add(2102);
        CFOPs.add(2111);
        CFOPs.add(2113);
        CFOPs.add(2116);
        CFOPs.add(2117);
        CFOPs.add(2118);
        CFOPs.add(2120);
        CFOPs.add(2121);
        CFOPs.add(2122);
        CFOPs.add(2124);
        CFOPs.add(2125);
        CFOPs.add(2126);
        CFOPs.add(2128);
        CFOPs.add(2151);
        CFOPs.add(2152);
        CFOPs.add(2153);
        CFOPs.add(2154);
        CFOPs.add(2201);
        CFOPs.add(2202);
        CFOPs.add(2203);
        CFOPs.add(2204);
        CFOPs.add(2205);
        CFOPs.add(2206);
        CFOPs.add(2207);
        CFOPs.add(2208);
        CFOPs.add(2209);
        CFOPs.add(2251);
        CFOPs.add(2252);
        CFOPs.add(2253);
        CFOPs.add(2254);
        CFOPs.add(2255);
        CFOPs.add(2256);
        CFOPs.add(2257);
        CFOPs.add(2301);
        CFOPs.add(2302);
        CFOPs.add(2303);
        CFOPs.add(2304);
        CFOPs.add(2305);
        CFOPs.add(2306);
        CFOPs.add(2351);
        CFOPs.add(2352);
        CFOPs.add(2353);
        CFOPs.add(2354);
        CFOPs.add(2355);
        CFOPs.add(2356);
        CFOPs.add(2401);
        CFOPs.add(2403);
        CFOPs.add(2406);
        CFOPs.add(2407);
        CFOPs.add(2408);
        CFOPs.add(2409);
        CFOPs.add(2410);
        CFOPs.add(2411);
        CFOPs.add(2414);
        CFOPs.add(2415);
        CFOPs.add(2501);
        CFOPs.add(2503);
        CFOPs.add(2504);
        CFOPs.add(2505);
        CFOPs.add(2506);
        CFOPs.add(2551);
        CFOPs.add(2552);
        CFOPs.add(2553);
        CFOPs.add(2554);
        CFOPs.add(2555);
        CFOPs.add(2556);
        CFOPs.add(2557);
        CFOPs.add(2603);
        CFOPs.add(2651);
        CFOPs.add(2652);
        CFOPs.add(2653);
        CFOPs.add(2658);
        CFOPs.add(2659);
        CFOPs.add(2660);
        CFOPs.add(2661);
        CFOPs.add(2662);
        CFOPs.add(2663);
        CFOPs.add(2664);
        CFOPs.add(2901);
        CFOPs.add(2902);
        CFOPs.add(2903);
        CFOPs.add(2904);
        CFOPs.add(2905);
        CFOPs.add(2906);
        CFOPs.add(2907);
        CFOPs.add(2908);
        CFOPs.add(2909);
        CFOPs.add(2910);
        CFOPs.add(2911);
        CFOPs.add(2912);
        CFOPs.add(2913);
        CFOPs.add(2914);
        CFOPs.add(2915);
        CFOPs.add(2916);
        CFOPs.add(2917);
        CFOPs.add(2918);
        CFOPs.add(2919);
        CFOPs.add(2920);
        CFOPs.add(2921);
        CFOPs.add(2922);
        CFOPs.add(2923);
        CFOPs.add(2924);
        CFOPs.add(2925);
        CFOPs.add(2931);
        CFOPs.add(2932);
        CFOPs.add(2933);
        CFOPs.add(2934);
        CFOPs.add(2949);
        CFOPs.add(3101);
        CFOPs.add(3102);
        CFOPs.add(3126);
        CFOPs.add(3127);
        CFOPs.add(3128);
        CFOPs.add(3201);
        CFOPs.add(3202);
        CFOPs.add(3205);
        CFOPs.add(3206);
        CFOPs.add(3207);
        CFOPs.add(3211);
        CFOPs.add(3251);
        CFOPs.add(3301);
        CFOPs.add(3351);
        CFOPs.add(3352);
        CFOPs.add(3353);
        CFOPs.add(3354);
        CFOPs.add(3355);
        CFOPs.add(3356);
        CFOPs.add(3503);
        CFOPs.add(3551);
        CFOPs.add(3553);
        CFOPs.add(3556);
        CFOPs.add(3651);
        CFOPs.add(3652);
        CFOPs.add(3653);
        CFOPs.add(3930);
        CFOPs.add(3949);
        CFOPs.add(5101);
        CFOPs.add(5102);
        CFOPs.add(5103);
        CFOPs.add(5104);
        CFOPs.add(5105);
        CFOPs.add(5106);
        CFOPs.add(5109);
        CFOPs.add(5110);
        CFOPs.add(5111);
        CFOPs.add(5112);
        CFOPs.add(5113);
        CFOPs.add(5114);
        CFOPs.add(5115);
        CFOPs.add(5116);
        CFOPs.add(5117);
        CFOPs.add(5118);
        CFOPs.add(5119);
        CFOPs.add(5120);
        CFOPs.add(5122);
        CFOPs.add(5123);
        CFOPs.add(5124);
        CFOPs.add(5125);
        CFOPs.add(5151);
        CFOPs.add(5152);
        CFOPs.add(5153);
        CFOPs.add(5155);
        CFOPs.add(5156);
        CFOPs.add(5201);
        CFOPs.add(5202);
        CFOPs.add(5205);
        CFOPs.add(5206);
        CFOPs.add(5207);
        CFOPs.add(5208);
        CFOPs.add(5209);
        CFOPs.add(5210);
        CFOPs.add(5251);
        CFOPs.add(5252);
        CFOPs.add(5253);
        CFOPs.add(5254);
        CFOPs.add(5255);
        CFOPs.add(5256);
        CFOPs.add(5257);
        CFOPs.add(5258);
        CFOPs.add(5401);
        CFOPs.add(5402);
        CFOPs.add(5403);
        CFOPs.add(5405);
        CFOPs.add(5408);
        CFOPs.add(5409);
        CFOPs.add(5410);
        CFOPs.add(5411);
        CFOPs.add(5412);
        CFOPs.add(5413);
        CFOPs.add(5414);
        CFOPs.add(5415);
        CFOPs.add(5451);
        CFOPs.add(5501);
        CFOPs.add(5502);
        CFOPs.add(5503);
        CFOPs.add(5504);
        CFOPs.add(5505);
        CFOPs.add(5551);
        CFOPs.add(5552);
        CFOPs.add(5553);
        CFOPs.add(5554);
        CFOPs.add(5555);
        CFOPs.add(5556);
        CFOPs.add(5557);
        CFOPs.add(5601);
        CFOPs.add(5602);
        CFOPs.add(5603);
        CFOPs.add(5605);
        CFOPs.add(5606);
        CFOPs.add(5651);
        CFOPs.add(5652);
        CFOPs.add(5653);
        CFOPs.add(5654);
        CFOPs.add(5655);
        CFOPs.add(5656);
        CFOPs.add(5657);
        CFOPs.add(5658);
        CFOPs.add(5659);
        CFOPs.add(5660);
        CFOPs.add(5661);
        CFOPs.add(5662);
        CFOPs.add(5663);
        CFOPs.add(5664);
        CFOPs.add(5665);
        CFOPs.add(5666);
        CFOPs.add(5667);
        CFOPs.add(5901);
        CFOPs.add(5902);
        CFOPs.add(5903);
        CFOPs.add(5904);
        CFOPs.add(5905);
        CFOPs.add(5906);
        CFOPs.add(5907);
        CFOPs.add(5908);
        CFOPs.add(5909);
        CFOPs.add(5910);
        CFOPs.add(5911);
        CFOPs.add(5912);
        CFOPs.add(5913);
        CFOPs.add(5914);
        CFOPs.add(5915);
        CFOPs.add(5916);
        CFOPs.add(5917);
        CFOPs.add(5918);
        CFOPs.add(5919);
        CFOPs.add(5920);
        CFOPs.add(5921);
        CFOPs.add(5922);
        CFOPs.add(5923);
        CFOPs.add(5924);
        CFOPs.add(5925);
        CFOPs.add(5926);
        CFOPs.add(5927);
        CFOPs.add(5928);
        CFOPs.add(5929);
        CFOPs.add(5931);
        CFOPs.add(5932);
        CFOPs.add(5933);
        CFOPs.add(5934);
        CFOPs.add(5949);
        CFOPs.add(6101);
        CFOPs.add(6102);
        CFOPs.add(6103);
        CFOPs.add(6104);
        CFOPs.add(6105);
        CFOPs.add(6106);
        CFOPs.add(6107);
        CFOPs.add(6108);
        CFOPs.add(6109);
        CFOPs.add(6110);
        CFOPs.add(6111);
        CFOPs.add(6112);
        CFOPs.add(6113);
        CFOPs.add(6114);
        CFOPs.add(6115);
        CFOPs.add(6116);
        CFOPs.add(6117);
        CFOPs.add(6118);
        CFOPs.add(6119);
        CFOPs.add(6120);
        CFOPs.add(6122);
        CFOPs.add(6123);
        CFOPs.add(6124);
        CFOPs.add(6125);
        CFOPs.add(6151);
        CFOPs.add(6152);
        CFOPs.add(6153);
        CFOPs.add(6155);
        CFOPs.add(6156);
        CFOPs.add(6201);
        CFOPs.add(6202);
        CFOPs.add(6205);
        CFOPs.add(6206);
        CFOPs.add(6207);
        CFOPs.add(6208);
        CFOPs.add(6209);
        CFOPs.add(6210);
        CFOPs.add(6251);
        CFOPs.add(6252);
        CFOPs.add(6253);
        CFOPs.add(6254);
        CFOPs.add(6255);
        CFOPs.add(6256);
        CFOPs.add(6257);
        CFOPs.add(6258);
        CFOPs.add(6401);
        CFOPs.add(6402);
        CFOPs.add(6403);
        CFOPs.add(6404);
        CFOPs.add(6408);
        CFOPs.add(6409);
        CFOPs.add(6410);
        CFOPs.add(6411);
        CFOPs.add(6412);
        CFOPs.add(6413);
        CFOPs.add(6414);
        CFOPs.add(6415);
        CFOPs.add(6501);
        CFOPs.add(6502);
        CFOPs.add(6503);
        CFOPs.add(6504);
        CFOPs.add(6505);
        CFOPs.add(6551);
        CFOPs.add(6552);
        CFOPs.add(6553);
        CFOPs.add(6554);
        CFOPs.add(6555);
        CFOPs.add(6556);
        CFOPs.add(6557);
        CFOPs.add(6603);
        CFOPs.add(6651);
        CFOPs.add(6652);
        CFOPs.add(6653);
        CFOPs.add(6654);
        CFOPs.add(6655);
        CFOPs.add(6656);
        CFOPs.add(6657);
        CFOPs.add(6658);
        CFOPs.add(6659);
        CFOPs.add(6660);
        CFOPs.add(6661);
        CFOPs.add(6662);
        CFOPs.add(6663);
        CFOPs.add(6664);
        CFOPs.add(6665);
        CFOPs.add(6666);
        CFOPs.add(6667);
        CFOPs.add(6901);
        CFOPs.add(6902);
        CFOPs.add(6903);
        CFOPs.add(6904);
        CFOPs.add(6905);
        CFOPs.add(6906);
        CFOPs.add(6907);
        CFOPs.add(6908);
        CFOPs.add(6909);
        CFOPs.add(6910);
        CFOPs.add(6911);
        CFOPs.add(6912);
        CFOPs.add(6913);
        CFOPs.add(6914);
        CFOPs.add(6915);
        CFOPs.add(6916);
        CFOPs.add(6917);
        CFOPs.add(6918);
        CFOPs.add(6919);
        CFOPs.add(6920);
        CFOPs.add(6921);
        CFOPs.add(6922);
        CFOPs.add(6923);
        CFOPs.add(6924);
        CFOPs.add(6925);
        CFOPs.add(6929);
        CFOPs.add(6931);
        CFOPs.add(6932);
        CFOPs.add(6933);
        CFOPs.add(6934);
        CFOPs.add(6949);
        CFOPs.add(7101);
        CFOPs.add(7102);
        CFOPs.add(7105);
        CFOPs.add(7106);
        CFOPs.add(7127);
        CFOPs.add(7201);
        CFOPs.add(7202);
        CFOPs.add(7205);
        CFOPs.add(7206);
        CFOPs.add(7207);
        CFOPs.add(7210);
        CFOPs.add(7211);
        CFOPs.add(7251);
        CFOPs.add(7501);
        CFOPs.add(7551);
        CFOPs.add(7553);
        CFOPs.add(7556);
        CFOPs.add(7651);
        CFOPs.add(7654);
        CFOPs.add(7667);
        CFOPs.add(7930);
        CFOPs.add(7949);
        
		// ArrayList.contains compares by Integer.equals, so the boxed argument matches by value; a
		// null argument returns false because no null is added.
		return CFOPs.contains(CFOP);
	}
	
	/**
	 * Valida o código de país.
	 * @param codigoPais Código do país numérico com 4 dígitos a ser validado.
	 * @return true se for válido, do contrário false.
	 * @throws Exception 
	 */
	public static boolean isCodigoPaisValido(String codigoPais) throws Exception{
		
		// A null code throws NullPointerException here; any length other than 4 is rejected.
		if (codigoPais.length() != 4) return false;

		// Worked example for "1058": 1*4 + 0*3 + 5*2 = 14, 14 % 11 = 3, and 11 - 3 = 8, which
		// matches the fourth character.
		Integer digitoVerificador = getDigitoVerificadorCodigoPais(codigoPais);

		// The fourth character is compared as text with the computed digit's string form, so a
		// non-digit there simply fails the comparison.
		return codigoPais.substring(3, 4).equals(digitoVerificador.toString());
	}
	
	/*
	 * Verifica se um código de UF inteiro é válido. 
	 */
	public static boolean isCodigoUFValido(int cUF){
		// Exactly 27 two-digit codes return true; every other value, including negatives and zero,
		// falls to default.
		switch (cUF) {
    	case 11: return true;
    	case 12: return true;
    	case 13: return true;
    	case 14: return true;
    	case 15: return true;
    	case 16: return true;
    	case 17: return true;
    	case 21: return true;
    	case 22: return true;
    	case 23: return true;
    	case 24: return true;
    	case 25: return true;
    	case 26: return true;
    	case 27: return true;
    	case 28: return true;
    	case 29: return true;
    	case 31: return true;
    	case 32: return true;
    	case 33: return true;
    	case 35: return true;
    	case 41: return true;
    	case 42: return true;
    	case 43: return true;
    	case 50: return true;
    	case 51: return true;
    	case 52: return true;
    	case 53: return true;
    	default:
    		return false;
    	}
	}
	
	/*
	 * Verifica se um código de UF em formato string é válido.
	 */
	public static boolean isCodigoUFValido(String cUF) throws ParseException{
		if (cUF == null ) return false;
		// Non-numeric text throws NumberFormatException rather than returning false; "035" parses
		// to 35 and is accepted.
		return isCodigoUFValido(Integer.parseInt(cUF));
	}

	/**
	 * Verifica se a sigla UF é uma sigla válida.
	 * @param siglaUF Sigla a ser validada.
	 * @return true se for válido, do contrário false.
	 * @throws Exception
	 */
	public static boolean isSiglaUFValida(String siglaUF) throws Exception{
    	
    	// A switch on a null String throws NullPointerException. Matching is exact and
    	// case-sensitive, so "sp" or " SP" fail. Exactly 27 abbreviations are accepted.
    	switch (siglaUF) {
    	case "RO": return true;
    	case "AC": return true;
    	case "AM": return true;
    	case "RR": return true;
    	case "PA": return true;
    	case "AP": return true;
    	case "TO": return true;
    	case "MA": return true;
    	case "PI": return true;
    	case "CE": return true;
    	case "RN": return true;
    	case "PB": return true;
    	case "PE": return true;
    	case "AL": return true;
    	case "SE": return true;
    	case "BA": return true;
    	case "MG": return true;
    	case "ES": return true;
    	case "RJ": return true;
    	case "SP": return true;
    	case "PR": return true;
    	case "SC": return true;
    	case "RS": return true;
    	case "MS": return true;
    	case "MT": return true;
    	case "GO": return true;
    	case "DF": return true;
    	default:
    		return false;
    	}
	}

	private static int getDigitoVerificadorCodigoPais(String codigoPais) throws Exception{

		// Only the first three characters are weighted, by 4, 3 and 2; the fourth is the digit
		// being checked and is skipped by the loop bound.
		int[] peso = {4,3,2};
		int soma = 0;	

		for (int i = 0; i < codigoPais.length() - 1; i++){
			
    		// Converte o Character do indice em um valor numerico
    		Integer ponderacao = Integer.parseInt(codigoPais.substring(i, i+1));
    		ponderacao = peso[i] * ponderacao;
    		soma += ponderacao;
    	} 	
    	// Results 10 and 11 (remainders 1 and 0) both map to 0, e.g. "0310" gives 11 - 0 -> 0.
    	soma = 11 - soma%11;
    	if (soma < 10) {
    		return soma;
    	}else {
    		return 0;
    	}    		
	}
		
	/*
	 * Valida a string CEAN pelo seu dígito verificador.
	 */
	public static boolean isCodigoBarrasValido(String cEAN) throws Exception {

		// Only lengths 8, 12, 13 and 14 get past this gate, so an empty string is rejected here. A
		// null cEAN throws NullPointerException.
		if (cEAN.length() != 8 & cEAN.length() != 12 & cEAN.length() != 13 & cEAN.length() != 14) return false;

		// The pattern requires the whole string to be digits, which keeps the parseInt below from
		// failing.
		Pattern p = Pattern.compile("[0-9]{0}|[0-9]{8}|[0-9]{12,14}");
        Matcher m = p.matcher(cEAN);
        
        if (m.matches()) {
        	new GeradorCodigos();
        	// Separa o digito
        	int digitoVerificador = Integer.parseInt(cEAN.substring(cEAN.length() - 1, cEAN.length()));
        	return digitoVerificador == GeradorCodigos.getDigitoVerificadorEAN(cEAN.substring(0 , cEAN.length() - 1));
        }else {
        	return false;
        }                		
	}
	
	/**
	 * Verifica se a string NCM é um NCM válido.
	 * @return true se for válida, do contrário false.
	 */
	public static boolean isNCMValido(String NCM) {
		// "00" is accepted as a special case. For any other value only the length of 8 is checked;
		// the characters themselves are not examined.
		if (NCM == null || NCM.isEmpty()) {
			return false;
		}else if (NCM.equals("00")){
			return true;
		}else if (NCM.length() != 8){
			return false;
		}else {
			return true;
		}
	}
	
	/**
	 * Verifica se o código CEST é válido.
	 * @return true se o código for válida, do contrário false.
	 */
	public static boolean isCESTValido(String CEST) {
		// Only null, empty and length are checked; any 7 characters are accepted.
		if (CEST == null || CEST.isEmpty()){
			return false;
		}else if(CEST.length() != 7){
			return false;
		}else {
			return true;
		}
	}
	
	/*
	 * Valida a string ChNFe de acordo com o modulo 11.
	 */
	public static boolean isChNFeValida(String chNFe) throws Exception {
		
		if (chNFe == null) return false;
		
		// The key has a fixed 44-character layout: cUF 0-2, year 2-4, month 4-6, CNPJ 6-20, model
		// 20-22, series 22-25, number 25-34, cTC 34, cBC 35-43 and the check digit at 43.
		if (chNFe.length() != 44) return false;
			
		String cUF = chNFe.substring(0, 2);
		String CNPJ = chNFe.substring(6, 20);
		String mod = chNFe.substring(20, 22);
		String serie = chNFe.substring(22, 25);
		String numero = chNFe.substring(25, 34);
		String cTC = chNFe.substring(34, 35);
		String cBC = chNFe.substring(35, 43);
		String cDV = chNFe.substring(43, 44);
		 
		// Year and month are parsed before any check, so non-digits there throw
		// NumberFormatException instead of returning false.
		Integer AA = Integer.parseInt(chNFe.substring(2, 4));
		Integer MM = Integer.parseInt(chNFe.substring(4, 6));
		
		
		// The checks run in order CNPJ, UF, year, month, model and check digit, and the first
		// failure returns false. A non-digit inside the CNPJ part raises an exception from
		// isCNPJValido.
		if (!isCNPJValido(CNPJ)) {
			return false;
		}		
		if (!isCodigoUFValido(cUF)) {
			return false;
		}
		// The year must lie between 5 and the last two characters of the year that DataHora.getAno
		// gives for the current date. A key dated after the current year fails.
		if (!(AA >= 5 && AA <= Integer.parseInt(DataHora.getAno(new Date()).substring(2, 4)))) {
			return false;
		}		
		if (!(MM >= 1 && MM <= 12)) {
			return false;
		}		
		// Only models "55" and "65" pass this check.
		if (!(mod.equals("55") || mod.equals("65"))) {
			return false;
		}							
		// getDVChNFe weights only the first 43 characters, so passing the whole key is safe. Its
		// result is compared with the 44th character as a string.
		if (!getDVChNFe(chNFe).equals(cDV)) {
			return false;
		}
		return true;	
	}
	
	 
	/**
	 * Applies the same checks and 44-character layout as isChNFeValida, except that the model at
	 * positions 20-22 must be "58". The check digit is computed with getDVChNFe.
	 */
	public static boolean isChMDFeValida(String chMDFe) throws Exception {
		
		if (chMDFe == null) return false;
		
		if (chMDFe.length() != 44) return false;
			
		String cUF = chMDFe.substring(0, 2);
		String CNPJ = chMDFe.substring(6, 20);
		String mod = chMDFe.substring(20, 22);
		String serie = chMDFe.substring(22, 25);
		String numero = chMDFe.substring(25, 34);
		String cTC = chMDFe.substring(34, 35);
		String cBC = chMDFe.substring(35, 43);
		String cDV = chMDFe.substring(43, 44);
		 
		Integer AA = Integer.parseInt(chMDFe.substring(2, 4));
		Integer MM = Integer.parseInt(chMDFe.substring(4, 6));
		
		
		if (!isCNPJValido(CNPJ)) {
			return false;
		}		
		if (!isCodigoUFValido(cUF)) {
			return false;
		}
		if (!(AA >= 5 && AA <= Integer.parseInt(DataHora.getAno(new Date()).substring(2, 4)))) {
			return false;
		}		
		if (!(MM >= 1 && MM <= 12)) {
			return false;
		}		
		if (!(mod.equals("58"))) {
			return false;
		}							
		if (!getDVChNFe(chMDFe).equals(cDV)) {
			return false;
		}
		return true;	
	}
		
	
	/**
	 * Valida o número de protocolo de autorização de uma NFe.
	 */
	public static boolean isProtocoloNFeValido(String protocolo) throws Exception {
		
		// These four values are the only accepted first digits; the comparison below rejects
		// anything outside 1 to 4.
		final int AUTORIZADOR_SECRETARIA_FAZENDA_ESTADUAL = 1;
		final int AUTORIZADOR_RECEITA_FEDERAL = 2;
		final int AUTORIZADOR_SEFAZ_VIRTUAL_RS = 3;
		final int AUTORIZADOR_SEFAZ_VIRTUAL_RFB = 4;
		
		if (protocolo == null) return false;
		
		// The layout is 15 characters: an authorizer digit at 0, a UF at 1-2, a year at 3-4 and a
		// sequence number at 5-14. Non-digits throw NumberFormatException during parsing.
		if (protocolo.length() != 15) return false;
		
		int autorizador = Integer.parseInt(protocolo.substring(0, 1));
		int UF = Integer.parseInt(protocolo.substring(1, 3));
		int ano = Integer.parseInt(protocolo.substring(3, 5));
		// Long is used because a 10-digit sequence can exceed the int maximum of 2147483647, for
		// example 9999999999.
		Long sequencial = Long.parseLong(protocolo.substring(5, 15));
		
		// The non-short-circuit & is harmless here because every operand is a plain comparison
		// with no side effects.
		if (autorizador != AUTORIZADOR_SECRETARIA_FAZENDA_ESTADUAL & 
			autorizador != AUTORIZADOR_RECEITA_FEDERAL &
			autorizador != AUTORIZADOR_SEFAZ_VIRTUAL_RS &
			autorizador != AUTORIZADOR_SEFAZ_VIRTUAL_RFB) {
			return false;
		}
		if (!isCodigoUFValido(UF)) {
			return false;
		}
		// The year must be 1 or more and no later than the current two-digit year, formatted with
		// the "yy" pattern.
		if (ano < 1 || ano > Integer.parseInt(DataHora.converterDataEmString("yy", new Date()))) {
			return false;
		}
		// A sequence of all zeros parses to 0 and is rejected.
		if (sequencial < 1) {
			return false;
		}		
		
		return true;
	}
		
	/*
	 * Calcula o Dígito Verificador (DV) a partir de uma String da ChNFe utilizando módulo 11, com base de 2 a 9. 
	 */
    public static String getDVChNFe(String chaveAcesso) throws Exception{
    	
    	// Inputs shorter than 43 characters return null. Longer inputs are cut to their first 43,
    	// so a full 44-character key with its check digit can be passed.
    	if (chaveAcesso.length() < 43) return null;
    	
    	int total = 0, dv = 0;
        int[] aux = new int[43];
        // Weights run 2 to 9 starting from the right-most character and wrap back to 2 after 9.
        // For example, the ninth character from the right is weighted 2 again.
        int var = 2;
        for (int i = (aux.length - 1); i >= 0; i--) {
                // Each character is parsed on its own; a non-digit throws NumberFormatException.
                aux[i] = Integer.parseInt("" + chaveAcesso.charAt(i));
                aux[i] *= var;
                if (++var > 9)
                        var = 2;
                total += aux[i];
        }        
        
        total = total % 11;
        dv = 11 - total;
        
        // Remainders 0 and 1 give a digit of 0; any other remainder r gives 11 - r. For example, a
        // total of 101 leaves remainder 2 and a digit of 9, and a total of 100 leaves remainder 1
        // and a digit of 0.
        if (total == 0 || total == 1)
                dv = 0;
        
        return Integer.toString(dv);
    } 
	
    /**
     * Valida o formato do e-mail.
     * 
     * @param email a ser validado.
     * @return true se for um e-mail válido, do contrário false.
     */
	public static boolean isEmailValido(String email) throws Exception{
		
		// The domain needs at least one dot and must end in two or more letters. Hyphens are
		// allowed in the local part and in the domain. A null email throws
		// NullPointerException.
		Pattern p = Pattern.compile("^[_A-Za-z0-9-]+(\\.[_A-Za-z0-9-]+)*@[A-Za-z0-9-]+(\\.[A-Za-z0-9-]+)*(\\.[A-Za-z]{2,})$");
        Matcher m = p.matcher(email);
        return m.matches();		
	}
	
	/**
	 * Valida a Inscrição Estadual (IE), de acordo com o Estado.
	 * @param IE String no formato texto contendo a Inscrição Estadual para validação.
	 * @return true se for um IE válida, do contrário false.
	 * @throws Exception
	 */	
    public static boolean isInscricaoEstadualValida(String UF, String IE) throws Exception {
    	
        // The UF string selects the state-specific InscricaoEstadual implementation, and the IE is
        // validated by that object alone.
        InscricaoEstadual validacao = Factory.getInstance(UF);
        return validacao.isValida(IE);
    }
    
    public static boolean isCANEFiscalValido(String CNAE) {
    	// matches needs the whole string to be exactly seven digits, so separators such as "-" or
    	// "/" make it fail.
    	Pattern p = Pattern.compile("[0-9]{7}");
        Matcher m = p.matcher(CNAE);
        return m.matches();
    }
    
    public static boolean isSUFRAMAValido(String SUFRAMA) {
    	// The value must be all digits, 8 or 9 of them; any formatting makes it fail.
    	Pattern p = Pattern.compile("[0-9]{8,9}");
        Matcher m = p.matcher(SUFRAMA);
        return m.matches();
    }
    
    public static boolean isTelefoneValido(String telefone) {
    	// The number must be 10 or 11 digits with no parentheses, spaces or hyphens. A null number
    	// throws NullPointerException.
    	Pattern p = Pattern.compile("[0-9]{10,11}");
        Matcher m = p.matcher(telefone);
        return m.matches();
    }
    
    public static boolean isPlacaVeiculoValida(String placa) {
    	
    	if (placa == null) return false;
    	 
    	placa = placa.replaceAll("[-]", "");
    	
        // {3,3} and {4,4} are exact counts, so "ABC1234" and "ABC-1234" pass while "ABC12345" and
        // "AB1234" fail.
        Pattern pattern = Pattern.compile("[A-Z]{3,3}\\d{4,4}");
        Matcher matcher = pattern.matcher(placa);
    	
    	// The whole string must be the three letters and four digits. Only upper-case letters are
    	// accepted, and the hyphen is stripped first.
    	return matcher.matches();
    }
    
}
