/*
 * Root of the settings tree. It owns the writer, a single lock shared by every data node below it,
 * and the prefs node created at construction. Reading goes through ReaderInterface, which handles
 * a top-level "prefs" element by refreshing the existing PrefsData and returning its NodeBuilder,
 * so nested elements are dispatched down the tree. Writing outputs the writer's current tree.
 * Reads, writes and the nodes' commit methods all hold lock_, so none of them interleave.
 */
package flappy.walnut.base;

import java.io.File;
import java.io.IOException;

import org.ffd2.solar.io.FileAccess;
import org.walnutx.runtime.base.WalnutXDatabase;
import org.walnutx.runtime.util.AutoSaverTracker;

import shell.base.NeoDataReader;
import shell.base.ShellParameterSource;
import shell.base.ShellReaderNode;
import shell.base.ShellWriter;
import shell.base.ShellWriterParent;
import shell.runtime.UpdateTracker;

public final class FlappyDatabase implements WalnutXDatabase {
	/**
	 * Any top-level type other than "prefs" returns null. A repeated "prefs" element updates the
	 * same PrefsData instead of making a new one.
	 */
	public static final class ReaderInterface implements ShellReaderNode {
		
		private final FlappyDatabase parent_;

		public ReaderInterface(FlappyDatabase parent) {
			parent_ = parent;
		}

		@Override
		public final ShellReaderNode newChild(String type, ShellParameterSource parameters) {
			if(type . equals("prefs")) {
				PrefsData node = parent_ . prefsRootData_;
				node . rebuildParameters(parameters);
				return node . formNodeBuilder();
			} else
				return null;
		}
	}
	
	private final ShellWriter writer_;
	/**
	 * Handed to PrefsData and, through it, to every child node, so the whole tree commits and
	 * serialises under one monitor.
	 */
	private final Object lock_ = new Object();
		
	private final PrefsData prefsRootData_;
	
	public FlappyDatabase(ShellWriter writer, UpdateTracker tracker) {
		writer_ = writer;
		
		ShellWriterParent rootParent = writer . getRoot();
		prefsRootData_ = new PrefsData(rootParent . createChild("prefs"), tracker, lock_, true);
	}
	
	/**
	 * Builds its own AutoSaverTracker for saveFile with this database. main uses this constructor.
	 */
	public FlappyDatabase(ShellWriter writer, long timeToSave, File saveFile) {
		writer_ = writer;
		
		AutoSaverTracker tracker = new AutoSaverTracker(timeToSave, saveFile, this);
		
		ShellWriterParent rootParent = writer . getRoot();
		prefsRootData_ = new PrefsData(rootParent . createChild("prefs"), tracker, lock_, true);
	}
	
	/**
	 * The tracker is created without a database because the constructor needs the tracker first.
	 * setDatabase then links the two.
	 */
	public static final FlappyDatabase createWithAutoSave(ShellWriter writer, long timeToSave, File saveFile) {
		
		AutoSaverTracker tracker = new AutoSaverTracker(timeToSave, saveFile);
		
		FlappyDatabase result = new FlappyDatabase(writer, tracker);
		tracker . setDatabase(result);
		
		return result;
	}
	
	/**
	 * Differs from readDatabaseFromFile only in the input type. Both hold lock_ for the whole
	 * build.
	 */
	public final void readDatabase(NeoDataReader reader, FileAccess input) throws IOException {
		ReaderInterface readerInterface = new ReaderInterface(this);
		synchronized (lock_) {
			reader . build(readerInterface, input);
		}
	}
	
	public final void readDatabaseFromFile(NeoDataReader reader, File input) throws IOException {
		ReaderInterface readerInterface = new ReaderInterface(this);
		synchronized (lock_) {
			reader . build(readerInterface, input);
		}
	}
	
	@Override
	public final void forceWriteDatabse(FileAccess output) throws IOException {
		synchronized (lock_) {
			writer_ . doOutput(output);
		}
	}

	@Override
	public final void forceWriteDatabseToFile(File output) throws IOException {
		synchronized (lock_) {
			writer_ . doOutput(output);
		}
	}

	public final PrefsData getPrefs() {
		return prefsRootData_;
	}
}
