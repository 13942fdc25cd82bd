/*
 * Filter entry that offers its code as an Integer or a String, plus a description.
 */
package tellalor.swing.interfaces.filtros;

public interface FiltroCaixaCombinacaoInterface
{
    public Integer getCodigoFiltroInteger();
    public String getCodigoFiltroString();
    public String getDescricaoFiltro();
}
