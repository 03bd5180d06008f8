package onion.swing;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.Container;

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
 * An element filling a Swing container. Only the canvas kind is made by this back end; the
 * other kinds throw UnsupportedOperationException.
 */
public class OElementSwing implements OElement {
  private final Container target_;
  /**
   * The component this element became, or null before a setAs call.
   */
  private Component component_ = null;

  public OElementSwing(Container target) {
    target_ = target;
  }

  /**
   * Gives the keyboard focus to the component this element became, if any.
   */
  void requestFocus() {
    if( component_ != null ) {
      component_.requestFocusInWindow();
    }
  }

  private void setComponent(Component component) {
    target_.removeAll();
    target_.add(component, BorderLayout.CENTER);
    component_ = component;
  }

  public OCanvas setAsCanvas(int width, int height) {
    OCanvasSwing canvas = new OCanvasSwing(width, height);
    setComponent(canvas);
    return canvas;
  }

  private static UnsupportedOperationException notSupported(String kind) {
    return new UnsupportedOperationException(kind + " is not made by the Swing back end");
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

  public <DataType> OList<DataType> setAsList(SimpleVector<DataType> items) {
    throw notSupported("OList");
  }

  public OPanel setAsPanel() {
    throw notSupported("OPanel");
  }
}
