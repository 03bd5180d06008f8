package emu.graphics;

import emu.display.SimpleOneToOneImageBuilder;
import emu.display.VDUDetails;

import java.awt.Dimension;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;

import javax.swing.JComponent;
import javax.swing.JFrame;
import javax.swing.WindowConstants;

/**
 * A plain window that shows each frame handed to updateDisplay at one pixel per pixel, through
 * the palette of its VDUDetails. Keys and the close button go to the DisplayCallback; the window
 * itself stays open until the caller hides it.
 */
public class SimpleDisplayFrame implements DisplayInterface
{
  /**
   * Told of the keys pressed in the window and of a request to close it.
   */
  public interface DisplayCallback
  { public void keyPressed(int keyCode,boolean withShift);
    public void keyReleased(int keyCode,boolean withShift);
    public void quitRequested();
  }

  private final JFrame frame_;
  private final DisplayComponent display_;
  /**
   * Guards handler_, which both updateDisplay and painting use.
   */
  private final Object handlerLock_ = new Object();
  private OutputHandler handler_;

  public SimpleDisplayFrame(VDUDetails vduDetails,final DisplayCallback callback)
  { handler_ = new OutputHandler(new SimpleOneToOneImageBuilder(vduDetails));
    frame_ = new JFrame("Flappy display");
    frame_.setDefaultCloseOperation(WindowConstants.DO_NOTHING_ON_CLOSE);
    frame_.addWindowListener(new WindowAdapter(){
        public void windowClosing(WindowEvent windowEvent)
        { callback.quitRequested();
        }});
    display_ = new DisplayComponent(vduDetails.getPixelWidth(),vduDetails.getPixelHeight());
    display_.addKeyListener(new KeyAdapter(){
        public void keyPressed(KeyEvent keyEvent)
        { callback.keyPressed(keyEvent.getKeyCode(),keyEvent.isShiftDown());
        }
        public void keyReleased(KeyEvent keyEvent)
        { callback.keyReleased(keyEvent.getKeyCode(),keyEvent.isShiftDown());
        }});
    frame_.getContentPane().add(display_);
    frame_.pack();
  }

  public void setVisible(boolean isVisible)
  { frame_.setVisible(isVisible);
    if( isVisible )
    { display_.requestFocusInWindow();
    }
  }

  /**
   * Converts the frame at once (the caller may reuse displayData on return) and asks for a
   * repaint.
   */
  public void updateDisplay(int[] displayData,int width,int height)
  { synchronized(handlerLock_)
    { handler_ = handler_.updateImageData(displayData,width,height);
    }
    display_.repaint();
  }

  private final class DisplayComponent extends JComponent
  { public DisplayComponent(int width,int height)
    { setPreferredSize(new Dimension(width,height));
      setFocusable(true);
    }
    protected void paintComponent(Graphics g)
    { synchronized(handlerLock_)
      { handler_.renderTo((Graphics2D)g,getWidth(),getHeight());
      }
    }
  }
}
