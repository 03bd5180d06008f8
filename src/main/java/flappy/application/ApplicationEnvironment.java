/*
 * Hooks the application frame calls to start a new C64 or Vic 20.
 */
package flappy.application;

public interface ApplicationEnvironment
{
	void doNewC64();

	/**
	 * Each flag adds one memory area; the base Vic 20 passes all false.
	 */
	void doNewBaseVic20(boolean include3K, boolean includeExpBlock1, boolean includeExpBlock2,
			boolean includeExpBlock3);
}
