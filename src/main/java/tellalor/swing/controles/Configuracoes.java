/*
 * Package-private colour constants shared by the controls in this package to paint the normal and
 * the invalid-data state.
 */
package tellalor.swing.controles;

import java.awt.Color;

class Configuracoes {

	public Configuracoes() {
		super();
	}

	
	public static final Color	corFundoComponenteTexto							= new Color(255,255,255);
	public static final Color	corTextoComponenteTexto							= new Color(  0,  0,  0);
	public static final Color	corFundoComponenteTextoComFoco					= new Color(184,207,229);
	public static final Color	corTextoComponenteTextoComFoco					= new Color(  0,  0,  0);
	/**
	 * Used as the invalid background, with white text for contrast.
	 */
	public static final Color	corFundoComponenteTextoDadoInvalido				= Color.RED; 
	public static final Color	corTextoComponenteTextoDadoInvalido				= new Color( 255, 255, 255);


}
