/*
 * Builds a C64 and its ApplicationFrame on the AWT GUI factory inside the test JVM, then drives
 * the frame as a user would. Runner stands in for the machine callback: it forwards key calls to
 * the shared SimpleJavaMatrix and machine calls to c64_, so the frame and the C64Base meet through
 * the same matrix and machine. Each check paints the canvas into an image on the event thread and
 * samples a border pixel until it shows a palette colour, so it waits on the emulation rather than
 * a fixed delay. Closing the window must reach quitRequested and dispose the frame.
 */
package onion.awt;

import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertTrue;
import static org.junit.jupiter.api.Assertions.fail;

import emu.c64.C64Base;
import emu.c64.VicIICore;
import emu.cbmx.HardwareMappings;
import emu.cbmx.SimpleJavaMatrix;
import emu.disk.GeneralDiskAccess;
import emu.graphics.InteractionCallback;

import flappy.application.ApplicationEnvironment;
import flappy.application.ApplicationFrame;
import flappy.application.BuiltInGame;
import flappy.walnut.base.FlappyDatabase;

import java.awt.EventQueue;
import java.awt.Frame;
import java.awt.Menu;
import java.awt.MenuItem;
import java.awt.event.ActionEvent;
import java.awt.event.WindowEvent;
import java.awt.image.BufferedImage;
import java.nio.file.Path;
import java.util.concurrent.atomic.AtomicInteger;

import org.ffd2.solar.thread.TaskScheduler;
import org.ffd2.solar.thread.ThreadPool;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.Timeout;
import org.junit.jupiter.api.io.TempDir;

import shell.simple.reader.SimpleWriter;

/**
 * Flappy's C64 window on the AWT back end, wired as StartupFlappy's C64Runner wires it on the
 * Swing one. Needs a display (Xvfb in CI).
 */
class AWTApplicationFrameTest {
  /**
   * Maps a colour number to the 24-bit RGB value the canvas paints for it, e.g. PALETTE[2] for the
   * red border.
   */
  private static final int[] PALETTE = VicIICore.USED_PALETTE;

  @TempDir
  Path directory_;

  /**
   * Set once the frame exists; Runner reads it on each call, so Runner can be built before the
   * machine it forwards to.
   */
  private C64Base c64_;
  private boolean isQuit_ = false;

  @Test
  @Timeout(60)
  void c64WindowShowsFramesRunsMenuActionsAndCloses() throws Exception {
    FlappyDatabase database = new FlappyDatabase(new SimpleWriter(), 1000L, directory_.resolve("flappy.settings").toFile());
    ThreadPool threads = new ThreadPool();
    SimpleJavaMatrix keyboard = new SimpleJavaMatrix(HardwareMappings.C64_MAPPING);
    // The environment's new-machine actions do nothing, and one built-in game is offered so the
    // Built-in menu has an item to fire.
    ApplicationFrame applicationFrame = new ApplicationFrame(new Runner(keyboard), new AWTGUIFactory(), VicIICore.createVDUDetails(), threads,
        new ApplicationEnvironment() {
          public void doNewC64() {
          }
          public void doNewBaseVic20(boolean include3K, boolean block1, boolean block2, boolean block3) {
          }
        }, new BuiltInGame[] { new BuiltInGame("Flappy Bird (SOS)", "c64g/FlappyBird.prg") }, database.getPrefs().getC64Details());
    // The machine shares the frame's display interface and the Runner's keyboard matrix, so keys
    // typed in the window reach it.
    c64_ = new C64Base(new TaskScheduler(threads), applicationFrame.getDisplayInterface(), keyboard, database.getPrefs());
    c64_.reset();

    Frame frame = null;
    // If several showing frames have titles starting with Flappy, the last one found is kept.
    for (Frame each : Frame.getFrames()) {
      if (each.isShowing() && each.getTitle().startsWith("Flappy")) {
        frame = each;
      }
    }
    assertNotNull(frame);
    // The canvas is taken to be the frame's first component.
    OCanvasAWT canvas = (OCanvasAWT) frame.getComponent(0);
    // The KERNAL's reset sets the border to light blue.
    awaitBorder(canvas, 14);

    // The built-in placeholder PRG sets the border to red.
    fire(item(frame, "Built-in", "Flappy Bird (SOS)"));
    awaitBorder(canvas, 2);

    // The close button goes through the WindowWatcher to the machine, then closes the frame.
    final Frame shown = frame;
    // invokeAndWait returns only after the closing event has been handled on the event thread, so
    // the flag and the frame can be checked straight after.
    EventQueue.invokeAndWait(() -> shown.dispatchEvent(new WindowEvent(shown, WindowEvent.WINDOW_CLOSING)));
    assertTrue(isQuit_);
    assertFalse(frame.isDisplayable());
  }

  private static MenuItem item(Frame frame, String menuLabel, String itemLabel) {
    for (int i = 0; i < frame.getMenuBar().getMenuCount(); i++) {
      Menu menu = frame.getMenuBar().getMenu(i);
      // The label test sits in the loop condition, so a menu with another label is skipped without
      // looking at its items.
      for (int j = 0; menu.getLabel().equals(menuLabel) && j < menu.getItemCount(); j++) {
        if (menu.getItem(j).getLabel().equals(itemLabel)) {
          return menu.getItem(j);
        }
      }
    }
    // fail always throws; being generic, it also gives the method a MenuItem to return.
    return fail("no menu item " + menuLabel + " > " + itemLabel);
  }

  /**
   * As a click does: an action event on the event thread.
   */
  private static void fire(MenuItem item) throws Exception {
    EventQueue.invokeAndWait(() -> item.dispatchEvent(new ActionEvent(item, ActionEvent.ACTION_PERFORMED, item.getActionCommand())));
  }

  /**
   * Samples pixel (10,10) every 50 ms for up to 20 s, masking off alpha before comparing; on
   * timeout the message shows the last colour in hex.
   */
  private static void awaitBorder(OCanvasAWT canvas, int colour) throws Exception {
    AtomicInteger painted = new AtomicInteger();
    long end = System.currentTimeMillis() + 20000;
    do {
      Thread.sleep(50);
      EventQueue.invokeAndWait(() -> {
        BufferedImage image = new BufferedImage(canvas.getWidth(), canvas.getHeight(), BufferedImage.TYPE_INT_RGB);
        canvas.paint(image.getGraphics());
        painted.set(image.getRGB(10, 10) & 0xFFFFFF);
      });
    } while (painted.get() != PALETTE[colour] && System.currentTimeMillis() < end);
    assertTrue(painted.get() == PALETTE[colour], "border " + Integer.toHexString(painted.get()));
  }

  /**
   * As C64Runner, for the calls this window makes.
   */
  private final class Runner implements InteractionCallback {
    private final SimpleJavaMatrix keyboard_;

    Runner(SimpleJavaMatrix keyboard) {
      keyboard_ = keyboard;
    }

    public void swapJoysticks() {
      keyboard_.swapJoysticks();
    }
    public void dumpTrace(int instructionsToDump) {
      c64_.triggerDump(instructionsToDump);
    }
    public void keyPressed(int keyCode, boolean withShift) {
      keyboard_.keyPressed(keyCode, withShift);
    }
    public void keyReleased(int keyCode, boolean withShift) {
      keyboard_.keyReleased(keyCode, withShift);
    }
    /**
     * Records the request before shutting the machine down, so the close test can see the window
     * reached the machine.
     */
    public void quitRequested() {
      isQuit_ = true;
      c64_.shutDown();
    }
    public void softResetRequested() {
      c64_.doSoftReset();
    }
    public void hardResetRequested() {
      c64_.doHardReset();
    }
    public void attachGeneralDisk(GeneralDiskAccess disk) {
      c64_.attachGeneralDisk(disk);
    }
    public void setTurboScale(int numerator, int denominator) {
      c64_.setTurboScale(numerator, denominator);
    }
    public void setFPS(int fps) {
      c64_.setFPS(fps);
    }
    public void loadPRGRequested(int[] data, int start, int address, boolean autorun) {
      c64_.loadPRG(data, start, address, autorun);
    }
  }
}
