/*
 * Holds one price table row for a plan from a validity start. It carries tax-regime flags, a
 * monthly revenue band, a terminal count, licence and implantation values with their p-prefixed
 * surcharge and discount fields, minimum and maximum day and technician counts, and a
 * remote-implantation switch. It only stores values: no method computes a price or checks that an
 * initial bound is below the final one. All fields are wrappers, so unset ones are null.
 */
package br.com.oblevio.sdk.entities;

import java.util.Date;

import lombok.Getter;
import lombok.Setter;

@Getter
@Setter
public class TabelaPreco {
    private String plano;
    private Date inicioValidade;
    private Boolean microEmpreendedor;
    private Boolean simplesNacional;
    private Boolean regimeNormal;
    private Double faturamentoMensalInicial;
    private Double faturamentoMensalFinal;
    private Integer qtTerminais;
    private Double pAcrescimoLicencaTerminal;
    private Double pAcrescimoPresencialTerminal;
    private Double pAcrescimoRemotaTerminal;
    private Double valorLicenca;
    private Double pDescontoLicenca;
    private Double valorMinimoInicial;    
    private Integer qtMaximaMesesValorInicial;
    private Double valorImplantacaoPresencial;
    private Double pDescontoImplantacaoPresencial;
    private Integer qtMinimaDiasImplantacao;
    private Integer qtMaximaDiasImplantacao;
    private Integer qtMinimaTecnicos;
    private Integer qtMaximaTecnicos;
    private Boolean permiteImplantacaoRemota;
    private Double valorImplantacaoRemota;
    private Double pDescontoImplantacaoRemota;

    /**
     * The six p-prefixed fields get hand-written accessors with a lowercase p, so JavaBeans
     * decapitalization gives properties named exactly like the fields. Lombok compares method
     * names ignoring case, so it generates no getP or setP accessors of its own for them.
     */
    public Double getpAcrescimoLicencaTerminal() {
        return pAcrescimoLicencaTerminal;
    }

    public void setpAcrescimoLicencaTerminal(Double pAcrescimoLicencaTerminal) {
        this.pAcrescimoLicencaTerminal = pAcrescimoLicencaTerminal;
    }

    public Double getpAcrescimoPresencialTerminal() {
        return pAcrescimoPresencialTerminal;
    }

    public void setpAcrescimoPresencialTerminal(Double pAcrescimoPresencialTerminal) {
        this.pAcrescimoPresencialTerminal = pAcrescimoPresencialTerminal;
    }

    public Double getpAcrescimoRemotaTerminal() {
        return pAcrescimoRemotaTerminal;
    }

    public void setpAcrescimoRemotaTerminal(Double pAcrescimoRemotaTerminal) {
        this.pAcrescimoRemotaTerminal = pAcrescimoRemotaTerminal;
    }

    public Double getpDescontoLicenca() {
        return pDescontoLicenca;
    }

    public void setpDescontoLicenca(Double pDescontoLicenca) {
        this.pDescontoLicenca = pDescontoLicenca;
    }

    public Double getpDescontoImplantacaoPresencial() {
        return pDescontoImplantacaoPresencial;
    }

    public void setpDescontoImplantacaoPresencial(Double pDescontoImplantacaoPresencial) {
        this.pDescontoImplantacaoPresencial = pDescontoImplantacaoPresencial;
    }

    public Double getpDescontoImplantacaoRemota() {
        return pDescontoImplantacaoRemota;
    }

    public void setpDescontoImplantacaoRemota(Double pDescontoImplantacaoRemota) {
        this.pDescontoImplantacaoRemota = pDescontoImplantacaoRemota;
    }
}
