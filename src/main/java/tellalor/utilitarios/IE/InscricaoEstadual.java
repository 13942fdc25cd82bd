/*
 * Single-method contract that every checker returned by Factory.getInstance implements.
 */
package tellalor.utilitarios.IE;

public interface InscricaoEstadual {
    public boolean isValida(String inscricao) throws Exception;
}
