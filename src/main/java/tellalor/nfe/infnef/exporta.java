package tellalor.nfe.infnef;

/**
 * Dados da exportação direta.
 */
public class exporta {

    /**
     * Sigla da UF de Embarque (informar 'EX' para exportação sem embarque em recinto alfandegado).
     */
    private String UFSaidaPais;

    /**
     * Descrição do Local de Embarque ou de transposição de fronteira.
     */
    private String xLocExporta;

    /**
     * CNPJ do estabelecimento exportador.
     */
    private String CNPJ;

    /**
     * Returns the UF code as stored; per the field's rule, 'EX' marks an export with no boarding
     * at a customs area.
     */
    public String getUFSaidaPais() {
        return UFSaidaPais;
    }

    /**
     * No check is made here, so any UF code or 'EX' is accepted as given.
     */
    public void setUFSaidaPais(String UFSaidaPais) {
        this.UFSaidaPais = UFSaidaPais;
    }

    public String getxLocExporta() {
        return xLocExporta;
    }

    public void setxLocExporta(String xLocExporta) {
        this.xLocExporta = xLocExporta;
    }

    public String getCNPJ() {
        return CNPJ;
    }

    /**
     * Stored as given, with no CNPJ format or check-digit validation.
     */
    public void setCNPJ(String CNPJ) {
        this.CNPJ = CNPJ;
    }
}
