/*
 * Launches emulator windows for two machine kinds and keeps the process running until the last
 * window closes. main builds a settings database tied to a file, reads that file, then the private
 * constructor creates a thread pool and task scheduler and opens a first C64 window. Each runner
 * pairs an emulated machine with a keyboard matrix and an application frame, and forwards the
 * frame's callbacks (keys, joystick swap, resets, program loads, disk attach, speed, trace dumps)
 * to the machine or the matrix. All runners share the pool, scheduler and database, and runners_
 * lists the open ones under its own monitor.
 */
package flappy.application;

import emu.c64.C64Base;
import emu.c64.VicIICore;
import emu.cbmx.HardwareMappings;
import emu.cbmx.SimpleJavaMatrix;
import emu.disk.GeneralDiskAccess;
import emu.graphics.InteractionCallback;
import emu.graphics.SimpleDisplayFrame;
import emu.vic20.Vic20Base;
import emu.vic20.VicICore;

import flappy.walnut.base.FlappyDatabase;

import java.io.File;
import java.io.IOException;

import onion.swing.SwingGUIFactory;

import org.ffd2.solar.general.Debug;
import org.ffd2.solar.general.SimpleVector;
import org.ffd2.solar.language.BasicErrorTracker;
import org.ffd2.solar.thread.TaskScheduler;
import org.ffd2.solar.thread.ThreadPool;

import shell.simple.reader.SimpleReader;
import shell.simple.reader.SimpleWriter;

/**
 * Each runner passes this instance to its ApplicationFrame, and doNewC64 and doNewBaseVic20 add
 * further windows to the same process.
 */
public class StartupFlappy implements ApplicationEnvironment {
	
	/**
	 * Empty marker type that lets runners_ hold both runner kinds and lets windowClosing remove
	 * either kind by reference.
	 */
	private static interface GeneralRunner {};
	
	/**
	 * The frame is built before the machine because C64Base takes the frame's display interface.
	 * The frame also receives the built-in game list and the stored C64 settings.
	 */
	private static final class C64Runner implements InteractionCallback, SimpleDisplayFrame.DisplayCallback, GeneralRunner {
		
		private final C64Base c64_;
		private final SimpleJavaMatrix keyboardBase_;
		private final FlappyDatabase database_;
		private final StartupFlappy parent_;
		
		private ApplicationFrame appFrame_;
		
		public C64Runner(ThreadPool threads, TaskScheduler scheduler, FlappyDatabase database, StartupFlappy parent) throws IOException {
			parent_ = parent;
			
			// The matrix uses the C64 key mapping and receives every key event and joystick swap
			// from the frame.
			keyboardBase_ = new SimpleJavaMatrix(HardwareMappings . C64_MAPPING);
			
			database_ = database;
			
			appFrame_ = new ApplicationFrame(this, new SwingGUIFactory(), VicIICore . createVDUDetails(), threads, parent_, C64_BUILT_IN, database_ . getPrefs() . getC64Details());
			
			c64_ = new C64Base(scheduler, appFrame_ . getDisplayInterface(), keyboardBase_, database_ . getPrefs());
			
			// reset runs only after the display and keyboard are wired into the machine.
			c64_ . reset();
		}

		@Override
		public void swapJoysticks() {
			keyboardBase_ . swapJoysticks();
		}
		
		@Override
		public void setTurboScale(int numerator, int denominator) {
			c64_ . setTurboScale(numerator, denominator);
		}		
		
		@Override
		public void dumpTrace(int instructionsToDump) {
			c64_ . triggerDump(instructionsToDump);
		}		
		
		@Override
		public void loadPRGRequested(int[] prgData, int dataStartIndex, int targetC64Address, boolean doAutorun) {
			c64_ . loadPRG(prgData, dataStartIndex, targetC64Address, doAutorun);
		}

		@Override
		public void softResetRequested() {
			c64_ . doSoftReset();
		}

		@Override
		public void hardResetRequested() {
			c64_ . doHardReset();
		}

		@Override
		public void keyPressed(int javaKeyCode, boolean withShift) {
			keyboardBase_ . keyPressed(javaKeyCode, withShift);
		}

		@Override
		public void keyReleased(int javaKeyCode, boolean withShift) {
			keyboardBase_ . keyReleased(javaKeyCode, withShift);
		}

		@Override
		public void attachGeneralDisk(GeneralDiskAccess d64) {
			c64_ . attachGeneralDisk(d64);
		}

		@Override
		public void quitRequested() {
			// The runner is removed first. If it was the last one, System.exit inside
			// windowClosing ends the process and shutDown is never reached. Otherwise this machine
			// stops while the other windows keep running.
			parent_ . windowClosing(this);
			c64_ . shutDown();
		}

		@Override
		public void setFPS(int val) {
			c64_ . setFPS(val);
		}
	}
	
	/**
	 * Works like C64Runner, but the frame gets null instead of a built-in game list plus the
	 * VIC-20 settings. The four memory expansion flags go straight to Vic20Base, which, unlike
	 * C64Base, is not given the prefs.
	 */
	private static final class Vic20Runner implements InteractionCallback, GeneralRunner {
		
		private final Vic20Base vic20_;
		private final SimpleJavaMatrix keyboardBase_;
		
		private StartupFlappy parent_;
		private FlappyDatabase database_;
		
		private ApplicationFrame appFrame_;
		
		public Vic20Runner(ThreadPool threads, TaskScheduler scheduler, FlappyDatabase database, StartupFlappy parent, boolean include3K, boolean includeExpBlock1, boolean includeExpBlock2, boolean includeExpBlock3) throws IOException {
			parent_ = parent;
			
			keyboardBase_ = new SimpleJavaMatrix(HardwareMappings . VIC_20_MAPPING);
			
			database_ = database;
			
			appFrame_ = new ApplicationFrame(this, new SwingGUIFactory(), VicICore . createVDUDetails(), threads, parent_, null, database_ . getPrefs() . getVic20Details());
			
			vic20_ = new Vic20Base(scheduler, appFrame_ . getDisplayInterface(), keyboardBase_, include3K, includeExpBlock1, includeExpBlock2, includeExpBlock3);
			
			vic20_ . reset();
		}

		@Override
		public void swapJoysticks() {
			keyboardBase_ . swapJoysticks();
		}
		
		@Override
		public void setTurboScale(int numerator, int denominator) {
			vic20_ . setTurboScale(numerator, denominator);
		}		
		
		@Override
		public void dumpTrace(int instructionsToDump) {
			vic20_ . triggerDump(instructionsToDump);
		}		
		
		@Override
		public void loadPRGRequested(int[] prgData, int dataStartIndex, int targetAddress, boolean doAutorun) {
			vic20_ . loadPRG(prgData, dataStartIndex, targetAddress, doAutorun);
		}

		@Override
		public void softResetRequested() {
			vic20_ . doSoftReset();
		}

		@Override
		public void hardResetRequested() {
			vic20_ . doHardReset();
		}

		@Override
		public void keyPressed(int javaKeyCode, boolean withShift) {
			keyboardBase_ . keyPressed(javaKeyCode, withShift);
		}

		@Override
		public void keyReleased(int javaKeyCode, boolean withShift) {
			keyboardBase_ . keyReleased(javaKeyCode, withShift);
		}

		@Override
		public void attachGeneralDisk(GeneralDiskAccess d64) {
			vic20_ . attachGeneralDisk(d64);
		}

		@Override
		public void quitRequested() {
			// Same ordering as the C64 runner: when this is the last window, the exit happens
			// before shutDown.
			parent_ . windowClosing(this);
			vic20_ . shutDown();
		}

		@Override
		public void setFPS(int val) {
			vic20_ . setFPS(val);
		}
		
	}
	
	/**
	 * Pairs of display name and resource path, handed only to C64 frames. The paths point at disk
	 * images (.d64), tape images (.t64) and program files (.prg).
	 */
	private static final BuiltInGame[] C64_BUILT_IN = {
		new BuiltInGame("Fish in Space", "c64g/FishInSpace.d64"),
		new BuiltInGame("Action Force", "c64g/ACTIONFORCE-HS.prg"),
		new BuiltInGame("Blagger (Alligata)", "c64g/AlligataBlagger 64.prg"),
		new BuiltInGame("Bubble Bobble*", "c64g/BubbleBobble.t64"),
		new BuiltInGame("Castle Master", "c64g/CastleMaster.t64"),
		new BuiltInGame("Choplifter", "c64g/Choplifter.t64"),
		new BuiltInGame("Commando (Elite)", "c64g/commando.t64"),
		new BuiltInGame("Crossfire", "c64g/Crossfire.t64"),
		new BuiltInGame("Flappy Bird (SOS)", "c64g/FlappyBird.prg"),
		new BuiltInGame("Ghosts and Goblins (Elite)", "c64g/GhostsAndGoblins.prg"),
		new BuiltInGame("Mood preview", "c64g/mood-ntscfixed2.prg"),
		new BuiltInGame("Ms Pacman", "c64g/MsPacman.t64"),
		new BuiltInGame("Pacmania", "c64g/Pacmania.prg"),
		new BuiltInGame("Paperboy*", "c64g/paperboy.t64"),
		new BuiltInGame("Rygar", "c64g/RYGAR+3_Tecmo_MHI.prg"),
		new BuiltInGame("Space Harrier (Elite)", "c64g/SPACEHA1.d64"),
		new BuiltInGame("Stunt Car Racer*", "c64g/STUNTCAR.d64"),
		new BuiltInGame("The Secret of Bastow Manor", "c64g/SecretOfBastowManor.prg"),
		new BuiltInGame("Total Eclipse", "c64g/eclip.t64"),
		new BuiltInGame("Who Dares Wins II", "c64g/WHODARESWINS2+.prg"),
		new BuiltInGame("Wonderboy", "c64g/Wonderboy.t64"),
		new BuiltInGame("Zaxxon", "c64g/Zaxxon.t64")
	};
	
	private final TaskScheduler scheduler_;
	private final ThreadPool threads_;
	private final FlappyDatabase database_;
	
	/**
	 * Open runners. Every add and every removal happens while holding this vector's monitor, so
	 * opening and closing windows at the same time cannot race on the emptiness check.
	 */
	private final SimpleVector<GeneralRunner> runners_ = new SimpleVector<GeneralRunner>();
	
	private static StartupFlappy defaultInstance_;
	
	/**
	 * Relative name, so java.io.File resolves it against the working directory. main uses it both
	 * as the file to read and as the auto-save target.
	 */
	public static final String PREFS_FILE = "flappy.settings";
	
	/**
	 * The pool is created before the scheduler because the scheduler is built from it. If the
	 * first C64 window fails with an IOException, the error is printed and no window is open.
	 */
	private StartupFlappy(FlappyDatabase database) throws IOException {
		database_ = database;
		
		threads_ = new ThreadPool();
		scheduler_ = new TaskScheduler(threads_);
		
		doNewC64();
	}
	
	// Exits the application once the last emulator window has closed
	private final void windowClosing(GeneralRunner instance) {
		synchronized (runners_) {
			Debug . println("Current runners:", runners_);
			// Removal is by reference, so only this exact runner leaves the list.
			runners_ . removeElementByReference(instance);
			if(runners_ . isEmpty())
				System . exit(0);
		}
	}
	
	@Override
	public void doNewC64() {
		synchronized (runners_) {
			try {
				C64Runner runner = new C64Runner(threads_, scheduler_, database_, this);
				runners_ . addElement(runner);
			} catch (IOException e) {
				e . printStackTrace();
			}
		}
	}
	
	@Override
	public void doNewBaseVic20(boolean include3K, boolean includeExpBlock1, boolean includeExpBlock2, boolean includeExpBlock3) {
		synchronized (runners_) {
			try {
				Vic20Runner runner = new Vic20Runner(threads_, scheduler_, database_, this, include3K, includeExpBlock1, includeExpBlock2, includeExpBlock3); 
				runners_ . addElement(runner);
			} catch (IOException e) {
				e . printStackTrace();
			}
		}
	}
	
	/**
	 * The database is wired to an auto-saving tracker for prefsFile before anything is read, so
	 * later commits are noticed by that tracker.
	 */
	public static final void main(String[] args) throws IOException {
		BasicErrorTracker tracker = new BasicErrorTracker();
		File prefsFile = new File(PREFS_FILE);
		FlappyDatabase database = new FlappyDatabase(new SimpleWriter(), 1000L, prefsFile);
		
		try {
			// An IOException here is printed, and startup goes on with the values the database
			// already holds.
			database . readDatabaseFromFile(new SimpleReader(PREFS_FILE, tracker), prefsFile);
		} catch (IOException e) {
			e . printStackTrace();
		}
		
		defaultInstance_ = new StartupFlappy(database); 
		
		// Errors gathered by the reader's tracker are printed only after the first window has been
		// created.
		if(tracker . isHadError())
			tracker . outputAllToSystemOut();
	}
}
