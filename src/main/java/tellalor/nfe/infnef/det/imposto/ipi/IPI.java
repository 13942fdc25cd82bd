/*
 * Four string fields with plain accessors and no alias or attribute annotation. XStream writes
 * each set field as a child element named after it, in declaration order: CNPJProd, cSelo, qSelo,
 * cEnq.
 */
package tellalor.nfe.infnef.det.imposto.ipi;

/**
 * Imposto sobre Produtos Industrializados: the identification part of the group.
 */
public class IPI {

    private String CNPJProd;
    private String cSelo;
    private String qSelo;
    /**
     * Last in declaration order; moving this field changes the order of the elements written.
     */
    private String cEnq;

    public String getCNPJProd() {
        return CNPJProd;
    }

    public void setCNPJProd(String CNPJProd) {
        this.CNPJProd = CNPJProd;
    }

    public String getcSelo() {
        return cSelo;
    }

    public void setcSelo(String cSelo) {
        this.cSelo = cSelo;
    }

    public String getqSelo() {
        return qSelo;
    }

    public void setqSelo(String qSelo) {
        this.qSelo = qSelo;
    }

    public String getcEnq() {
        return cEnq;
    }

    public void setcEnq(String cEnq) {
        this.cEnq = cEnq;
    }

}
