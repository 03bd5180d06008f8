/*
 * Deprecated class with no members.
 */
package emu.c64;

@Deprecated
public class StartupC64
{
}
