package flappy.application;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.concurrent.TimeUnit;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/**
 * Flappy as a user runs it: StartupFlappy.main in its own JVM (it reads and writes
 * ./flappy.settings and calls System.exit when its last window closes), driven through its Swing
 * windows by FlappyWindowScenario. Needs a display (Xvfb in CI).
 */
class FlappyWindowTest {
  @TempDir
  Path workingDirectory_;

  /**
   * Runs one scenario in a fresh JVM in the working directory; returns what it printed. The
   * program must exit by itself with status 0 once the scenario closes its last window.
   */
  private String runScenario(String scenario) throws IOException, InterruptedException {
    File output = workingDirectory_.resolve(scenario + ".out").toFile();
    Process process = new ProcessBuilder(new File(System.getProperty("java.home"), "bin/java").getPath(),
        "-cp", System.getProperty("java.class.path"), FlappyWindowScenario.class.getName(), scenario)
        .directory(workingDirectory_.toFile()).redirectErrorStream(true).redirectOutput(output).start();
    if (!process.waitFor(170, TimeUnit.SECONDS)) {
      process.destroyForcibly().waitFor();
    }
    String printed = Files.readString(output.toPath(), StandardCharsets.UTF_8);
    assertTrue(printed.contains("SCENARIO DONE"), printed);
    assertEquals(0, process.exitValue(), printed);
    return printed;
  }

  @Test
  void firstWindowShowsFramesTakesKeysAndRunsTheBuiltInGames() throws Exception {
    String printed = runScenario("frames");
    assertTrue(printed.contains("STEP built-in PRG, T64 and D64 placeholders run"), printed);
  }

  @Test
  void menuActionsReachTheMachine() throws Exception {
    String printed = runScenario("menus");
    assertTrue(printed.contains("STEP Quit closes the VIC-20 window only"), printed);
    // Dump trace: the CPU line, then instructions of the loaded program's loop at $0817.
    String trace = printed.substring(printed.indexOf("STEP Video output"), printed.indexOf("STEP Dump trace"));
    assertTrue(trace.contains("CPU:(") && trace.contains("0817"), trace);
  }

  @Test
  void settingsAreSavedAndComeBackAtTheNextStart() throws Exception {
    runScenario("settings-write");
    String settings = Files.readString(workingDirectory_.resolve(StartupFlappy.PREFS_FILE));
    assertTrue(settings.contains(workingDirectory_.resolve("prgs").toRealPath().toString()), settings);
    runScenario("settings-read");
  }
}
