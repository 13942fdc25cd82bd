/*
 * Holds one phone entry of a participant: number, type from TipoTelefoneEnum, a free-text note and
 * three WhatsApp flags. Everything goes through plain hand-written getters and setters, with no
 * validation and no link between fields.
 */
package br.com.oblevio.sdk.entities;

import br.com.oblevio.sdk.enums.TipoTelefoneEnum;

public class ParticipanteTelefone {
    private String numero;
    private TipoTelefoneEnum tipoTelefone;
    private String observacao;
    /**
     * These primitive flags default to false, so a phone built by either constructor counts as not
     * WhatsApp until a setter changes it.
     */
    private boolean whatsApp;
    private boolean whatsAppFinanceiro;
    private boolean whatsAppSuporte;
    
    public ParticipanteTelefone(){
        super();
    }
    
    /**
     * Sets only number, type and note, and checks none of them, so any may be null; the three
     * WhatsApp flags stay false.
     */
    public ParticipanteTelefone(String pNumero, TipoTelefoneEnum pTipoTelefone, String pObservacao){
        super();
        this.numero = pNumero;
        this.tipoTelefone = pTipoTelefone;
        this.observacao = pObservacao;
    }

    public String getNumero() {
        return numero;
    }

    public TipoTelefoneEnum getTipoTelefone() {
        return tipoTelefone;
    }

    public String getObservacao() {
        return observacao;
    }

    public boolean isWhatsApp() {
        return whatsApp;
    }

    public boolean isWhatsAppFinanceiro() {
        return whatsAppFinanceiro;
    }

    public boolean isWhatsAppSuporte() {
        return whatsAppSuporte;
    }

    public void setNumero(String numero) {
        this.numero = numero;
    }

    public void setTipoTelefone(TipoTelefoneEnum tipoTelefone) {
        this.tipoTelefone = tipoTelefone;
    }

    public void setObservacao(String observacao) {
        this.observacao = observacao;
    }

    public void setWhatsApp(boolean whatsApp) {
        this.whatsApp = whatsApp;
    }

    public void setWhatsAppFinanceiro(boolean whatsAppFinanceiro) {
        this.whatsAppFinanceiro = whatsAppFinanceiro;
    }

    public void setWhatsAppSuporte(boolean whatsAppSuporte) {
        this.whatsAppSuporte = whatsAppSuporte;
    }
}
