package tellalor.swing;

import java.awt.Container;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.Toolkit;
import java.text.DecimalFormat;
import java.text.NumberFormat;
import java.util.ArrayList;

import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.table.JTableHeader;

import tellalor.swing.interfaces.ComponenteSiit;
import tellalor.swing.interfaces.JanelaInterface;
import tellalor.swing.interfaces.RecipienteInterface;

public class Redimensionador {
	
	/**
	 * Este método redimensiona janelas e demais componentes no centro da tela, levando em consideração o tamanho da tela do usuário
	 * @param componente
	 */
	public static void redimensionarComponente(ComponenteSiit componente) {
		redimensionar(componente,null,null);
	}

	/**
	 * Este método redimensiona janelas e demais componentes em uma determinada posição na tela, levando em consideração o tamanho da tela do usuário
	 * @param componente
	 * @param position_x Posição horizontal na tela, onde deve ser posicionada a janela
	 * @param position_y Posição vertical na tela, onde deve ser posicionada a janela
	 */
	public static void redimensionarComponente(ComponenteSiit componente, Integer position_x, Integer position_y) {
		redimensionar(componente,position_x,position_y);
	}	
	
	/**
	 * Método que redimensiona e reposiciona janelas, de acordo com a resolução de tela do usuário.
	 * @param componente - Componente que requer redimensionamento
	 * @param position_x - Posição horizontal na tela, onde deve ser posicionada a janela (no caso de Integer = null, o componente estará centralizado na horizontal)
	 * @param position_y - Posição vertical na tela, onde deve ser posicionada a janela (no caso de Integer = null, o componente estará centralizado na vertical)
	 * 
	 */
	private static void redimensionar(ComponenteSiit componente, Integer position_x, Integer position_y) {
		// Components that opt out keep their layout, and so does everything inside them.
		if(!componente.isSIIT_redimensionarComponente()){
			return;
		}
		
		//Obtém resolução da tela do usuário
		Dimension resolucaoTela  = Toolkit.getDefaultToolkit().getScreenSize();
		
		// Converts the int screen size to Double so the scale factors below are fractional, not
		// integer division.
		Double resolucaoHorizontal = Double.parseDouble("" + (int)resolucaoTela.width);
		Double resolucaoVertical = Double.parseDouble("" + (int)resolucaoTela.height);
		
		//Diferença de resolução em relação ao padrão (1024 x 768)
		Double diferencaHorizontal = resolucaoHorizontal / 1024;
		// Example: on a 1280x1024 screen the factors are 1.25 horizontal and 1.333 vertical.
		Double diferencaVertical  = resolucaoVertical / 768;
		
		//Repositório de containers
		ArrayList<Container> repositorioContainers = new ArrayList<Container>();
		
		//Formato de número inteiro
		NumberFormat formatInteger = new DecimalFormat("#0");
		
		// Checked before any resizing so the window's design size is seen; a 1024x768 design is
		// moved to 0,0 at the end.
		boolean telaCheia = componente.getWidth()==1024 && componente.getHeight()==768;
		
		// At exactly 1024x768 the factors are 1, so nothing is scaled.
		if(resolucaoTela.width != 1024 || resolucaoTela.height != 768){
            
            //Realiza o redimensionamento da janela do sistema
            int larguraTela = Integer.parseInt(formatInteger.format(componente.getWidth()*diferencaHorizontal));            
            // DecimalFormat "#0" rounds half-even; for example 800 x 1.25 gives 1000.
            int alturaTela = Integer.parseInt(formatInteger.format(componente.getHeight()*diferencaVertical));
			
            if(componente instanceof JanelaInterface){            	            	
        		// A null position centres the window using the scaled size; for example
        		// (1280-1000)/2 = 140.
        		int x = position_x!=null?position_x: ((resolucaoTela.width - larguraTela)/2);
        		int y = position_y!=null?position_y: ((resolucaoTela.height - alturaTela)/2); 
        		
        		componente.setBounds(x,y,larguraTela,alturaTela);
            	repositorioContainers.add(((JanelaInterface)componente).getContentPane());
            }else if(componente instanceof RecipienteInterface){
            	// Containers keep their relative place: the original coordinates are scaled unless
            	// a position is given.
            	int x = position_x!=null?position_x: Integer.parseInt(formatInteger.format(componente.getX()*diferencaHorizontal));
            	int y = position_y!=null?position_y: Integer.parseInt(formatInteger.format(componente.getY()*diferencaVertical)); 
            	
            	componente.setBounds(x,y, larguraTela, alturaTela);
            	repositorioContainers.add(((Container)componente));
            }

			//Varre o container atual, atualizando as coordenadas e as dimensões dos componentes existentes no container			 
			for(int i=0;i<repositorioContainers.size();i++){
				for (int x = 0; x < repositorioContainers.get(i).getComponentCount(); x++) {
					// A scroll pane itself is only moved and resized; its viewport is queued so
					// the view's children get scaled.
					if(repositorioContainers.get(i).getComponent(x) instanceof JScrollPane){
						JScrollPane scroll = (JScrollPane) repositorioContainers.get(i).getComponent(x);
						scroll.setBounds(Integer.parseInt(formatInteger.format(scroll.getX()*diferencaHorizontal)),
								Integer.parseInt(formatInteger.format(scroll.getY()*diferencaVertical)),
								Integer.parseInt(formatInteger.format(scroll.getWidth()*diferencaHorizontal)),
								Integer.parseInt(formatInteger.format(scroll.getHeight()*diferencaVertical))
								);
						repositorioContainers.add(scroll.getViewport());
					} else{
						// Any child that is neither a JScrollPane nor a ComponenteSiit causes a
						// ClassCastException.
						ComponenteSiit comp = (ComponenteSiit) repositorioContainers.get(i).getComponent(x);
						
						if(!comp.isSIIT_redimensionarComponente()){
							continue;
						}else{
							//Atualiza dimensões X, Y, Largura e Altura do componente
							comp.setBounds(
									Integer.parseInt(formatInteger.format(comp.getX() * diferencaHorizontal)),
									Integer.parseInt(formatInteger.format(comp.getY() * diferencaVertical)),
									Integer.parseInt(formatInteger.format(comp.getWidth() * diferencaHorizontal)),
									Integer.parseInt(formatInteger.format(comp.getHeight() * diferencaVertical))
									);					
							
							//Atualiza fonte do componente
							String fonte = comp.getFont().getFamily();
							int estiloFonte = comp.getFont().getStyle();					
							// The font grows with the horizontal factor only; for example 11pt x
							// 1.25 rounds to 14.
							double tamanhoFonte = (comp.getFont().getSize()) * diferencaHorizontal;
							
							// The bounds are always scaled, but the font only when the component
							// allows it.
							if (comp.isSIIT_redimensionarTextoComponente()) {
								comp.setFont(new Font(fonte,estiloFonte,Integer.parseInt(formatInteger.format(tamanhoFonte))));
							}

							//Reposicionamento de componentes baseados em container
							if(comp instanceof RecipienteInterface){
								repositorioContainers.add((Container)comp);
							}

							//Reposicionamento de componentes baseados em tabela
							if (comp instanceof JTable) {
								JTableHeader cabecalho = ((JTable)comp).getTableHeader();
								// The header takes the same scaled font as the table even when the
								// table's own text is not resized.
								cabecalho.setFont(new Font(fonte,estiloFonte,Integer.parseInt(formatInteger.format(tamanhoFonte))));				

								JTable tabela = (JTable) comp;
								int altura = tabela.getRowHeight();
								// Row height follows the vertical factor so rows keep pace with
								// the taller table.
								altura = Integer.parseInt(formatInteger.format(altura * diferencaVertical));
								tabela.setRowHeight(altura);				

								// Only preferred widths change; the actual widths depend on the
								// table's auto-resize mode.
								for(int y=0;y<tabela.getColumnCount();y++){
									int largura = tabela.getColumnModel().getColumn(y).getPreferredWidth();
									largura = Integer.parseInt(formatInteger.format(largura * diferencaHorizontal));
									tabela.getColumnModel().getColumn(y).setPreferredWidth(largura);				
								}
							}
						}
					}
				}
			}
		}
		if(telaCheia){
			//Se a tela for cheia, posicionamento absoluto (0 horizontal e 0 vertical)
			componente.setLocation(0, 0);
		}
    }
}
