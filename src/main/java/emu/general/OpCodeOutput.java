/*
 * Receives disassembled instructions, with one method per 6502-family addressing mode. Each method
 * is given the mnemonic plus the operand for that mode: a zero-page address, a 16-bit address, an
 * immediate value or a relative offset.
 */
package emu.general;

public interface OpCodeOutput {
  public void outputPreIndirectX(String opCode, int zeroPage);
  public void outputPostIndirectY(String opCode, int address);
  public void outputAbsolute(String opCode, int address);
  public void outputAbsoluteX(String opCode, int address);
  public void outputAbsoluteY(String opCode, int address);
  public void outputRelative(String opCode, int offset);
  public void outputImmediate(String opCode, int value);
  public void outputZeroPage(String opCode, int address);
  public void outputZeroPageX(String opCode, int address);
  public void outputZeroPageY(String opCode, int address);
  public void outputAbsoluteIndirect(String opCode, int address);
  public void outputImplied(String opCode);
}
