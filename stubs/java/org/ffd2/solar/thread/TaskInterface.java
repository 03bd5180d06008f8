/*
 * Stand-in for the org.ffd2.solar library (its maker's own library, not served by any registry):
 * a handle on a task given to a ThreadPool. The project calls no member of it.
 */
package org.ffd2.solar.thread;

public interface TaskInterface {
}
