/*
 * A JDateChooser date field that can be made required, checks itself on focus loss and marks
 * itself invalid through its tooltip and colours. Enter moves focus onward, as in CampoTexto. Two
 * helpers turn the chosen day into start-of-day and end-of-day strings, so a range query can cover
 * that whole day.
 */
package tellalor.swing.controles;

import com.toedter.calendar.JDateChooser;

import java.awt.event.FocusAdapter;
import java.awt.event.FocusEvent;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;
import java.util.Date;

import javax.swing.JOptionPane;

import tellalor.swing.interfaces.ComponenteSiit;
import tellalor.swing.interfaces.ControleInterface;
import tellalor.utilitarios.DataHora;

@SuppressWarnings("serial")
public class DataEscolha extends JDateChooser implements ControleInterface, ComponenteSiit {
	private boolean				SIIT_redimensionarComponente 		= true;
	private boolean				SIIT_redimensionarTextoComponente 	= true;
	
	private String				SIIT_mensageErro;
	private boolean				SIIT_valido							= true;
	private boolean				SIIT_enterTransfereFoco				= true;
	private boolean				SIIT_alteraCorQuandoInvalido		= true;
	private boolean				SIIT_preenchimentoObrigatorio		= false;
	
	public DataEscolha() {
		// Date pattern, input mask and placeholder character for the JDateChooser editor.
		super("dd/MM/yyyy", "##/##/####", ' ');
		configuracoes();
	}
	
	private void configuracoes(){
		// KL_enterTransfereFoco is an instance field, so it is initialised before this constructor
		// body runs.
		addFocusListener(new DataEscolhaFocusListener());
		addKeyListener(KL_enterTransfereFoco);
		limpar();
	}
	
	@Override
	public void limpar() {
		// Clears the date only; the valid or invalid state stays until the next validation.
		setDate(null);
	}
	
	public void setConteudo(Date conteudo) {
		setDate(conteudo);
	}
	
	public Date getConteudo() throws Exception {
		return getDate();
	}
	
	public String getDataConsultaBDInicial() throws Exception {
		if(getDate() == null) return null;
		// Lower bound: the day formatted as yyyy-MM-dd followed by midnight; a null date gives
		// null.
		return DataHora.formatarData(getDate(), "yyyy-MM-dd") + " 00:00:00";
	}
	
	public String getDataConsultaBDFinal() throws Exception {
		if(getDate() == null) return null;
		// Upper bound for the same day at its last second, so the pair covers the whole day
		// inclusively.
		return DataHora.formatarData(getDate(), "yyyy-MM-dd") + " 23:59:59";
	}

	
	private final class DataEscolhaFocusListener extends FocusAdapter {
		@Override
		public void focusGained(FocusEvent e) {
			// Gaining focus resets the look to valid, clearing the tooltip, so the user can edit
			// without the error colours.
			if(SIIT_alteraCorQuandoInvalido || !SIIT_valido){
				configuraComponenteValido();
			}
		}
		@Override
		public void focusLost(FocusEvent e) {
			try {
				isConteudoValido();
			} catch (Exception ex) {
				try {					
					ex.printStackTrace();
				} catch (Exception ex1) {
					JOptionPane.showMessageDialog(null, ex1.getMessage() , getClass().getName(), JOptionPane.ERROR_MESSAGE);
				}
			}
		}
	}
	
	public boolean isConteudoValido() throws Exception {
		// The only rule checked is that a required field must hold a date.
		if (getConteudo() == null && SIIT_preenchimentoObrigatorio) {
			SIIT_mensageErro = "O campo é de preenchimento obrigatório.";
			return configuraComponenteInvalido();
		}
		return configuraComponenteValido();
	}
	
	private boolean configuraComponenteValido() {
		setToolTipText(null);
		// Turning opacity off on the valid look and on again on the invalid look ensures the red
		// background is painted only while the data is invalid.
		setOpaque(false);
		if(SIIT_alteraCorQuandoInvalido){
			setBackground(Configuracoes.corFundoComponenteTexto);
			setForeground(Configuracoes.corTextoComponenteTexto);
		}
		SIIT_valido = true;
		return SIIT_valido;
	}
	
	private boolean configuraComponenteInvalido() {
		setToolTipText(SIIT_mensageErro);
		setOpaque(true);
		if(SIIT_alteraCorQuandoInvalido){
			setBackground(Configuracoes.corFundoComponenteTextoDadoInvalido);
			setForeground(Configuracoes.corTextoComponenteTextoDadoInvalido);
		}
		SIIT_valido = false;
		return SIIT_valido;
	}

	private KeyListener KL_enterTransfereFoco = new KeyListener() {
		@Override
		public void keyTyped(KeyEvent e) { }		
		@Override
		public void keyPressed(KeyEvent e) {
			if (e.getKeyCode() == KeyEvent.VK_ENTER && SIIT_enterTransfereFoco)
				transferFocus();
		}			
		@Override
		public void keyReleased(KeyEvent e) { }
	};
	
	@Override
	public boolean isSIIT_redimensionarComponente() {
		return SIIT_redimensionarComponente;
	}
	
	public void setSIIT_redimensionarComponente(boolean sIIT_redimensionarComponente) {
		SIIT_redimensionarComponente = sIIT_redimensionarComponente;
	}
	
	@Override
	public boolean isSIIT_redimensionarTextoComponente() {
		return SIIT_redimensionarTextoComponente;
	}
	
	public void setSIIT_redimensionarTextoComponente(boolean sIIT_redimensionarTextoComponente) {
		SIIT_redimensionarTextoComponente = sIIT_redimensionarTextoComponente;
	}
	
	public String getSIIT_mensageErro() {
		return SIIT_mensageErro;
	}
	
	public void setSIIT_mensageErro(String sIIT_mensageErro) {
		SIIT_mensageErro = sIIT_mensageErro;
	}
	
	public boolean isSIIT_valido() {
		return SIIT_valido;
	}
	
	public void setSIIT_valido(boolean sIIT_valido) {
		SIIT_valido = sIIT_valido;
	}
	
	public boolean isSIIT_enterTransfereFoco() {
		return SIIT_enterTransfereFoco;
	}
	
	public void setSIIT_enterTransfereFoco(boolean sIIT_enterTransfereFoco) {
		SIIT_enterTransfereFoco = sIIT_enterTransfereFoco;
	}
	
	public boolean isSIIT_alteraCorQuandoInvalido() {
		return SIIT_alteraCorQuandoInvalido;
	}
	
	public void setSIIT_alteraCorQuandoInvalido(boolean sIIT_alteraCorQuandoInvalido) {
		SIIT_alteraCorQuandoInvalido = sIIT_alteraCorQuandoInvalido;
	}
	
	public boolean isSIIT_preenchimentoObrigatorio() {
		return SIIT_preenchimentoObrigatorio;
	}
	
	public void setSIIT_preenchimentoObrigatorio(boolean sIIT_preenchimentoObrigatorio) {
		SIIT_preenchimentoObrigatorio = sIIT_preenchimentoObrigatorio;
	}
	
}
