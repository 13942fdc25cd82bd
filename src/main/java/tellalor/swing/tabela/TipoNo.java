/*
 * Describes a node type by a code and a description, with two fixed codes, SINTETICO and
 * ANALITICO, mapped to their labels by getDescricaoTipoNo.
 */
package tellalor.swing.tabela;

import java.util.ArrayList;
import java.util.List;

public class TipoNo {
    public static final String SINTETICO = "S";
    public static final String ANALITICO = "A";
  
    private String codigo;
    private String descricao;
    
    public TipoNo(){
        
    }
    
    public TipoNo(String codigo,String descricao){
        this.codigo = codigo;
        this.descricao = descricao;
    }
    
    /**
     * The description is derived from the code: new TipoNo("A") gets "Analítico", any other code
     * leaves it null, and a null code throws NullPointerException from the string switch.
     */
    public TipoNo(String codigo){
        this.codigo = codigo;
        this.descricao =  getDescricaoTipoNo(codigo);
    }
     
    /**
     * Builds a fresh list on each call, in the order SINTETICO then ANALITICO.
     */
    public static List<TipoNo> getTiposNo() {
        List<TipoNo> tipos = new ArrayList<>();
        tipos.add(new TipoNo(SINTETICO,"Sintético"));
        tipos.add(new TipoNo(ANALITICO,"Analítico"));
        return tipos;
    }

    public static String getDescricaoTipoNo(String tipoDepartamento) {

        switch (tipoDepartamento) {
            case SINTETICO:
                return "Sintético";
            case ANALITICO:
                return "Analítico";
            default:
                return null;
        }
    }

    public String getCodigo() {
        return codigo;
    }

    public void setCodigo(String codigo) {
        this.codigo = codigo;
    }

    public String getDescricao() {
        return descricao;
    }

    public void setDescricao(String descricao) {
        this.descricao = descricao;
    }
    @Override
    public String toString(){
        return descricao;
    }
    
}
