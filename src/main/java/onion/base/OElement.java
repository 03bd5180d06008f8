/*
 * Declares how an element is turned into one specific kind of widget, such as a canvas, button,
 * text field, list or panel. Each setAs method returns a handle of the matching type, except the
 * two dividers, which return nothing. One DB canvas variant takes an AvailableCallback, which is
 * handed a font render context and a graphics configuration.
 */
package onion.base;

import java.awt.GraphicsConfiguration;
import java.awt.font.FontRenderContext;

import org.ffd2.solar.general.SimpleAction;
import org.ffd2.solar.general.SimpleVector;

public interface OElement {
  public OCanvas setAsCanvas(int width, int height);
  public ODBCanvas setAsDBCanvas(int width, int height);
  public ODBCanvas setAsDBCanvas(int width, int height, AvailableCallback callback);

  public OButton setAsButton(String label, SimpleAction action);

  public OFileName setAsFileName(String label);
  public OFileName setAsSimpleFileName(String label);

  public void setAsVerticalDivider();
  public void setAsHorizontalDivider();

  public OLabel setAsLabel(String text);

  public OTextField setAsTextField(int columns);
  public OTextArea setAsTextArea(int rows, int columns);
  public OColourChooser setAsColourChooser();
  public OHorizontalSplit setAsHorizontalSplit(int height);

  public OElement setAsScrolling();
  /**
   * The returned list takes its type from the element type of the supplied vector.
   */
  public <DataType> OList<DataType> setAsList(SimpleVector<DataType> items);
  public OPanel setAsPanel();

  public interface AvailableCallback {
    public void objectIsAvailble(FontRenderContext fontRenderContext, GraphicsConfiguration graphicsConfiguration); 
  }
}
