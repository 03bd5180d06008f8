/*
 * Turns an element into an AWT widget by building the component and handing it to the target,
 * which owns its layout. With the frame's target from OFrameAWT, each hand-over removes the
 * frame's old component, so a second setAs call replaces the first widget.
 */
package onion.awt;

import onion.base.OButton;
import onion.base.OCanvas;
import onion.base.OColourChooser;
import onion.base.ODBCanvas;
import onion.base.OElement;
import onion.base.OFileName;
import onion.base.OHorizontalSplit;
import onion.base.OLabel;
import onion.base.OList;
import onion.base.OPanel;
import onion.base.OTextArea;
import onion.base.OTextField;

import org.ffd2.solar.general.SimpleAction;
import org.ffd2.solar.general.SimpleVector;

/**
 * An element that hands the AWT component it becomes to its target. Only the canvas kind is made
 * by this back end (and by the Swing back end, whose OElementSwing extends this class); the other
 * kinds throw UnsupportedOperationException.
 */
public class OElementAWT implements OElement {
  private final ElementTargetAWT target_;

  public OElementAWT(ElementTargetAWT target) {
    target_ = target;
  }

  /**
   * The same object is the laid-out component and the returned handle, so key listeners and draw
   * requests the caller adds go straight to what is on screen.
   */
  public OCanvas setAsCanvas(int width, int height) {
    OCanvasAWT canvas = new OCanvasAWT(width, height);
    // Given without a height, the canvas fills the frame's inside, and its preferred size sets the
    // frame's size when the frame is packed.
    target_.setComponent(canvas);
    return canvas;
  }

  /**
   * Returned rather than thrown, so each caller can write throw notSupported(...), which Java
   * accepts as ending a method that must return a value; notSupported("OLabel") gives "OLabel is
   * not made by the AWT or Swing back end".
   */
  private static UnsupportedOperationException notSupported(String kind) {
    return new UnsupportedOperationException(kind + " is not made by the AWT or Swing back end");
  }

  public ODBCanvas setAsDBCanvas(int width, int height) {
    throw notSupported("ODBCanvas");
  }

  public ODBCanvas setAsDBCanvas(int width, int height, AvailableCallback callback) {
    throw notSupported("ODBCanvas");
  }

  public OButton setAsButton(String label, SimpleAction action) {
    throw notSupported("OButton");
  }

  public OFileName setAsFileName(String label) {
    throw notSupported("OFileName");
  }

  public OFileName setAsSimpleFileName(String label) {
    throw notSupported("OFileName");
  }

  public void setAsVerticalDivider() {
    throw notSupported("A divider");
  }

  public void setAsHorizontalDivider() {
    throw notSupported("A divider");
  }

  public OLabel setAsLabel(String text) {
    throw notSupported("OLabel");
  }

  public OTextField setAsTextField(int columns) {
    throw notSupported("OTextField");
  }

  public OTextArea setAsTextArea(int rows, int columns) {
    throw notSupported("OTextArea");
  }

  public OColourChooser setAsColourChooser() {
    throw notSupported("OColourChooser");
  }

  public OHorizontalSplit setAsHorizontalSplit(int height) {
    throw notSupported("OHorizontalSplit");
  }

  public OElement setAsScrolling() {
    throw notSupported("A scrolling element");
  }

  /**
   * The items are never read; the call throws before any list exists.
   */
  public <DataType> OList<DataType> setAsList(SimpleVector<DataType> items) {
    throw notSupported("OList");
  }

  public OPanel setAsPanel() {
    throw notSupported("OPanel");
  }
}
