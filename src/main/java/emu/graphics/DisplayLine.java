/*
 * Renders a frame one raster line at a time into one int array covering the whole frame. newLine
 * picks the row and clears the per-line marker arrays. The background routines then write 8 pixels
 * per byte pattern from a cursor set by setCurrentBackgroundOutputPixelInDisplayData. Some of them
 * also mark foreground pixels in backgroundMarkerLine_. The sprite-style routines draw at an
 * explicit x and use those marks to decide priority and to flag background collisions. They also
 * use collisionInfo_ to record which select mask first drew each pixel and to report overlaps. The
 * expected order per line is newLine, then background, then sprite drawing.
 */
package emu.graphics;

public class DisplayLine
{
  private static final int NUMBER_OF_PIXELS_PER_BYTE=8;
  /**
   * True where the background pixel counts as foreground; read by the sprite routines for priority
   * and background collision.
   */
  private final boolean[] backgroundMarkerLine_;
  /**
   * Per x position, the select mask of the first sprite drawn there on this line; 0 means no
   * sprite yet.
   */
  private final int[] collisionInfo_;
  private final int horizontalResolution_;
  private int lineFirstPixelInDisplayData_;
  /**
   * SINGLE_BYTE_TO_EXPANDED[b][i] is bit 7-i of b, leftmost pixel first; e.g. 0xA0 gives
   * true,false,true,false,false,false,false,false.
   */
  private static final boolean[][] SINGLE_BYTE_TO_EXPANDED = createByteToExpanded();
  /**
   * Each entry splits a byte into four 2-bit colour indices, high pair first; e.g. 0xE4 (11 10 01
   * 00) gives 3,2,1,0.
   */
  private static final int[][] SINGLE_BYTE_TO_FOUR_COLOUR_EXPANDED = createByteToFourColourExpanded();
  /**
   * Stays set across lines until clearBackgroundCollision, because each draw ORs into it.
   */
  private boolean backgroundCollision_=false;
  private int currentBackgroundOutputPixel_,currentBackgroundX_;
  private final int[] displayData_;
  
  /**
   * Create a DisplayLine of horizontalResolution x verticalResolution size.  vertical resolution
   * should be the total vertical resolution (i.e. border color + main screen).
   */
  public DisplayLine(int horizontalResolution,int verticalResolution)
  { horizontalResolution_ = horizontalResolution;
    // Holds every line of the frame; line n occupies indices n*horizontalResolution onward.
    displayData_ = new int[horizontalResolution * verticalResolution];
    backgroundMarkerLine_ = new boolean[horizontalResolution];
    collisionInfo_ = new int[horizontalResolution];
  }
  
  public int[] getDisplayData()
  { return displayData_;
  }
  
  public void clearBackgroundCollision()
  { backgroundCollision_=false;
  }
  
  public boolean isBackgroundCollision()
  { return backgroundCollision_;
  }
  
  /**
   * Prepare for a new line.
   */
  public void newLine(int line)
  { lineFirstPixelInDisplayData_ = horizontalResolution_ * line;
    boolean[] localBackgroundMarkerLine_ = backgroundMarkerLine_;
    int[] collisionInfo = collisionInfo_;
    // Both per-line arrays are reset, so sprite ownership and background marks from the previous
    // line cannot cause false collisions.
    int i = horizontalResolution_ - 1;
    while( i>=0 )
    { localBackgroundMarkerLine_[i] = false;
      collisionInfo[i] = 0;
      i--;
    }    
  }
  
  /**
   * Fill this entire line as a single colour (e.g. background, borders etc).
   */
  public void doSingleColourLine(int dataValue)
  { int pixelCount = lineFirstPixelInDisplayData_;
    int[] displayData = displayData_;  
    for( int i=horizontalResolution_; i>0; i-- )
    { displayData[pixelCount++] = dataValue;
    }
  }
  
  /**
   * Fills x from 0 to leftBorderEnd-1 and from rightBorderStart to the line end; e.g. width 403,
   * leftBorderEnd 40 and rightBorderStart 360 write 40 + 43 pixels. Markers are untouched.
   */
  public void addBorder(int borderDataValue,int leftBorderEnd,int rightBorderStart)
  { int[] localDisplayData = displayData_;
    int currentPixel = lineFirstPixelInDisplayData_;
    for( int i=0; i<leftBorderEnd; i++ )
    { localDisplayData[currentPixel++] = borderDataValue;
    }
    currentPixel=lineFirstPixelInDisplayData_ + rightBorderStart;
    for( int i=rightBorderStart; i<horizontalResolution_ ; i++ )
    { localDisplayData[currentPixel++] = borderDataValue;
    }
  }
  
  /**
   * Must be called each line before the background routines, which advance both cursors from here.
   */
  public void setCurrentBackgroundOutputPixelInDisplayData(int xInLineStart)
  { currentBackgroundOutputPixel_ = lineFirstPixelInDisplayData_ + xInLineStart;
    currentBackgroundX_ = xInLineStart;
  }
  
  /**
   * Draws the set bits of bytePattern at x..x+7 in one colour. The return value ORs together the
   * masks of every overlapping pair; e.g. mask 1 landing on a pixel owned by mask 4 returns 5, and
   * 0 means no sprite overlap.
   */
  public int displaySingleColour(int bytePattern,int x,int colour,int forgroundSelectMask,boolean spritePriorityOverBackground)
  { boolean[] backgroundMarkerLine = backgroundMarkerLine_;
    
    int[] foregroundMarkerLine = collisionInfo_;
    int markerPosition = x;
    int currentPixel = lineFirstPixelInDisplayData_ + x;
    boolean[] conversion = SINGLE_BYTE_TO_EXPANDED[bytePattern];
    boolean collision = false;
    int[] displayData = displayData_;
    int foregroundCollisionMask = 0;
    for( int i=0; i<NUMBER_OF_PIXELS_PER_BYTE; i++ )
    { if( conversion[i] )
      { int currentForegroundMask = foregroundMarkerLine[markerPosition];
        // An unowned pixel is claimed by this mask; an owned pixel keeps its first owner.
        if( currentForegroundMask!=0 )
        { foregroundCollisionMask|=currentForegroundMask|forgroundSelectMask;
        }
        else
        { foregroundMarkerLine[markerPosition] = forgroundSelectMask;
        }
        // Over a background foreground pixel the sprite is drawn only with priority, but the
        // collision is flagged either way.
        if( backgroundMarkerLine[markerPosition] )
        { if( spritePriorityOverBackground )
          { displayData[currentPixel] = colour;
          }
          collision = true;
        }
        else
        { displayData[currentPixel] = colour;
        }
      }
      markerPosition++;
      currentPixel++;
    }    
    backgroundCollision_|=collision; 
    return foregroundCollisionMask;
  }
  
  /**
   * Same as displaySingleColour but each bit covers two pixels, so 16 pixels from x are affected.
   */
  public int displaySingleColourDouble(int bytePattern,int x,int colour,int forgroundSelectMask,boolean spritePriorityOverBackground)
  { boolean[] backgroundMarkerLine = backgroundMarkerLine_;
    
    int[] foregroundMarkerLine = collisionInfo_;
    int markerPosition = x;
    int currentPixel = lineFirstPixelInDisplayData_ + x;
    boolean[] conversion = SINGLE_BYTE_TO_EXPANDED[bytePattern];
    boolean collision = false;
    int[] displayData = displayData_;
    int foregroundCollisionMask = 0;
    for( int i=0; i<NUMBER_OF_PIXELS_PER_BYTE; i++ )
    { boolean onBit = conversion[i];
      if( onBit )
      { for( int p=2; p>0; p-- )
        { int currentForegroundMask = foregroundMarkerLine[markerPosition];
          if( currentForegroundMask!=0 )
          { foregroundCollisionMask|=currentForegroundMask|forgroundSelectMask;
          }
          else
          { foregroundMarkerLine[markerPosition] = forgroundSelectMask;
          }
          if( backgroundMarkerLine[markerPosition] )
          { if( spritePriorityOverBackground )
            { displayData[currentPixel] = colour;
            }
            collision = true;
          }
          else
          { displayData[currentPixel] = colour;
          }
          markerPosition++;
          currentPixel++;        
        }
      }
      else
      { markerPosition+=2;
        currentPixel+=2;
      }
    }    
    backgroundCollision_|=collision; 
    return foregroundCollisionMask;
  }
  
  /**
   * Draws four 2-bit colour indices, each displayPixelWidth pixels wide; e.g. width 2 covers 8
   * pixels. Index 0 is transparent, so element 0 of the colour array is never read.
   */
  public int displayMultiColour(int displayPixelWidth,int bytePattern,int x,int[] coloursRGBWithDummyFirst,int forgroundSelectMask,boolean spritePriorityOverBackground)
  { boolean[] backgroundMarkerLine = backgroundMarkerLine_;
    int[] foregroundMarkerLine = collisionInfo_;
    int markerPosition = x;
    int[] conversion = SINGLE_BYTE_TO_FOUR_COLOUR_EXPANDED[bytePattern];    
    int[] displayData = displayData_;
    boolean collision = false;    
    int foregroundCollisionMask = 0;
    int currentPixel = lineFirstPixelInDisplayData_ + x;
    for( int i=0; i<4; i++ )
    { int colourIndex = conversion[i];
      if( colourIndex==0 )
      { currentPixel += displayPixelWidth;
        markerPosition += displayPixelWidth;
      }
      else
      { int c = coloursRGBWithDummyFirst[colourIndex];        
        for( int p=displayPixelWidth; p>0; p-- )
        { int currentForegroundMask = foregroundMarkerLine[markerPosition];
          if( currentForegroundMask!=0 )
          { foregroundCollisionMask|=currentForegroundMask|forgroundSelectMask;
          }
          else
          { foregroundMarkerLine[markerPosition] = forgroundSelectMask;
          }
          if( backgroundMarkerLine[markerPosition] )
          { if( spritePriorityOverBackground )
            { displayData[currentPixel] = c;
            }
            collision = true;
          }
          else
          { displayData[currentPixel] = c;
          }
          currentPixel++;
          markerPosition++;
        }
      }
    }    
    backgroundCollision_|=collision;
    return foregroundCollisionMask; 
  }
  
  /**
   * Draws four-pixel-wide colours, leaving colour index 0 transparent. Neither the background
   * marker line nor the collision info is processed.
   */
  public void displayMultiColourDoubleWithTransparent(int bytePattern,int x,int[] coloursRGBWithDummyFirst)
  { int[] conversion = SINGLE_BYTE_TO_FOUR_COLOUR_EXPANDED[bytePattern];    
    int currentPixel = lineFirstPixelInDisplayData_ + x;    
    int[] displayData = displayData_;
    for( int i=0; i<4; i++ )
    { int colourIndex = conversion[i];
      // Index 0 leaves its four pixels untouched.
      if( colourIndex==0 )
      { currentPixel += 4;
      }
      else
      { int c = coloursRGBWithDummyFirst[colourIndex];
        final int firstPixel = currentPixel++;
        final int secondPixel = currentPixel++;
        final int thirdPixel = currentPixel++;
        displayData[currentPixel++] = c;
        displayData[thirdPixel] = c;
        displayData[secondPixel] = c;
        displayData[firstPixel] = c;                 
      }

    }    
  }  
  
  /**
   * Writes 8 pixels at the background cursor and records each bit as a marker, so set bits count
   * as foreground for later sprite priority and collision; both cursors advance by 8.
   */
  public void displaySingleColourAsBackground(int bytePattern,int foregroundColour,int backgroundColour)
  { int[] displayData = displayData_; 
    boolean[] backgroundMarkerLine = backgroundMarkerLine_;
    int markerIndex = currentBackgroundX_;
    int currentPixel = currentBackgroundOutputPixel_;
    boolean[] conversion = SINGLE_BYTE_TO_EXPANDED[bytePattern];
    for( int i=0; i<8; i++ )
    { displayData[currentPixel++] = (backgroundMarkerLine[markerIndex++] = conversion[i])?foregroundColour:backgroundColour;
    }
    currentBackgroundX_ = markerIndex;
    currentBackgroundOutputPixel_ = currentPixel;
  }
  
  /**
   * Each bit becomes two pixels, 16 in all; only the output cursor moves, and no markers are
   * written.
   */
  public void displaySingleColourExpanded(int bytePattern,int foregroundColour,int backgroundColour)
  { int[] displayData = displayData_; 
    int currentPixel = currentBackgroundOutputPixel_;
    boolean[] conversion = SINGLE_BYTE_TO_EXPANDED[bytePattern];
    for( int i=0; i<8; i++ )
    { final int colour = conversion[i] ? foregroundColour : backgroundColour;
      displayData[currentPixel++] = colour;
      displayData[currentPixel++] = colour;
    }    
    currentBackgroundOutputPixel_ = currentPixel;
  }
  
  /**
   * Writes the same 8-pixel pattern numberOfRepetitions times without markers; e.g. 3 repetitions
   * write 24 pixels and move both cursors by 24.
   */
  public void displaySingleColourAsRepeatedBackground(int bytePattern,int foregroundColour,int backgroundColour,int numberOfRepetitions)
  { int[] displayData = displayData_; 
    int currentPixel = currentBackgroundOutputPixel_;
    boolean[] conversion = SINGLE_BYTE_TO_EXPANDED[bytePattern];
    for( int r=numberOfRepetitions; r>0; r-- )
    { for( int i=0; i<8; i++ )
      { final int colour = conversion[i] ? foregroundColour : backgroundColour;
        displayData[currentPixel++] = colour;
      }
    }
    currentBackgroundX_ += numberOfRepetitions * 8;
    currentBackgroundOutputPixel_ = currentPixel;
  }
  
   
  /**
   * Draws four two-pixel-wide colours, indexing colourArray directly including index 0. Indices at
   * or above backgroundBoundaryIndex are marked foreground; e.g. with boundary 2, indices 2 and 3
   * are marked and 0 and 1 are not.
   */
  public void displayFourColourAsBackground(int bytePattern,int []colourArray,int backgroundBoundaryIndex)
  { int[] displayData = displayData_; 
    boolean[] backgroundMarkerLine = backgroundMarkerLine_;
    int markerIndex = currentBackgroundX_;
    int currentPixel = currentBackgroundOutputPixel_;
    int[] conversion = SINGLE_BYTE_TO_FOUR_COLOUR_EXPANDED[bytePattern];
    for( int i=0; i<4; i++ )
    { int colourIndex = conversion[i];
      final boolean isForeground = colourIndex>=backgroundBoundaryIndex;
      final int colourValue = colourArray[colourIndex];
      final int firstMarker = markerIndex++;
      backgroundMarkerLine[markerIndex++] = isForeground;
      backgroundMarkerLine[firstMarker] = isForeground;
      final int firstPixel = currentPixel++;
      displayData[currentPixel++] = colourValue;
      displayData[firstPixel] = colourValue;
    }
    currentBackgroundX_ = markerIndex;
    currentBackgroundOutputPixel_ = currentPixel;
  }
  
  /**
   * Each index fills four pixels, 16 in all; markers and currentBackgroundX_ are left unchanged.
   */
  public void displayFourColourAsBackgroundExpanded(int bytePattern,int []colourArray)
  { int[] displayData = displayData_; 
    int currentPixel = currentBackgroundOutputPixel_;
    int[] conversion = SINGLE_BYTE_TO_FOUR_COLOUR_EXPANDED[bytePattern];
    for( int i=0; i<4; i++ )
    { final int colourIndex = conversion[i];
      final int colourValue = colourArray[colourIndex];
      final int firstPixel = currentPixel++;
      final int secondPixel = currentPixel++;
      final int thirdPixel = currentPixel++;
      displayData[currentPixel++] = colourValue;
      displayData[thirdPixel] = colourValue;
      displayData[secondPixel] = colourValue;
      displayData[firstPixel] = colourValue;
    }
    currentBackgroundOutputPixel_ = currentPixel;
  }
  
  /**
   * Most significant bit first, matching left-to-right pixel order.
   */
  private final static void fillIn(boolean[] bs,int value)
  { bs[0] = (value&128)>0;
    bs[1] = (value&64)>0;
    bs[2] = (value&32)>0;
    bs[3] = (value&16)>0;
    bs[4] = (value&8)>0;
    bs[5] = (value&4)>0;
    bs[6] = (value&2)>0;
    bs[7] = (value&1)>0;
  }   
  
  private final static void fillInFourColour(int[] bs,int value)
  { bs[0] = (value&(128|64))>>6;
    bs[1] = (value&(32|16))>>4;
    bs[2] = (value&(8|4))>>2;
    bs[3] = value&(2|1);
  }
  
  private final static int[][] createByteToFourColourExpanded()
  { int[][] result = new int[256][4];
    for( int i=0; i<256; i++ )
    { fillInFourColour(result[i],i);
    }
    return result;
  }
  
  private final static boolean[][] createByteToExpanded()
  { boolean[][] result = new boolean[256][8];
    for( int i=0; i<256; i++ )
    { fillIn(result[i],i);
    }
    return result;
  }
  
}
