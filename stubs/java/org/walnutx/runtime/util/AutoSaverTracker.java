/*
 * Stand-in for the WalnutX runtime library (not available from any registry), the runtime that
 * Walnut-generated databases are built on. Written from its callers in this project.
 */
package org.walnutx.runtime.util;

import java.io.File;
import java.io.IOException;

import org.walnutx.runtime.base.WalnutXDatabase;

import shell.runtime.UpdateTracker;

/**
 * Saves the database to a file about timeToSave ms after the last change, on a background thread,
 * and saves what is still pending when the program exits.
 * <p>
 * notifyOfChange arrives with the database lock held, and saving takes that lock. So this class
 * never calls the database while holding its own lock, which keeps the two locks from being taken
 * in opposite orders.
 */
public final class AutoSaverTracker implements UpdateTracker {
	private final long timeToSave_;
	private final File saveFile_;
	
	/**
	 * Guards every field below.
	 */
	private final Object lock_ = new Object();
	
	private WalnutXDatabase database_;
	
	private boolean isPending_ = false;
	private long dueTime_;
	
	/**
	 * True while a save runs, so the exit flush waits for it rather than letting the program stop
	 * halfway through a write.
	 */
	private boolean isSaving_ = false;
	
	/**
	 * Started on the first change, together with the exit hook.
	 */
	private Thread saverThread_;

	public AutoSaverTracker(long timeToSave, File saveFile, WalnutXDatabase database) {
		timeToSave_ = timeToSave;
		saveFile_ = saveFile;
		database_ = database;
	}
	
	/**
	 * The database must be given through setDatabase before the first change.
	 */
	public AutoSaverTracker(long timeToSave, File saveFile) {
		this(timeToSave, saveFile, null);
	}
	
	public final void setDatabase(WalnutXDatabase database) {
		synchronized (lock_) {
			database_ = database;
		}
	}

	@Override
	public final void notifyOfChange() {
		synchronized (lock_) {
			dueTime_ = System . currentTimeMillis() + timeToSave_;
			isPending_ = true;
			if(saverThread_ == null) {
				saverThread_ = new Thread(this :: runSaver, "AutoSaver " + saveFile_);
				saverThread_ . setDaemon(true);
				saverThread_ . start();
				Runtime . getRuntime() . addShutdownHook(new Thread(this :: flushAtExit, "AutoSaver exit " + saveFile_));
			}
			lock_ . notifyAll();
		}
	}
	
	private final void runSaver() {
		while(true) {
			WalnutXDatabase database;
			synchronized (lock_) {
				try {
					long now = System . currentTimeMillis();
					while(!isPending_ || now < dueTime_) {
						if(isPending_)
							lock_ . wait(dueTime_ - now);
						else
							lock_ . wait();
						now = System . currentTimeMillis();
					}
				} catch (InterruptedException e) {
					return;
				}
				isPending_ = false;
				isSaving_ = true;
				database = database_;
			}
			save(database);
		}
	}
	
	private final void flushAtExit() {
		WalnutXDatabase database;
		synchronized (lock_) {
			try {
				while(isSaving_)
					lock_ . wait();
			} catch (InterruptedException e) {
				return;
			}
			if(!isPending_)
				return;
			isPending_ = false;
			isSaving_ = true;
			database = database_;
		}
		save(database);
	}
	
	/**
	 * Called without lock_ held.
	 */
	private final void save(WalnutXDatabase database) {
		try {
			database . forceWriteDatabseToFile(saveFile_);
		} catch (IOException e) {
			e . printStackTrace();
		} finally {
			synchronized (lock_) {
				isSaving_ = false;
				lock_ . notifyAll();
			}
		}
	}
}
