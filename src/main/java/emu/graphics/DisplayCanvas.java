/*
 * Shows emulator frames on a canvas and forwards its key presses and releases, with their key code
 * and Shift state, to an InteractionCallback. updateDisplay copies each frame into one of three
 * rotating DisplayBuffers under bufferLock_ and wakes a background task started on the given
 * ThreadPool. That task takes the newest buffered frame and converts it through the current
 * OutputHandler under renderLock_, so setImageBuilder cannot swap the handler mid-conversion. It
 * then asks the canvas to draw the result. Frames that arrive faster than they are drawn are
 * skipped, not queued.
 */
package emu.graphics;

import emu.display.ImageBuilder;

import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;

import onion.base.OCanvas;
import onion.base.OElement;

import org.ffd2.solar.algorithm.AlgorithmCallback;
import org.ffd2.solar.algorithm.AlgorithmHaltedException;
import org.ffd2.solar.thread.TaskInterface;
import org.ffd2.solar.thread.ThreadPool;
import org.ffd2.solar.thread.XRunnable;

public class DisplayCanvas implements DisplayInterface
{
  private final InteractionCallback callback_;
  private final OCanvas baseCanvas_;
  private final RedrawHandler redrawHandler_;
  private final TaskInterface redrawTask_;
  
  public DisplayCanvas(OElement targetLocation,ImageBuilder imageBuilder,InteractionCallback callback,ThreadPool threads)
  { callback_ = callback;    
    // The canvas is sized once from the first image builder; setImageBuilder only changes the
    // handler and never resizes the canvas.
    baseCanvas_ = targetLocation.setAsCanvas(imageBuilder.getDisplayWidth(),imageBuilder.getDisplayHeight());
    baseCanvas_.addKeyListener(new KeyListener(){
        // Typed events are ignored, so the callback sees only the press and release transitions.
        public void keyTyped(KeyEvent keyEvent)
        { 
        }        
        public void keyPressed(KeyEvent keyEvent)
        { DisplayCanvas.this.callback_.keyPressed(keyEvent.getKeyCode(),keyEvent.isShiftDown());
        }
        public void keyReleased(KeyEvent keyEvent)
        { DisplayCanvas.this.callback_.keyReleased(keyEvent.getKeyCode(),keyEvent.isShiftDown());
        }});     
    redrawHandler_ = new RedrawHandler(imageBuilder,this);
    // run never returns normally; the task ends only through an exception, such as the
    // AlgorithmHaltedException thrown out of queryPleaseStop.
    redrawTask_ = threads.doTask(redrawHandler_);
  }
  
  public void setImageBuilder(ImageBuilder imageBuilder)
  { redrawHandler_.setImageBuilder(imageBuilder);
  }
  
  /**
   * The pixels are copied before this returns, so the caller may overwrite displayData at once.
   */
  public void updateDisplay(int[] displayData,int width,int height)
  { redrawHandler_.doUpdate(displayData,width,height);
  }
  
  
  /**
   * offside_ always receives new frames, main_ is a frame waiting to be drawn (null when none),
   * and store_ is the spare buffer that rotates back into offside_.
   */
  private final static class RedrawHandler implements XRunnable
  { private OutputHandler handler_;
    private DisplayBuffer main_=null,offside_,store_;
    private final DisplayCanvas parent_;    
    private boolean offsideHasFreshData_=false;
    private final Object bufferLock_ = new Object();
    private final Object renderLock_ = new Object();
    public RedrawHandler(ImageBuilder imageBuilder,DisplayCanvas parent)
    { handler_ = new OutputHandler(imageBuilder);
      parent_ = parent;
      store_ = new DisplayBuffer();
      offside_ = new DisplayBuffer();      
    }  
    public void setImageBuilder(ImageBuilder imageBuilder)
    { synchronized(renderLock_)
      { handler_ = handler_.switchImageBuilder(imageBuilder);
      }
    }
    /*
     * New data is always written into offside_. If no buffer is waiting to be shown (main_==null),
     * offside_ becomes main_ and offside_ is replaced by store_; otherwise offside_ is marked as
     * holding fresher data than main_. The render thread is then woken.
     */    
    public void doUpdate(int[] displayData,int width,int height)
    { synchronized(bufferLock_)
      { offside_.updateData(displayData,width,height);
        if( main_==null )
        { main_=offside_;
          offside_ = store_;
          offsideHasFreshData_ = false;
        }
        else
        { offsideHasFreshData_=true;
        }
        // Wakes getToDisplay if it is blocked in its one-second wait.
        bufferLock_.notify();
      }
    }
    
    /*
     * Wait up to a second for an update, then return the DisplayBuffer with the most recent data
     * (offside_ if offsideHasFreshData_ is set, otherwise main_), or null if there is none.
     * main_ is moved into store_ and cleared.
     */
    private final DisplayBuffer getToDisplay()
    { synchronized(bufferLock_)
      { try
        { if( main_==null )
          { bufferLock_.wait(1000);
          }
        }catch( InterruptedException e )
        { }
        // A newer frame exists, so the older main_ is dropped unseen and becomes the spare.
        if( offsideHasFreshData_ )
        { store_ = main_;
          main_=null;
          offsideHasFreshData_=false;
          return offside_;
        }
        else if( main_!=null )
        { store_=main_;     
          main_=null;          
          return store_;
        }
        return null;
      }    
    }
    /**
     * getToDisplay times out after a second with no frames, so queryPleaseStop is still checked
     * regularly while the display is idle.
     */
    public void run(AlgorithmCallback callback) throws AlgorithmHaltedException
    { while(true)
      { callback.queryPleaseStop();
        DisplayBuffer buffer = getToDisplay();
        if( buffer!=null )
        { OutputHandler toUse;
          synchronized(renderLock_)
          { toUse = handler_= buffer.updateImageData(handler_);
          }
          parent_.baseCanvas_.requestDraw(toUse);          
        }
      }
    }  
  }
  
  /**
   * Both methods are synchronized, so a frame is never converted while a new one is being copied
   * into the same buffer.
   */
  private final static class DisplayBuffer
  { private int[] bufferData_;
    private int width_,height_;
    public DisplayBuffer()
    { }
    public synchronized void updateData(int[] data,int width,int height)
    { if( bufferData_==null || data.length!=bufferData_.length )
      { bufferData_ = new int[data.length];
      }
      System.arraycopy(data,0,bufferData_,0,data.length);
      width_ = width;
      height_ = height;
    }
    public synchronized OutputHandler updateImageData(OutputHandler base)
    { return base.updateImageData(bufferData_,width_,height_);
    }
  }    
}
