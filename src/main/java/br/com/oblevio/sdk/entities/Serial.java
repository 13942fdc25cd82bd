/*
 * Holds a serial with contract, CNPJ, validity and terminal limit, plus a display formatter.
 */
package br.com.oblevio.sdk.entities;

import java.util.Date;

import lombok.Getter;
import lombok.Setter;

@Getter
@Setter
public class Serial {
    private String serial;
    private Integer numeroContrato;
    private String cnpj;
    private Date validade;
    private Integer limiteTerminais;
    
    /**
     * Splits the first 25 characters into five groups of five, e.g. AAAAABBBBBCCCCCDDDDDEEEEE
     * becomes AAAAA - BBBBB - CCCCC - DDDDD - EEEEE. Characters past 25 are dropped, a shorter
     * serial throws StringIndexOutOfBoundsException and null throws NullPointerException.
     */
    public String getSerialFormatado(){
        return serial.substring(0, 5) + " - " + 
                serial.substring(5, 10) + " - " + 
                serial.substring(10, 15)+ " - " +  
                serial.substring(15, 20)+ " - " +
                serial.substring(20, 25);
    }
}
