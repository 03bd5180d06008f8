/*
 * Formats one line of 6502-style assembly text per call into a SimpleStringBuffer. The caller
 * first passes the instruction's address to setAddress, then calls the output method for its
 * addressing mode. Each output method writes that address in hex, two spaces, the mnemonic and a
 * space, then the operand in the mode's syntax and a newline. Lines accumulate until resetBuffer
 * clears them, and toString returns the text gathered so far.
 */
package emu.general;

import org.ffd2.solar.general.SimpleStringBuffer;

public class StringBufferOpCodeOutput implements OpCodeOutput
{
  private final SimpleStringBuffer buffer_;
  /**
   * Printed at the start of every line and used as the base for relative branch targets; no output
   * method advances it, so the caller sets it before each instruction.
   */
  private int address_;
  
  /**
   * The given buffer is appended to directly, so text also shows up in any other holder of that
   * buffer.
   */
  public StringBufferOpCodeOutput(SimpleStringBuffer buffer)
  { buffer_ = buffer;
  }

  public StringBufferOpCodeOutput()
  { this(new SimpleStringBuffer());
  }

  public String toString()
  { return buffer_.toString();
  }
  
  public void resetBuffer()
  { buffer_.clear();
  }
  
  public void setAddress(int address)
  { address_ = address;
  }
  
  private final void outputCurrentAddress()
  { output16(address_);
    buffer_.append( "  " );
  }
  
  private final void output16(int value)
  { buffer_.appendHEXString16( value );
  }
  
  private final void output8(int value)
  { buffer_.appendHEXString8( value );
  }
  
  private final void newLine()
  { buffer_.newline();
  }
  
  private final void outputString(String text)
  { buffer_.append( text );
  }
  
  private final void space()
  { buffer_.space();
  }
  
  /**
   * Common prefix of every format: address, mnemonic, then a separating space (kept even when no
   * operand follows).
   */
  private final void outputInitial(String opcode)
  { outputCurrentAddress();
    outputString( opcode );
    space();
  }

  public void outputPreIndirectX(String opCode, int zeroPage)
  { outputInitial( opCode );
    outputString( "(" );
    output8( zeroPage );
    outputString( ",X)" );
    newLine();
  }
  
  public void outputPostIndirectY(String opCode, int zeroPage)
  { outputInitial( opCode );
    outputString( "(" );
    output8( zeroPage );
    outputString( "),Y" );
    newLine();
  }

  public void outputAbsolute(String opCode, int address)
  { outputInitial( opCode );
    output16( address );
    newLine();
  }

  public void outputAbsoluteX(String opCode, int address)
  { outputInitial( opCode );
    output16( address );
    outputString( ",X" );
    newLine();
  }

  public void outputAbsoluteY(String opCode, int address)
  { outputInitial( opCode );
    output16( address );
    outputString( ",Y" );
    newLine();
  }
  
  public void outputZeroPageX(String opCode, int address)
  { outputInitial( opCode );
    output8( address );
    outputString( ",X" );
    newLine();
  }

  public void outputZeroPageY(String opCode, int address)
  {
    outputInitial( opCode );
    output8( address );
    outputString( ",Y" );
    newLine();
  }

  /**
   * The printed target is address_ plus offset exactly as passed; e.g. address_ 0x1000 and offset
   * 0x12 print target 1012, then the raw offset 12 in parentheses.
   */
  public void outputRelative(String opCode, int offset)
  { outputInitial( opCode );
    output16( offset + address_ );
    outputString( "  (" );
    output8( offset );
    outputString( ")" );
    newLine();
  }

  public void outputImmediate(String opCode, int value)
  { outputInitial( opCode );
    outputString( "#" );
    output8( value );
    newLine();
  }

  public void outputZeroPage(String opCode, int address)
  { outputInitial( opCode );
    output8( address );
    newLine();
  }

  public void outputAbsoluteIndirect(String opCode, int address)
  { outputInitial( opCode );
    outputString( "(" );
    output16( address );
    outputString( ")" );
    newLine();
  }

  /**
   * Implied instructions have no operand, so the line ends right after the mnemonic's trailing
   * space.
   */
  public void outputImplied(String opCode)
  { outputInitial( opCode );
    newLine();
  }
}
