package tellalor.swing.controles;

import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;

import javax.swing.Icon;
import javax.swing.JPasswordField;

import com.formdev.flatlaf.FlatClientProperties;

import tellalor.swing.interfaces.ComponenteSiit;
import tellalor.swing.interfaces.ControleInterface;

/**
 * Campo de senha com um ícone à esquerda e uma dica exibida enquanto vazio (desenhados pelo
 * FlatLaf); como o CampoTexto, o Enter transfere o foco para o próximo componente.
 */
@SuppressWarnings("serial")
public class CampoSenhaIcon extends JPasswordField implements ControleInterface, ComponenteSiit {
	public CampoSenhaIcon() {
		// Checked in keyPressed because key-typed events carry VK_UNDEFINED as their key code;
		// focus goes to the next component in traversal order.
		addKeyListener(new KeyAdapter() {
			@Override
			public void keyPressed(KeyEvent e) {
				if (e.getKeyCode() == KeyEvent.VK_ENTER)
					transferFocus();
			}
		});
	}

	@Override
	public void limpar() {
		setText("");
	}

	/**
	 * A null icon removes the client property, so the field shows no icon; a null hint does the
	 * same for the hint.
	 */
	public void setPrefixIcon(Icon icon) {
		putClientProperty(FlatClientProperties.TEXT_FIELD_LEADING_ICON, icon);
	}

	public void setHint(String hint) {
		putClientProperty(FlatClientProperties.PLACEHOLDER_TEXT, hint);
	}

	@Override
	public boolean isSIIT_redimensionarComponente() {
		return true;
	}

	@Override
	public boolean isSIIT_redimensionarTextoComponente() {
		return true;
	}
}
