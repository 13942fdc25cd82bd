/*
 * Central store of look-and-feel settings for the Swing screens. A static block writes corner-arc
 * and tab-separator keys into UIManager when the class is first loaded, and a single shared
 * instance hands out colors, fonts and field sizes. Table rows get alternating colors chosen by
 * the parity of the row index. Most values are built lazily: each getter creates its object on the
 * first call, keeps it in a field and returns that same object afterwards, while the button color
 * and the table colors are set by field initializers instead.
 */
package tellalor.swing;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.Font;

import javax.swing.UIManager;

/**
 * The UIManager keys in the static block are written once, when the class is initialized, and that
 * happens before getInstance can run, so any code holding the instance can count on them being
 * set. There are no setters: after construction, the only writes to fields are the first
 * assignments made by the lazy getters.
 */
public class SwingConfig {
  
  /**
   * The one instance handed out by getInstance; it stays null until that method is first called.
   */
  private static SwingConfig instance;

  static {
    // Modernização dos componentes (bordas arredondadas).
    UIManager.put("Button.arc", 10);
    UIManager.put("Component.arc", 5);
    UIManager.put("ProgressBar.arc", 5);
    UIManager.put("TextComponent.arc", 5);
    // Separadores entre as abas.
    UIManager.put("TabbedPane.showTabSeparators", true);
  }

  //Cores
  private Color corBotao = new Color( 247, 247, 247 );
  /**
   * These fields start as null and are filled by their getters on first use, unlike the table
   * colors below, which get their values at construction.
   */
  private Color corLaranjaClaro;
  private Color corRoxoClaro;
  private Color corVerdeClaro;
  private Color corBackgroundTabela = new Color(249, 249, 249);
  private Color corBackgroundTabelaLinhaSelecionada = new Color(38, 117, 191);
  private Color corForegroundTabelaLinhaSelecionada = Color.white;
  /**
   * The _z1 colors serve even row indexes and the _z2 colors odd ones, in each of the row-color
   * getters.
   */
  private Color corBackgroundTabelaLinha_z1 = new Color(230,230,230);   //colorLightGray
  private Color corBackgroundTabelaLinha_z2 = new Color(250,250,250);   //Branco Segmentos
  private Color corBackgroundTabelaLinhaDadosAlterar_z1 = new Color(0,255,133);   //Verde Segmentos
  private Color corBackgroundTabelaLinhaDadosAlterar_z2 = new Color(153,255,170);
  private Color corBackgroundTabelaLinhaDadosAtual_z1 = new Color(255,86,80);   //Vermelho Segmentos
  private Color corBackgroundTabelaLinhaDadosAtual_z2 = new Color(255,110,117);
  /**
   * Both foreground colors are black, so getCorForegroundTabelaLinha gives the same color for any
   * row.
   */
  private Color corForegroundTabelaLinha_z1 = Color.black;
  private Color corForegroundTabelaLinha_z2 = Color.black;

  //Cores de Modulos
  private Color corDefaultFrenteCaixa;	//Laranja
  private Color corDefaultBalcao;
  private Color corDefaultRetaguarda;

  //Cores Ordem de Servico.
  private Color corOrdemServicoEntregue;
  private Color corOrdemServicoGarantia;
  private Color corOrdemServicoOrcamento;
  private Color corOrdemServicoExcluida;

  //Cores de Itens
  private Color corItemAtacarejo;
  private Color corItemAtacarejoVinculado;
  private Color corItemPromocao;

  //Fontes
  private Font fonteDefault;
  private Font fonteBotoes;
  private Font fonteTitulos;
  private Font fonteSubTitulos;
  private Font fonteMenu;
  private Font fonteMenuItem;
  private Font fontePainelTabulado;
  private Color corTituloPainelTabulado;

  //Tamanhos de Campos
  private Dimension tamanhoDefaultCampos;
  private Dimension tamanhoRotulo;
  private Dimension tamanhoAreaTexto;
  private Dimension tamanhoBotaoSelecao;
  private Dimension tamanhoCEP;
  private Dimension tamanhoCPF;
  private Dimension tamanhoIE;
  private Dimension tamanhoCNPJ;
  private Dimension tamanhoTelefone;
  private Dimension tamanhoDataTexto;
  private Dimension tamanhoDataEscolha;
  private Dimension tamanhoHora;
  private Dimension tamanhoPlaca;
  private Dimension tamanhoNCM;
  private Dimension tamanhoEmail;
  private Dimension tamanhoDecimal;
  private Dimension tamanhoCodBar;
  private Dimension tamanhoBotoes;
  private Dimension tamanhoCompetencia;


  /**
   * Creates the instance on the first call and returns that same object on every later call.
   * Creating it only runs the field initializers, because the class declares no constructor.
   */
  public static SwingConfig getInstance(){
    if ( SwingConfig.instance==null ) {
      SwingConfig.instance = new SwingConfig();
    }
    return SwingConfig.instance;
  }

  public Color getCorBotao() {
    return corBotao;
  }

  /**
   * Lazy getter: the first call builds the color (255, 181, 0) and stores it, and every later call
   * returns the stored object. The getters below follow the same pattern with their own values.
   */
  public Color getCorLaranjaClaro() {
    if ( corLaranjaClaro==null ){
      this.corLaranjaClaro = new Color( 255, 181, 0 );
    }
    return corLaranjaClaro;
  }

  public Color getCorRoxoClaro() {
    if ( corRoxoClaro==null ){
      this.corRoxoClaro = new Color( 240, 221, 238 );
    }
    return corRoxoClaro;
  }

  public Color getCorVerdeClaro() {
    if ( corVerdeClaro==null ){
      this.corVerdeClaro = new Color( 70, 149, 54 );
    }
    return corVerdeClaro;
  }

  public Color getCorBackgroundTabela() {
    return corBackgroundTabela;
  }
  
  public Color getCorBackgroundTabelaLinhaSelecionada() {
    if ( corBackgroundTabelaLinhaSelecionada==null ){
    }
    return corBackgroundTabelaLinhaSelecionada;
  }
    
  public Color getCorForegroundTabelaLinhaSelecionada() {
    return corForegroundTabelaLinhaSelecionada;
  }

  /**
   * Picks by the parity of the row index: row 0 gives (230, 230, 230) and row 1 gives (250, 250,
   * 250). A negative index such as -1 leaves a remainder of -1 in Java, so it takes the odd-row
   * color.
   */
  public Color getCorBackgroundTabelaLinha( int row ) {
    return row % 2 == 0 ? corBackgroundTabelaLinha_z1 : corBackgroundTabelaLinha_z2;
  }

  /**
   * Same parity rule as the plain row color: even rows get (255, 86, 80) and odd rows get (255,
   * 110, 117).
   */
  public Color getCorBackgroundTabelaLinhaDadosAtual( int row ) {
    return row % 2 == 0 ? corBackgroundTabelaLinhaDadosAtual_z1 : corBackgroundTabelaLinhaDadosAtual_z2;
  }

  /**
   * Same parity rule again: even rows get (0, 255, 133) and odd rows get (153, 255, 170).
   */
  public Color getCorBackgroundTabelaLinhaDadosAlterar( int row ) {
    return row % 2 == 0 ? corBackgroundTabelaLinhaDadosAlterar_z1 : corBackgroundTabelaLinhaDadosAlterar_z2;
  }

  public Color getCorForegroundTabelaLinha( int row ) {
    return row % 2 == 0 ? corForegroundTabelaLinha_z1 : corForegroundTabelaLinha_z2;
  }
  
  /**
   * Module colors are created once, like the other lazy values, and the same Color object is
   * shared by every caller.
   */
  public Color getCorDefaultFrenteCaixa() {
    if ( corDefaultFrenteCaixa==null ){
      this.corDefaultFrenteCaixa = new Color( 245, 134, 52 );
    }
    return corDefaultFrenteCaixa;
  }
  
  public Color getCorDefaultBalcao() {
    if ( corDefaultBalcao==null ){
      this.corDefaultBalcao = new Color( 40, 77, 144 );
    }
    return corDefaultBalcao;
  }

  public Color getCorDefaultRetaguarda() {
    if ( corDefaultRetaguarda==null ){
      this.corDefaultRetaguarda = new Color( 237, 50, 55 );
    }
    return corDefaultRetaguarda;
  }

  /**
   * The service-order status colors below each keep their own field, so two statuses never share a
   * Color object even when read in the same screen.
   */
  public Color getCorOrdemServicoEntregue() {
    if ( corOrdemServicoEntregue==null ){
      this.corOrdemServicoEntregue = new Color( 0, 100, 38 );
    }
    return corOrdemServicoEntregue;
  }
  
  public Color getCorOrdemServicoGarantia() {
    if ( corOrdemServicoGarantia==null ){
      this.corOrdemServicoGarantia = new Color( 0, 92, 204 );
    }
    return corOrdemServicoGarantia;
  }
  
  public Color getCorOrdemServicoOrcamento() {
    if ( corOrdemServicoOrcamento==null ){
      this.corOrdemServicoOrcamento = new Color( 128, 72, 180 );
    }
    return corOrdemServicoOrcamento;
  }
  
  public Color getCorOrdemServicoExcluida() {
    if ( corOrdemServicoExcluida==null ){
      this.corOrdemServicoExcluida = new Color( 227, 2, 2 );
    }
    return corOrdemServicoExcluida;  }
  
  /**
   * The two item greens differ only in their green channel, 122 here against 163 for the promotion
   * color.
   */
  public Color getCorItemAtacarejo() {
    if ( corItemAtacarejo==null ){
      this.corItemAtacarejo = new Color( 11, 122, 9 );
    }
    return corItemAtacarejo;
  }
  
  public Color getCorItemAtacarejoVinculado() {
    if ( corItemAtacarejoVinculado==null ){
      this.corItemAtacarejoVinculado = new Color( 153,204,255 );
    }
    return corItemAtacarejoVinculado;
  }
  
  public Color getCorItemPromocao() {
    if ( corItemPromocao==null ){
      this.corItemPromocao = new Color( 11, 163, 30 );
    }
    return corItemPromocao;
  }
  
  /**
   * Every font getter asks for the family "Segoe UI". If that family is not installed,
   * java.awt.Font falls back to a default logical font, so the size and style still apply but the
   * face differs. Menu and title fonts both use size 18 but are kept as separate objects.
   */
  public Font getFonteDefault() {
    if ( fonteDefault==null ){
      this.fonteDefault = new Font("Segoe UI",Font.PLAIN, 14);
    }
    return fonteDefault;
  }
  
  public Font getFonteBotoes() {
    if ( fonteBotoes==null ){
      this.fonteBotoes = new Font("Segoe UI",Font.PLAIN, 13);
    }
    return fonteBotoes;
  }
  
  public Font getFonteTitulos() {
    if ( fonteTitulos==null ){
      this.fonteTitulos = new Font("Segoe UI",Font.PLAIN, 18);
    }
    return fonteTitulos;
  }

  public Font getFonteSubTitulos() {
    if ( fonteSubTitulos==null ){
      this.fonteSubTitulos = new Font("Segoe UI",Font.PLAIN, 16);
    }
    return fonteSubTitulos;
  }
  
  public Font getFonteMenu() {
    if ( fonteMenu==null ){
      this.fonteMenu = new Font("Segoe UI",Font.PLAIN, 18);
    }
    return fonteMenu;
  }

  public Font getFonteMenuItem() {
    if ( fonteMenuItem==null ){
      this.fonteMenuItem = new Font("Segoe UI",Font.PLAIN, 17);
    }
    return fonteMenuItem;
  }
  
  /**
   * This is the only font built with the ITALIC style; every other font getter uses PLAIN.
   */
  public Font getFontePainelTabulado() {
    if ( fontePainelTabulado==null ){
      this.fontePainelTabulado = new Font("Segoe UI",Font.ITALIC, 13);
    }
    return fontePainelTabulado;
  }

  /**
   * A color kept with the fonts for tabbed-panel titles, built lazily as (0, 102, 153).
   */
  public Color getCorTituloPainelTabulado() {
    if ( corTituloPainelTabulado==null ){
      this.corTituloPainelTabulado = new Color( 0, 102, 153 );
    }
    return corTituloPainelTabulado;
  }
  
  /**
   * Dimension is mutable, and these getters return the stored object itself. A caller that changes
   * the width or height of a returned size therefore changes it for every later caller too. Most
   * sizes share a height of 30; only the label (20), the text area (60) and the buttons (35)
   * differ.
   */
  public Dimension getTamanhoDefaultCampos() {
    if ( tamanhoDefaultCampos==null ){
      this.tamanhoDefaultCampos = new Dimension( 150, 30 );
    }
    return tamanhoDefaultCampos;
  }

  public Dimension getTamanhoRotulo() {
    if ( tamanhoRotulo==null ){
      this.tamanhoRotulo = new Dimension( 70, 20 );
    }
    return tamanhoRotulo;
  }
  
  public Dimension getTamanhoAreaTexto() {
    if ( tamanhoAreaTexto==null ){
      this.tamanhoAreaTexto = new Dimension( 200, 60 );
    }
    return tamanhoAreaTexto;
  }

  public Dimension getTamanhoBotaoSelecao() {
    if ( tamanhoBotaoSelecao==null ){
      this.tamanhoBotaoSelecao = new Dimension( 120, 30 );
    }
    return tamanhoBotaoSelecao;
  }

  public Dimension getTamanhoCEP() {
    if ( tamanhoCEP==null ){
      this.tamanhoCEP = new Dimension( 80, 30 );
    }
    return tamanhoCEP;
  }

  public Dimension getTamanhoCPF() {
    if ( tamanhoCPF==null ){
      this.tamanhoCPF = new Dimension( 110, 30 );
    }
    return tamanhoCPF;
  }

  public Dimension getTamanhoIE() {
    if ( tamanhoIE==null ){
      this.tamanhoIE = new Dimension( 100, 30 );
    }
    return tamanhoIE;
  }

  public Dimension getTamanhoCNPJ() {
    if ( tamanhoCNPJ==null ){
      this.tamanhoCNPJ = new Dimension( 140, 30 );
    }
    return tamanhoCNPJ;
  }

  public Dimension getTamanhoTelefone() {
    if ( tamanhoTelefone==null ){
      this.tamanhoTelefone = new Dimension( 120, 30 );
    }
    return tamanhoTelefone;
  }

  public Dimension getTamanhoDataTexto() {
    if ( tamanhoDataTexto==null ){
      this.tamanhoDataTexto = new Dimension( 90, 30 );
    }
    return tamanhoDataTexto;
  }

  public Dimension getTamanhoDataEscolha() {
    if ( tamanhoDataEscolha==null ){
      this.tamanhoDataEscolha = new Dimension( 100, 30 );
    }
    return tamanhoDataEscolha;
  }

  public Dimension getTamanhoHora() {
    if ( tamanhoHora==null ){
      this.tamanhoHora = new Dimension( 80, 30 );
    }
    return tamanhoHora;
  }

  public Dimension getTamanhoPlaca() {
    if ( tamanhoPlaca==null ){
      this.tamanhoPlaca = new Dimension( 80, 30 );
    }
    return tamanhoPlaca;
  }

  public Dimension getTamanhoNCM() {
    if ( tamanhoNCM==null ){
      this.tamanhoNCM = new Dimension( 80, 30 );
    }
    return tamanhoNCM;
  }

  public Dimension getTamanhoEmail() {
    if ( tamanhoEmail==null ){
      this.tamanhoEmail = new Dimension( 260, 30 );
    }
    return tamanhoEmail;
  }

  public Dimension getTamanhoDecimal() {
    if ( tamanhoDecimal==null ){
      this.tamanhoDecimal = new Dimension( 100, 30 );
    }
    return tamanhoDecimal;
  }

  public Dimension getTamanhoCodBar() {
    if ( tamanhoCodBar==null ){
      this.tamanhoCodBar = new Dimension( 120, 30 );
    }
    return tamanhoCodBar;
  }


  /**
   * Buttons are the one field size with a height of 35 instead of 30, giving them 130 by 35.
   */
  public Dimension getTamanhoBotoes() {
    if ( tamanhoBotoes==null ){
      this.tamanhoBotoes = new Dimension( 130, 35 );
    }
    return tamanhoBotoes;
  }
  
  /**
   * The last size getter follows the same lazy pattern, giving a width of 90 and the usual height
   * of 30.
   */
  public Dimension getTamanhoCompetencia() {
    if ( tamanhoCompetencia==null ){
      this.tamanhoCompetencia = new Dimension( 90, 30 );
    }
    return tamanhoCompetencia;
  }
  
  
}
