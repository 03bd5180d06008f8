/*
 * Drives one compile run of source files into generated Java. A ParserBase reads files from a
 * source locator and an optional library locator, and it asks the nested creator for one FileRoot
 * per file. Every FileRoot shares the parser base, one design root and one environment. Callers
 * add files first, then call finish once. finish runs two passes over all files and builds output
 * into the target only if the shared error tracker stayed clean.
 */
package walnut.application;

import java.io.IOException;
import java.io.PrintWriter;

import org.ffd2.solar.compile.GlobalEnvironment;
import org.ffd2.solar.compile.ParserBase;
import org.ffd2.solar.compile.ParserStateCreator;
import org.ffd2.solar.general.Debug;
import org.ffd2.solar.general.SimpleVector;
import org.ffd2.solar.io.FileLocator;
import org.ffd2.solar.io.FileLocatorUtils;
import org.ffd2.solar.language.BasicErrorTracker;

import walnut.compile.base.FileRoot;
import walnut.skeletonx.shellconnect.designz.ShellIntDesignRoot;
import walnut.skeletonx.shellconnect.designz.ShellIntIDTracker;
import walnut.skeletonx.shellconnect.javaimpl.ShellIntMainJavaBuilder;

public class WalnutParser {
	private final BasicErrorTracker errorTracker_ = new BasicErrorTracker();
	private final ParserBase<FileRoot> parserBase_;
	private final ParserStateCreatorImpl creatorImpl_;
	/**
	 * errorTracker_ is declared above this field, so it is already set when this initializer runs.
	 * The parser base and the environment report into the same tracker, and finish reads that
	 * tracker.
	 */
	private final GlobalEnvironment environment_ = new GlobalEnvironment(errorTracker_);
	private final ShellIntDesignRoot dataDesignRoot_ = new ShellIntDesignRoot(new ShellIntIDTracker());
	
	/**
	 * Hands ParserBase a new FileRoot for each file it checks. The FileRoot is wired to the
	 * parent's parser base, design root and environment, so every file adds to one shared design.
	 */
	private static final class ParserStateCreatorImpl implements ParserStateCreator<FileRoot> {
		private final WalnutParser parent_;

		public ParserStateCreatorImpl(final WalnutParser parent) {
			parent_ = parent;
		}
		
		@Override
		public FileRoot generateParser(final String fileName, final boolean doOutput) {
			final FileRoot root = new FileRoot(fileName, doOutput, parent_.parserBase_, parent_.dataDesignRoot_, parent_.environment_);
			
			return root;
		}
	}

	public WalnutParser(final FileLocator source) {
		// Passes null as the library locator.
		this(source, null);
	}
	
	public WalnutParser(final FileLocator source, final FileLocator library) {
		parserBase_ = new ParserBase<FileRoot>(source, library, errorTracker_);
		// The creator reads parserBase_ through parent_ only when a file is checked, and by then
		// the line above has set it.
		creatorImpl_ = new ParserStateCreatorImpl(this);
	}
	
	public void addFile(final String fileToCompile) throws IOException {
		parserBase_.checkFile(fileToCompile, creatorImpl_, true);
	}
	
	public void finish(final FileLocator target, final boolean cleanAll) throws IOException {
		// Every file completes doResolutionPass before any file starts doFinalPass, so a final
		// pass can rely on resolution done in other files.
		final SimpleVector<FileRoot> allParserFiles = parserBase_.getAllParserFiles();
		for(final FileRoot file : allParserFiles) {
			file.doResolutionPass();
		}
		for(final FileRoot file : allParserFiles) {
			file.doFinalPass();
		}

		// The Java build is skipped when any pass reported an error. The tracker's messages are
		// still printed below in both cases, on an auto-flushing writer over standard output.
		if(!errorTracker_.isHasHadErrors()) {
			Debug.println("Building ()");
			final ShellIntMainJavaBuilder xBuilder = new ShellIntMainJavaBuilder();
	
			dataDesignRoot_.build(xBuilder);
			xBuilder.doOutputAll(target, new String[0], cleanAll);
		}
		errorTracker_.outputAll(new PrintWriter(System.out, true));
	}

	/**
	 * Convenience path for one file: it builds a parser, adds the file, and finishes with cleanAll
	 * set to false.
	 */
	public final static void doSimpleParse(final FileLocator source, final FileLocator library, final FileLocator target, final String fileToCompile) throws IOException {
		final WalnutParser parser = new WalnutParser(source, library);

		parser.addFile(fileToCompile);
		parser.finish(target, false);
	}
	
	/**
	 * Arguments: source folder, target folder, file to compile (relative to the source folder).
	 * Arguments left out take the values below.
	 */
	public final static void main(final String[] args) throws IOException {
		// With one argument only the source folder changes. With two, the target folder changes
		// too. The file name changes only with a third argument.
		final boolean hasArguments = args.length > 0;
		doSimpleParse(
					FileLocatorUtils.getDirectoryBased(hasArguments ? args[0] : "/storage/home/developer/Programming/source/Walnut/"),
					null,
					FileLocatorUtils.getDirectoryBased(args.length > 1 ? args[1] : "/storage/home/developer/Programming/source/Test/"),
					args.length > 2 ? args[2] : "WalnutTest1.txt"
		);		
	}
}
