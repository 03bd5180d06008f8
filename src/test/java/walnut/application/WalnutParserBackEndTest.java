/*
 * Checks Walnut code generation end to end. compile writes a source into a temporary directory and
 * runs WalnutParser on it, javaFiles lists what was generated, and javac compiles that Java
 * against the test class path and loads it through a child class loader. One test runs main on the
 * bundled example and expects exactly five files that compile. Another generates a library schema,
 * adds a Probe class that stores, saves, reloads, edits and saves again, then compares one string
 * of results. The third checks that a source with an unresolved reference writes nothing and
 * prints where the error is.
 */
package walnut.application;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.PrintStream;
import java.net.URL;
import java.net.URLClassLoader;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.stream.Collectors;
import java.util.stream.Stream;

import javax.tools.JavaCompiler;
import javax.tools.ToolProvider;

import org.ffd2.solar.io.FileLocatorUtils;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/**
 * Runs WalnutParser on Walnut sources, compiles the Java it writes and runs it against the
 * generated-database runtime.
 */
class WalnutParserBackEndTest {
	@TempDir
	Path dir_;

	/** Every construct: output path, roots with and without tags, the four parameter types with
	 * defaults, inline and ref children, fixed and multi, multis indexed by string and int. */
	private static final String LIBRARY =
		"output org.example.library;\n"
		+ "database library {\n\troot catalogue \"catalog\" = catalogue;\n\troot settings = settings;\n}\n"
		+ "block settings (boolean showCovers = true, double zoom = 1.5, string title \"name\" = \"My books\") { }\n"
		+ "block catalogue () {\n"
		+ "\tshelf [index label] \"shelves\" (string label, int capacity = 40) {\n"
		+ "\t\tbook [index number] (int number, string title) {\n"
		+ "\t\t\tref review reviews [index reviewer] \"review\";\n"
		+ "\t\t}\n\t}\n}\n"
		+ "block review (string reviewer, int stars = 3, boolean recommended = false) {\n\tnote (string text) { }\n}\n";

	/** Builds a database, commits, writes it with SimpleWriter and reads it back with SimpleReader; that
	 * copy commits only the note and is saved again, and a third read must give every value back. */
	private static final String PROBE =
		"package org.example.library.base;\n"
		+ "import java.io.File;\n"
		+ "import shell.simple.reader.*;\n"
		+ "public final class Probe implements java.util.concurrent.Callable<String> {\n"
		+ "\tprivate final File file_;\n"
		+ "\tpublic Probe(File file) { file_ = file; }\n"
		+ "\tpublic String call() throws Exception {\n"
		+ "\t\tLibraryDatabase db = new LibraryDatabase(new SimpleWriter(), () -> { });\n"
		+ "\t\tCatalogueData.ShelfData shelf = db.getCatalogue().addShelf().setAllValues(\"fiction\", 12);\n"
		+ "\t\tshelf.commit();\n"
		+ "\t\tdb.getCatalogue().addShelf().setAllValues(\"poetry\", 5).commit();\n"
		+ "\t\tCatalogueData.ShelfData.BookData book = shelf.addBook().setAllValues(7, \"Emma\");\n"
		+ "\t\tbook.commit();\n"
		+ "\t\tReviewData review = book.addReviews().setAllValues(\"ann\", 5, true);\n"
		+ "\t\treview.commit();\n"
		+ "\t\treview.getNote().setTextValue(\"a \\\"fine\\\" read\").commit();\n"
		+ "\t\tdb.getSettings().setZoomValue(2.5).commit();\n"
		+ "\t\tdb.forceWriteDatabseToFile(file_);\n"
		+ "\t\tLibraryDatabase second = read();\n"
		+ "\t\tsecond.getCatalogue().getShelfByLabel(\"fiction\").getBookByNumber(7).getReviewsByReviewer(\"ann\")\n"
		+ "\t\t\t.getNote().setTextValue(\"a \\\"fine\\\" re-read\").commit();\n"
		+ "\t\tsecond.forceWriteDatabseToFile(file_);\n"
		+ "\t\tLibraryDatabase read = read();\n"
		+ "\t\tCatalogueData.ShelfData readShelf = read.getCatalogue().getShelfByLabel(\"fiction\");\n"
		+ "\t\tReviewData readReview = readShelf.getBookByNumber(7).getReviewsByReviewer(\"ann\");\n"
		+ "\t\tSettingsData settings = read.getSettings();\n"
		+ "\t\treturn read.getCatalogue().getShelf().length + \" \" + readShelf.getCapacityValue()\n"
		+ "\t\t\t+ \" \" + read.getCatalogue().getShelfByLabel(\"poetry\").getCapacityValue()\n"
		+ "\t\t\t+ \" \" + readShelf.getBookByNumber(7).getTitleValue() + \" \" + readShelf.getBookByNumber(8)\n"
		+ "\t\t\t+ \" \" + readReview.getStarsValue() + \" \" + readReview.getRecommendedValue() + \" \" + readReview.getNote().getTextValue()\n"
		+ "\t\t\t+ \" \" + settings.getZoomValue() + \" \" + settings.getShowCoversValue() + \" \" + settings.getTitleValue();\n"
		+ "\t}\n"
		+ "\tprivate LibraryDatabase read() throws Exception {\n"
		+ "\t\tLibraryDatabase read = new LibraryDatabase(new SimpleWriter(), () -> { });\n"
		+ "\t\tread.readDatabaseFromFile(new SimpleReader(file_.getName(), new org.ffd2.solar.language.BasicErrorTracker()), file_);\n"
		+ "\t\treturn read;\n"
		+ "\t}\n}\n";

	/**
	 * The source is always named Test.walnut, which is the name error messages start with; the
	 * target path is returned even when nothing was written there.
	 */
	private Path compile(final String source) throws IOException {
		final Path sourceDir = Files.createDirectories(dir_.resolve("source"));
		final Path target = dir_.resolve("target");
		Files.writeString(sourceDir.resolve("Test.walnut"), source);
		final WalnutParser parser = new WalnutParser(FileLocatorUtils.getDirectoryBased(sourceDir.toString()));
		parser.addFile("Test.walnut");
		parser.finish(FileLocatorUtils.getDirectoryBased(target.toString()), false);
		return target;
	}

	/**
	 * An absent directory gives an empty list, as after a failed generation; sorting lets two
	 * lists be compared with equals.
	 */
	private static List<String> javaFiles(final Path directory) throws IOException {
		if(!Files.exists(directory)) {
			return List.of();
		}
		try(Stream<Path> files = Files.walk(directory)) {
			return files.filter(f -> f.toString().endsWith(".java")).map(Path::toString).sorted().collect(Collectors.toList());
		}
	}

	private ClassLoader javac(final Path sources) throws IOException {
		final Path classes = Files.createDirectories(dir_.resolve("classes"));
		final JavaCompiler compiler = ToolProvider.getSystemJavaCompiler();
		// The test's own class path lets the generated code reach the runtime it uses, such as
		// SimpleReader and SimpleWriter.
		final List<String> arguments = new java.util.ArrayList<>(List.of("-d", classes.toString(), "-cp", System.getProperty("java.class.path")));
		arguments.addAll(javaFiles(sources));
		// Null streams send compiler messages to the standard ones, and a result of 0 means every
		// listed file compiled.
		assertEquals(0, compiler.run(null, null, null, arguments.toArray(new String[0])));
		// The test's loader is the parent, so classes such as Callable are shared and the cast of
		// the loaded Probe works.
		return new URLClassLoader(new URL[] { classes.toUri().toURL() }, getClass().getClassLoader());
	}

	@Test
	void mainCompilesTheExampleIntoCompilingJava() throws Exception {
		final Path target = dir_.resolve("out");
		WalnutParser.main(new String[] { "examples", target.toString(), "Flappy.walnut" });
		final Path base = target.resolve("flappy/walnut/base");
		// javaFiles sorts its paths, so these names must be in alphabetical order.
		assertEquals(Stream.of("DimensionsData", "FlappyDatabase", "MachineSpecificsData", "PrefsData", "RecentData")
			.map(n -> base.resolve(n + ".java").toString()).collect(Collectors.toList()), javaFiles(target));
		javac(target);
	}

	@Test
	void everyConstructGeneratesJavaThatStoresAndReadsBack() throws Exception {
		final Path target = compile(LIBRARY);
		// Probe goes into the generated package so that it compiles together with the generated
		// classes.
		Files.writeString(target.resolve("org/example/library/base/Probe.java"), PROBE);
		final Callable<?> probe = (Callable<?>)javac(target).loadClass("org.example.library.base.Probe")
			.getConstructor(java.io.File.class).newInstance(dir_.resolve("library.db").toFile());
		// Read left to right: 2 shelves, fiction capacity 12, poetry 5, book 7 titled Emma, no
		// book 8 so null, the review's 5 stars and true, the note from the second save, zoom 2.5
		// as committed, then showCovers and title at their defaults.
		assertEquals("2 12 5 Emma null 5 true a \"fine\" re-read 2.5 true My books", probe.call());
	}

	@Test
	void sourceWithAnErrorWritesNothingAndPrintsTheError() throws Exception {
		final PrintStream out = System.out;
		final ByteArrayOutputStream printed = new ByteArrayOutputStream();
		final Path target;
		// Errors are printed to System.out, so it is swapped for a buffer and restored in finally
		// even if compile throws.
		System.setOut(new PrintStream(printed, true));
		try {
			target = compile("output a;\nblock A (int x) {\n\tref Missing m;\n}\n");
		} finally {
			System.setOut(out);
		}
		assertEquals(List.of(), javaFiles(target));
		assertTrue(printed.toString().contains("Test.walnut:3:6: Cannot find blocks 'Missing'"), printed.toString());
	}
}
