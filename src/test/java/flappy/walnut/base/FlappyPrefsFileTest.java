/*
 * Round-trips Flappy's preferences through a real file in a temporary directory. Values are
 * committed into a FlappyDatabase and written out, either by its auto-saver or by
 * forceWriteDatabseToFile, then read into a fresh database whose getters are checked. The helpers
 * read and readText always build a new database before reading, so every assertion sees only what
 * reached the file. Hand-written settings text checks three more cases: untouched nodes survive a
 * save, an unknown node is skipped with its subtree, and a broken file is reported with its line
 * while the defaults stay.
 */
package flappy.walnut.base;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.File;
import java.io.IOException;
import java.io.PrintWriter;
import java.io.StringWriter;
import java.nio.file.Files;

import org.ffd2.solar.language.BasicErrorTracker;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

import shell.simple.reader.SimpleReader;
import shell.simple.reader.SimpleWriter;

/**
 * The prefs file as StartupFlappy uses it: a FlappyDatabase saved by its auto-saver through
 * SimpleWriter, and read back with SimpleReader.
 */
class FlappyPrefsFileTest {
	
	/**
	 * Each value holds characters the writer must escape and the reader undo: backslashes,
	 * embedded quotes and a tab here; non-ASCII letters, a surrogate pair and a newline in PRG;
	 * spaces, a semicolon, braces, an equals sign and text shaped like a Unicode escape in D64.
	 */
	private static final String AUTO_RUN = "C:\\Games\\\"Best\" of\t1985\\";
	private static final String PRG = "/home/j\u00f6rg/\u30b2\u30fc\u30e0/\ud83d\udc7e\nsecond line";
	private static final String D64 = "disks with spaces; {braces} = \\u0041";
	
	@TempDir
	File directory_;
	
	/**
	 * The reader fills the new database over its defaults, and a tracker passed to several reads
	 * gathers all their errors.
	 */
	private static FlappyDatabase read(File file, BasicErrorTracker tracker) throws IOException {
		FlappyDatabase database = new FlappyDatabase(new SimpleWriter(), 60000L, file);
		database . readDatabaseFromFile(new SimpleReader("flappy.settings", tracker), file);
		return database;
	}
	
	private FlappyDatabase readText(String text, BasicErrorTracker tracker) throws IOException {
		File file = new File(directory_, "flappy.settings");
		Files . writeString(file . toPath(), text);
		return read(file, tracker);
	}
	
	private static void commitC64Details(FlappyDatabase database) {
		MachineSpecificsData c64 = database . getPrefs() . getC64Details();
		c64 . setAllValues(AUTO_RUN, PRG, D64) . commit();
		// The dimensions are a node of their own with a separate commit; negative x and y check
		// that signed values survive the round trip.
		c64 . getWindowDimensions() . setAllValues(-1280, -40, 1024, 768) . commit();
	}
	
	private static void assertC64Details(FlappyDatabase database) {
		MachineSpecificsData c64 = database . getPrefs() . getC64Details();
		assertEquals(AUTO_RUN, c64 . getLastAutoRunDirectoryValue());
		assertEquals(PRG, c64 . getLastPRGDirectoryValue());
		assertEquals(D64, c64 . getLastD64DirectoryValue());
		DimensionsData dimensions = c64 . getWindowDimensions();
		assertEquals(-1280, dimensions . getXValue());
		assertEquals(-40, dimensions . getYValue());
		assertEquals(1024, dimensions . getWidthValue());
		assertEquals(768, dimensions . getHeightValue());
	}
	
	private static void assertDefaults(MachineSpecificsData details) {
		assertEquals("", details . getLastPRGDirectoryValue());
		assertEquals(100, details . getWindowDimensions() . getXValue());
	}

	@Test
	void autoSavedSettingsReadBackIntoFreshDatabase() throws Exception {
		File file = new File(directory_, "flappy.settings");
		FlappyDatabase database = new FlappyDatabase(new SimpleWriter(), 50L, file);
		commitC64Details(database);
		
		// Each commit may start a save of its own, so wait for the one holding the last commit.
		BasicErrorTracker tracker = new BasicErrorTracker();
		// Polls every 10 ms for at most 10 s. The height of 768 comes from the last commit, so
		// seeing it means a save holding every value has reached the file.
		long giveUp = System . currentTimeMillis() + 10000;
		while(!(file . exists() && read(file, tracker) . getPrefs() . getC64Details() . getWindowDimensions() . getHeightValue() == 768)
				&& System . currentTimeMillis() < giveUp)
			Thread . sleep(10);
		
		assertC64Details(read(file, tracker));
		assertFalse(tracker . isHadError());
	}
	
	@Test
	void valuesReadStayInTheFileWhenAnotherNodeIsCommitted() throws IOException {
		BasicErrorTracker tracker = new BasicErrorTracker();
		FlappyDatabase database = readText("prefs {\n"
				+ "  c64Details { windowDimensions x=1 y=2 width=3 height=4; }\n"
				+ "  vic20Details { windowDimensions x=10 y=20 width=944 height=589; }\n"
				+ "}\n", tracker);
		// Only the C64 node is committed; the VIC-20 values came from the file alone and must
		// still be written out.
		database . getPrefs() . getC64Details() . getWindowDimensions() . setAllValues(5, 6, 7, 8) . commit();
		File file = new File(directory_, "flappy.settings");
		database . forceWriteDatabseToFile(file);
		
		DimensionsData vic20 = read(file, tracker) . getPrefs() . getVic20Details() . getWindowDimensions();
		assertEquals(10, vic20 . getXValue());
		assertEquals(20, vic20 . getYValue());
		assertEquals(944, vic20 . getWidthValue());
		assertEquals(589, vic20 . getHeightValue());
		assertFalse(tracker . isHadError());
	}
	
	@Test
	void nodeThatIsNotRecognisedIsSkippedWithItsSubtree() throws IOException {
		BasicErrorTracker tracker = new BasicErrorTracker();
		// The recent node holds a c64Details of its own, so an empty PRG directory shows its whole
		// subtree was passed over, while the sibling after it was still read.
		FlappyDatabase database = readText("prefs {\n"
				+ "  recent fileName=\"x\" { c64Details lastPRGDirectory=\"wrong\"; }\n"
				+ "  c64Details lastD64Directory=\"disks\";\n"
				+ "}\n", tracker);
		
		MachineSpecificsData c64 = database . getPrefs() . getC64Details();
		assertEquals("", c64 . getLastPRGDirectoryValue());
		assertEquals("disks", c64 . getLastD64DirectoryValue());
		assertFalse(tracker . isHadError());
	}
	
	@Test
	void malformedSettingsFileIsReportedAndLeavesDefaults() throws IOException {
		BasicErrorTracker tracker = new BasicErrorTracker();
		FlappyDatabase database = readText("prefs {\n"
				+ "  c64Details lastPRGDirectory=\"/games\" {\n"
				+ "    windowDimensions x=5 y=;\n", tracker);
		
		assertTrue(tracker . isHadError());
		StringWriter output = new StringWriter();
		tracker . outputAll(new PrintWriter(output));
		assertTrue(output . toString() . contains("flappy.settings:3"), output . toString());
		assertDefaults(database . getPrefs() . getC64Details());
	}
}
