/*
 * Stand-in for the org.ffd2.solar library (its maker's own library, not served by any registry):
 * reads source files and hands each to its own parser state, once per file.
 */
package org.ffd2.solar.compile;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;

import org.ffd2.solar.general.SimpleVector;
import org.ffd2.solar.io.FileLocator;
import org.ffd2.solar.language.BasicErrorTracker;
import org.ffd2.solar.language.CharacterSource;

public final class ParserBase<T extends ParserStateInterface> {
  private final FileLocator source_;
  private final FileLocator library_;
  private final HashMap<String, T> files_ = new HashMap<String, T>();
  private final SimpleVector<T> allFiles_ = new SimpleVector<T>();

  /**
   * library may be null; it is searched for files the source does not have. The parses report
   * their errors to errorTracker through the GlobalEnvironment made on it.
   */
  public ParserBase(FileLocator source, FileLocator library, BasicErrorTracker errorTracker) {
    source_ = source;
    library_ = library;
  }

  /**
   * Parses the named file (UTF-8) unless it was parsed before; a file parsed before is only
   * switched to output when doOutput is set. A file found in neither locator is an IOException.
   */
  public void checkFile(String fileName, ParserStateCreator<T> creator, boolean doOutput) throws IOException {
    final T known = files_.get(fileName);
    if(known != null) {
      if(doOutput) {
        known.updateDoOutputToTrue();
      }
      return;
    }
    final String text = new String(read(fileName), StandardCharsets.UTF_8);
    final T state = creator.generateParser(fileName, doOutput);
    files_.put(fileName, state);
    allFiles_.addElement(state);
    state.startParse(new CharacterSource(text));
  }

  private byte[] read(String fileName) throws IOException {
    try {
      return source_.readBytes(fileName);
    } catch(IOException e) {
      if(library_ == null) {
        throw e;
      }
      return library_.readBytes(fileName);
    }
  }

  /**
   * The parser states of all files, in the order they were parsed.
   */
  public SimpleVector<T> getAllParserFiles() {
    return allFiles_;
  }
}
