/*
 * Prints each disassembled instruction as one text line: the current address in four hex digits,
 * two spaces, the mnemonic, a space, and then the operand in assembler notation for its addressing
 * mode. The address is state set through setAddress, and nothing here advances it, so it must be
 * updated before each instruction is output. The PrintStream constructor wraps the stream in an
 * auto-flushing PrintWriter, which flushes on each completed line.
 */
package emu.general;

import java.io.PrintStream;
import java.io.PrintWriter;

public class SimpleOpCodeOutput implements OpCodeOutput {
  private final PrintWriter output_;
  private int address_;
  
  public SimpleOpCodeOutput(PrintWriter output) {
    output_ = output;
  }
  
  public SimpleOpCodeOutput(PrintStream output) {
    this(new PrintWriter(output, true));
  }
  
  public void setAddress(int address) {
    address_ = address;
  }
  
  private final void outputCurrentAddress() {
    output16(address_);
    output_.print("  ");
  }
  
  private final void output16(int value) {
    OutputUtils.dumpHEX16(value, output_);
  }
  
  private final void output8(int value) {
    OutputUtils.dumpHEX8(value, output_);
  }
  
  private final void newLine() {
    output_.println();
  }
  
  private final void outputString(String s) {
    output_.print(s);
  }
  
  private final void space() {
    output_.print(' ');
  }
  
  /**
   * Every output method starts with this prefix. For example, with address 0xC000,
   * outputAbsoluteX("LDA", 0x0400) prints "C000  LDA 0400,X".
   */
  private final void outputInitial(String opcode) {
    outputCurrentAddress();
    outputString(opcode);
    space();
  }
  
  @Override
  public void outputPreIndirectX(String opCode, int zeroPage) {
    outputInitial(opCode);
    outputString("(");
    output8(zeroPage);
    outputString(",X)");
    newLine();
  }
  
  @Override
  public void outputPostIndirectY(String opCode, int zeroPage) {
    outputInitial(opCode);
    outputString("(");
    output8(zeroPage);
    outputString("),Y");
    newLine();
  }
  
  @Override
  public void outputAbsolute(String opCode, int address) {
    outputInitial(opCode);
    output16(address);
    newLine();
  }
  
  @Override
  public void outputAbsoluteX(String opCode, int address) {
    outputInitial(opCode);
    output16(address);
    outputString(",X");
    newLine();
  }
  
  @Override
  public void outputAbsoluteY(String opCode, int address) {
    outputInitial(opCode);
    output16(address);
    outputString(",Y");
    newLine();
  }
  
  @Override
  public void outputZeroPageX(String opCode, int address) {
    outputInitial(opCode);
    output8(address);
    outputString(",X");;
    newLine();
  }
  
  @Override
  public void outputZeroPageY(String opCode, int address) {
    outputInitial(opCode);
    output8(address);
    outputString(",Y");;
    newLine();
  }
  
  @Override
  public void outputRelative(String opCode, int offset) {
    outputInitial(opCode);
    output16(offset + address_);
    outputString("  (");
    output8(offset);
    outputString(")");
    newLine();
  }
  
  @Override
  public void outputImmediate(String opCode, int value) {
    outputInitial(opCode);
    outputString("#");
    output8(value);
    newLine();
  }
  
  @Override
  public void outputZeroPage(String opCode, int address) {
    outputInitial(opCode);
    output8(address);
    newLine();
  }
  
  @Override
  public void outputAbsoluteIndirect(String opCode, int address) {
    outputInitial(opCode);
    outputString("(");
    output16(address);
    outputString(")");
    newLine();
  }
  
  @Override
  public void outputImplied(String opCode) {
    outputInitial(opCode);
    newLine();
  }
}
