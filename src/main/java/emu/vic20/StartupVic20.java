package emu.vic20;

/**
 * Main start up class to create an emulator for the VIC 20 home 
 * computer from Commodore.
 */
public class StartupVic20
{
}
