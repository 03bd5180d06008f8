/*
 * Times frame delivery to a SimpleDisplayFrame set up for a 403x284 display reporting two colours.
 * The constructor shows the frame, builds and sends 100 frames of random 0/1 pixels, and prints
 * the average milliseconds per frame and frames per second. main only constructs it.
 */
package emu.graphics;

import emu.display.VDUDetails;

import java.util.Random;

/**
 * TESTING ONLY!
 *
 */
public class DisplayTest 
{
  private final SimpleDisplayFrame canvas_;  
  private final Random random_ = new Random();
  private final int[] imageData_;
  private final int width_ = 403;
  private final int height_ = 284;
  private static DisplayTest display_;

  public DisplayTest() 
  { imageData_ = new int[114452];
    canvas_ = new SimpleDisplayFrame(new VDUDetails(){
        public int getPixelWidth()
        { return 403;
        }
        
        public int getPixelHeight()
        { return 284;
        }
        
        public int[] getPallete()
        { int[] r=new int[2];
          r[1]=0xffffff;
          return r;
        }
        public int getNumberOfColours()
        { return 2;
        }},new SimpleDisplayFrame.DisplayCallback(){
          public void keyPressed(int keycode,boolean withShift)
          {
          }
          public void keyReleased(int keycode,boolean withShift)
          {
          }
          public void quitRequested()
          {
          }});
    canvas_.setVisible(true);
    long startTime = System.currentTimeMillis();
    int numberToDo=100;
    for( int i=0; i<numberToDo; i++ )
    { updateImage();
    }
    long timeTaken = System.currentTimeMillis() - startTime;
    // E.g. 5000 ms over 100 frames gives 50 ms per frame and 1000/50 = 20 fps.
    final double average = timeTaken/((double)numberToDo);
    System.out.println("Average time per frame:"+((double)timeTaken/numberToDo));
    System.out.println("Average fps:"+(1000/average));
    
  }
  
  private final int moo()
  { int x = 4;
    x+=4;
    int y = 7;
    x+=y;
    Object o = new Object();
    return x;
  }
  
  private final void updateImage()
  { final int[] data=imageData_;
    int start = (int) System.currentTimeMillis();
    // moo runs 30 times per pixel, so that extra computation is part of each timed frame.
    for( int i=0; i<data.length; i++ )
    { for( int j=0; j<30; j++ )
      { moo();
      }
      // Masking with 1 gives pixel values of only 0 or 1, matching the two reported colours.
      data[i] = random_.nextInt() & 1;
      
    }
    
    canvas_.updateDisplay(imageData_,width_,height_);
  }
  
  private final void close()
  { canvas_.setVisible(false);
    System.exit(0);
  }

  public final static void main(String[] args) 
  { display_ = new DisplayTest();  
  }
}
