/*
 * Opens a SimpleDisplayFrame for a 4x2 two-colour display, pushes one frame of palette indices,
 * and paints the window's view into an offscreen image to check that each index became its palette
 * colour. It then sends a shifted key press, an unshifted release and a window-closing event on
 * the Swing event thread. Finally it checks that the callback saw all three, in order, and that
 * closing left the window up.
 */
package emu.graphics;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import emu.display.VDUDetails;

import java.awt.Component;
import java.awt.Frame;
import java.awt.event.KeyEvent;
import java.awt.event.WindowEvent;
import java.awt.image.BufferedImage;
import java.util.ArrayList;
import java.util.List;

import javax.swing.JComponent;
import javax.swing.JFrame;
import javax.swing.SwingUtilities;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.Timeout;

/**
 * The window DisplayTest runs on. Needs a display (Xvfb in CI).
 */
class SimpleDisplayFrameTest {
  @Test
  @Timeout(30)
  void showsFramesThroughThePaletteAndForwardsKeysAndClose() throws Exception {
    // Each callback appends a string, so the order and arguments of all calls can be asserted in
    // one list comparison.
    List<String> calls = new ArrayList<>();
    SimpleDisplayFrame display = new SimpleDisplayFrame(new VDUDetails() {
      public int getPixelWidth() {
        return 4;
      }
      public int getPixelHeight() {
        return 2;
      }
      public int[] getPallete() {
        return new int[] { 0x102030, 0xffffff };
      }
      public int getNumberOfColours() {
        return 2;
      }
    }, new SimpleDisplayFrame.DisplayCallback() {
      public void keyPressed(int keyCode, boolean withShift) {
        calls.add("pressed " + keyCode + " " + withShift);
      }
      public void keyReleased(int keyCode, boolean withShift) {
        calls.add("released " + keyCode + " " + withShift);
      }
      public void quitRequested() {
        calls.add("quit");
      }
    });
    display.setVisible(true);
    // Indices are row by row: row 0 is 0,1,1,0 and row 1 is 1,0,0,1, so (0,0) is index 0
    // (0x102030) while (1,0) and (0,1) are index 1 (0xffffff).
    display.updateDisplay(new int[] { 0, 1, 1, 0, 1, 0, 0, 1 }, 4, 2);
    JFrame frame = null;
    // The window is picked out by its title among all showing frames.
    for (Frame each : Frame.getFrames()) {
      if (each.isShowing() && "Flappy display".equals(each.getTitle())) {
        frame = (JFrame) each;
      }
    }
    JComponent view = (JComponent) frame.getContentPane().getComponent(0);
    BufferedImage image = new BufferedImage(4, 2, BufferedImage.TYPE_INT_RGB);
    // Painting runs on the event thread into an image of the display's own 4x2 size, and the
    // checks below expect one image pixel per display pixel.
    SwingUtilities.invokeAndWait(() -> view.paint(image.getGraphics()));
    // getRGB includes the alpha byte, so only the low 24 bits are compared.
    assertEquals(0x102030, image.getRGB(0, 0) & 0xffffff);
    assertEquals(0xffffff, image.getRGB(1, 0) & 0xffffff);
    assertEquals(0xffffff, image.getRGB(0, 1) & 0xffffff);

    // An effectively final copy of frame, for use inside the lambda.
    JFrame shown = frame;
    // All three events are dispatched in one invokeAndWait, so they run in this order on the event
    // thread and finish before the list is checked.
    SwingUtilities.invokeAndWait(() -> {
      // The press carries SHIFT_DOWN_MASK and the release carries none, which gives withShift true
      // and then false; VK_A is key code 65.
      dispatchKey(view, KeyEvent.KEY_PRESSED, KeyEvent.SHIFT_DOWN_MASK);
      dispatchKey(view, KeyEvent.KEY_RELEASED, 0);
      shown.dispatchEvent(new WindowEvent(shown, WindowEvent.WINDOW_CLOSING));
    });
    assertEquals(List.of("pressed 65 true", "released 65 false", "quit"), calls);
    // The close button only asks: the window stays until its owner hides it.
    assertTrue(frame.isShowing());
    display.setVisible(false);
  }

  private static void dispatchKey(Component target, int id, int modifiers) {
    // The event is dispatched straight to the target, so it does not depend on which component has
    // the keyboard focus.
    target.dispatchEvent(new KeyEvent(target, id, System.currentTimeMillis(), modifiers, KeyEvent.VK_A, 'a'));
  }
}
