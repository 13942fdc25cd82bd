package tellalor.nfe.infnef.det;

import com.thoughtworks.xstream.annotations.XStreamAlias;

/**
 * Identifica o detalhamento da NF-e quando se tratar de venda de medicamento, incluindo a identificação da ANVISA dos produtos.
 */
@XStreamAlias("med")
public class med {

    /**
     * Código de Produto da ANVISA para medicamentos isentos de tarja.
     */
    private String cProdANVISA;

    /**
     * Motivo de isenção TISS.
     */
    private String xMotivoIsencao;

    //##########################################Depreciados############################################
    @Deprecated
    /**
     * Número do Lote do medicamento ou da matéria-prima.
     */
    private String nLote;

    @Deprecated
    /**
     * Quantidade de Produto.
     */
    private String qLote;

    @Deprecated
    /**
     * Data de Fabricação.
     */
    private String dFab;

    @Deprecated
    /**
     * Data de Validade.
     */
    private String dVal;

    /**
     * Preço Máximo ao Consumidor.
     */
    private String vPMC;

    /**
     * The code is stored as given with no check against the ANVISA register.
     */
    public String getcProdANVISA() {
        return cProdANVISA;
    }

    public void setcProdANVISA(String cProdANVISA) {
        this.cProdANVISA = cProdANVISA;
    }

    public String getxMotivoIsencao() {
        return xMotivoIsencao;
    }

    public void setxMotivoIsencao(String xMotivoIsencao) {
        this.xMotivoIsencao = xMotivoIsencao;
    }

    /**
     * Kept only for older layouts that still carry batch data here.
     */
    @Deprecated
    public String getnLote() {
        return nLote;
    }

    /**
     * Setting this still places the value on the object, even though the field is deprecated.
     */
    @Deprecated
    public void setnLote(String nLote) {
        this.nLote = nLote;
    }

    /**
     * Deprecated; the quantity is kept as text.
     */
    @Deprecated
    public String getqLote() {
        return qLote;
    }

    @Deprecated
    public void setqLote(String qLote) {
        this.qLote = qLote;
    }

    /**
     * Deprecated; the date string is stored without any format check.
     */
    @Deprecated
    public String getdFab() {
        return dFab;
    }

    @Deprecated
    public void setdFab(String dFab) {
        this.dFab = dFab;
    }

    /**
     * Deprecated; the date string is stored without any format check.
     */
    @Deprecated
    public String getdVal() {
        return dVal;
    }

    @Deprecated
    public void setdVal(String dVal) {
        this.dVal = dVal;
    }

    /**
     * Stored as text, so the decimal format must already match the document layout.
     */
    public String getvPMC() {
        return vPMC;
    }

    public void setvPMC(String vPMC) {
        this.vPMC = vPMC;
    }

}
