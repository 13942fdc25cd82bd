/*
 * Request and return share this class, so fields the current side does not use stay null, and
 * XStream skips null fields when it writes. Fields are written in declaration order, so moving or
 * adding a field changes the element order of the XML.
 */
package tellalor.nfe.ws.nfeInutilizacao;

import com.thoughtworks.xstream.annotations.XStreamAsAttribute;

/**
 * Dados do pedido e do retorno da inutilização; o pedido usa tpAmb, xServ, cUF a nNFFin e xJust.
 */
public class infInut {

    /**
     * Id is the only attribute; every other field becomes a child element.
     */
    @XStreamAsAttribute
    private String Id;
    private String tpAmb;
    /**
     * verAplic, cStat and xMotivo sit among the request fields in declaration order but are not
     * among those the request fills.
     */
    private String verAplic;
    private String xServ;
    private String cStat;
    private String xMotivo;
    private String cUF;
    /**
     * ano, CNPJ, mod and serie are plain text, so any leading zeros a caller puts in them are
     * written unchanged.
     */
    private String ano;
    private String CNPJ;
    private String mod;
    private String serie;
    /**
     * nNFIni and nNFFin bound the range as text; this class does no numeric or ordering check
     * between them.
     */
    private String nNFIni;
    private String nNFFin;
    private String xJust;
    /**
     * dhRecbto and nProt are not among the request fields, so they are read from the return and
     * kept as received strings.
     */
    private String dhRecbto;
    private String nProt;

    public String getId() {
        return Id;
    }

    public void setId(String Id) {
        this.Id = Id;
    }

    public String getTpAmb() {
        return tpAmb;
    }

    public void setTpAmb(String tpAmb) {
        this.tpAmb = tpAmb;
    }

    public String getVerAplic() {
        return verAplic;
    }

    public void setVerAplic(String verAplic) {
        this.verAplic = verAplic;
    }

    public String getxServ() {
        return xServ;
    }

    public void setxServ(String xServ) {
        this.xServ = xServ;
    }

    public String getcStat() {
        return cStat;
    }

    public void setcStat(String cStat) {
        this.cStat = cStat;
    }

    public String getxMotivo() {
        return xMotivo;
    }

    public void setxMotivo(String xMotivo) {
        this.xMotivo = xMotivo;
    }

    public String getcUF() {
        return cUF;
    }

    public void setcUF(String cUF) {
        this.cUF = cUF;
    }

    public String getAno() {
        return ano;
    }

    public void setAno(String ano) {
        this.ano = ano;
    }

    public String getCNPJ() {
        return CNPJ;
    }

    public void setCNPJ(String CNPJ) {
        this.CNPJ = CNPJ;
    }

    public String getMod() {
        return mod;
    }

    public void setMod(String mod) {
        this.mod = mod;
    }

    public String getSerie() {
        return serie;
    }

    public void setSerie(String serie) {
        this.serie = serie;
    }

    public String getnNFIni() {
        return nNFIni;
    }

    public void setnNFIni(String nNFIni) {
        this.nNFIni = nNFIni;
    }

    public String getnNFFin() {
        return nNFFin;
    }

    public void setnNFFin(String nNFFin) {
        this.nNFFin = nNFFin;
    }

    public String getxJust() {
        return xJust;
    }

    public void setxJust(String xJust) {
        this.xJust = xJust;
    }

    public String getDhRecbto() {
        return dhRecbto;
    }

    public void setDhRecbto(String dhRecbto) {
        this.dhRecbto = dhRecbto;
    }

    public String getnProt() {
        return nProt;
    }

    public void setnProt(String nProt) {
        this.nProt = nProt;
    }

}
