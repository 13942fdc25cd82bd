/*
 * Reads UTF-8 text files by default, in a number of ways: the whole text, a line count, one line
 * or a range of 1-based lines, case-insensitive search, and checks for emptiness. Every reading
 * method opens its own BufferedReader over the path, decoded with the static FORMATO_CODIFICACAO,
 * and walks it with readLine, so line terminators never reach the results. Nothing is kept between
 * calls except that static encoding, which setCodificacao changes for all instances at once. Some
 * methods report a missing file or an absent line by returning a Portuguese message or a negative
 * number rather than throwing. The others wrap encoding, missing-file and I/O failures in a plain
 * Exception with a message.
 */
package tellalor.utilitarios;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.UnsupportedEncodingException;
import java.util.ArrayList;
import java.util.Arrays;

/**
 * Holds no instance state, so one object can serve any number of paths. Each call reads the file
 * again from its first line.
 */
public class LerArquivoTxt {
    
    /**
     * Static and not final, so a value set through any instance applies to every reader opened
     * later, in all instances. An unknown charset name only fails when the next reader is built,
     * and then shows up as the "não é suportado" Exception.
     */
    public static String FORMATO_CODIFICACAO = "UTF-8";
    
    /*leitura de um arquivo inteiro*/
    
    public String lerArquivo(String path)throws Exception{
        
        String textoLido="";
        StringBuilder retorno = new StringBuilder();
        try{
            // The UnsupportedEncodingException and FileNotFoundException handlers below must stay
            // ahead of the IOException one, because both are subclasses of IOException and would
            // otherwise be unreachable.
            BufferedReader br = new BufferedReader(new InputStreamReader(new FileInputStream(path),FORMATO_CODIFICACAO));
            while ((textoLido=br.readLine())!=null){
                // Each line gets a "\n" even if the file's last line had no terminator. A file
                // "a\r\nb" therefore comes back as "a\nb\n", with Windows line endings normalised.
                retorno.append(textoLido).append("\n");
            }
            br.close();

            // Only a file with zero bytes is empty here. A file holding a single blank line yields
            // "\n", which is returned as text.
            if (retorno.toString().isEmpty()){
                retorno.delete(0,retorno.length());
                retorno=null;
                br=null;
                textoLido=null;
                return "O arquivo informado está vazio: "+path;
            }else{
                br=null;
                textoLido=null;
                return retorno.toString();
            }

        }catch(UnsupportedEncodingException ex){
            throw new Exception("O caracter de codificação escolhido não é suportado: "+FORMATO_CODIFICACAO, ex);
        }catch (FileNotFoundException ex){
            throw new Exception("Arquivo não encontrado: "+path, ex);
        }catch (IOException ex){
            throw new Exception("Ocorreu um erro de I/O ou interrupção no sistema.", ex);
        }
    }
    
    /**
     * Same read as the one-argument version. Passing false removes the final "\n", so "a\nb" gives
     * "a\nb" instead of "a\nb\n". An empty file still gets the "vazio" message in either mode.
     */
    public String lerArquivo(String path, boolean lerUltimaLinhaInvalida)throws Exception{
        
        String textoLido="";
        StringBuilder retorno = new StringBuilder();
        try{
            BufferedReader br = new BufferedReader(new InputStreamReader(new FileInputStream(path),FORMATO_CODIFICACAO));
            while ((textoLido=br.readLine())!=null){
                retorno.append(textoLido).append("\n");
            }
            br.close();

            if (retorno.toString().isEmpty()){
                retorno.delete(0,retorno.length());
                retorno=null;
                br=null;
                textoLido=null;
                return "O arquivo informado está vazio: "+path;
            }else{
                if (lerUltimaLinhaInvalida){
                    br=null;
                    textoLido=null;
                    return retorno.toString();
                }else{
                    br=null;
                    textoLido=null;
                    // Safe from a negative length because the non-empty branch guarantees at least
                    // one "\n" was appended.
                    return retorno.substring(0, retorno.length()-1);
                }
            }

        }catch(UnsupportedEncodingException ex){
            throw new Exception("O caracter de codificação escolhido não é suportado: "+FORMATO_CODIFICACAO, ex);
        }catch (FileNotFoundException ex){
            throw new Exception("Arquivo não encontrado: "+path, ex);
        }catch (IOException ex){
            throw new Exception("Ocorreu um erro de I/O ou interrupção no sistema.", ex);
        }
    }
    
    /*leitura linha a linha*/
    
    public int numeroDeLinhas(String path)throws Exception{
        
        try{
            // Counts what readLine returns, so a trailing terminator adds no line: "a\nb\n" and
            // "a\nb" both give 2, and an empty file gives 0.
            int quantidadeDeLinhas=0;
            BufferedReader br = new BufferedReader(new InputStreamReader(new FileInputStream(path),FORMATO_CODIFICACAO));

            while (br.readLine()!=null){
                quantidadeDeLinhas++;
            }
            br.close();
            br=null;
            return quantidadeDeLinhas;
 
        }catch(UnsupportedEncodingException ex){
            throw new Exception("O caracter de codificação escolhido não é suportado: "+FORMATO_CODIFICACAO, ex);
        }catch (FileNotFoundException ex){
            throw new Exception("Arquivo não encontrado: "+path, ex);
        }catch (IOException ex){
            throw new Exception("Ocorreu um erro de I/O ou interrupção no sistema.", ex);
        }
    }
    
    /**
     * Returns the text of 1-based line linha, or a message when the file is missing, linha is 0,
     * or the file is shorter. A negative linha never equals the counter, so it also ends in the
     * "não contém" message. A returned line can be empty.
     */
    public String lerLinha(String path, int linha)throws Exception{
        
        try{
            //1ª linha = linha 1
            //0 = linha nenhuma
            
            if (!new File(path).exists()){
                // The existence check returns a message instead of throwing. A path that exists
                // but cannot be opened, such as a directory, still reaches the
                // FileNotFoundException branch.
                return "Arquivo não encontrado: "+path;
            }else if (linha==0){
                return "O arquivo não contém a linha especificada: "+linha;
            }else{

                int contar=1;
                String textoLido="";
                BufferedReader br = new BufferedReader(new InputStreamReader(new FileInputStream(path),FORMATO_CODIFICACAO));
                while ((textoLido=br.readLine())!=null){
                    if (contar==linha){
                        br.close();
                        br=null;
                        contar=0;
                        return textoLido;
                    }else{
                        contar++;
                    }
                }
                br.close();
                br=null;
                contar=0;
                textoLido=null;
                return "O arquivo não contém a linha especificada: "+linha;
            }

        }catch(UnsupportedEncodingException ex){
            throw new Exception("O caracter de codificação escolhido não é suportado: "+FORMATO_CODIFICACAO, ex);
        }catch (FileNotFoundException ex){
            throw new Exception("Arquivo não encontrado: "+path, ex);
        }catch (IOException ex){
            throw new Exception("Ocorreu um erro de I/O ou interrupção no sistema.", ex);
        }
        
    }
    
    /**
     * Returns every line in file order, or an empty array for an empty file. A missing path does
     * not throw.
     */
    public String[] lerLinhas(String path)throws Exception{
        
        try{
            if (!new File(path).exists()){
                // The message is split on "-", so the array holds its pieces: one element if the
                // path has no hyphen, more if it has any.
                return ("Arquivo não encontrado: "+path).split("-");
            }else{
                ArrayList<String> retorno = new ArrayList<String>();
                String textoLido="";
                BufferedReader br = new BufferedReader(new InputStreamReader(new FileInputStream(path),FORMATO_CODIFICACAO));

                while ((textoLido=br.readLine())!=null){
                    retorno.add(textoLido);
                }
                br.close();
                br=null;
                textoLido=null;
                return retorno.toArray(new String[retorno.size()]);
            }

        }catch(UnsupportedEncodingException ex){
            throw new Exception("O caracter de codificação escolhido não é suportado: "+FORMATO_CODIFICACAO, ex);
        }catch (FileNotFoundException ex){
            throw new Exception("Arquivo não encontrado: "+path, ex);
        }catch (IOException ex){
            throw new Exception("Ocorreu um erro de I/O ou interrupção no sistema.", ex);
        }
    }
    
    /**
     * Lines are 1-based and both ends are inclusive. A start of 0, or a range that holds no line
     * of the file, returns a message instead of text.
     */
    public String lerIntervaloDeLinhas(String path, int linhaInicial, int linhaFinal)throws Exception{
        
        if (linhaInicial==0){
            return "O arquivo não contém a linha especificada: "+linhaInicial;
        }else if (!new File(path).exists()){
            return "Arquivo não encontrado: "+path;
        }else{

            int contar=1;
            try{
                StringBuilder retorno = new StringBuilder();
                String textoLido="";
                BufferedReader br = new BufferedReader(new InputStreamReader(new FileInputStream(path),FORMATO_CODIFICACAO));

                while ((textoLido=br.readLine())!=null){
                    if ((contar>=linhaInicial & contar<=linhaFinal)){
                        retorno.append(textoLido).append("\n");
                        contar++;
                    }else{
                        contar++;
                    }
                }
                br.close();
                br=null;
                textoLido=null;
                contar=0;
                // Drops the trailing "\n" added after the last kept line. If no line falls in the
                // range, the "não contém" message is returned, as lerLinha does.
                if (retorno.length()==0){
                    return "O arquivo não contém a linha especificada: "+linhaInicial;
                }
                return retorno.toString().substring(0, retorno.length()-1);
            }catch(UnsupportedEncodingException ex){
                throw new Exception("O caracter de codificação escolhido não é suportado: "+FORMATO_CODIFICACAO, ex);
            }catch (FileNotFoundException ex){
                throw new Exception("Arquivo não encontrado: "+path, ex);
            }catch (IOException ex){
                throw new Exception("Ocorreu um erro de I/O ou interrupção no sistema.", ex);
            }
        }
    }
    
    /**
     * Array form of the range read, with none of the guards lerIntervaloDeLinhas has. A missing
     * file throws the "não encontrado" Exception. A start of 0 or less behaves like 1, since every
     * counter value passes contar>=linhaInicial. A range with no lines gives an empty array.
     */
    public String[] getIntervaloDeLinhas(String path, int linhaInicial, int linhaFinal)throws Exception{
        
        int contar=1;
        try{
            ArrayList<String> retorno = new ArrayList<String>();
            String textoLido="";
            BufferedReader br = new BufferedReader(new InputStreamReader(new FileInputStream(path),FORMATO_CODIFICACAO));

            while ((textoLido=br.readLine())!=null){
                if ((contar>=linhaInicial & contar<=linhaFinal)){
                    retorno.add(textoLido);
                    contar++;
                }else{
                    contar++;
                }
            }
            br.close();
            br=null;
            textoLido=null;
            contar=0;
            return retorno.toArray(new String[retorno.size()]);
        }catch(UnsupportedEncodingException ex){
            throw new Exception("O caracter de codificação escolhido não é suportado: "+FORMATO_CODIFICACAO, ex);
        }catch (FileNotFoundException ex){
            throw new Exception("Arquivo não encontrado: "+path, ex);
        }catch (IOException ex){
            throw new Exception("Ocorreu um erro de I/O ou interrupção no sistema.", ex);
        }
    }
    
    /**
     * Lowercases both sides with the default locale and tests for a substring line by line,
     * stopping at the first hit. A match cannot span two lines. An empty texto matches any file
     * that has at least one line, and an empty file gives false.
     */
    public boolean contemTexto(String path, String texto)throws Exception{
        
        String textoLido="";
        try{
            BufferedReader br = new BufferedReader(new InputStreamReader(new FileInputStream(path),FORMATO_CODIFICACAO));
            while ((textoLido=br.readLine())!=null){
                if (textoLido.toLowerCase().contains(texto.toLowerCase())){
                    br.close();
                    br=null;
                    textoLido=null;
                    return true;
                }
            }
            br.close();
            br=null;
            textoLido=null;
            return false;
        }catch(UnsupportedEncodingException ex){
            throw new Exception("O caracter de codificação escolhido não é suportado: "+FORMATO_CODIFICACAO, ex);
        }catch (FileNotFoundException ex){
            throw new Exception("Arquivo não encontrado: "+path, ex);
        }catch (IOException ex){
            throw new Exception("Ocorreu um erro de I/O ou interrupção no sistema.", ex);
        }
        
    }
    
    /**
     * Searches like contemTexto but from line comecarNaLinha onward. If considerarLinhaInicial is
     * false, the first line at or after that start is skipped too, and only the local copy of the
     * flag changes.
     */
    public boolean contemTexto(String path, String texto, int comecarNaLinha, boolean considerarLinhaInicial)throws Exception{
        
        String textoLido="";
        int contar=1;
        try{

            BufferedReader br = new BufferedReader(new InputStreamReader(new FileInputStream(path),FORMATO_CODIFICACAO));

            while ((textoLido=br.readLine())!=null){
                if (contar>=comecarNaLinha){
                    if (considerarLinhaInicial){
                        if (textoLido.toLowerCase().contains(texto.toLowerCase())){
                            br.close();
                            br=null;
                            textoLido=null;
                            contar=0;
                            return true;
                        }
                    }else{
                        considerarLinhaInicial=true;
                    }
                }else{
                    contar++;
                }
            }
            br.close();
            br=null;
            textoLido=null;
            contar=0;
            return false;
        }catch(UnsupportedEncodingException ex){
            throw new Exception("O caracter de codificação escolhido não é suportado: "+FORMATO_CODIFICACAO, ex);
        }catch (FileNotFoundException ex){
            throw new Exception("Arquivo não encontrado: "+path, ex);
        }catch (IOException ex){
            throw new Exception("Ocorreu um erro de I/O ou interrupção no sistema.", ex);
        }
    }
    
    /*localizar*/
    
    public int procurarLinhaQueContemTexto(String path, String texto)throws Exception{
        
        // Returns the 1-based number of the first line containing texto, ignoring case, or -1 when
        // no line does. contar is incremented after the test, so it names the line being examined.
        int contar=1;
        String textoLido="";
        try{
            BufferedReader br = new BufferedReader(new InputStreamReader(new FileInputStream(path),FORMATO_CODIFICACAO));

            while ((textoLido=br.readLine())!=null){
                if (textoLido.toLowerCase().contains(texto.toLowerCase())){
                    br.close();
                    br=null;
                    textoLido=null;
                    return contar;
                }
                contar++;
            }
            br.close();
            contar=0;
            br=null;
            textoLido=null;
            return -1;
        }catch(UnsupportedEncodingException ex){
            throw new Exception("O caracter de codificação escolhido não é suportado: "+FORMATO_CODIFICACAO, ex);
        }catch (FileNotFoundException ex){
            throw new Exception("Arquivo não encontrado: "+path, ex);
        }catch (IOException ex){
            throw new Exception("Ocorreu um erro de I/O ou interrupção no sistema.", ex);
        }
    }
    
    /**
     * Returns the 1-based numbers of all matching lines in order. With no match it returns the
     * one-element array {-1}, never an empty array.
     */
    public int[] procurarTodasAsLinhasQueContemTexto(String path, String texto)throws Exception{
        
        ArrayList<Integer> linhas = new ArrayList<Integer>();
        int contar=0;
        String textoLido="";
        try{
            BufferedReader br = new BufferedReader(new InputStreamReader(new FileInputStream(path),FORMATO_CODIFICACAO));
            while ((textoLido=br.readLine())!=null){
                if (textoLido.toLowerCase().contains(texto.toLowerCase())){
                    // The increment comes before the add, so numbering starts at 1. For lines "x",
                    // "ab", "AB" and texto "ab", the result is [2, 3].
                    contar++;
                    linhas.add(contar);
                }else{
                    contar++;
                }
            }
            br.close();
            int[] totalDeLinhas;
            if (linhas.size()>0){
                totalDeLinhas = new int[linhas.size()];
                for (int i=0;i<linhas.size();i++){
                    // parseInt of the Integer's text gives back the same int that was stored. It
                    // just unboxes the value.
                    totalDeLinhas[i]=Integer.parseInt(linhas.get(i).toString());
                }
            }else{
                totalDeLinhas = new int[1];
                totalDeLinhas[0]=-1;
            }
            contar=0;
            br=null;
            textoLido=null;
            linhas.clear();
            return totalDeLinhas;
        }catch(UnsupportedEncodingException ex){
            throw new Exception("O caracter de codificação escolhido não é suportado: "+FORMATO_CODIFICACAO, ex);
        }catch (FileNotFoundException ex){
            throw new Exception("Arquivo não encontrado: "+path, ex);
        }catch (IOException ex){
            throw new Exception("Ocorreu um erro de I/O ou interrupção no sistema.", ex);
        }
    }
    
    /*métodos complementares*/
    
    public boolean arquivoVazio(String path)throws Exception{
        
        // try-with-resources closes the reader on every path. The answer is the negation of
        // ready() on a reader that has not read anything yet, so it depends only on whether the
        // reader reports input available at open.
        try(BufferedReader br = new BufferedReader(new InputStreamReader(new FileInputStream(path),FORMATO_CODIFICACAO))){
            return !br.ready();

        }catch(UnsupportedEncodingException ex){
            throw new Exception("O caracter de codificação escolhido não é suportado: "+FORMATO_CODIFICACAO, ex);
        }catch (FileNotFoundException ex){
            throw new Exception("Arquivo não encontrado: "+path, ex);
        }catch (IOException ex){
            throw new Exception("Ocorreu um erro de I/O ou interrupção no sistema.", ex);
        }
    }
    
    /**
     * With considerarEnterEspaco true, a file counts as empty when it has no characters other than
     * whitespace and line breaks. With false, it uses the same ready() test as arquivoVazio(path).
     */
    public boolean arquivoVazio(String path, boolean considerarEnterEspaco)throws Exception{
        
        try{
            if (considerarEnterEspaco){
                StringBuilder retorno = new StringBuilder();
                String textoLido="";
                int contar=0;

                BufferedReader br = new BufferedReader(new InputStreamReader(new FileInputStream(path),FORMATO_CODIFICACAO));

                while ((textoLido=br.readLine())!=null){
                    for (int i=0;i<textoLido.length();i++){
                        // The || counts a character once even when both tests accept it. Line
                        // terminators are already stripped by readLine, so they need no counting.
                        if (Character.isSpaceChar(textoLido.charAt(i)) || Character.isWhitespace(textoLido.charAt(i))){
                            contar++;
                        }
                    }
                    retorno.append(textoLido);
                }
                br.close();
                br=null;
                textoLido=null;

                // Lines are joined without separators, so the lengths compare only non-terminator
                // characters. "  \n\t" gives a length of 3 and a count of 3, so the result is
                // true. An empty file gives 0 equal to 0, also true.
                if (retorno.toString().length()==contar){
                    retorno.delete(0, retorno.length());
                    return true;
                }else{
                    retorno.delete(0, retorno.length());
                    return false;
                }
            }else{
                try(BufferedReader br = new BufferedReader(new InputStreamReader(new FileInputStream(path),FORMATO_CODIFICACAO))){
                    return !br.ready();
                }
            }

        }catch(UnsupportedEncodingException ex){
            throw new Exception("O caracter de codificação escolhido não é suportado: "+FORMATO_CODIFICACAO, ex);
        }catch (FileNotFoundException ex){
            throw new Exception("Arquivo não encontrado: "+path, ex);
        }catch (IOException ex){
            throw new Exception("Ocorreu um erro de I/O ou interrupção no sistema.", ex);
        }
    }
    
    /**
     * Returns the number of lines, which is the 1-based index of the last line, and matches
     * numeroDeLinhas. It returns 0 for an empty file and -2 when the path does not exist. The
     * lines are collected into a list only to be counted.
     */
    public int getUltimaLinha(String path)throws Exception{
        
        try{
            if (!new File(path).exists()){
                return -2;
            }else{
                ArrayList<String> retorno = new ArrayList<String>();
                String textoLido="";
                BufferedReader br = new BufferedReader(new InputStreamReader(new FileInputStream(path),FORMATO_CODIFICACAO));

                while ((textoLido=br.readLine())!=null){
                    retorno.add(textoLido);
                }
                br.close();
                br=null;
                textoLido=null;

                return retorno.size();
            }
        }catch(UnsupportedEncodingException ex){
            throw new Exception("O caracter de codificação escolhido não é suportado: "+FORMATO_CODIFICACAO, ex);
        }catch (FileNotFoundException ex){
            throw new Exception("Arquivo não encontrado: "+path, ex);
        }catch (IOException ex){
            throw new Exception("Ocorreu um erro de I/O ou interrupção no sistema.", ex);
        }
    }
    
    /**
     * Returns a resizable ArrayList filled from the array, in the same order. Adding to it or
     * removing from it leaves the array unchanged. A null array gives null.
     */
    public ArrayList<String> transformarEmArrayList(String[] vetor){
        
        if (vetor==null){
            return null;
        }
        return new ArrayList<String>(Arrays.asList(vetor));
    }
    
    /**
     * Both null and an empty list give a new zero-length array, so callers never receive null from
     * here.
     */
    public String[] transformarEmVetor(ArrayList<String> array){
        
        if (array==null || array.isEmpty()){
            return new String[]{};
        }
        return array.toArray(new String[array.size()]);
    }
    
    /**
     * Writes the static field even though it is reached through this. The new encoding therefore
     * affects every instance and every later read.
     */
    public void setCodificacao(String codificacao){
        this.FORMATO_CODIFICACAO=codificacao;
    }
    
    /**
     * Reports whether any decoded character has value 65279, scanning line by line and stopping at
     * the first hit. A missing path returns true rather than throwing.
     */
    public boolean contemCaracter65279(String path)throws Exception{
        
        try{
            if (!new File(path).exists()){
                return true;
            }else{

                String textoLido="";
                BufferedReader br = new BufferedReader(new InputStreamReader(new FileInputStream(path),FORMATO_CODIFICACAO));
                while ((textoLido=br.readLine())!=null){
                    for (int i=0;i<textoLido.length();i++){
                        // Compares one-character strings with equalsIgnoreCase, and a character
                        // only matches itself or a case variant of itself.
                        if (String.valueOf(textoLido.charAt(i)).equalsIgnoreCase(String.valueOf((char)65279))){
                            br.close();
                            br=null;
                            textoLido=null;
                            return true;
                        }
                    }
                }
                br.close();
                br=null;
                textoLido=null;
                return false;
                
            }
        }catch(UnsupportedEncodingException ex){
            throw new Exception("O caracter de codificação escolhido não é suportado: "+FORMATO_CODIFICACAO, ex);
        }catch (FileNotFoundException ex){
            throw new Exception("Arquivo não encontrado: "+path, ex);
        }catch (IOException ex){
            throw new Exception("Ocorreu um erro de I/O ou interrupção no sistema.", ex);
        }
    }
    
}//fim da classe LerArquivoTxt
