/*
 * Stand-in for the org.ffd2.solar library (its maker's own library, not served by any registry):
 * named entities of one kind, kept in the order they were added.
 */
package org.ffd2.solar.language;

import java.util.Iterator;
import java.util.LinkedHashMap;

import org.ffd2.solar.exceptions.ItemAlreadyExistsException;
import org.ffd2.solar.exceptions.ParsingException;

public final class AccessStoreX<T> implements Iterable<T> {
  private final String kindName_;
  private final LinkedHashMap<String, T> items_ = new LinkedHashMap<String, T>();

  /**
   * kindName names the kind of entity in error messages, such as "blocks".
   */
  public AccessStoreX(String kindName) {
    kindName_ = kindName;
  }

  public void put(String name, T item) throws ItemAlreadyExistsException {
    if(items_.containsKey(name)) {
      throw new ItemAlreadyExistsException(kindName_, name);
    }
    items_.put(name, item);
  }

  /**
   * Throws, never returns null, when nothing has that name.
   */
  public T get(String name) throws ParsingException {
    if(!items_.containsKey(name)) {
      throw ParsingException.createObjectNotFound(kindName_, name);
    }
    return items_.get(name);
  }

  public Iterator<T> iterator() {
    return items_.values().iterator();
  }
}
