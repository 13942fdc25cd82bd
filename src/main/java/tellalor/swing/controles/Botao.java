/*
 * Pill-shaped button painted into an off-screen image, with a ripple that fades over 700 ms. The
 * ripple grows from the press point on a mouse press, or from the centre when Enter is pressed.
 * Both constructors run the same setup: init applies the SwingConfig size, font and colour and
 * adds the focus listener, then the key and mouse listeners and one Animator are created. The
 * Animator's timing callback updates targetSize, animatSize and alpha and repaints, and
 * paintComponent reads those fields. With SIIT_enterComoClick set, the focused button becomes its
 * root pane's default button.
 */
package tellalor.swing.controles;

import java.awt.AlphaComposite;
import java.awt.BasicStroke;
import java.awt.Color;
import java.awt.Cursor;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.Point;
import java.awt.RenderingHints;
import java.awt.event.FocusAdapter;
import java.awt.event.FocusEvent;
import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.awt.image.BufferedImage;

import javax.swing.Icon;
import javax.swing.JButton;
import javax.swing.border.EmptyBorder;

import org.jdesktop.animation.timing.Animator;
import org.jdesktop.animation.timing.TimingTarget;
import org.jdesktop.animation.timing.TimingTargetAdapter;

import tellalor.swing.SwingConfig;
import tellalor.swing.interfaces.ComponenteSiit;
import tellalor.swing.interfaces.ControleInterface;

public class Botao extends JButton implements ControleInterface, ComponenteSiit {

    //variáveis relacionadas ao controle
    private boolean SIIT_redimensionarComponente = true;
    private boolean SIIT_redimensionarTextoComponente = true;
    private boolean SIIT_enterComoClick = false;
    /**
     * Points at this button and is what the focus listener registers as the default button;
     * setsButton can change which one that is.
     */
    private Botao sButton;
    
    //efeitos diversos
    private Animator animator;
    /**
     * Ripple state shared by the listeners, the timing callback and paintComponent: targetSize is
     * the final diameter, animatSize the current one, pressedPoint the centre (null until the
     * first press) and alpha the opacity.
     */
    private int targetSize;
    private float animatSize;
    private Point pressedPoint;
    private float alpha;

    public Botao() {
        init();
        sButton = this;
        setContentAreaFilled(false);
        setBorder(new EmptyBorder(5, 0, 5, 0));
        // Comes after init, so the SwingConfig button colour is replaced by white.
        setBackground(Color.WHITE);
        setCursor(new Cursor(Cursor.HAND_CURSOR));

        // === ENTER aciona o efeito de clique ===
        setFocusable(true);
        // This listener only starts the ripple; it does not fire the button's action itself.
        addKeyListener(new KeyAdapter() {
            @Override
            public void keyPressed(KeyEvent e) {
                if (e.getKeyCode() == KeyEvent.VK_ENTER) {
                    triggerClickEffect();
                }
            }
        });

        // Listener para iniciar a animação no clique do mouse
        addMouseListener(new MouseAdapter() {
            @Override
            public void mousePressed(MouseEvent me) {
                // The final diameter is twice the larger side, so a 120 x 40 button gives 240.
                targetSize = Math.max(getWidth(), getHeight()) * 2;
                animatSize = 0f;
                pressedPoint = me.getPoint();
                alpha = 0.5f;
                // Stopping first makes rapid presses restart the ripple from zero instead of
                // continuing the running one.
                if (animator.isRunning()) {
                    animator.stop();
                }
                animator.start();
            }
        });

        // Configuração da animação
        TimingTarget target = new TimingTargetAdapter() {
            @Override
            public void timingEvent(float fraction) {
                // Opacity stays at 0.5 for the first half, then falls in a straight line. Fraction
                // 0.75 gives alpha 0.25 and, for targetSize 240, a diameter of 180; at 1 the
                // ripple is fully transparent.
                if (fraction > 0.5f) {
                    alpha = 1f - fraction;
                }
                animatSize = fraction * targetSize;
                repaint();
            }
        };
        
        // A 700 ms run that eases in over the first half and out over the second.
        animator = new Animator(700, target);
        animator.setAcceleration(0.5f);
        animator.setDeceleration(0.5f);
        animator.setResolution(0);
    }

    // === Método para acionar o efeito manualmente ===
    private void triggerClickEffect() {
        // Same reset as the mouse handler but centred, so a 120 x 40 button ripples from (60, 20).
        targetSize = Math.max(getWidth(), getHeight()) * 2;
        animatSize = 0f;
        pressedPoint = new Point(getWidth() / 2, getHeight() / 2); // centro do botão
        alpha = 0.5f;
        if (animator.isRunning()) {
            animator.stop();
        }
        animator.start();
    }

    /**
     * After passing the icon to JButton, repeats the setup of the no-argument constructor; a
     * change to one constructor needs the same change in the other.
     */
    public Botao(Icon ico) {
        super(ico);
        
        init();
        sButton = this;
        setContentAreaFilled(false);
        setBorder(new EmptyBorder(5, 0, 5, 0));
        setBackground(Color.WHITE);
        setCursor(new Cursor(Cursor.HAND_CURSOR));

        // === ENTER aciona o efeito de clique ===
        setFocusable(true);
        addKeyListener(new KeyAdapter() {
            @Override
            public void keyPressed(KeyEvent e) {
                if (e.getKeyCode() == KeyEvent.VK_ENTER) {
                    triggerClickEffect();
                }
            }
        });

        // Listener para iniciar a animação no clique do mouse
        addMouseListener(new MouseAdapter() {
            @Override
            public void mousePressed(MouseEvent me) {
                targetSize = Math.max(getWidth(), getHeight()) * 2;
                animatSize = 0f;
                pressedPoint = me.getPoint();
                alpha = 0.5f;
                if (animator.isRunning()) {
                    animator.stop();
                }
                animator.start();
            }
        });

        // Configuração da animação
        TimingTarget target = new TimingTargetAdapter() {
            @Override
            public void timingEvent(float fraction) {
                if (fraction > 0.5f) {
                    alpha = 1f - fraction;
                }
                animatSize = fraction * targetSize;
                repaint();
            }
        };
        
        animator = new Animator(700, target);
        animator.setAcceleration(0.5f);
        animator.setDeceleration(0.5f);
        animator.setResolution(0);
        
    }
    
    /**
     * Called first in each constructor, so later calls there override what it sets, such as the
     * background.
     */
    private void init(){
        setPreferredSize(SwingConfig.getInstance().getTamanhoBotoes());
        setFont(SwingConfig.getInstance().getFonteBotoes());
        setBackground(SwingConfig.getInstance().getCorBotao());
        
        addFocusListener(new BotaoComandoFocusListener());
    }
    
    /**
     * While SIIT_enterComoClick is true, registers sButton as the root pane's default button while
     * it has focus, so the root pane's Enter handling fires it, and clears the default on focus
     * loss; nothing happens while the flag is false.
     */
    private final class BotaoComandoFocusListener extends FocusAdapter {
        @Override
        public void focusGained(FocusEvent e) {
            if(SIIT_enterComoClick){
                getRootPane().setDefaultButton(sButton);
            }
        }
        
        @Override
        public void focusLost(FocusEvent e) {
            if(SIIT_enterComoClick){
                getRootPane().setDefaultButton(null);
            }
        }
        
    }

    @Override
    public boolean isSIIT_redimensionarComponente() {
        return SIIT_redimensionarComponente;
    }

    public void setSIIT_redimensionarComponente(boolean SIIT_redimensionarComponente) {
        this.SIIT_redimensionarComponente = SIIT_redimensionarComponente;
    }

    @Override
    public boolean isSIIT_redimensionarTextoComponente() {
        return SIIT_redimensionarTextoComponente;
    }

    public void setSIIT_redimensionarTextoComponente(boolean SIIT_redimensionarTextoComponente) {
        this.SIIT_redimensionarTextoComponente = SIIT_redimensionarTextoComponente;
    }

    public boolean isSIIT_enterComoClick() {
        return SIIT_enterComoClick;
    }

    public void setSIIT_enterComoClick(boolean SIIT_enterComoClick) {
        this.SIIT_enterComoClick = SIIT_enterComoClick;
    }

    public Botao getsButton() {
        return sButton;
    }

    public void setsButton(Botao sButton) {
        this.sButton = sButton;
    }

    /**
     * A button has nothing to reset.
     */
    @Override
    public void limpar() {
        
    }

    private Color effectColor = new Color(255, 255, 255);
    
    // Sobrescreve o método paintComponent para desenhar o efeito
    @Override
    protected void paintComponent(Graphics graphics) {
        int width = getWidth();
        int height = getHeight();
        // The background and ripple are drawn into a fresh ARGB image on each paint; an arc equal
        // to the height rounds the ends fully.
        BufferedImage img = new BufferedImage(width, height, BufferedImage.TYPE_INT_ARGB);
        Graphics2D g2 = img.createGraphics();
        g2.setRenderingHint(RenderingHints.KEY_ANTIALIASING, RenderingHints.VALUE_ANTIALIAS_ON);
        g2.setColor(getBackground());
        g2.fillRoundRect(0, 0, width, height, height, height);
        
        if (pressedPoint != null) {
            g2.setColor(effectColor);
            // SRC_ATOP paints only over pixels already drawn, so the ripple stays inside the
            // rounded shape.
            g2.setComposite(AlphaComposite.getInstance(AlphaComposite.SRC_ATOP, alpha));
            g2.fillOval(
                (int) (pressedPoint.x - (animatSize / 2)),
                (int) (pressedPoint.y - (animatSize / 2)),
                (int) animatSize,
                (int) animatSize
            );
        }
        
        g2.dispose();
        graphics.drawImage(img, 0, 0, null);
        
        // Borda externa quando focado
        if (isFocusOwner()) {
            // A separate graphics copy keeps this stroke and these hints from reaching
            // super.paintComponent.
            Graphics2D g2d = (Graphics2D) graphics.create();
            g2d.setRenderingHint(RenderingHints.KEY_ANTIALIASING, RenderingHints.VALUE_ANTIALIAS_ON);
            g2d.setColor(new Color(173, 216, 230)); // azul claro
            g2d.setStroke(new BasicStroke(2f));
            g2d.drawRoundRect(1, 1, getWidth() - 2, getHeight() - 2, height, height);
            g2d.dispose();
        }
        
        // Called last with content filling off, so the superclass paints the text and icon above
        // the background and ripple.
        super.paintComponent(graphics);
    }
}
