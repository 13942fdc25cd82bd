/*
 * ISSQN group of a service item, held as sixteen string fields with a plain getter and setter
 * each. The class has no XStream annotations, so each set field becomes a child element named
 * after it, in declaration order. Null fields are left out.
 */
package tellalor.nfe.infnef.det.imposto.issqn;

/**
 * ISSQN do item de serviço.
 */
public class ISSQN {

    /**
     * vBC, vAliq and vISSQN are independent: vISSQN is not computed from the other two here, so
     * the caller keeps them consistent.
     */
    private String vBC;
    private String vAliq;
    private String vISSQN;
    private String cMunFG;
    private String cListServ;
    /**
     * vDeducao through vISSRet stay null unless set, and a null field produces no element.
     */
    private String vDeducao;
    private String vOutro;
    private String vDescIncond;
    private String vDescCond;
    private String vISSRet;
    /**
     * Like every field here, indISS is free text; nothing limits it to particular codes.
     */
    private String indISS;
    /**
     * cServico, cMun, cPais and nProcesso follow indISS, so their elements come after it;
     * reordering these declarations reorders the output.
     */
    private String cServico;
    private String cMun;
    private String cPais;
    private String nProcesso;
    /**
     * Declared last, so its element closes the group.
     */
    private String indIncentivo;

    public String getvBC() {
        return vBC;
    }

    public void setvBC(String vBC) {
        this.vBC = vBC;
    }

    public String getvAliq() {
        return vAliq;
    }

    public void setvAliq(String vAliq) {
        this.vAliq = vAliq;
    }

    public String getvISSQN() {
        return vISSQN;
    }

    public void setvISSQN(String vISSQN) {
        this.vISSQN = vISSQN;
    }

    public String getcMunFG() {
        return cMunFG;
    }

    public void setcMunFG(String cMunFG) {
        this.cMunFG = cMunFG;
    }

    public String getcListServ() {
        return cListServ;
    }

    public void setcListServ(String cListServ) {
        this.cListServ = cListServ;
    }

    public String getvDeducao() {
        return vDeducao;
    }

    public void setvDeducao(String vDeducao) {
        this.vDeducao = vDeducao;
    }

    public String getvOutro() {
        return vOutro;
    }

    public void setvOutro(String vOutro) {
        this.vOutro = vOutro;
    }

    public String getvDescIncond() {
        return vDescIncond;
    }

    public void setvDescIncond(String vDescIncond) {
        this.vDescIncond = vDescIncond;
    }

    public String getvDescCond() {
        return vDescCond;
    }

    public void setvDescCond(String vDescCond) {
        this.vDescCond = vDescCond;
    }

    public String getvISSRet() {
        return vISSRet;
    }

    public void setvISSRet(String vISSRet) {
        this.vISSRet = vISSRet;
    }

    public String getIndISS() {
        return indISS;
    }

    public void setIndISS(String indISS) {
        this.indISS = indISS;
    }

    public String getcServico() {
        return cServico;
    }

    public void setcServico(String cServico) {
        this.cServico = cServico;
    }

    public String getcMun() {
        return cMun;
    }

    public void setcMun(String cMun) {
        this.cMun = cMun;
    }

    public String getcPais() {
        return cPais;
    }

    public void setcPais(String cPais) {
        this.cPais = cPais;
    }

    public String getnProcesso() {
        return nProcesso;
    }

    public void setnProcesso(String nProcesso) {
        this.nProcesso = nProcesso;
    }

    public String getIndIncentivo() {
        return indIncentivo;
    }

    public void setIndIncentivo(String indIncentivo) {
        this.indIncentivo = indIncentivo;
    }

}
