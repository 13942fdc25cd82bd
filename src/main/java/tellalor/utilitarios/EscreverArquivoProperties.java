package tellalor.utilitarios;

import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.util.Properties;

/**
 * Every operation works on the single shared Properties object held in prop, and targets the file
 * at enderecoArquivoProp. Each public operation returns true on completion; any failure reaches
 * the caller as an exception, never as false.
 */
public class EscreverArquivoProperties
{
    
    /**
     * Reused across calls. The criar methods clear it before writing. The other methods clear it
     * and then load the file into it.
     */
    private Properties prop = new Properties();
    /**
     * Empty until a constructor, a criar method or a setter gives it a path. The load-based
     * methods need it to name an existing file.
     */
    private String enderecoArquivoProp = "";
    
    /**
     * Construtor padrão da classe.
     */
    public EscreverArquivoProperties()
    {
    }
    
    /**
     * Construtor da classe.
     * @param endereco String: O endereço do arquivo.
     */
    public EscreverArquivoProperties(String endereco)
    {
        enderecoArquivoProp = endereco;
    }
    
    /**
     * Limpa prop e carrega nele o arquivo indicado por enderecoArquivoProp.
     */
    private void carregarArquivo() throws Exception
    {
        prop.clear();
        
        try(FileInputStream entrada = new FileInputStream(enderecoArquivoProp))
        {
            prop.load(entrada);
        }
    }
    
    /**
     * Grava o conteúdo de prop no endereço informado.
     */
    private void gravarArquivo(String endereco) throws Exception
    {
        try(FileOutputStream saida = new FileOutputStream(endereco))
        {
            prop.store(saida, null);
        }
    }
    
    /**
     * Cria um arquivo propiertes sem nenhuma propriedade, se o arquivo já existir, ele sobreescrever e apagar
     * todo o conteúdo deste arquivo.
     * @param enderecoArquivo String: O endereço do arquivo.
     * @return boolean: true caso tenha conseguido criar o arquivo.
     * @throws Exception - Caso ocorra algum erro.
     */
    public boolean criarArquivoPropiertes(String enderecoArquivo) throws Exception
    {
        enderecoArquivoProp = enderecoArquivo;
        
        prop.clear();
        
        gravarArquivo(enderecoArquivoProp);
        
        return true;
    }
    
    /**
     * Cria um arquivo propiertes com uma propriedade sem valor, se o arquivo já existir, ele sobreescrever e apagar
     * todo o conteúdo deste arquivo.
     * @param enderecoArquivo String: O endereço do arquivo.
     * @param propriedade String: O nome que será colocado na propriedade.
     * @return boolean: true caso tenha conseguido criar o arquivo.
     * @throws Exception - Caso ocorra algum erro.
     */
    public boolean criarArquivoPropiertes(String enderecoArquivo, String propriedade) throws Exception
    {
        enderecoArquivoProp = enderecoArquivo;
        
        prop.clear();
        
        // A Properties object is a Hashtable, so a null name throws NullPointerException before
        // anything is written.
        prop.put(propriedade, "");
        
        gravarArquivo(enderecoArquivoProp);
        
        return true;
    }
    
    /**
     * Cria um arquivo propiertes com uma propriedades e seu valor, se o arquivo já existir, ele sobreescrever e apagar
     * todo o conteúdo deste arquivo.
     * @param enderecoArquivo String: O endereço do arquivo.
     * @param propriedade String: O nome que será colocado na propriedade.
     * @param valor String: O valor que será colocado na propriedade.
     * @return boolean: true caso tenha conseguido criar o arquivo.
     * @throws Exception - Caso ocorra algum erro.
     */
    public boolean criarArquivoPropiertes(String enderecoArquivo, String propriedade, String valor) throws Exception
    {
        enderecoArquivoProp = enderecoArquivo;
        
        prop.clear();
        
        // A null valor also throws NullPointerException here, and the file is not created.
        prop.put(propriedade, valor);
        
        gravarArquivo(enderecoArquivoProp);
        
        return true;
    }
    
    /**
     * Cria um arquivo propiertes com uma ou mais propriedades e sem valor, se o arquivo já existir, ele sobreescrever e apagar
     * todo o conteúdo deste arquivo.
     * @param enderecoArquivo String: O endereço do arquivo.
     * @param propriedades String[]: O(s) nome(s) que serão colocados na(s) propriedade(s).
     * @return boolean: true caso tenha conseguido criar o arquivo.
     * @throws Exception - Caso ocorra algum erro.
     */
    public boolean criarArquivoPropiertes(String enderecoArquivo, String... propriedades) throws Exception
    {
        enderecoArquivoProp = enderecoArquivo;
        
        prop.clear();
        
        // With no names, the result is the same as the one-argument version: a file holding only
        // the header that store writes.
        for(String i : propriedades)
        {
            prop.put(i, "");
        }
        
        gravarArquivo(enderecoArquivoProp);
        
        return true;
    }
    
    /**
     * Cria um arquivo propiertes com uma ou mais propriedades e com valores, se o arquivo já existir, ele sobreescrever e apagar
     * todo o conteúdo deste arquivo.
     * @param enderecoArquivo String: O endereço do arquivo.
     * @param propiedade String[]: O(s) nome(s) que será(ão) colocado(s) na(s) propriedade(s).
     * @param valores String[]: O valor que será colocado na(s) propriedade(s).
     * @return boolean: true caso tenha conseguido criar o arquivo.
     * @throws Exception - Caso ocorra algum erro.
     */
    public boolean criarArquivoPropiertes(String enderecoArquivo, String[] propiedade, String[] valores) throws Exception
    {
        enderecoArquivoProp = enderecoArquivo;
        
        prop.clear();
        
        // The two arrays are paired by index. If valores is shorter than propiedade,
        // ArrayIndexOutOfBoundsException is thrown before the file is written. Extra entries in
        // valores are ignored. A repeated name keeps the value of its last occurrence.
        for(int i = 0; i < propiedade.length; i++)
        {
            prop.put(propiedade[i], valores[i]);
        }
        
        gravarArquivo(enderecoArquivoProp);
        
        return true;
    }
    
    /**
     * Define o endereço do arquivo propiertes sem haver a necessidade de cria-lo.
     * @param novoEnderecoArquivo String: O endereço a ser colocado na classe.
     */
    public void setEnderecoArquivoDePropiedades(String novoEnderecoArquivo)
    {
        enderecoArquivoProp = novoEnderecoArquivo;
    }
    
    /**
     * Adiciona uma ou mais propriedades sem valor ao arquivo propiertes, não apaga o arquivo já existente.
     * @param nomePropiedade String: O(s) nome(s) que será(ão) colocado(s) na(s) propriedade(s).
     * @return boolean: true caso tenha conseguido adicionar.
     * @throws Exception - Caso ocorra algum erro.
     */
    public boolean adicionarPropiedade(String... nomePropiedade) throws Exception
    {
        carregarArquivo();
        
        for(String i : nomePropiedade)
        {
            if(!prop.containsKey(i))
            {
                prop.put(i, "");
            }
        }

        gravarArquivo(enderecoArquivoProp);
            
        return true;
    }
    
    /**
     * Adiciona uma uma propriedade com valor ao arquivo propiertes, não apaga o arquivo já existente.
     * @param nomePropiedade String: O nome que será colocado na propriedade.
     * @param valor String: O valor que será adicionado na propriedade.
     * @return boolean: true caso tenha conseguido adicionar.
     * @throws Exception - Caso ocorra algum erro.
     */
    public boolean adicionarPropiedade(String nomePropiedade, String valor) throws Exception
    {
        carregarArquivo();
        
        // An existing key is left as it is, and the file is not rewritten. The method still
        // returns true.
        if(!prop.containsKey(nomePropiedade))
        {
            prop.put(nomePropiedade, valor);
            
            gravarArquivo(enderecoArquivoProp);
        }
        
        return true;
    }
    
    /**
     * Adiciona uma ou mais propriedades com valor ao arquivo propiertes, não apaga o arquivo já existente.
     * @param nomePropiedade String[]: O(s) nome(s) que será(ão) colocado(s) na(s) propriedade(s).
     * @param valores String[]: O(s) valor que será(ão) adicionado(s) na(s) propriedade(s).
     * @return boolean: true caso tenha conseguido adicionar.
     * @throws Exception - Caso ocorra algum erro.
     */
    public boolean adicionarPropiedade(String[] nomePropiedade, String[] valores) throws Exception
    {
        carregarArquivo();
        
        // Same index pairing as in the criar method: valores must be at least as long as
        // nomePropiedade. Names already in the file are skipped without consuming anything, so the
        // indexes stay aligned.
        for(int i = 0; i < nomePropiedade.length; i++)
        {
            if(!prop.containsKey(nomePropiedade[i]))
            {
                prop.put(nomePropiedade[i], valores[i]);
            }
        }
     
        gravarArquivo(enderecoArquivoProp);
            
        return true;
    }
    
    /**
     * Atualiza o valor da propriedade desejada.
     * @param nomePropiedade String: O nome da propriedade desejada.
     * @param valor String: O novo valor que deseja colocar na propriedade desejada.
     * @return boolean: true caso tenha conseguido alterar o valor.
     * @throws Exception - Caso ocorra algum erro.
     */
    public boolean atualizarPropiedade(String nomePropiedade, String valor) throws Exception
    {
        carregarArquivo();
        
        // Updating never creates a key. An unknown name leaves the file untouched and still
        // returns true.
        if(prop.containsKey(nomePropiedade))
        {
            prop.setProperty(nomePropiedade, valor);
            
            gravarArquivo(enderecoArquivoProp);
        }
        
        return true;
    }
    
    /**
     * Atualiza o valor da(s) propriedade(s) desejada(s).
     * @param nomePropiedade String[]: O(s) nome(s) da(s) propriedade(s) desejada(s).
     * @param valor String[]: O(s) navo(s) valor(es) que deseja colocar na(s) propriedade(s) desejada(s).
     * @return boolean: true caso tenha conseguido alterar o(s) valor(es).
     * @throws Exception - Caso ocorra algum erro.
     */
    public boolean atualizarPropiedade(String[] nomePropiedade, String[] valor) throws Exception
    {
        carregarArquivo();
        
        // Names not found in the file are skipped. valor must still have an entry at every index
        // of nomePropiedade.
        for(int i = 0; i < nomePropiedade.length; i++)
        {
            if(prop.containsKey(nomePropiedade[i]))
            {
                prop.setProperty(nomePropiedade[i], valor[i]);
            }
        }

        gravarArquivo(enderecoArquivoProp);
        
        return true;
    }
    
    /**
     * Altera o nome de uma propriedade por outro.
     * @param nomePropiedade String: O nome da propriedade que deseja alterar.
     * @param novoNomePropriedade String: O novo nome para a propriedade desejada.
     * @return boolean: true caso tenha conseguido alterar o nome da propriedade desejada.
     * @throws Exception - Caso ocorra algum erro.
     */
    public boolean alterarNomePropiedade(String nomePropiedade, String novoNomePropriedade) throws Exception
    {
        String s;
        
        carregarArquivo();
        
        if(prop.containsKey(nomePropiedade))
        {
            // The key is known to exist here. The "" default only applies when the stored value is
            // not a String.
            s = prop.getProperty(nomePropiedade, "");
            prop.remove(nomePropiedade);
            // If novoNomePropriedade already exists, its old value is replaced by the moved value.
            prop.put(novoNomePropriedade, s);
            
            s = null;
        }
        
        gravarArquivo(enderecoArquivoProp);
        
        return true;
    }
    
    /**
     * Altera os nomes da(s) propriedade(s) por outro(s).
     * @param nomePropiedade String[]: O(s) nome(s) da(s) propriedade(s) que deseja alterar.
     * @param novoNomePropriedade String[]: O(s) novo(s) nome(s) para a(s) propriedade(s) desejada(s).
     * @return boolean: true caso tenha conseguido alterar o(s) nome(s) da(s) propriedade(s) desejada(s).
     * @throws Exception - Caso ocorra algum erro.
     */
    public boolean alterarNomePropiedade(String[] nomePropiedade, String[] novoNomePropriedade) throws Exception
    {
        String s = "";
        
        carregarArquivo();
        
        // Renames run in array order, and each one sees the result of the previous ones. For
        // example, {"a","b"} -> {"b","c"} first moves a's value to b and then moves that value on
        // to c. The original value of b is lost.
        for(int i = 0; i < nomePropiedade.length; i++)
        {
            if(prop.containsKey(nomePropiedade[i]))
            {
                s = prop.getProperty(nomePropiedade[i], "");
                
                prop.remove(nomePropiedade[i]);
                
                // novoNomePropriedade must have an entry at every index where the old name exists
                // in the file.
                prop.put(novoNomePropriedade[i], s);
            }
        }
        
        s = null;
        
        gravarArquivo(enderecoArquivoProp);
        
        return true;
    }
    
    /**
     * Apaga a propriedade desejada e seu valor do arquivo propiertes atual.
     * @param nomePropiedade String: O nome da propriedade a ser apagada.
     * @return boolean: true caso tenha apagado a propriedade.
     * @throws Exception - Caso ocorra algum erro.
     */
    public boolean excluirPropiedade(String nomePropiedade) throws Exception
    {
        carregarArquivo();
        
        if(prop.containsKey(nomePropiedade))
        {
            prop.remove(nomePropiedade);
            
            gravarArquivo(enderecoArquivoProp);
        }
        
        return true;
    }
    
    /**
     * Exclui a(s) propriedade(s) e seu(s) valor(es) desejada(s).
     * @param nomePropiedade String[]: O(s) nome(s) da(s) propriedade(s) desejada(s).
     * @return boolean: true caso tenha conseguido excluir.
     * @throws Exception - Caso ocorra algum erro.
     */
    public boolean excluirPropiedade(String... nomePropiedade) throws Exception
    {
        carregarArquivo();
        
        // Names that are absent or repeated are skipped without error.
        for(int i = 0; i < nomePropiedade.length; i++)
        {
            if(prop.containsKey(nomePropiedade[i]))
            {
                prop.remove(nomePropiedade[i]);
            }
        }
        
        gravarArquivo(enderecoArquivoProp);
        
        return true;
    }
    
    /**
     * Obtem o valor de uma propriedade desejada.
     * @param nomePropiedade String: O nome da propriedade desejada.
     * @return String: O valor da propriedade desejada, se a propriedade desejada não existir, será retornado uma String vazia.
     * @throws Exception - Caso ocorra algum erro.
     */
    public String getValorPropriedade(String nomePropiedade) throws Exception
    {
        String valor = "";
        
        carregarArquivo();
        
        // Returns "" for a missing key. The file is rewritten only when the key exists.
        if(prop.containsKey(nomePropiedade))
        {
            valor = prop.getProperty(nomePropiedade);
            
            gravarArquivo(enderecoArquivoProp);
        }
        
        return valor;
    }
    
    /**
     * Apaga todo o conteúdo do arquivo propiertes atual.
     * @return boolean: true caso tenha conseguido apagar o conteúdo do arquivo.
     * @throws Exception - Caso ocorra algum erro.
     */
    public boolean limparArquivo() throws Exception
    {
        // The file is loaded first, so a missing file throws an exception instead of being created
        // empty.
        carregarArquivo();
        
        prop.clear();
        
        gravarArquivo(enderecoArquivoProp);
        
        return true;
    }
    
    /**
     * Converte o arquivo propiertes atual para um arquivo xml e o salva no endereço desejado.
     * @param enderecoArquivoXml String: O endereço onde deseja salvar o arquivo xml.
     * @return boolean: true caso tenha conseguido converter.
     * @throws Exception - Caso ocorra algum erro.
     */
    public boolean salvarPropComoXml(String enderecoArquivoXml) throws Exception
    {
        // The properties file is read, and the XML is written to a separate path. The original
        // file is left unchanged.
        carregarArquivo();
        
        try(FileOutputStream saida = new FileOutputStream(enderecoArquivoXml))
        {
            prop.storeToXML(saida, null);
        }
        
        return true;
    }
    
    /**
     * Converte o arquivo xml atual para um arquivo propiertes e o salva no endereço desejado.
     * @param enderecoArquivoPropierties String: O endereço onde deseja salvar o arquivo propiertes.
     * @return boolean: true caso tenha conseguido converter.
     * @throws Exception - Caso ocorra algum erro.
     */
    public boolean salvarXmlComoProp(String enderecoArquivoPropierties) throws Exception
    {
        // Here enderecoArquivoProp must point to an XML file in the format written by storeToXML,
        // not to a properties file.
        prop.clear();
        prop.loadFromXML(new FileInputStream(enderecoArquivoProp));
        
        gravarArquivo(enderecoArquivoPropierties);
        
        return true;
    }
    
    /**
     * Obtém o endereço do arquivo propiertes atual.
     * @return String: O endereço do arquivo propiertes atual.
     */
    public String getEnderecoArquivoProp()
    {
        return enderecoArquivoProp;
    }
    
    /**
     * Define qual é o endereço do arquivo propiertes.
     * @param enderecoArquivoProp String: O novo endereço do arquivo properties.
     */
    public void setEnderecoArquivoProp(String enderecoArquivoProp)
    {
        this.enderecoArquivoProp = enderecoArquivoProp;
    }
    
}
