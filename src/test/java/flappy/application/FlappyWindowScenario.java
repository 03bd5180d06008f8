/*
 * Starts the program in this JVM, waits for its first window and runs the scenario named by
 * args[0]. Each scenario works only through the user's paths: helpers find menu items by label
 * path and click them on the event thread, locate the modal file chooser among open windows and
 * answer it, and sample colours by painting the emulator canvas into an image. Private fields are
 * read by reflection to confirm the internal effect of each action. Every wait polls with a 30
 * second limit. settings-read expects exactly the bounds and directories that settings-write
 * leaves behind.
 */
package flappy.application;

import emu.c1541.D64Disk;
import emu.cbmx.KeyboardMatrix;
import emu.c64.VicIICore;

import java.awt.Component;
import java.awt.Container;
import java.awt.Frame;
import java.awt.KeyboardFocusManager;
import java.awt.Rectangle;
import java.awt.Robot;
import java.awt.Window;
import java.awt.event.KeyEvent;
import java.awt.event.WindowEvent;
import java.awt.image.BufferedImage;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.lang.reflect.Field;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicReference;
import java.util.function.BooleanSupplier;

import javax.swing.JFileChooser;
import javax.swing.JFrame;
import javax.swing.JMenu;
import javax.swing.JMenuItem;
import javax.swing.MenuElement;
import javax.swing.SwingUtilities;

import onion.swing.OCanvasSwing;

/**
 * Runs Flappy through StartupFlappy.main in its own JVM (started by FlappyWindowTest in a
 * scratch working directory, since the program uses ./flappy.settings and exits when its last
 * window closes) and drives it through its real Swing windows, menus and file choosers. Each step
 * prints "STEP name"; any failure halts the JVM with status 3, and the scenario ends by closing
 * the last window, after which the program exits by itself.
 */
public final class FlappyWindowScenario {
  /**
   * Limit for each single waitFor; the whole run is bounded separately by the watchdog.
   */
  private static final long WAIT_MS = 30000;
  /**
   * Colour indices map to RGB through this table, as waitForBorder compares PALETTE[colour] with
   * the painted canvas.
   */
  private static final int[] PALETTE = VicIICore.USED_PALETTE;

  /**
   * A missing argument throws inside the try and so ends the run with status 3 like any other
   * failure.
   */
  public static void main(String[] args) {
    // After 150 seconds the watchdog halts the JVM with status 4. It is a daemon so that it does
    // not keep the JVM alive once the program exits normally.
    Thread watchdog = new Thread(() -> {
      try {
        Thread.sleep(150000);
      } catch (InterruptedException e) {
      }
      System.out.println("SCENARIO TIMED OUT");
      // halt ends the JVM at once without running shutdown hooks.
      Runtime.getRuntime().halt(4);
    });
    watchdog.setDaemon(true);
    watchdog.start();
    try {
      // The scenario does not assume the window is already showing when main returns; it polls for
      // it.
      StartupFlappy.main(new String[0]);
      JFrame c64 = waitForFrames(1).get(0);
      switch (args[0]) {
        case "frames": frames(c64); break;
        case "menus": menus(c64); break;
        case "settings-write": settingsWrite(c64); break;
        case "settings-read": settingsRead(c64); break;
        default: throw new IllegalArgumentException(args[0]);
      }
      System.out.println("SCENARIO DONE");
      // The window's close button: the program quits and, as this is its last window, exits.
      SwingUtilities.invokeLater(() -> c64.dispatchEvent(new WindowEvent(c64, WindowEvent.WINDOW_CLOSING)));
    } catch (Throwable t) {
      // The trace goes to stdout and is flushed first, because halt skips shutdown hooks.
      t.printStackTrace(System.out);
      System.out.flush();
      Runtime.getRuntime().halt(3);
    }
  }

  /**
   * The first window shows the frames of a C64 reset by its KERNAL (border colour 14) and takes
   * the keys, and each kind of built-in placeholder runs (PRG red, T64 green, D64 blue border).
   */
  private static void frames(JFrame c64) throws Exception {
    waitForBorder(c64, 14);
    step("first C64 window shows frames");
    // Robot events go to whichever component has the focus, so focus on the canvas is awaited
    // first.
    waitFor("the canvas to have the keyboard focus",
        () -> KeyboardFocusManager.getCurrentKeyboardFocusManager().getFocusOwner() == canvas(c64));
    // A real key press (through the X server) reaches the C64's keyboard matrix.
    KeyboardMatrix keyboard = (KeyboardMatrix) field(runners().get(0), "keyboardBase_");
    // The matrix comes from the first runner's private keyboardBase_. 0xFF from
    // getSelectedByRow(0) is taken as no key held.
    Robot robot = new Robot();
    robot.keyPress(KeyEvent.VK_A);
    // Polled, since the key reaches the matrix asynchronously through the window system.
    waitFor("A down in the matrix", () -> keyboard.getSelectedByRow(0) != 0xFF);
    robot.keyRelease(KeyEvent.VK_A);
    waitFor("A up in the matrix", () -> keyboard.getSelectedByRow(0) == 0xFF);
    step("keys typed on the canvas reach the keyboard matrix");
    choose(c64, "Built-in", "Flappy Bird (SOS)");
    waitForBorder(c64, 2);
    // A placeholder never returns to the KERNAL, so the next game starts after a reset.
    choose(c64, "File", "Soft Reset");
    // Waiting for colour 14 again confirms the reset has finished before the next item is chosen.
    waitForBorder(c64, 14);
    choose(c64, "Built-in", "Zaxxon");
    waitForBorder(c64, 5);
    choose(c64, "File", "Soft Reset");
    waitForBorder(c64, 14);
    choose(c64, "Built-in", "Stunt Car Racer*");
    waitForBorder(c64, 6);
    step("built-in PRG, T64 and D64 placeholders run");
  }

  private static void menus(JFrame c64) throws Exception {
    // Relative paths resolve against the working directory the scenario was started in.
    File dir = new File("files");
    dir.mkdirs();
    File prg = new File(dir, "yellow.prg");
    Files.write(prg.toPath(), colourProgram(7));
    File d64 = new File(dir, "space.d64");
    // A missing resource gives a null stream, which fails the scenario through main's catch.
    try (InputStream in = FlappyWindowScenario.class.getClassLoader().getResourceAsStream("c64g/SPACEHA1.d64")) {
      Files.write(d64.toPath(), in.readAllBytes());
    }
    // c64_ of the first runner is the root for every later reflective check in this scenario.
    Object c64Base = field(runners().get(0), "c64_");
    waitForBorder(c64, 14);

    answer(openChooser(c64, "File", "Load and run"), prg);
    waitForBorder(c64, 7);
    step("Load and run: the PRG runs");

    answer(openChooser(c64, "File", "Open D64"), d64);
    // Any field of the patcher holding a D64Disk is taken as proof that the disk is attached.
    Object patcher = field(c64Base, "kernalROMPatcher_");
    waitFor("D64 attached", () -> fieldOfType(patcher, D64Disk.class) != null);
    step("Open D64: the disk is attached");

    Object cpuRunner = field(c64Base, "runner_");
    choose(c64, "Options", "CPU speed", "300%");
    // The "300%" item is expected to set the runner's turbo scale to 3/1.
    check("CPU speed", (int) field(cpuRunner, "turboScaleNumerator_") == 3 && (int) field(cpuRunner, "turboScaleDenominator_") == 1);
    step("CPU speed: 3/1");

    choose(c64, "Options", "Frame speed", "25 fps (half speed)");
    // The frame rate is read through topLevel_, then its runner_, then fps_.
    check("Frame speed", (int) field(field(field(c64Base, "topLevel_"), "runner_"), "fps_") == 25);
    step("Frame speed: 25");

    choose(c64, "Options", "Video output", "1x1 scale");
    // At 1x1 the point (800,20) lies outside the image and reads RGB 0 while (10,10) is still
    // yellow border. At 2x2 the doubled image covers (800,20) with border.
    waitFor("1x1 output", () -> canvasColour(c64, 800, 20) == 0 && canvasColour(c64, 10, 10) == PALETTE[7]);
    choose(c64, "Options", "Video output", "2x2 scale");
    waitFor("2x2 output", () -> canvasColour(c64, 800, 20) == PALETTE[7]);
    step("Video output: 1x1 then 2x2");

    choose(c64, "Debug", "Trace length", "50");
    // A dumpCount_ back at 0 is taken to mean the dump has finished.
    choose(c64, "Debug", "Dump trace");
    // The parent checks the printed trace: the CPU line, then the loop at $0817.
    waitFor("the trace dumped", () -> (int) field(cpuRunner, "dumpCount_") == 0);
    step("Dump trace");

    choose(c64, "File", "Soft Reset");
    waitForBorder(c64, 14);
    step("Soft Reset: the KERNAL resets the screen");

    choose(c64, "File", "New Vic 20 (base)");
    // The new window is expected at index 1, after the C64 window.
    JFrame vic20 = waitForFrames(2).get(1);
    check("VIC-20 runner", field(runners().get(1), "vic20_") != null);
    OCanvasSwing vicCanvas = canvas(vic20);
    // A non-null renderer_ on the VIC-20 canvas is taken to mean frames are arriving.
    waitFor("VIC-20 frames", () -> field(vicCanvas, "renderer_") != null);
    check("VIC-20 has no Built-in menu", findItem(vic20, "Built-in") == null);
    step("New VIC-20: a second window runs a VIC-20");
    // After Quit, exactly one Flappy window and one runner must remain, so only this window was
    // closed.
    choose(vic20, "File", "Quit");
    waitForFrames(1);
    check("the VIC-20 runner is removed", runners().size() == 1);
    step("Quit closes the VIC-20 window only");
  }

  private static void settingsWrite(JFrame c64) throws Exception {
    // Each chooser gets its own directory, so settings-read can tell which directory each menu
    // item remembers.
    File[] dirs = { new File("autorun"), new File("prgs"), new File("disks") };
    for (File dir : dirs) {
      dir.mkdirs();
    }
    File prg = new File(dirs[0], "yellow.prg");
    Files.write(prg.toPath(), colourProgram(7));
    File prg2 = new File(dirs[1], "red.prg");
    Files.write(prg2.toPath(), colourProgram(2));
    File d64 = new File(dirs[2], "stunt.d64");
    try (InputStream in = FlappyWindowScenario.class.getClassLoader().getResourceAsStream("c64g/STUNTCAR.d64")) {
      Files.write(d64.toPath(), in.readAllBytes());
    }
    waitForBorder(c64, 14);
    answer(openChooser(c64, "File", "Load and run"), prg);
    waitForBorder(c64, 7);
    // Load PRG takes a list of files, so the selection is set with setSelectedFiles rather than
    // through answer.
    JFileChooser multi = openChooser(c64, "File", "Load PRG");
    SwingUtilities.invokeAndWait(() -> {
      multi.setSelectedFiles(new File[] { prg2.getAbsoluteFile() });
      multi.approveSelection();
    });
    answer(openChooser(c64, "File", "Open D64"), d64);
    SwingUtilities.invokeAndWait(() -> c64.setBounds(150, 120, 900, 700));
    // The settings are saved about a second after the last change.
    File settings = new File(StartupFlappy.PREFS_FILE);
    waitFor("the new bounds saved", () -> {
      try {
        // A read error, for instance while the file is being rewritten, counts as not saved yet.
        return settings.exists() && Files.readString(settings.toPath()).contains("height=700");
      } catch (IOException e) {
        return false;
      }
    });
    step("settings written");
  }

  private static void settingsRead(JFrame c64) throws Exception {
    // In this fresh JVM the bounds can only come from the settings file written by settings-write.
    Rectangle bounds = c64.getBounds();
    check("window bounds " + bounds, bounds.equals(new Rectangle(150, 120, 900, 700)));
    checkDirectory(c64, "Load and run", "autorun");
    checkDirectory(c64, "Load PRG", "prgs");
    checkDirectory(c64, "Open D64", "disks");
    step("settings read back");
  }

  /**
   * Opens the chooser and reads its starting directory, then cancels it. Paths are compared in
   * canonical form, so relative and absolute forms of the same directory match.
   */
  private static void checkDirectory(JFrame frame, String label, String expected) throws Exception {
    JFileChooser chooser = openChooser(frame, "File", label);
    File directory = chooser.getCurrentDirectory();
    // The dialog is cancelled before the check, so it is closed even when the check fails.
    SwingUtilities.invokeAndWait(chooser::cancelSelection);
    check(label + " starts in " + directory, directory.getCanonicalFile().equals(new File(expected).getCanonicalFile()));
  }

  /**
   * 10 SYS2061, then the border and background colours are set and the program loops at $0817.
   */
  private static byte[] colourProgram(int border) {
    int[] bytes = { 0x01, 0x08, 0x0B, 0x08, 0x0A, 0x00, 0x9E, '2', '0', '6', '1', 0x00, 0x00, 0x00,
        0xA9, border, 0x8D, 0x20, 0xD0, 0xA9, 0x00, 0x8D, 0x21, 0xD0, 0x4C, 0x17, 0x08 };
    byte[] result = new byte[bytes.length];
    // Values above 127 become negative bytes with the same low eight bits, which is what
    // Files.write stores.
    for (int i = 0; i < bytes.length; i++) {
      result[i] = (byte) bytes[i];
    }
    return result;
  }

  private static void step(String name) {
    System.out.println("STEP " + name);
  }

  private static void check(String what, boolean ok) {
    if (!ok) {
      throw new AssertionError("failed: " + what);
    }
  }

  private static void waitFor(String what, BooleanSupplier condition) throws InterruptedException {
    long end = System.currentTimeMillis() + WAIT_MS;
    // Polls every 50 ms on this thread. An exception thrown by the condition ends the wait and
    // fails the scenario.
    while (!condition.getAsBoolean()) {
      if (System.currentTimeMillis() > end) {
        throw new AssertionError("timed out waiting for " + what);
      }
      Thread.sleep(50);
    }
  }

  private static void waitForBorder(JFrame frame, int colour) throws InterruptedException {
    // (10,10) is taken as a border pixel in every video mode the scenarios use.
    waitFor("border colour " + colour, () -> canvasColour(frame, 10, 10) == PALETTE[colour]);
  }

  private static List<JFrame> waitForFrames(int count) throws InterruptedException {
    List<JFrame> frames = new ArrayList<>();
    // The list is rebuilt on every poll and must match the count exactly, so this also waits for a
    // window to close.
    waitFor(count + " Flappy windows", () -> {
      frames.clear();
      for (Frame frame : Frame.getFrames()) {
        if (frame instanceof JFrame && frame.isShowing() && frame.getTitle().startsWith("Flappy")) {
          frames.add((JFrame) frame);
        }
      }
      return frames.size() == count;
    });
    return frames;
  }

  /**
   * Depth first, returning the first canvas in component order, or null when there is none.
   */
  private static OCanvasSwing canvas(Container container) {
    for (Component component : container.getComponents()) {
      if (component instanceof OCanvasSwing) {
        return (OCanvasSwing) component;
      }
      if (component instanceof Container) {
        OCanvasSwing found = canvas((Container) component);
        if (found != null) {
          return found;
        }
      }
    }
    return null;
  }

  /**
   * The canvas painted into an image, as it would be on the screen.
   */
  private static int canvasColour(JFrame frame, int x, int y) {
    // Carries the painted image out of the event-thread lambda.
    AtomicReference<BufferedImage> image = new AtomicReference<>();
    try {
      SwingUtilities.invokeAndWait(() -> {
        OCanvasSwing canvas = canvas(frame);
        BufferedImage painted = new BufferedImage(canvas.getWidth(), canvas.getHeight(), BufferedImage.TYPE_INT_RGB);
        canvas.paint(painted.getGraphics());
        image.set(painted);
      });
    } catch (Exception e) {
      // Checked exceptions are wrapped so that this can be called from a BooleanSupplier.
      throw new RuntimeException(e);
    }
    return image.get().getRGB(x, y) & 0xFFFFFF;
  }

  /**
   * Walks the menu bar one label at a time, comparing trimmed item text; a JMenu's children are
   * reached through its popup. If two items share a label the last one wins, and the first missing
   * label gives null.
   */
  private static JMenuItem findItem(JFrame frame, String... path) {
    MenuElement current = frame.getJMenuBar();
    JMenuItem found = null;
    for (String label : path) {
      found = null;
      MenuElement[] children = current instanceof JMenu ? ((JMenu) current).getPopupMenu().getSubElements() : current.getSubElements();
      for (MenuElement child : children) {
        if (child instanceof JMenuItem && ((JMenuItem) child).getText().trim().equals(label)) {
          found = (JMenuItem) child;
        }
      }
      if (found == null) {
        return null;
      }
      current = found;
    }
    return found;
  }

  private static JMenuItem item(JFrame frame, String... path) {
    JMenuItem item = findItem(frame, path);
    check("menu item " + String.join(" > ", path), item != null);
    return item;
  }

  private static void choose(JFrame frame, String... path) throws Exception {
    JMenuItem item = item(frame, path);
    // Clicks on the event thread and waits until the action has returned.
    SwingUtilities.invokeAndWait(item::doClick);
  }

  /**
   * Chooses the item, which shows a modal file chooser, and returns that chooser.
   */
  private static JFileChooser openChooser(JFrame frame, String... path) throws Exception {
    // invokeLater, because the click opens a modal dialog and an invokeAndWait would not return
    // until that dialog closed.
    JMenuItem item = item(frame, path);
    SwingUtilities.invokeLater(item::doClick);
    AtomicReference<JFileChooser> chooser = new AtomicReference<>();
    waitFor("a file chooser", () -> {
      for (Window window : Window.getWindows()) {
        // Any showing window other than the given frame that contains a file chooser counts.
        if (window.isShowing() && window != frame && window instanceof Container) {
          JFileChooser found = chooserIn((Container) window);
          if (found != null) {
            chooser.set(found);
            return true;
          }
        }
      }
      return false;
    });
    return chooser.get();
  }

  private static JFileChooser chooserIn(Container container) {
    for (Component component : container.getComponents()) {
      if (component instanceof JFileChooser) {
        return (JFileChooser) component;
      }
      if (component instanceof Container) {
        JFileChooser found = chooserIn((Container) component);
        if (found != null) {
          return found;
        }
      }
    }
    return null;
  }

  /**
   * Approving closes the modal dialog, which lets the queued click in openChooser return.
   */
  private static void answer(JFileChooser chooser, File file) throws Exception {
    SwingUtilities.invokeAndWait(() -> {
      chooser.setSelectedFile(file.getAbsoluteFile());
      chooser.approveSelection();
    });
  }

  private static List<Object> runners() {
    List<Object> runners = new ArrayList<>();
    ((Iterable<?>) field(field(StartupFlappy.class, null, "defaultInstance_"), "runners_")).forEach(runners::add);
    return runners;
  }

  private static Object field(Object owner, String name) {
    return field(owner.getClass(), owner, name);
  }

  /**
   * Searches the class and then each superclass in turn for a declared field of this name, failing
   * once none is left.
   */
  private static Object field(Class<?> type, Object owner, String name) {
    try {
      Field field = type.getDeclaredField(name);
      field.setAccessible(true);
      return field.get(owner);
    } catch (NoSuchFieldException e) {
      if (type.getSuperclass() != null) {
        return field(type.getSuperclass(), owner, name);
      }
      throw new AssertionError(e);
    } catch (IllegalAccessException e) {
      throw new AssertionError(e);
    }
  }

  /**
   * Searches only the owner's own class, not its superclasses. A null field value is never an
   * instance, so it is skipped.
   */
  private static Object fieldOfType(Object owner, Class<?> type) {
    for (Field field : owner.getClass().getDeclaredFields()) {
      field.setAccessible(true);
      try {
        if (type.isInstance(field.get(owner))) {
          return field.get(owner);
        }
      } catch (IllegalAccessException e) {
        throw new AssertionError(e);
      }
    }
    return null;
  }
}
