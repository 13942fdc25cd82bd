package tellalor.swing.controles;

import javax.swing.Icon;

import com.formdev.flatlaf.FlatClientProperties;

/**
 * CampoTexto com um ícone à esquerda do texto e uma dica exibida enquanto o campo está vazio;
 * ambos são desenhados pelo FlatLaf a partir das propriedades do cliente.
 */
@SuppressWarnings("serial")
public class CampoTextoIcon extends CampoTexto {

	/**
	 * Passing null removes the client property and hides the icon; setHint behaves the same for
	 * the hint.
	 */
	public void setPrefixIcon(Icon icon) {
		putClientProperty(FlatClientProperties.TEXT_FIELD_LEADING_ICON, icon);
	}

	public void setHint(String hint) {
		putClientProperty(FlatClientProperties.PLACEHOLDER_TEXT, hint);
	}
}
