/*
 * Parses Walnut sources one test file at a time and inspects what the front end records in the
 * ShellIntDesignRoot, or what it reports to the error tracker. parse writes the text into a
 * temporary directory and has ParserBase check it through a FileRoot factory. Only then does it
 * run the resolution pass on every parsed file, so names used before their declaration, such as
 * the database roots here, can still be bound. The first test walks the records of one file that
 * uses each construct. The second feeds eight broken sources and checks the file, line and column
 * of the first error reported for each.
 */
package walnut.compile.base;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.IOException;
import java.io.PrintWriter;
import java.io.StringWriter;
import java.nio.file.Files;
import java.nio.file.Path;

import org.ffd2.solar.compile.GlobalEnvironment;
import org.ffd2.solar.compile.ParserBase;
import org.ffd2.solar.io.FileLocatorUtils;
import org.ffd2.solar.language.BasicErrorTracker;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.Timeout;
import org.junit.jupiter.api.io.TempDir;

import walnut.skeletonx.shellconnect.designz.ShellIntDataBlock;
import walnut.skeletonx.shellconnect.designz.ShellIntDataBlock.NodeDefDataBlock;
import walnut.skeletonx.shellconnect.designz.ShellIntDataBlock.NodeDefDataBlock.ChildElementDataBlock;
import walnut.skeletonx.shellconnect.designz.ShellIntDataBlock.NodeDefDataBlock.ParameterDataBlock;
import walnut.skeletonx.shellconnect.designz.ShellIntDesignRoot;
import walnut.skeletonx.shellconnect.designz.ShellIntIDTracker;

/**
 * The Walnut front end (lexer, packrat parser and FileRoot) driven through ParserBase as
 * WalnutParser drives it: each file is read, parsed, then given its resolution pass.
 */
@Timeout(20)
class WalnutFrontEndTest {
	@TempDir
	Path directory_;

	/**
	 * One root per test instance; in reportsEachErrorAtItsPlace all eight cases add to this same
	 * root.
	 */
	private final ShellIntDesignRoot designRoot_ = new ShellIntDesignRoot(new ShellIntIDTracker());

	private BasicErrorTracker parse(final String fileName, final String text) throws IOException {
		Files.writeString(directory_.resolve(fileName), text);
		final BasicErrorTracker errorTracker = new BasicErrorTracker();
		// A new tracker and environment on each call keep one file's errors and names from
		// reaching the next.
		final GlobalEnvironment environment = new GlobalEnvironment(errorTracker);
		final ParserBase<FileRoot> parserBase = new ParserBase<FileRoot>(FileLocatorUtils.getDirectoryBased(directory_.toString()), null, errorTracker);
		parserBase.checkFile(fileName, (name, doOutput) -> new FileRoot(name, doOutput, parserBase, designRoot_, environment), true);
		for(final FileRoot file : parserBase.getAllParserFiles()) {
			file.doResolutionPass();
		}
		return errorTracker;
	}

	@Test
	void buildsTheDesignRecordsOfEachConstruct() throws IOException {
		// The stray arithmetic lines at the start and end, the CRLF import line and both comment
		// styles must all pass without an error.
		final BasicErrorTracker errorTracker = parse("Library.walnut",
			"1 + 2 * 3;\n"
			+ "import common \"Common.walnut\";\r\n"
			+ "// the package of the generated classes\n"
			+ "output org.example.library;\n"
			+ "database library {\n"
			+ "\troot catalogue \"catalog\" = catalogue;\n"
			+ "\troot settings = settings;\n"
			+ "}\n"
			+ "/* one parameter of each type,\n   with defaults and a tag */\n"
			+ "block settings (int count = 12, double zoom = 1.5, string title \"name\" = \"My books\", boolean shown = true) {\n"
			+ "}\n"
			+ "block catalogue () {\n"
			+ "\tshelf [index label] \"shelves\" (string label) { }\n"
			+ "\tref settings options;\n"
			+ "}\n"
			+ "10 - 3 + 4\n");

		assertFalse(errorTracker.isHasHadErrors());
		// This one file gives one data block, which holds the output package split into its parts.
		assertEquals(1, designRoot_.baseBlocks_.size());
		final ShellIntDataBlock data = designRoot_.baseBlocks_.get(0);
		assertEquals("org.example.library", String.join(".", data.namespaceElements_));

		// Both blocks and the inline shelf child become node definitions in source order, but only
		// the two blocks are top-level nodes.
		assertEquals(3, data.nodeDefSubBlocks_.size());
		final NodeDefDataBlock settings = data.nodeDefSubBlocks_.get(0);
		final NodeDefDataBlock catalogue = data.nodeDefSubBlocks_.get(1);
		final NodeDefDataBlock shelf = data.nodeDefSubBlocks_.get(2);
		assertEquals("settings catalogue shelf", settings.nodeNameValue_ + " " + catalogue.nodeNameValue_ + " " + shelf.nodeNameValue_);
		assertEquals(2, data.topLevelNodeSubBlocks_.size());
		assertSame(settings, data.topLevelNodeSubBlocks_.get(0).nodeValue_);
		assertSame(catalogue, data.topLevelNodeSubBlocks_.get(1).nodeValue_);

		assertEquals(4, settings.parameterSubBlocks_.size());
		final ParameterDataBlock count = settings.parameterSubBlocks_.get(0);
		final ParameterDataBlock zoom = settings.parameterSubBlocks_.get(1);
		final ParameterDataBlock title = settings.parameterSubBlocks_.get(2);
		final ParameterDataBlock shown = settings.parameterSubBlocks_.get(3);
		// A parameter without a tag takes its own name as the tag, so only title shows a different
		// one.
		assertEquals("count/count zoom/zoom title/name shown/shown", count.parameterNameValue_ + "/" + count.tagValue_ + " "
			+ zoom.parameterNameValue_ + "/" + zoom.tagValue_ + " " + title.parameterNameValue_ + "/" + title.tagValue_ + " "
			+ shown.parameterNameValue_ + "/" + shown.tagValue_);
		assertEquals(12, count.typeValue_.intTypeSubBlocks_.get(0).defaultValueValue_);
		assertEquals(1.5, zoom.typeValue_.doubleTypeSubBlocks_.get(0).defaultValueValue_);
		assertEquals("My books", title.typeValue_.stringTypeSubBlocks_.get(0).defaultValueValue_);
		assertTrue(shown.typeValue_.booleanTypeSubBlocks_.get(0).defaultValueValue_);

		// shelf is an inline multi child indexed by label and linked back to catalogue as its
		// parent; options is a fixed ref to settings with no inline part.
		assertEquals(2, catalogue.childElementSubBlocks_.size());
		final ChildElementDataBlock shelves = catalogue.childElementSubBlocks_.get(0);
		assertEquals("shelf/shelves", shelves.childNameValue_ + "/" + shelves.childTagValue_);
		assertSame(shelf, shelves.childNodeValue_);
		assertEquals(1, shelves.inlineSubBlocks_.size());
		assertEquals("label", shelves.multiSubBlocks_.get(0).indexBySubBlocks_.get(0).indexNameValue_);
		assertSame(catalogue, shelf.isAChildSubBlocks_.get(0).parentValue_);
		assertEquals("label", shelf.parameterSubBlocks_.get(0).parameterNameValue_);
		final ChildElementDataBlock options = catalogue.childElementSubBlocks_.get(1);
		assertEquals("options/options", options.childNameValue_ + "/" + options.childTagValue_);
		assertSame(settings, options.childNodeValue_);
		assertEquals(1, options.fixedSubBlocks_.size());
		assertEquals(0, options.inlineSubBlocks_.size());

		final ShellIntDataBlock.DatabaseDataBlock library = data.databaseSubBlocks_.get(0);
		assertEquals("library", library.nameValue_);
		assertEquals(2, library.rootSubBlocks_.size());
		// Roots follow the same tag rule: catalogue has the tag catalog, while settings falls back
		// to its name.
		assertEquals("catalogue/catalog", library.rootSubBlocks_.get(0).rootNameValue_ + "/" + library.rootSubBlocks_.get(0).rootTagValue_);
		assertSame(catalogue, library.rootSubBlocks_.get(0).rootNodeValue_);
		assertEquals("settings/settings", library.rootSubBlocks_.get(1).rootNameValue_ + "/" + library.rootSubBlocks_.get(1).rootTagValue_);
		assertSame(settings, library.rootSubBlocks_.get(1).rootNodeValue_);
	}

	/**
	 * Each source starts with three lines of comments (a CRLF line comment and a two-line block
	 * comment), so the error is on line 5 and its position also checks the line counting.
	 */
	@Test
	void reportsEachErrorAtItsPlace() throws IOException {
		final String header = "// errors\r\n/* on the\n   fifth line */\n";
		// Columns count from 1: in "block a" the a is column 7, in "  int x = ;" the semicolon is
		// column 11, and in "database d" the d is column 10, on the sixth line.
		final String[][] cases = {
			{"Lexer.walnut", "block a () {\n  # \n}", ":5:3:"},
			{"Syntax.walnut", "block a (\n  int x = ;\n) { }", ":5:11:"},
			{"Unknown.walnut", "block a () {\n  ref missing m;\n}", ":5:7:"},
			{"Duplicate.walnut", "block a () { }\nblock a () { }", ":5:7:"},
			{"Databases.walnut", "block a () { }\ndatabase d { root r = a; }\ndatabase d { root r = a; }", ":6:10:"},
			{"Index.walnut", "block a () {\n  kids [index nope] (int x) { }\n}", ":5:15:"},
			{"Default.walnut", "block a (\n  int x = \"s\") { }", ":5:3:"},
			// only comments: no tokens, so a failed parse with no place
			{"Empty.walnut", "", ":0:0:"},
		};
		for(final String[] errorCase : cases) {
			final BasicErrorTracker errorTracker = parse(errorCase[0], header + errorCase[1]);
			final StringWriter errors = new StringWriter();
			errorTracker.outputAll(new PrintWriter(errors));
			assertTrue(errorTracker.isHasHadErrors(), errorCase[0]);
			// Only the start of the output is checked, so this is the file and place of the first
			// error reported.
			assertTrue(errors.toString().startsWith(errorCase[0] + errorCase[2]), errors.toString());
		}
	}
}
