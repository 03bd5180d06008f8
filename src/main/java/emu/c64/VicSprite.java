/*
 * Holds one sprite's register state and produces its pixels one display line at a time. For each
 * line, doUpdateLineData decides from the Y position whether the sprite is showing and fetches its
 * next three data bytes from video memory; doDraw then passes those bytes to the DisplayLine, so
 * the fetch for a line comes before its draw. The add and set methods move between this sprite's
 * flags and a shared register value in which the sprite owns bit 1 << its number. Background
 * collisions build up in a flag that stays set until it is read through addIsBackgroundCollision.
 */
package emu.c64;

import emu.graphics.DisplayLine;
import emu.memory.ByteAccess;

public class VicSprite
{
     // offset added to the sprite x position on the display line
     private static final int LEFT_BORDER_EXCLUDED = 16;

     /**
      * A sprite whose shifted start (x plus LEFT_BORDER_EXCLUDED) is at or beyond this is not
      * drawn at all rather than clipped.
      */
     private static final int MAX_SPRITE_X = 0x16b;

     /**
      * Same limit for horizontally expanded sprites, 0x18 lower.
      */
     private static final int MAX_EXPANDED_SPRITE_X = 0x153;

     /**
      * Bytes in one sprite's data block; the row offset steps by 3, so it reaches this after 21
      * rows and the sprite stops showing.
      */
     private static final int TOTAL_SPRITE_BYTES = 63;
 
     /**
      * Initial settings are enabled
      */
     private boolean enabled_ = true;

     /**
      * Initial settings are enabled
      */
     private boolean verticalExpand_ = true;

     private boolean multiColour_ = false;

     /**
      * Starts true, like the two flags above.
      */
     private boolean horizontalExpand_ = true;

     /**
      * Toggled on each fetched line while vertically expanded; the row offset advances only when
      * it is true after the toggle, so each row is used on two lines.
      */
     private boolean verticalExpansionFlipFlop_ = true;

     /**
      * Offset of the current row within the sprite's data block, stepping 0, 3, 6 and so on up to
      * 63.
      */
     private int spriteDataAccessCurrentByteThatIncreasesByThrees_;

     private int xPosition_ = 100;

     private int yPosition_ = 100;

     private final int spriteNumber_;

     /**
      * 1 << spriteNumber_, this sprite's bit in shared register values: 0x08 for sprite 3.
      */
     private final int spriteBitMask_;

     /**
      * The three data bytes of the current row, kept from the last fetch.
      */
     private int[] lineData_ = new int[3];

     /**
      * Single-colour index, also copied into slot 2 of the multicolour workspace.
      */
     private int vicIndex_ = 1;

     // only true if sprite is enabled / active
     private boolean latched_ = false;

     /**
      * Colour table passed to displayMultiColour: slots 1 and 3 come from setMultiColours and slot
      * 2 from setPrimaryColour; slot 0 is never written here and stays 0.
      */
     private int[] spriteMultiColourWorkspace_ = new int[4];

     /**
      * Inverse of this sprite's bit in the priority register value.
      */
     private boolean spritePriorityOverBackground_ = true;

     /**
      * Sticky: ORed in after each draw and cleared only by addIsBackgroundCollision.
      */
     private boolean isBackgroundCollision_ = false;
     
     public VicSprite(final int spriteNumber)
     {
          spriteNumber_ = spriteNumber;

          spriteBitMask_ = 0x1 << spriteNumber_;
     }

     public void setPrimaryColour(final int vicIndex)
     {
          // only at index 2 (but we don't have to set these two at other indexes)
          spriteMultiColourWorkspace_[2] = vicIndex;

          vicIndex_ = vicIndex;
     }

     public void setMultiColours(final int colourZero, final int colourOne)
     {
          spriteMultiColourWorkspace_[1] = colourZero;
          spriteMultiColourWorkspace_[3] = colourOne;
     }

     public int getPrimaryColourIndex()
     {
          return vicIndex_;
     }
    
     /**
      * Whole thing restricted to 8 bits anyway
      */
     public int getXPositionLow()
     {
          // Drops bit 8, so x 0x12C reads as 0x2C; bit 8 is reported by addIsXMSBSet.
          return xPosition_ & 0xff;
     }

     public int getYPosition()
     {
          return yPosition_;
     }
    
     public void doUpdateLineData(final ByteAccess[] vicRam,
          final int spritePointerLocation, final int line, final int vicOffset)
     {
          if (enabled_)
          {
               // Latching happens on the line after the Y position, and the first row is fetched
               // in this same call; the offset and flip-flop are reset as well, so a sprite
               // already showing starts over if Y is moved to the line before the current one.
               if (line == yPosition_ + 1)
               {
                    latched_ = true;
                    verticalExpansionFlipFlop_ = true;
                    spriteDataAccessCurrentByteThatIncreasesByThrees_ = 0;
               }

               if (latched_)
               {
                    // After the last row has been used, the next call unlatches without fetching,
                    // so nothing is drawn on that line.
                    if (spriteDataAccessCurrentByteThatIncreasesByThrees_ == TOTAL_SPRITE_BYTES)
                    {
                         latched_ = false;
                    }
                    else
                    {
                         // The pointer byte at spritePointerLocation + spriteNumber_, times 64,
                         // gives the block: pointer 13, offset 6 and vicOffset 0 give 838.
                         // vicOffset is added only to the data address, not to the pointer
                         // address.
                         int dataLocation =
                              vicRam[spritePointerLocation + spriteNumber_].getByte() * 64 +
                              spriteDataAccessCurrentByteThatIncreasesByThrees_ + vicOffset;

                         lineData_[0] = vicRam[dataLocation++].getByte();
                         lineData_[1] = vicRam[dataLocation++].getByte();
                         lineData_[2] = vicRam[dataLocation].getByte();

                         // With the flip-flop starting true, the first fetch toggles it to false
                         // and keeps offset 0, and the second toggles it to true and moves to 3,
                         // so 21 rows take 42 lines; without expansion the flag stays true and the
                         // offset moves on every line.
                         if (verticalExpand_)
                         {
                              verticalExpansionFlipFlop_ = !verticalExpansionFlipFlop_;
                         }

                         if (verticalExpansionFlipFlop_)
                         {
                              spriteDataAccessCurrentByteThatIncreasesByThrees_ += 3;
                         }
                    }
               }
          }
     }

     public int doDraw(final DisplayLine displayLine)
     {
          int foregroundCollisionMask = 0;

          if (enabled_)
          {
               if (latched_)
               {
                    // Example: x 0x150 starts at 0x160, which is drawn unexpanded (below 0x16b)
                    // but skipped when expanded (not below 0x153).
                    final int actualDisplayX = LEFT_BORDER_EXCLUDED + xPosition_;

                    // Cleared before drawing and read back afterwards, so the value ORed into
                    // isBackgroundCollision_ comes from this draw.
                    displayLine.clearBackgroundCollision();
                   
                    if (horizontalExpand_)
                    {
                         if (actualDisplayX < MAX_EXPANDED_SPRITE_X)
                         {
                              if (multiColour_)
                              {
                                   final int[] workspace = spriteMultiColourWorkspace_;

                                   // Expanded: each data byte covers 16 positions and the first
                                   // argument is 4, twice the unexpanded values.
                                   foregroundCollisionMask |=
                                        displayLine.displayMultiColour(4, lineData_[0],
                                             actualDisplayX, workspace,
                                             spriteBitMask_, spritePriorityOverBackground_);

                                   foregroundCollisionMask |=
                                        displayLine.displayMultiColour(4, lineData_[1],
                                             actualDisplayX + 16, workspace,
                                             spriteBitMask_, spritePriorityOverBackground_);

                                   foregroundCollisionMask |=
                                        displayLine.displayMultiColour(4, lineData_[2],
                                             actualDisplayX + 32, workspace,
                                             spriteBitMask_, spritePriorityOverBackground_);                             
                              }
                              else
                              {
                                   foregroundCollisionMask |=
                                        displayLine.displaySingleColourDouble(lineData_[0],
                                             actualDisplayX, vicIndex_,
                                             spriteBitMask_, spritePriorityOverBackground_);

                                   foregroundCollisionMask |=
                                        displayLine.displaySingleColourDouble(lineData_[1],
                                             actualDisplayX + 16, vicIndex_,
                                             spriteBitMask_, spritePriorityOverBackground_);

                                   foregroundCollisionMask |=
                                        displayLine.displaySingleColourDouble(lineData_[2],
                                             actualDisplayX + 32, vicIndex_,
                                             spriteBitMask_, spritePriorityOverBackground_);
                              }
                         }
                    }
                    else
                    {
                         if (actualDisplayX < MAX_SPRITE_X)
                         {
                              if (multiColour_)
                              {
                                   final int[] workspace = spriteMultiColourWorkspace_;

                                   foregroundCollisionMask |=
                                        displayLine.displayMultiColour(2, lineData_[0],
                                             actualDisplayX, workspace,
                                             spriteBitMask_, spritePriorityOverBackground_);

                                   foregroundCollisionMask |=
                                        displayLine.displayMultiColour(2, lineData_[1],
                                             actualDisplayX + 8, workspace,
                                             spriteBitMask_, spritePriorityOverBackground_);

                                   foregroundCollisionMask |=
                                        displayLine.displayMultiColour(2, lineData_[2],
                                             actualDisplayX + 16, workspace,
                                             spriteBitMask_, spritePriorityOverBackground_);
                              }
                              else
                              {                         
                                   foregroundCollisionMask |=
                                        displayLine.displaySingleColour(lineData_[0],
                                             actualDisplayX, vicIndex_,
                                             spriteBitMask_, spritePriorityOverBackground_);

                                   foregroundCollisionMask |=
                                        displayLine.displaySingleColour(lineData_[1],
                                             actualDisplayX + 8, vicIndex_,
                                             spriteBitMask_, spritePriorityOverBackground_);

                                   foregroundCollisionMask |=
                                        displayLine.displaySingleColour(lineData_[2],
                                             actualDisplayX + 16, vicIndex_,
                                             spriteBitMask_, spritePriorityOverBackground_);
                              }
                         }
                    }

                    isBackgroundCollision_ |= displayLine.isBackgroundCollision();
               }
          }

          // Foreground collision bits from DisplayLine, ORed over the three bytes; 0 when
          // disabled, not latched, or at or beyond the right limit.
          return foregroundCollisionMask;
     }

     public void setXPositionLow(final int v)
     {
          // Keeps bit 8 and ORs v into the low bits: x 0x1F0 with v 0x20 becomes 0x120. v is
          // expected to lie within 0 to 255, as any higher bits would be ORed in too.
          xPosition_ = (xPosition_ & 0x100) | v;
     }
    
     public void setYPosition(final int v)
     {
          yPosition_ = v;
     }

     public void setXMSB(final int mask)
     {
          // Reads only this sprite's bit: for sprite 2, a mask of 0x04 sets bit 8 and 0x03 clears
          // it.
          if (isSet(mask))
          {
               xPosition_ |= 0x100;
          }
          else
          {
               xPosition_ &= 0xFF;
          }
     }

     public int addIsXMSBSet(final int baseMask)
     {
          // Each add method ORs this sprite's bit into baseMask when its flag holds, so a caller
          // can chain all sprites to build one register value: 0x01 passed to an enabled sprite 2
          // gives 0x05.
          return doAdd(baseMask, (xPosition_ & 0x100) != 0);
     }

     public int addIsBackgroundCollision(final int baseMask)
     {
          final int result = doAdd(baseMask, isBackgroundCollision_);

          // reading resets the collision
          isBackgroundCollision_ = false;

          return result;
     }

     public int addIsBackgroundPriority(final int baseMask)
     {
          // Reports the inverse of spritePriorityOverBackground_, which is the same bit that
          // setBackgroundPriority was given.
          return doAdd(baseMask, !spritePriorityOverBackground_);
     }

     public int addIsVerticallyExpanded(final int baseMask)    
     {
          return doAdd(baseMask, verticalExpand_);
     }
    
     public void setVerticallyExpanded(final int mask)
     {
          verticalExpand_ = isSet(mask);
     }
    
     private final int doAdd(final int baseMask, final boolean v)
     {
          if (v)
          {
               return baseMask | spriteBitMask_;
          }
          else
          {
               return baseMask;
          }
     }

     private final boolean isSet(final int mask)
     {
          return (mask & spriteBitMask_) != 0;
     }

     public int addIsMultiColour(final int baseMask)
     {
          return doAdd(baseMask, multiColour_);
     }
    
     public void setMultiColoured(final int mask)
     {
          multiColour_ = isSet(mask);
     }

     public int addIsHorizontallyExpanded(final int baseMask)    
     {
          return doAdd(baseMask, horizontalExpand_);
     }
    
     public void setHorizontallyExpanded(final int mask)
     {
          horizontalExpand_ = isSet(mask);
     }

     public void setEnabled(final int mask)
     {
          setEnabled(isSet(mask));
     }

     public void setBackgroundPriority(final int mask)
     {
          spritePriorityOverBackground_ = !isSet(mask);
     }

     public int addIsEnabled(final int baseMask)
     {
          return doAdd(baseMask, enabled_);
     }

     /**
      * Reads the flag without clearing it, unlike addIsBackgroundCollision.
      */
     public boolean isBackgroundCollision()
     {
          return isBackgroundCollision_;
     }

     public boolean isEnabled()
     {
          return enabled_;
     }

     public void setEnabled(final boolean enabled)
     {
          enabled_ = enabled;

          // Disabling drops the latch and re-enabling does not restore it, so the sprite shows
          // again only from line y + 1.
          if (!enabled_)
          {
               latched_ = false;
          }
     }
}
