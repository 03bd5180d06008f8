package emu.c64;

/**
 * The values are decimal CPU addresses matching the hex given in each comment.
 */
public class C64MemoryLocations
{
     /**
      * [$0277 - $0280]
      * Address of keyboard key strokes
      * Up to 10 key strokes are decoded form REG_KEYBOARD and stored here.  
      */
     public static final int KEYBOARD_BUFFER_START = 631;
     /**
      * [$00C6]
      * The number of characters in keyboard buffer.
      */
     public static final int KEYBOARD_BUFFER_SIZE_ADDRESS = 198;
     
}
