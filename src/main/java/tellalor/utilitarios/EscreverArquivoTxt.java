package tellalor.utilitarios;

import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.InputStreamReader;
import java.io.OutputStreamWriter;
import java.io.PrintWriter;
import java.util.ArrayList;
import java.util.Arrays;

/**
 * Text-file helpers that open the file by path, apply a change and rewrite it whole. Every read
 * and write uses the shared encoding in formato.
 */
public class EscreverArquivoTxt {

    /**
     * Shared by every method and every instance. A change through setCodificacao affects all later
     * reads and writes in the process.
     */
    private static String formato = "UTF-8";
    /**
     * Used to join a folder and a file name in the overloads that take them separately.
     */
    private static String separador = System.getProperty("file.separator");

    public EscreverArquivoTxt() throws Exception {        
    }
    
    /**
     * Cria um arquivo TXT no endereço indicado
     * @param path O endereço onde ficará o arquivo TXT. O nome do arquivo deve
     * ser indicado também no caminho, no endereço fornecido deve incluir o nome
     * e a extenção .txt.
     * @return TRUE caso seja criado o arquivo
     * @throws Exception
     */
    public static boolean criarArquivoTexto(String path) throws Exception{
        // FileOutputStream creates the file or truncates an existing one to zero bytes, so an
        // existing file comes back empty.
        PrintWriter escreva = new PrintWriter(new BufferedWriter(new 
                OutputStreamWriter(
                new FileOutputStream(path), formato)));
        // Closing here writes nothing but releases the file handle. The file already exists once
        // the stream is opened.
        escreva.close();
        escreva = null;
        return true;
    }    
    
    /**
     * Cria um arquivo TXT vazio no endereço indicado
     * @param endereco O endereço onde ficará o arquivo TXT.
     * @param nomeArquivo O nome do arquivo, pode ser com ou sem extenção
     * @return TRUE caso seja criado o arquivo
     * @throws Exception 
     */
    @Deprecated
    public boolean criarArquivoTxt(String endereco, String nomeArquivo) throws Exception{
        // Adds the separator only when it is missing, so "dir" and "dir/" both give "dir/name".
        endereco = endereco.endsWith(separador) ? endereco : endereco.concat(separador);
        PrintWriter escreva = new PrintWriter(new BufferedWriter(new 
                OutputStreamWriter(
                new FileOutputStream(endereco.concat(nomeArquivo)), formato)));
        escreva.close();
        escreva = null;
        return true;
    }
     
    /**
     * Cria um arquivo TXT no endereço indicado com um texto na primeira linha
     * @param path O endereço onde ficará o arquivo TXT. O nome do arquivo deve
     * ser indicado também no caminho, no endereço fornecido deve incluir o nome
     * e a extenção .txt.
     * @param primeiraLinha A primeira linha do arquivo, um texto a ser escrito
     * @return TRUE caso seja criado o arquivo
     * @throws Exception 
     */
    public static boolean criarArquivoTexto(String path, String primeiraLinha) throws Exception{
        PrintWriter escreva = new PrintWriter(new BufferedWriter(new 
                OutputStreamWriter(
                new FileOutputStream(path), formato)));
        // println ends the line with the platform line separator, so the file ends with a line
        // break.
        escreva.println(primeiraLinha);
        escreva.flush();
        escreva.close();
        escreva = null;
        return true;
    }
    
    /**
     * Cria um arquivo TXT no endereço indicado com textos nas linhas iniciais
     * @param path O endereço onde ficará o arquivo TXT. O nome do arquivo deve
     * ser indicado também no caminho, no endereço fornecido deve incluir o nome
     * e a extenção .txt.
     * @param primeirasLinhas Um array de textos a ser escrito nas linhas
     * iniciais do arquivo
     * @return TRUE caso seja criado o arquivo
     * @throws Exception 
     */
    public static boolean criarArquivoTexto(String path, String[] primeirasLinhas) throws Exception{
        PrintWriter escreva = new PrintWriter(new BufferedWriter(new 
                OutputStreamWriter(
                new FileOutputStream(path), formato)));
        // Each array element becomes one line, in array order. An empty array leaves an empty
        // file.
        for (String linhaTexto : primeirasLinhas){
            escreva.println(linhaTexto);
        }
        escreva.flush();
        escreva.close();
        escreva = null;
        return true;
    }
    
    /**
     * Cria um arquivo TXT no endereço indicado com textos nas linhas iniciais
     * @param endereco O endereço onde ficará o arquivo TXT.
     * @param nomeArquivo O nome do arquivo.
     * @param primeirasLinhas Texto a ser escrito nas linhas iniciais do arquivo
     * @return TRUE caso seja criado o arquivo, FALSE se (endereco), (nomeArquivo)
     * ou (primeirasLinhas) forem vazios ou nulos, ou se ocorrer um erro
     */
    public static boolean criarArquivoTexto(String endereco, String nomeArquivo, String[] primeirasLinhas){
        
        // Null or empty folder or file name returns false before any file is touched.
        if (nuloOuVazio(endereco, nomeArquivo)){
            return false;
        }
        // The array goes in as the varargs array itself. A null array throws inside the helper,
        // and its catch turns that into true, so this returns false. A null or empty element is
        // also rejected. An array with no elements passes and produces an empty file.
        if (nuloOuVazio(primeirasLinhas)){
            return false;
        }
        
        PrintWriter escreva = null;
        // Any failure from here on, such as a missing folder or a bad encoding name, returns false
        // instead of throwing.
        try{
            endereco = endereco.endsWith(separador) ? endereco : endereco.concat(separador);
            escreva = new PrintWriter(new BufferedWriter(new 
                OutputStreamWriter(
                new FileOutputStream(endereco.concat(nomeArquivo)), formato)));
        for (String linhaTexto : primeirasLinhas){
            escreva.println(linhaTexto);
        }
        escreva.flush();
        escreva.close();

        return true;   
        }
        catch (Exception ex){
            return false;
        }
        finally{
            escreva = null;
        }
    }

    
    /**
     * Cria um arquivo TXT no endereço indicado com textos nas linhas iniciais
     * @param endereco O endereço onde ficará o arquivo TXT.
     * @param nomeArquivo O nome do arquivo, pode ser com ou sem extenção
     * @param primeirasLinhas Texto a ser escrito nas linhas iniciais do arquivo
     * @return TRUE caso seja criado o arquivo
     * @throws Exception 
     */
    public boolean criarArquivoTxt(String endereco, String nomeArquivo, String[] primeirasLinhas) throws Exception{
       // Same as the static overload with three arguments, but it throws instead of returning
       // false and does not check its input.
       endereco = endereco.endsWith(separador) ? endereco : endereco.concat(separador);
       PrintWriter escreva = new PrintWriter(new BufferedWriter(new 
                OutputStreamWriter(
                new FileOutputStream(endereco.concat(nomeArquivo)), formato)));
        for (String linhaTexto : primeirasLinhas){
            escreva.println(linhaTexto);
        }

        escreva.flush();
        escreva.close();
        escreva = null;
        return true;   
    }   
    
    /**
     * Cria um arquivo TXT no endereço indicado com um texto na primeira linha
     * @param endereco O endereço onde ficará o arquivo TXT.
     * @param nomeArquivo O nome do arquivo, pode ser com ou sem extenção
     * @param primeiraLinha A primeira linha a ser escrita no arquivo
     * @return TRUE caso seja criado o arquivo
     * @throws Exception 
     */
    public boolean criarArquivoTxt(String endereco, String nomeArquivo, String primeiraLinha) throws Exception{
        endereco = endereco.endsWith(separador) ? endereco : endereco.concat(separador);
        PrintWriter escreva = new PrintWriter(new BufferedWriter(new 
                OutputStreamWriter(
                new FileOutputStream(endereco.concat(nomeArquivo)), formato)));
        escreva.println(primeiraLinha);
        escreva.flush();
        escreva.close();
        escreva = null;
        return true;   
    }    
    
    /**
     * Escreve um novo texto no arquivo, substituindo ou concatenando o texto antigo.
     * @param arquivoTxt o endereço onde ficará o arquivo de texto, deve incluir 
     * nome do arquivo e extenção .TXT
     * @param texto O texto que será escrito no arquivo, cada elemento de string
     * é uma linha
     * @param zerarOuConcatenarTextoAntigo se TRUE o texto anterior será excluído,
     * se FALSE o novo texto será escrito junto ao texto antigo.
     * @param inicioOuFim TRUE para escrever no inicio, FALSE para escrever no final
     * (usado somente ao concatenar)
     * @return TRUE se o texto foi escrito no arquivo
     * @throws Exception 
     */
    public static boolean escreverNovoTextoZerandoOuConcatenandoTextoAntigo(String arquivoTxt, 
            String[] texto, boolean zerarOuConcatenarTextoAntigo,
            boolean inicioOuFim)
            throws Exception{
        // All of the existing text is held in memory and the file is rewritten from it. Whole
        // files are read, so memory use grows with file size.
        ArrayList<String> textoLido =  new ArrayList<String>();
        BufferedReader br = null;
        String linhaLida = "";
        // With true, the file is truncated and only the new lines are written. inicioOuFim is
        // ignored in this branch.
        if (zerarOuConcatenarTextoAntigo){
            PrintWriter out = new PrintWriter(new BufferedWriter(new 
                OutputStreamWriter(
                new FileOutputStream(arquivoTxt), formato)));
            for (String linhaTexto : texto){
                out.println(linhaTexto);
            }      
        out.flush();
        out.close();
        textoLido.clear();
        br = null;
        out = null;
        linhaLida = null;
        return true;
        }
        // In the append branch the file must already exist. The old content is read completely
        // before the file is reopened for writing, because that reopen truncates it.
        br = new BufferedReader(new InputStreamReader(
                    new FileInputStream(arquivoTxt), formato));
        
        while ((linhaLida = br.readLine()) != null){
            textoLido.add(linhaLida);
        }
        br.close();
        
        if (inicioOuFim){
            // Inserts the new lines before the old ones. For old lines [a, b] and new [x], the
            // result is [x, a, b].
            textoLido.addAll(0, Arrays.asList(texto));
        }
        else{
            // Adding at size() appends, so the same example gives [a, b, x].
            textoLido.addAll(textoLido.size(), Arrays.asList(texto));
        }
        PrintWriter out = new PrintWriter(new BufferedWriter(new 
                OutputStreamWriter(
                new FileOutputStream(arquivoTxt), formato)));
        for (String linhaTexto : textoLido){
            out.println(linhaTexto);
        }
        out.flush();
        out.close();
        textoLido.clear();
        br = null;
        out = null;
        linhaLida = null;
        return true;
        }    
    
    /**
     * Escreve um texto na primeira ou última linha do arquivo TXT
     * @param arquivoTxt O arquivo a ser alterado. É necessário incluir a extenção
     * .txt no endereço. Exemplo("C:/arquivo.txt") 
     * @param texto Texto a ser adicionado na primeira ou última linha de acordo com
     * a escolha do usuário no parâmetro primeiraOuUltima
     * @param primeiraOuUltima se TRUE será adicionado o texto na primeira linha
     * se for FALSE será adicionado a última linha do arquivo de texto.
     * @return TRUE caso o texto seja realmente escrito na linha digitada
     * @throws Exception 
     */
    public static boolean escreverTextoNaPrimeiraOuUltimaLinha(String arquivoTxt, 
            String texto, boolean primeiraOuUltima) throws Exception{
        ArrayList<String> textoLido = new ArrayList<String>();
        String linhaLida = "";
        BufferedReader br = new BufferedReader(new InputStreamReader(
                new FileInputStream(arquivoTxt), formato));
        // Every line is read before any change. The original line endings are replaced by the
        // platform separator on rewrite.
        while((linhaLida = br.readLine()) != null){
            textoLido.add(linhaLida);
        }
        // adicionar o texto desejado na primeira ou na última linha
        if (primeiraOuUltima){
            // Inserting at index 0 shifts every old line down by one.
            textoLido.add(0, texto);
        }
        else{
            textoLido.add(textoLido.size(), texto);
        }
        br.close();
        PrintWriter out = new PrintWriter(new BufferedWriter(
                new OutputStreamWriter(
                new FileOutputStream(arquivoTxt), formato)));
        for (String linhaTexto : textoLido){
            out.println(linhaTexto);
        }
        out.flush();
        out.close();
        br = null;
        out = null;
        textoLido.clear();
        return true;
    }    
    
    /**
     * Adiciona o texto ao final de uma linha especificada
     * @param arquivoTxt O arquivo.txt.
     * @param linha A linha de destino para a adição do texto. Valor deve ser
     * maior ou igual a 1
     * @param texto O texto a ser adicionado
     * @return TRUE caso o texto seja escrito na linha especificada
     * @throws Exception 
     */
    public static boolean escreverTextoNaLinhaConcatenando(String arquivoTxt, int linha, String texto) throws Exception{
        String linhaLida = "";
        ArrayList<String> textoLido = new ArrayList<String>();
        BufferedReader br = new BufferedReader(new InputStreamReader(
                new FileInputStream(arquivoTxt), formato));
        while((linhaLida = br.readLine()) != null){
            textoLido.add(linhaLida);
        }
        // linha counts from 1. Line 1 is index 0. A value below 1 or above the line count throws
        // IndexOutOfBoundsException, and the file is left unchanged because the writer has not
        // been opened yet.
        textoLido.set(linha - 1, textoLido.get(linha - 1).toString().concat(texto));

        br.close();
        PrintWriter out = new PrintWriter(new BufferedWriter(new 
                OutputStreamWriter(
                new FileOutputStream(arquivoTxt), formato)));
        for (String linhaTexto : textoLido){
            out.println(linhaTexto);
        }
        out.flush();
        out.close();
        textoLido.clear();
        br = null;
        out = null;
        linhaLida = null;
        return true;
        }    
    
    /**
     * Substitui o texto na linha escolhida por um novo texto, todo texto anterior
     * é excluído
     * @param arquivoTxt O arquivo a ser alterado. É necessário incluir a extenção
     * .txt no endereço. Exemplo("C:/arquivo.txt")
     * @param linha A linha de destino para a adição do texto
     * @param texto O texto a ser adicionado
     * @return TRUE caso o método seja bem sucedido e o texto seja realmente escrito
     * @throws Exception 
     */
    public static boolean escreverTextoNaLinhaZerando(String arquivoTxt, int linha, String texto) throws Exception{
        String linhaLida = "";
        ArrayList<String> textoLido = new ArrayList<String>();
        BufferedReader br = new BufferedReader(new InputStreamReader(
                new FileInputStream(arquivoTxt), formato));
        while((linhaLida = br.readLine()) != null){
            textoLido.add(linhaLida);
        }
        br.close();
        // linha counts from 1, as in the concatenating version. An out-of-range value throws
        // before the file is truncated.
        textoLido.set(linha - 1, texto);
        PrintWriter out = new PrintWriter(new BufferedWriter(new 
                OutputStreamWriter(
                new FileOutputStream(arquivoTxt), formato)));
        for (String linhaTexto : textoLido){
            out.println(linhaTexto);
        }
        out.flush();
        out.close();
        textoLido.clear();
        br = null;
        out = null;
        linhaLida = null;
        return true;
        }
    
    /**
     * Substitui um texto dentre as linhas por um novo texto, todo texto
     * antigo é excluído
     * @param arquivoTxt O arquivo .TXT a ser alterado
     * @param texto O texto antigo a ser substituído
     * @param novoTexto O novo texto a ser escrito
     * @return TRUE caso o método seja bem sucedido e o texto seja realmente substituído
     * @throws Exception 
     */
    public static boolean escreverTextoNaLinhaZerando(String arquivoTxt, String texto, String novoTexto) throws Exception{
        // Wraps the single new line in an array so that both overloads share one implementation.
        return escreverTextoNaLinhaZerando(arquivoTxt, texto, new String[] {novoTexto});
    }
    
    /**
     * Substitui um texto dentre as linhas por um novo texto, todo texto
     * antigo é excluído
     * @param arquivoTxt O arquivo .TXT a ser alterado
     * @param texto O texto antigo a ser substituído
     * @param novoTexto O novo texto a ser escrito, é possivel enviar um array
     * de strings se preferir
     * @return TRUE caso o método seja bem sucedido e o texto seja realmente substituído
     * @throws Exception 
     */
    public static boolean escreverTextoNaLinhaZerando(String arquivoTxt, String texto, String[] novoTexto) throws Exception{
        String linhaLida = "";
        ArrayList<String> textoLido = new ArrayList<String>();
        BufferedReader br = new BufferedReader(new InputStreamReader(
                new FileInputStream(arquivoTxt), formato));
        int contador = 0;
        int linha = -1;
        while((linhaLida = br.readLine()) != null){
            textoLido.add(linhaLida);
            // Compares whole lines with equals, which is case-sensitive. When the text repeats,
            // the last match wins, because linha is overwritten on every hit.
            if (linhaLida.equals(texto)){
                linha = contador;
            }
            contador++;
        }
        br.close();
        
        // The exception comes before the writer opens, so a missing match leaves the file
        // untouched.
        if (linha == -1){
            throw new Exception("Texto não encontrado no arquivo!");
        }
        
        // Removes the matched line and inserts the new lines at the same index. One line can
        // become several. For [a, b, c] with b replaced by [x, y], the result is [a, x, y, c].
        textoLido.remove(linha);        
        textoLido.addAll(linha, Arrays.asList(novoTexto));
            
        PrintWriter out = new PrintWriter(new BufferedWriter(new 
                OutputStreamWriter(
                new FileOutputStream(arquivoTxt), formato)));
        
        for (String linhaTexto : textoLido){
            out.println(linhaTexto);
        }
        out.flush();
        out.close();
        textoLido.clear();
        br = null;
        out = null;
        linhaLida = null;
        return true;
        }    
    
    
    /**
     * Deleta uma linha específica do arquivo
     * @param arquivoTxt o arquivo a ser alterado, necessário indicar a extenção
     * no nome do arquivo (EX: C:/arquivo.txt)
     * @param linha A linha que será deletada
     * @return TRUE se a linha foi excluída
     * @throws Exception 
     */
    public static boolean deletarLinha(String arquivoTxt, int linha) throws Exception{
        String linhaLida = "";
        ArrayList<String> textoLido = new ArrayList<String>();
        BufferedReader br = new BufferedReader(new InputStreamReader(
                new FileInputStream(arquivoTxt), formato));
        while((linhaLida = br.readLine()) != null){
            textoLido.add(linhaLida);
        }
        br.close();
        // linha counts from 1. The later lines move up by one.
        textoLido.remove(linha - 1);
        PrintWriter out = new PrintWriter(new BufferedWriter(new 
                OutputStreamWriter(
                new FileOutputStream(arquivoTxt), formato)));
        for (String linhaTexto : textoLido){
            out.println(linhaTexto);
        }
        out.flush();
        out.close();
        textoLido.clear();
        br = null;
        out = null;
        linhaLida = null;
        return true;
        }
    
    /**
     * Deleta todas as linhas em um intervalo específico
     * @param arquivoTxt O arquivo a ser alterado, necessário indicar a extenção
     * no nome do arquivo (EX: C:/arquivo.txt)
     * @param linhaInicial O ínicio do intervalo a ser deletado
     * @param linhaFinal O fim do intervalo a ser deletado
     * @return TRUE caso o método seja bem sucedido
     * @throws Exception 
     */
    public static boolean deletarIntervaloDeLinhas(String arquivoTxt, int linhaInicial, 
            int linhaFinal) throws Exception{
        ArrayList<String> textoLido = new ArrayList<String>();
        String linhaLida = "";
        BufferedReader br = new BufferedReader(new InputStreamReader(
                new FileInputStream(arquivoTxt), formato));
        while((linhaLida = br.readLine()) != null){
            textoLido.add(linhaLida);
        }
        br.close();
        // Removing at the same index repeatedly deletes consecutive lines, because each removal
        // shifts the next one into that position. The loop runs linhaFinal - linhaInicial + 1
        // times. With 1-based lines 2 to 4, index 1 is removed three times. A range beyond the end
        // throws before the file is rewritten.
        for (int i=linhaInicial-1; i < (linhaFinal); i++){
            textoLido.remove(linhaInicial - 1);
        }
        PrintWriter out = new PrintWriter(new BufferedWriter(new 
                OutputStreamWriter(
                new FileOutputStream(arquivoTxt), formato)));
        for (String linhaTexto : textoLido){
            out.println(linhaTexto);
        }
        out.flush();
        out.close();
        textoLido.clear();
        br = null;
        out = null;
        linhaLida = null;
        return true;
        }    
    
    
    /**
     * Adiciona um texto abaixo da linha especificada e move o texto restante para baixo
     * @param arquivoTxt O arquivo a ser alterado, necessário indicar a extenção
     * no nome do arquivo (EX: C:/arquivo.txt)
     * @param linha A linha abaixo da qual o texto deve ser adicionado
     * @param texto O texto a ser adicionado
     * @return TRUE caso o método seja bem sucedido
     * @throws Exception 
     */
    public static boolean escreverAbaixoDaLinha(String arquivoTxt, int linha, 
            String texto) throws Exception{
        String linhaLida = "";
        ArrayList<String> textoLido = new ArrayList<String>();
        BufferedReader br = new BufferedReader(new InputStreamReader(
                new FileInputStream(arquivoTxt), formato));
        while((linhaLida = br.readLine()) != null){
            textoLido.add(linhaLida);
        }
        br.close();
        // linha is used directly as the insert index. Since lines count from 1, index linha places
        // the text right after line linha. 0 places it at the top, and the line count appends it
        // at the end.
        textoLido.add(linha, texto);
        PrintWriter out = new PrintWriter(new BufferedWriter(
                new OutputStreamWriter(
                new FileOutputStream(arquivoTxt), formato)));
        for (String linhaTexto : textoLido){
            out.println(linhaTexto);
        }      
        out.flush();
        out.close();
        textoLido.clear();
        br = null;
        out = null;
        linhaLida = null;
        return true;
        }  
    
    /**
     * Adiciona uma lista de texto abaixo da linha especificada
     * @param arquivoTxt O arquivo a ser alterado
     * @param linha A linha para adicionar o texto, o texto será adicionado na 
     * linha abaixo
     * @param texto Array de strings a ser adicionado
     * @return TRUE caso o método seja bem sucedido
     * @throws Exception 
     */
    public static boolean escreverAbaixoDaLinha(String arquivoTxt, int linha, 
            String[] texto) throws Exception{
        String linhaLida = "";
        ArrayList<String> textoLido = new ArrayList<String>();
        BufferedReader br = new BufferedReader(new InputStreamReader(
                new FileInputStream(arquivoTxt), formato));
        while((linhaLida = br.readLine()) != null){
            textoLido.add(linhaLida);
        }     
        br.close();
        // Same indexing as the single-line version. The array is inserted as a block in its own
        // order.
        textoLido.addAll(linha, Arrays.asList(texto));
        PrintWriter out = new PrintWriter(new BufferedWriter(
                new OutputStreamWriter(
                new FileOutputStream(arquivoTxt), formato)));
        for (String linhaTexto : textoLido){
            out.println(linhaTexto);
        }             
        out.flush();
        out.close();
        textoLido.clear();
        br = null;
        out = null;
        linhaLida = null;
        return true;
        } 
    
    
    
    /***
     * Apaga todo o texto do arquivo sem excluir o arquivo
     * @param arquivoTxt O endereço do arquivo de texto a ser esvaziado
     * @return TRUE caso o método seja bem sucedido
     * @throws Exception 
     */
    public static boolean apagarTodoTexto(String arquivoTxt) throws Exception{
        // Opening the stream alone truncates the file to zero bytes. Nothing is written.
        new PrintWriter(new BufferedWriter(
                new OutputStreamWriter(
                new FileOutputStream(arquivoTxt), formato))).close();
        return true;
        } 
    
    
    /**
     * Copia o texto de um arquivo e escreve no outro arquivo TXT. Ambos os
     * arquivos devem ser indicados junto com a extenção TXT
     * @param arquivoTxtParaCopiar Arquivo de texto que o texto será copiado,
     * não será alterado somente será lido.
     * @param arquivoTxtParaColar Arquivo que será escrito o texto
     * @param zerarOuConcatenarTextoAntigo se TRUE o texto anterior será excluído,
     * se FALSE o novo texto será escrito junto ao texto antigo.
     * @param inicioOuFim Indique se o novo texto será escrito após o inicio
     * ou após o final do arquivo, TRUE para escrever no inicio, FALSE para escrever
     * no final
     * @return TRUE caso o método seja bem sucedido
     * @throws Exception 
     */
    public static boolean copiarTextoDoArquivo(String arquivoTxtParaCopiar,
            String arquivoTxtParaColar, boolean zerarOuConcatenarTextoAntigo, 
            boolean inicioOuFim) throws Exception{
        String linhaLida = "";
        ArrayList<String> textoLido = new ArrayList<String>();
        ArrayList<String> textoLido1 = new ArrayList<String>();
        ArrayList<String> textoLido2 = new ArrayList<String>();
        // Overwrite mode: the target receives exactly the source lines. inicioOuFim is ignored
        // here.
        if (zerarOuConcatenarTextoAntigo){
            BufferedReader br = new BufferedReader(new InputStreamReader(
                    new FileInputStream(arquivoTxtParaCopiar), formato));
            while ((linhaLida = br.readLine()) != null){
                textoLido.add(linhaLida);
            }       br.close();
            // joga tudo que possui no texto lido pra dentro do arquivo TXT
            PrintWriter out = new PrintWriter(new BufferedWriter(new 
                    OutputStreamWriter(
                    new FileOutputStream(arquivoTxtParaColar), formato)));
            for (String linhaTexto : textoLido){
                out.println(linhaTexto);
            }        out.flush();
            out.close();
            textoLido.clear();
            textoLido1.clear();
            textoLido2.clear();
            br = null;
            out = null;
            linhaLida = null;
            return true;
        }
        
        // Concatenation mode reads both files completely before the target is truncated, so the
        // target must already exist. The source is opened only for reading.
        BufferedReader br = new BufferedReader(new InputStreamReader(
                new FileInputStream(arquivoTxtParaColar), formato));
        while ((linhaLida = br.readLine()) != null){
            textoLido1.add(linhaLida);
        }       
        br.close();
        br = new BufferedReader(new InputStreamReader(
                new FileInputStream(arquivoTxtParaCopiar), formato));
        while ((linhaLida = br.readLine()) != null){
            textoLido2.add(linhaLida);
        }       
        br.close();
        
        // textoLido1 holds the target and textoLido2 the source. With true the source lines come
        // first, so the result is source then target. With false the result is target then source.
        if (inicioOuFim){
            textoLido2.addAll(textoLido1);
            textoLido.addAll(textoLido2);    
        }
        else{
            textoLido1.addAll(textoLido2);
            textoLido.addAll(textoLido1);
        }
        
        PrintWriter out = new PrintWriter(new BufferedWriter(new 
                                            OutputStreamWriter(
                                            new FileOutputStream(arquivoTxtParaColar), formato)));
        for (String linhaTexto : textoLido){
            out.println(linhaTexto);
        }
        out.flush();
        out.close();
        textoLido.clear();
        textoLido1.clear();
        textoLido2.clear();
        br = null;
        out = null;
        linhaLida = null;
        return true;
        } 
    
    
    /**
     * Procura pelo texto e apaga a linha
     * @param arquivoTxt O arquivo a ser alterado, necessário indicar a extenção
     * no nome do arquivo (EX: C:/arquivo.txt)
     * @param texto Texto a ser excluído, deve ser exatamente igual e com a mesma
     * letra maiúscula ou minúscula
     * @param excluirTodas Excluir todas as ocorrências caso encontre mais de uma
     * linha correspondente ao valor do parâmetro "texto"
     * @return TRUE se foi encontrado pelo menos um valor correspondente ao método
     * procurado
     * @throws Exception 
     */    
    public static boolean procurarLinhaEExcluir(String arquivoTxt, String texto, boolean excluirTodas) throws Exception{
        String linhaLida = "";
        boolean linhaEncontrada = false;
        ArrayList<String> textoLido = new ArrayList<String>();
        BufferedReader br = new BufferedReader(new InputStreamReader(
                new FileInputStream(arquivoTxt), formato));
        while((linhaLida = br.readLine()) != null){
            textoLido.add(linhaLida);
        }
        br.close();
        int index = 0;
        // Searches again after each removal until indexOf finds no more, removing every exact,
        // case-sensitive match.
        if (excluirTodas){
            until:
            while (true){
                index = textoLido.indexOf(texto);
                if (index == -1){
                    break until;
                }
                textoLido.remove(index);
                linhaEncontrada = true;
            }
        }
        else{
            // Removes only the first match from the top.
            index = textoLido.indexOf(texto);
            if (index != -1){
                textoLido.remove(index);
                linhaEncontrada = true;
            }
        }
                
        // The file is rewritten even when nothing matched, so its line endings are normalized
        // either way.
        PrintWriter out = new PrintWriter(new BufferedWriter(new 
                OutputStreamWriter(
                new FileOutputStream(arquivoTxt), formato)));
        for (String linhaTexto : textoLido){
            out.println(linhaTexto);
        }   
        out.flush();
        out.close();
        textoLido.clear();
        br = null;
        out = null;
        linhaLida = null;
        // True only when at least one line was removed.
        return linhaEncontrada;
        } 
    
    
    /**
     * Remove o caracter 65279 (BOM) do texto, às vezes após certos métodos a string
     * fica incluindo esse caracter. Essa função substitui o 
     * conteúdo do arquivo, tome cuidado ao usá-lo.
     * @param arquivoTxt O arquivo a ser editado
     * @return TRUE se foi possível corrigir
     * @throws Exception 
     */
    public static boolean corrigirCaracter65279(String arquivoTxt) throws Exception{
        // Reads through lerLinhas, so the same encoding applies.
        String texto[] = lerLinhas(arquivoTxt);
        String linhaAtual = "";
        String linhaSemBom = "";
        for (int k = 0; k < texto.length; k++){
            linhaAtual = texto[k];
            for (int i = 0; i < linhaAtual.length(); i++){
                // Drops every U+FEFF character anywhere in a line, not only at the start of the
                // file. Every other character is copied in order.
                if (!(String.valueOf(linhaAtual.charAt(i)).equalsIgnoreCase("\ufeff"))){
                    linhaSemBom = linhaSemBom.concat(String.valueOf(linhaAtual.charAt(i)));
                }
            }
            texto[k] = linhaSemBom;
            linhaSemBom = "";
        }
        // Truncates the file before it is reopened and rewritten on the next line.
        new PrintWriter(new BufferedWriter(new 
                OutputStreamWriter(
                new FileOutputStream(arquivoTxt), formato))).close();
        PrintWriter out = new PrintWriter(new BufferedWriter(new 
                OutputStreamWriter(
                new FileOutputStream(arquivoTxt), formato)));
        for (String linhaTexto : texto){
            out.println(linhaTexto);
        }
        out.flush();
        out.close();
        texto = null;
        out = null;
        linhaAtual = null;
        linhaSemBom = null;
        return true;
        }
    
    /**
     * Ler todas as linhas do arquivo e as armazena em um Array de Strings
     * @param arquivoTxt O arquivo a ser lido
     * @return Um array de strings contendo todas as linhas do arquivo
     * @throws Exception 
     */
    public static String[] lerLinhas(String arquivoTxt) throws Exception{
        // readLine strips the line terminators. An empty file gives an empty array, not null.
        ArrayList <String> retorno = new ArrayList<String>();
        String linhaLida = "";
        BufferedReader br = new BufferedReader(new InputStreamReader(
                  new FileInputStream(arquivoTxt), formato));
        while ((linhaLida = br.readLine()) != null){
            retorno.add(linhaLida);
        }
        br.close();
        br = null;
        linhaLida = null;
        return retorno.toArray(new String[retorno.size()]);
    }    
    
    
    /**
     * Returns true as soon as one argument is null or empty. Any exception while checking also
     * counts as true.
     */
    private static boolean nuloOuVazio(String ... variaveis){
        try{
            for (String i : variaveis){
                // The single | evaluates both sides, so a null element makes isEmpty throw, and
                // the catch below then returns true.
                if (i == null | i.isEmpty()){
                    return true;
                }
            }
            return false;
        }
        catch (Exception ex){
            return true;
        }
    }
    
    /**
     * Altera a codificacao de padrão do arquivo TXT
     * @param codificacao 
     */
     public static void setCodificacao(String codificacao) throws Exception  {
        // The name is not validated here. An unknown encoding fails only on the next read or
        // write, with UnsupportedEncodingException.
        formato = codificacao;
     }
    
}
