/*
 * Stand-in for the org.ffd2.solar library (its maker's own library, not served by any registry):
 * what all files of one compile share: the error tracker and the making of entity stores.
 */
package org.ffd2.solar.compile;

import org.ffd2.solar.language.AccessStoreX;
import org.ffd2.solar.language.BasicErrorTracker;
import org.ffd2.solar.language.GeneralCommonErrorOutput;

public final class GlobalEnvironment {
  private final BasicErrorTracker errorTracker_;

  public GlobalEnvironment(BasicErrorTracker errorTracker) {
    errorTracker_ = errorTracker;
  }

  /**
   * The error output of the named file; its errors go to this environment's tracker.
   */
  public GeneralCommonErrorOutput formError(String fileName) {
    return new GeneralCommonErrorOutput(errorTracker_, fileName);
  }

  /**
   * A new, empty store of entities of the named kind.
   */
  public <T> AccessStoreX<T> createEntityStore(String kindName) {
    return new AccessStoreX<T>(kindName);
  }
}
