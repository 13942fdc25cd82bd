package tellalor.utilitarios;

import java.io.BufferedInputStream;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Set;
import java.util.TreeSet;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class Textos {

  public static final int ALINHAMENTO_ESQUERDA = 0;
  public static final int ESQUERDA = 0;
  public static final int ALINHAMENTO_DIREITA = 1;
  public static final int DIREITA = 1;
  public static final int ALINHAMENTO_CENTRALIZADO = 2;
  public static final int CENTRALIZADO = 2;
  public static final int ALINHAMENTO_NUMERICO = 3;
  public static final int NUMERICO = 3;

  public static String getAlinhamentoHorizontal(final Integer numero, final int tamanho, final int espaco, final int tipoAlinhamento) {
    return formatar(numero == null ? "0" : numero.toString(), tamanho, espaco, tipoAlinhamento);
  }

  public static String formatar(final Integer numero, final int tamanho, final int espaco, final int tipoAlinhamento) {
    return formatar(numero == null ? "0" : numero.toString(), tamanho, espaco, tipoAlinhamento);
  }

  public static String getAlinhamentoHorizontal(final String texto, final int tamanho, final int espaco, final int tipoAlinhamento) {
    return formatar(texto, tamanho, espaco, tipoAlinhamento);
  }

  public static String formatar(String texto, final int tamanho, final int espaco, final int tipoAlinhamento) {

    // The literal text "null" is treated like a null reference, so a value that was concatenated
    // from null comes out as blanks.
    if (texto == null || texto.equals("null")) {
      texto = "";
    }
    final int tamanhoTexto = texto.length();

    switch (tipoAlinhamento) {
      case ALINHAMENTO_ESQUERDA: {

        if (tamanhoTexto < tamanho) {
          for (int i = 0; i < tamanho - tamanhoTexto; i++) {
            texto += " ";
          }
        } else if (tamanhoTexto > tamanho) {
          // Overlong text is always cut from the right, whatever the alignment. For the right and
          // numeric alignments this keeps the leftmost characters.
          texto = texto.substring(0, tamanho);
        }

        break;
      }

      case ALINHAMENTO_DIREITA: {

        if (tamanhoTexto < tamanho) {
          for (int i = 0; i < tamanho - tamanhoTexto; i++) {
            texto = " " + texto;
          }
        } else if (tamanhoTexto > tamanho) {
          texto = texto.substring(0, tamanho);
        }

        break;
      }

      case ALINHAMENTO_CENTRALIZADO: {

        // The centered case stops early when the text already fits or is cut. In those paths the
        // trailing espaco spaces are still appended below.
        if (texto.length() == tamanho) {
          break;
        } else if (texto.length() > tamanho) {
          texto = texto.substring(0, tamanho);
          break;
        }

        int restante = tamanho - texto.length();
        int espacoEsquerda = restante / 2;
        int espacoDireita = restante / 2;
        // When the padding is odd the extra space goes on the right. For example, "ab" in a width
        // of 5 gets 1 space on the left and 2 on the right.
        if (restante % 2 == 1) {
          espacoDireita++;
        }

        for (int i = 0; i < espacoEsquerda; i++) {
          texto = " " + texto;
        }

        for (int i = 0; i < espacoDireita; i++) {
          texto = texto + " ";
        }

        break;
      }

      case ALINHAMENTO_NUMERICO: {

        if (tamanhoTexto < tamanho) {
          // Zeros are prepended to the text as it stands, so a leading minus sign ends up after
          // the zeros. For example, "-5" in a width of 4 becomes "00-5".
          for (int i = 0; i < tamanho - tamanhoTexto; i++) {
            texto = "0" + texto;
          }
        } else if (tamanhoTexto > tamanho) {
          texto = texto.substring(0, tamanho);
        }

        break;
      }
    }

    // The espaco spaces are added after the field width has been applied, so the total length is
    // tamanho plus espaco. An alignment code outside 0 to 3 leaves the text unpadded and uncut.
    for (int i = 0; i < espaco; i++) {
      texto = texto + " ";
    }

    return texto;
  }

  public static String formataTextoUTF8(String texto) throws Exception {
    if (texto == null) {
      return null;
    }
    texto = texto.toUpperCase();
    // The byte order mark is removed after upper-casing. The accented-letter classes only list
    // capitals, so upper-casing has to happen first for lower-case accents to be mapped.
    texto = texto.replace("\uFEFF", "");
    texto = texto.replaceAll("[ÄÁÀÂÃ]", "A");
    texto = texto.replaceAll("[ËÈÉÊ]", "E");
    texto = texto.replaceAll("[ÏÌÍÎ]", "I");
    texto = texto.replaceAll("[ÖÒÓÔÕ]", "O");
    texto = texto.replaceAll("[ÜÙÚÛ]", "U");
    texto = texto.replaceAll("Ç", "C");
    texto = texto.replaceAll("Ñ", "N");
    texto = texto.replaceAll("‡", "");
    texto = texto.replaceAll("[!#¨`´^~ºª°<>²&'|\"*;=]", "");
    // Runs of whitespace, including tabs and newlines, collapse to a single space. Leading and
    // trailing whitespace is not trimmed.
    texto = removerEspacosDuplicados(texto);
    return texto;
  }

  public static String removerEspacosDuplicados(final String texto) throws Exception {
    String patternStr = "\\s+";
    String replaceStr = " ";
    Pattern pattern = Pattern.compile(patternStr);
    Matcher matcher = pattern.matcher(texto);
    return matcher.replaceAll(replaceStr);
  }

  public String inverterString(final String string) throws Exception {
    return new StringBuilder(string).reverse().toString();
  }

  public String adicionarZerosEsquerda(final int quantidade, final int numero) throws Exception {
    // The count is placed into the format as a width, for example "%05d", so 42 with 5 gives
    // "00042". A number wider than the count is not cut.
    return String.format("%0".concat(String.valueOf(quantidade)).concat("d"), numero);
  }

  public String[] getStringSeparada(final String string, final String separador) throws Exception {
    return string.split(separador);
  }

  public static boolean somenteNumeros(final char[] verificar) throws Exception {
    for (int i = 0; i < verificar.length; i++) {
      if (!(Character.isDigit(verificar[i]))) {
        return false;
      }
    }
    return true;
  }

  public boolean somenteLetras(final char[] verificar, final boolean considerarEspacos) throws Exception {
    for (int i = 0; i < verificar.length; i++) {
      // The & operators evaluate both sides, with no short-circuit. When considerarEspacos is
      // false the first branch already rejects every non-letter, so the else branch only matters
      // when spaces are allowed.
      if (!considerarEspacos & !Character.isLetter(verificar[i])) {
        return false;
      } else if (!Character.isLetter(verificar[i]) & !Character.isSpaceChar(verificar[i])) {
        return false;
      }
    }
    return true;
  }

  public boolean estaTodaEmMaiuscula(final char[] verificar, final boolean considerarEspacos) throws Exception {
    for (int i = 0; i < verificar.length; i++) {
      if (!considerarEspacos & !Character.isUpperCase(verificar[i])) {
        return false;
      } else if (!Character.isUpperCase(verificar[i]) & !Character.isSpaceChar(verificar[i])) {
        return false;
      }
    }
    return true;
  }

  public boolean estaTodaEmMinuscula(final char[] verificar, final boolean considerarEspacos) throws Exception {
    for (int i = 0; i < verificar.length; i++) {
      if (!considerarEspacos & !Character.isLowerCase(verificar[i])) {
        return false;
      } else if (!Character.isLowerCase(verificar[i]) & !Character.isSpaceChar(verificar[i])) {
        return false;
      }
    }
    return true;
  }

  public int contarSubstring(final String string, final String subString) throws Exception {
    int cont = 0;
    String res = "";
    // Matches may overlap: "aa" occurs twice in "aaa". If subString is longer than string the loop
    // does not run and the result is 0.
    for (int i = 0; i < (string.length() - subString.length() + 1); i++) {
      res = string.substring(i, i + subString.length());
      if (res.equals(subString)) {
        cont++;
      }
    }
    res = null;
    return cont;
  }

  public int contarOcorrenciaDeCaracter(String string, char caracter) throws Exception {
    int tamanhoOriginal = string.length();
    // The character is replaced literally, so metacharacters such as '.' or '*' count as
    // themselves.
    int tamanhoFinal = string.replace(String.valueOf(caracter), "").length();
    return tamanhoOriginal - tamanhoFinal;
  }

  public boolean estaVazia(String string) throws Exception {
    if (string.isEmpty()) {
      return true;
    }
    char palavra[] = string.toCharArray();

    for (int i = 0; i < palavra.length; i++) {
      if (!Character.isSpaceChar(palavra[i])) {
        palavra = null;
        return false;
      }
    }
    palavra = null;
    return true;
  }

  public boolean isPalindrome(final String nome) throws Exception {
    // Only ASCII letters and digits are compared, so accents, spaces and punctuation are ignored.
    String auxNome = nome.replaceAll("[^a-zA-Z0-9]", "");
    return auxNome.equalsIgnoreCase(reverse(auxNome));
  }

  public String invalidarNull(boolean invalidarVazio, String variavel, String valorNaoNulo) throws Exception {
    valorNaoNulo = valorNaoNulo != null ? valorNaoNulo : "";
    if (invalidarVazio) {
      variavel = variavel != null && !variavel.isEmpty() ? variavel : valorNaoNulo;
    } else {
      variavel = variavel != null ? variavel : valorNaoNulo;
    }
    return variavel;
  }

  public boolean nuloOuVazio(final String... variaveis) throws Exception {
    for (String i : variaveis) {
      if ((i == null) || i.isEmpty()) {
        return true;
      }
    }
    return false;
  }

  public ArrayList transformarEmArrayList(String[] vetor) throws Exception {
    return new ArrayList<>(Arrays.asList(vetor));
  }

  public String[] transformarEmVetor(ArrayList array) throws Exception {
    if (array == null) {
      return new String[0];
    }
    return (String[]) (String[]) array.toArray(new String[array.size()]);
  }

  public String createRandomString(int length) throws Exception {
    StringBuilder sb = new StringBuilder();
    while (sb.length() < length) {
      // Each hex piece is below length, and the last append may go past the requested length. A
      // length of 1 always produces "0".
      sb.append(Integer.toHexString((int) (Math.random() * length)));
    }
    return sb.toString();
  }

  public String readStreamData(InputStream stream) throws Exception {
    BufferedInputStream bre = new BufferedInputStream(stream);
    int readInt = bre.read();
    String output = "";
    while (readInt != -1) {
      // Each byte becomes one char directly, which is only faithful for single-byte text.
      // Multi-byte UTF-8 sequences come out as separate chars.
      char c = (char) readInt;
      output += c;
      readInt = bre.read();
    }
    return output;
  }

  public boolean compararTodas(String s, final String... valores) throws Exception {
    for (String i : valores) {
      if (s.equalsIgnoreCase(i)) {
        return true;
      }
    }
    return false;
  }

  public String getLetraRandomica(final boolean maiusculas) throws Exception {
    ArrayList r = new ArrayList();
    if (maiusculas) {
      for (char ch = 'A'; ch <= 'Z'; ch++) {
        r.add(String.valueOf(ch));
      }
    } else {
      for (char ch = 'a'; ch <= 'z'; ch++) {
        r.add(String.valueOf(ch));
      }
    }
    String valor = r.get((int) (Math.random() * r.size())).toString();
    r.clear();
    return valor;
  }

  public String[] getASCII(final boolean imprimir) throws Exception {
    ArrayList<String> ar = new ArrayList<>();
    char ch = ' ';
    for (int i = 0; i <= 1299; i++) {
      ch = (char) i;
      ar.add(String.valueOf(ch));
      if (imprimir) {
        System.out.println(i + " = " + ch);
      }
    }
    return (String[]) (String[]) ar.toArray(new String[ar.size()]);
  }

  public int getPorcentagemDeUmaSubstringEmUmaString(final String subString, String separadorSubString, final boolean removerDuplicadosSubString, final String string, String separadorString) throws Exception {
    int count = 0;
    // An empty separator is replaced by "&". Both separators are regular expressions passed to
    // split.
    if (separadorSubString.isEmpty()) {
      separadorSubString = "&";
    }
    if (separadorString.isEmpty()) {
      separadorString = "&";
    }

    String primeiraPalavra[];

    if (removerDuplicadosSubString) {
      primeiraPalavra = removerDadosDuplicadosOrdenandoPorcentagem(subString.split(separadorSubString));
    } else {
      primeiraPalavra = subString.split(separadorSubString);
    }
    for (int i = 0; i < primeiraPalavra.length; i++) {
      count += contarSubStringMetodoPorcentagem(string, primeiraPalavra[i]);
    }
    primeiraPalavra = null;
    // The divisions by 100 and multiplications by 100 and 100 cancel to count * 100 / parts. For
    // example, 3 matches over 4 separated parts gives 75.0, and the digits before the dot are
    // kept. A zero count still renders as "0.0". NaN or Infinity strings have no dot and fail in
    // substring.
    String inteiro = String.valueOf((((double) count / 100) / string.split(separadorString).length) * 100 * 100);
    // This truncates the value toward zero rather than rounding, so 66.66 becomes 66.
    return Integer.parseInt(inteiro.substring(0, inteiro.indexOf(".")));
  }

  private int contarSubStringMetodoPorcentagem(final String string, final String subString) throws Exception {
    int cont = 0;
    String res = "";
    for (int i = 0; i < (string.length() - subString.length() + 1); i++) {
      res = string.substring(i, i + subString.length());
      if (res.equals(subString)) {
        cont++;
      }
    }
    return cont;
  }

  private String[] removerDadosDuplicadosOrdenandoPorcentagem(final String[] vetor) throws Exception {
    // The TreeSet removes duplicates and also sorts the words into natural order.
    Set dadosNaoRepetidos = new TreeSet(Arrays.asList(vetor));
    return (String[]) (String[]) dadosNaoRepetidos.toArray(new String[dadosNaoRepetidos.size()]);
  }

  /**
   * Deleta todos os espaços em branco a esquerda: '\t' '\n' '\r' ' '
   *
   * @param s String à ser modificada
   * @throws Exception
   */
  public String trimAEsquerda(String s) throws Exception {
    // The possessive ++ consumes all the leading whitespace. A string with none does not match and
    // is returned unchanged. Since . does not cross line terminators, text with a newline after
    // the first word also fails to match.
    Matcher m = Pattern.compile("[\\s]++(.*)").matcher(s);
    if (m.matches()) {
      s = m.group(1);
    }
    return s;
  }

  /**
   * Deleta todos os espaços em branco a direita: '\t' '\n' '\r' ' '
   *
   * @param s String à ser modificada
   * @throws Exception
   */
  public String trimADireita(String s) throws Exception {
    // Reversing makes trailing whitespace leading, which lets the left trim handle it.
    return reverse(trimAEsquerda(reverse(s)));
  }

  /**
   * Deleta todos os espaços em branco: '\t' '\n' '\r' ' '
   *
   * @param s String à ser modificada
   * @throws Exception
   */
  public String deletarEspacosEmBranco(final String s) throws Exception {
    String[] tokens = s.split("[\\s]++");
    StringBuilder t = new StringBuilder();
    for (String token : tokens) {
      t.append(token);
    }
    return t.toString();
  }

  /**
   * Repete uma string 'n' vezes
   *
   * @param o Objeto a ser repetido
   * @param n Numero de vezes
   * @throws Exception
   */
  public String repetirString(final Object o, final int n) throws Exception {
    String s = o + "";
    StringBuilder t = new StringBuilder();
    for (int i = 0; i < n; i++) {
      t.append(s);
    }
    return t.toString();
  }

  /**
   * Deleta todos os sinais de pontuação ASCII ([\p{Punct}])
   *
   * @param s String à ser modificada
   * @throws Exception
   */
  public String deletarPontos(final String s) throws Exception {
    // \p{Punct} covers ASCII punctuation only, so other symbols such as accented marks stay.
    String[] tokens = s.split("[\\p{Punct}]++");
    StringBuilder t = new StringBuilder();
    for (String token : tokens) {
      t.append(token);
    }
    return t.toString();
  }

  /**
   * Adiciona espaços entre palavras nas que estejam juntas devido a CAIXA ALTA
   * ou CAIXA BAIXA
   *
   * @param s String à ser modificada
   * @throws Exception
   */
  public String inserirEspacos(final String s) throws Exception {
    StringBuilder t = new StringBuilder();
    for (int i = 0; i < s.length(); i++) {
      char c = s.charAt(i);
      if (Character.isLowerCase(c) && i + 1 < s.length() && Character.isUpperCase(s.charAt(i + 1))) {
        t.append(c);
        t.append(' ');
      } else if (Character.isUpperCase(c) && (i - 1 >= 0 && Character.isUpperCase(s.charAt(i - 1))) && (i + 1 < s.length() && Character.isLowerCase(s.charAt(i + 1)))) {
        t.append(' ');
        t.append(c);
      } else {
        t.append(c);
      }
    }
    return t.toString();
  }

  /**
   * Inverte a caixa da String
   *
   * @param s String à ser modificada
   * @throws Exception
   */
  public String inverterCase(final String s) throws Exception {
    StringBuilder t = new StringBuilder();
    for (int i = 0; i < s.length(); i++) {
      char c = s.charAt(i);
      if (Character.isLowerCase(c)) {
        t.append(Character.toUpperCase(c));
      } else if (Character.isUpperCase(c)) {
        t.append(Character.toLowerCase(c));
      } else {
        t.append(c);
      }
    }
    return t.toString();
  }

  /**
   * Coloca em UpperCase o inicio de todas palavras da String
   *
   * Obs: realiza a quebra das palavras por [\s\p{Punct}]
   *
   * Ex: inicioParaUpperCase("?amor-e:paz!!") retorna "?Amor-E:Paz!!" tirar os
   * caracteres eliminados desejados com o método deletarPontos().
   *
   * @param s String à ser modificada
   */
  public String inicioParaUpperCase(final String s) {
    Token[] tokens;
    try {
      tokens = tokenize(s, "[\\s\\p{Punct}]++", true);
      StringBuilder t = new StringBuilder();
      for (Token token : tokens) {
        if (!token.val.isEmpty()) {
          if (token.isDelimiter) {
            t.append(token.val);
          } else {
            t.append(Character.toUpperCase(token.val.charAt(0)));
            t.append(token.val.substring(1).toLowerCase());
          }
        }
      }
      return t.toString();
    } catch (Exception ex) {
      // On failure the input is returned unchanged rather than throwing, unlike the sibling
      // methods.
      ex.printStackTrace();
    }

    return s;
  }

  /**
   * Coloca em LowCase o inicio de todas palavras da String
   *
   * Obs: realiza a quebra das palavras por [\s\p{Punct}]
   *
   * Ex: inicioParaLowCase("?amor-e:paz!!") retorna "?amor-e:paz!!" tirar os
   * caracteres eliminados desejados com o método deletarPontos().
   *
   * @param s String à ser modificada
   * @throws Exception
   */
  public String inicioParaLowCase(final String s) throws Exception {
    Token[] tokens = tokenize(s, "[\\s\\p{Punct}]++", true);
    StringBuilder t = new StringBuilder();
    for (Token token : tokens) {
      if (!token.val.isEmpty()) {
        if (token.isDelimiter) {
          t.append(token.val);
        } else {
          t.append(Character.toLowerCase(token.val.charAt(0)));
          t.append(token.val.substring(1).toLowerCase());
        }
      }
    }
    return t.toString();
  }

  /**
   * Abrevia todas palavras da String
   *
   * Obs: realiza a quebra das palavras por [\s\p{Punct}]
   *
   * Ex: abreviar("azul.verde.amarelo!!SPACE", 3, 4) retorna
   * "azu.verd.amar!!SPAC" tirar os caracteres eliminados desejados com o método
   * deletarPontos().
   *
   * @param s String à ser modificada
   * @param numDePosicoesPrimeira Numero de letras a ser aberviadas na primeira
   * palavra
   * @param numDePosicoesProximas Numero de letras a ser aberviadas nas proximas
   * palavras
   * @throws Exception
   */
  public String abreviar(final String s, int numDePosicoesPrimeira, final int numDePosicoesProximas) throws Exception {
    Token[] tokens = tokenize(s, "[\\s\\p{Punct}]++", true);
    StringBuilder t = new StringBuilder();
    for (Token token : tokens) {
      if (!token.val.isEmpty()) {
        if (token.isDelimiter) {
          t.append(token.val);
          // Reaching the first delimiter switches the letter count to numDePosicoesProximas for
          // every later word. Delimiters seen before any word also cause the switch, so in ",abc"
          // the word "abc" already uses the second count.
          numDePosicoesPrimeira = numDePosicoesProximas;
        } else {
          // Words shorter than the count are copied whole. A count of zero or less drops the word
          // and leaves only the delimiters.
          for (int i = 0; i < numDePosicoesPrimeira && i < token.val.length(); i++) {
            t.append(token.val.charAt(i));
          }
        }
      }
    }
    return t.toString();
  }

  private String reverse(final String s) throws Exception {
    return new StringBuilder(s).reverse().toString();
  }

  /**
   * Tokeniza uma String como String.split, mas no lugar de uma lista String vai
   * retornar uma lista de Tokens. Se o delimitador for nulo, delimita pelos
   * espaços em branco. Se o parametro includeDelimiters for verdadeiro, cada
   * trecho delimitador encontrado também é incluído como um Token delimitador.
   *
   * @param in String para ser  tokenizada
   * @param regexDelim Texto Delimitador
   * @param includeDelimiters Boolean para incluir ou não os delimitadores como
   * token
   */
  private Token[] tokenize(final String in, final String regexDelim, final boolean includeDelimiters) throws Exception {
    if (in == null) {
      return null;
    }
    Matcher delimiterMatcher;
    if (regexDelim == null) {
      delimiterMatcher = Pattern.compile("[\\s]++").matcher(in);
    } else {
      delimiterMatcher = Pattern.compile(regexDelim).matcher(in);
    }

    List<Token> tokens = new ArrayList<>();
    StringBuilder buffer = new StringBuilder();
    for (int i = 0; i < in.length(); i++) {
      // Moving the region to i and using lookingAt makes each delimiter match start exactly at i,
      // so a delimiter is only recognised where it begins. Advancing i by the match length minus
      // one lets the loop's own increment land on the first character after it.
      delimiterMatcher.region(i, in.length());
      if (delimiterMatcher.lookingAt()) {
        if (buffer.length() > 0) {
          tokens.add(new Token(buffer.toString(), false));
          buffer = new StringBuilder();
        }
        if (includeDelimiters) {
          tokens.add(new Token(delimiterMatcher.group(), true));
        }
        // A pattern that can match the empty string would add length zero here and cause no skip,
        // so each character would also get an empty delimiter token. Callers skip empty token
        // values for this reason.
        i += delimiterMatcher.group().length() - 1;
      } else {
        buffer.append(in.charAt(i));
      }
    }
    if (buffer.length() > 0) {
      tokens.add(new Token(buffer.toString(), false));
    }

    return tokens.toArray(new Token[tokens.size()]);
  }

  public static class Token {

    public String val;
    public boolean isDelimiter;

    public Token(final String val, final boolean isDelimiter) throws Exception {
      this.val = val;
      this.isDelimiter = isDelimiter;
    }
  }
}
