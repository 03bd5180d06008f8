/*
 * Stand-in for the org.ffd2.solar library (its maker's own library, not served by any registry):
 * a file to read or write. The project only passes it along; it calls no member of it.
 */
package org.ffd2.solar.io;

public interface FileAccess {
}
