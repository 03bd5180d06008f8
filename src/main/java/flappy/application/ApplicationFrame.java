package flappy.application;

import emu.c1541.D64Disk;
import emu.c1541.T64Loader;
import emu.disk.LoadCallback;
import emu.disk.SimpleDirectoryTarget;
import emu.display.ImageBuilder;
import emu.display.PALTwoTimesScaleImageBuilder;
import emu.display.SimpleOneToOneImageBuilder;
import emu.display.SimpleTwoTimesScaleImageBuilder;
import emu.display.VDUDetails;
import emu.general.GeneralUtils;
import emu.graphics.DisplayCanvas;
import emu.graphics.DisplayInterface;
import emu.graphics.InteractionCallback;

import flappy.walnut.base.DimensionsData;
import flappy.walnut.base.MachineSpecificsData;

import java.io.File;
import java.io.IOException;

import onion.base.GUIFactory;
import onion.base.ODimensionWatcher;
import onion.base.OFileChooser;
import onion.base.OFileFilter;
import onion.base.OFrame;
import onion.base.OMenu;
import onion.base.OMenuBar;
import onion.base.ORadioButtonGroup;
import onion.base.WindowWatcher;

import org.ffd2.solar.general.Debug;
import org.ffd2.solar.general.SimpleAction;
import org.ffd2.solar.io.FileLocatorUtils;
import org.ffd2.solar.thread.ThreadPool;

/**
 * The actual application frame for the emulator.
 */
public class ApplicationFrame
{
	/**
	 * The actual frame.
	 */
	private final OFrame applicationFrame_;

	/**
	 * The canvas containing the emulation graphics.
	 */
	private final DisplayCanvas displayCanvas_;

	/**
	 * The call back for various actions.
	 */
	private final InteractionCallback callback_;

	/**
	 * The size of the instruction trace.
	 */
	private int instructionTraceSize_ = 200;

	/**
	 * The display details.
	 */
	private final VDUDetails vduDetails_;

	/**
	 * The environment handler.
	 */
	private final ApplicationEnvironment environment_;

	/**
	 * The preferences for this application.
	 */
	private final MachineSpecificsData prefsData_;

	/**
	 * Create a new ApplicationFrame.
	 * 
	 * @param callback the interaction callback.
	 * @param guiFactory the GUI factory to use.
	 * @param vduDetails the details for the display.
	 */
	public ApplicationFrame(final InteractionCallback callback, GUIFactory guiFactory, VDUDetails vduDetails,
			ThreadPool threads, ApplicationEnvironment environment, BuiltInGame[] builtInGames,
			MachineSpecificsData prefsData)
	{
		callback_ = callback;
		vduDetails_ = vduDetails;
		environment_ = environment;
		prefsData_ = prefsData;
		// Closing the window goes through doQuit, so the emulator is told to quit before the frame
		// closes.
		applicationFrame_ = guiFactory.createFrame("Flappy (v1.2) - Alex Sample, 2010-2014",
				new WindowWatcher()
		{
			@Override
			public void closeRequested(CloseCallback closeCallback)
			{
				doQuit();
			}
		});
		// The starting builder must match the video option marked selected below ("2x2 PAL
		// emulation"), or the menu will show the wrong mode.
		displayCanvas_ = new DisplayCanvas(applicationFrame_.setSingleElement(), createPALTwoTimesIB(),
				callback, threads);
		OMenuBar menu = applicationFrame_.createMenuBar();
		{
			OMenu fileMenu = menu.addMenu("File");
			{
				// Vic 20 flags are passed as (3K RAM, block 1, block 2, block 3). The labels count
				// them cumulatively: "+16k" enables blocks 1 and 2, and "+27k" adds the 3K RAM to
				// "+24k".
				fileMenu.addItem("New C64", new SimpleAction()
				{
					@Override
					public void doAction()
					{
						doNewC64();
					}
				});
				fileMenu.addItem("New Vic 20 (base) ", new SimpleAction()
				{
					@Override
					public void doAction()
					{
						doNewBaseVic20(false, false, false, false);
					}
				});
				fileMenu.addItem("New Vic 20 (+8k) ", new SimpleAction()
				{
					@Override
					public void doAction()
					{
						doNewBaseVic20(false, true, false, false);
					}
				});
				fileMenu.addItem("New Vic 20 (+16k) ", new SimpleAction()
				{
					@Override
					public void doAction()
					{
						doNewBaseVic20(false, true, true, false);
					}
				});
				fileMenu.addItem("New Vic 20 (+24k) ", new SimpleAction()
				{
					@Override
					public void doAction()
					{
						doNewBaseVic20(false, true, true, true);
					}
				});
				fileMenu.addItem("New Vic 20 (+27k) ", new SimpleAction()
				{
					@Override
					public void doAction()
					{
						doNewBaseVic20(true, true, true, true);
					}
				});
				fileMenu.addSeparator();
				fileMenu.addItem("Load and run", new SimpleAction()
				{
					@Override
					public void doAction()
					{
						doAutorun();
					}
				}).setShortcut(79);
				fileMenu.addItem("Load PRG", new SimpleAction()
				{
					@Override
					public void doAction()
					{
						doLoadPRG();
					}
				}).setShortcut(76);
				fileMenu.addItem("Open D64", new SimpleAction()
				{
					@Override
					public void doAction()
					{
						doOpenD64();
					}
				});
				fileMenu.addSeparator();
				fileMenu.addItem("Soft Reset", new SimpleAction()
				{
					@Override
					public void doAction()
					{
						doSoftReset();
					}
				}).setShortcut(82);
				fileMenu.addItem("Hard Reset", new SimpleAction()
				{
					@Override
					public void doAction()
					{
						doHardReset();
					}
				});
				fileMenu.addSeparator();
				fileMenu.addItem("Quit", new SimpleAction()
				{
					@Override
					public void doAction()
					{
						doQuit();
					}
				}).setShortcut(81);
			}
		}
		{
			OMenu optionMenu = menu.addMenu("Options");
			optionMenu.addItem("Swap joysticks", new SimpleAction()
			{
				@Override
				public void doAction()
				{
					doSwapJoysticks();
				}
			});
			{
				OMenu speedLevelMenu = optionMenu.addSubMenu("CPU speed");
				ORadioButtonGroup speedOptions = speedLevelMenu.addRadioButtonGroup();
				// The speed is given as a numerator/denominator pair, so 150% is 3/2 and 50% is
				// 1/2.
				speedOptions.addItem("50%").setAction(createSetTurboScaleAction(1, 2));
				speedOptions.addItem("100%").setAction(createSetTurboScaleAction(1, 1)).setSelected(true);
				speedOptions.addItem("150%").setAction(createSetTurboScaleAction(3, 2));
				speedOptions.addItem("200%").setAction(createSetTurboScaleAction(2, 1));
				speedOptions.addItem("300%").setAction(createSetTurboScaleAction(3, 1));
				speedOptions.addItem("500%").setAction(createSetTurboScaleAction(5, 1));
				speedOptions.addItem("1000%").setAction(createSetTurboScaleAction(10, 1));
				speedOptions.addItem("1500%").setAction(createSetTurboScaleAction(15, 1));
				speedOptions.addItem("2000%").setAction(createSetTurboScaleAction(20, 1));
			}
			{
				OMenu frameSpeedMenu = optionMenu.addSubMenu("Frame speed");
				ORadioButtonGroup frameSpeedOptions = frameSpeedMenu.addRadioButtonGroup();
				// Frame rates are passed through unchanged to the callback.
				frameSpeedOptions.addItem("25 fps (half speed)").setAction(createSetFPSAction(25));
				frameSpeedOptions.addItem("50 fps (normal)").setAction(createSetFPSAction(50)).setSelected(true);
				frameSpeedOptions.addItem("60 fps (pseudo NTSC)").setAction(createSetFPSAction(60));
				frameSpeedOptions.addItem("100 fps").setAction(createSetFPSAction(100));
				frameSpeedOptions.addItem("200 fps").setAction(createSetFPSAction(200));
			}
			{
				OMenu videoOutputMenu = optionMenu.addSubMenu("Video output");
				ORadioButtonGroup videoOptions = videoOutputMenu.addRadioButtonGroup();
				videoOptions.addItem("1x1 scale").setAction(new SimpleAction()
				{
					@Override
					public void doAction()
					{
						setViewImageBuilder(createSimpleOneToOneIB());
					}
				});
				videoOptions.addItem("2x2 scale").setAction(new SimpleAction()
				{
					@Override
					public void doAction()
					{
						setViewImageBuilder(createSimpleTwoTimesIB());
					}
				});
				videoOptions.addItem("2x2 PAL emulation").setAction(new SimpleAction()
				{
					@Override
					public void doAction()
					{
						setViewImageBuilder(createPALTwoTimesIB());
					}
				}).setSelected(true);
			}
		}
		// The Built-in menu appears only when at least one game is supplied; null and empty arrays
		// both skip it.
		if (builtInGames != null && builtInGames.length > 0)
		{
			OMenu gameMenu = menu.addMenu("Built-in");
			// Each action captures its own game, so every menu item loads its own entry.
			for (final BuiltInGame game : builtInGames)
			{
				gameMenu.addItem(game.getDisplayName(), new SimpleAction()
				{

					@Override
					public void doAction()
					{
						doLoadGame(game);
					}
				});
			}
		}
		{
			OMenu debugMenu = menu.addMenu("Debug");
			debugMenu.addItem("Dump trace", new SimpleAction()
			{
				@Override
				public void doAction()
				{
					doDumpTrace();
				}
			}).setShortcut(154);
			{
				OMenu debugLevelMenu = debugMenu.addSubMenu("Trace length");
				ORadioButtonGroup traceOptions = debugLevelMenu.addRadioButtonGroup();
				traceOptions.addItem("50").setAction(createSetTracelengthAction(50));
				traceOptions.addItem("200").setAction(createSetTracelengthAction(200));
				traceOptions.addItem("1000").setAction(createSetTracelengthAction(1000));
			}
		}
		DimensionsData windowDimensions = prefsData.getWindowDimensions();
		// Stored bounds are restored only when both sides exceed 100, so unset or degenerate
		// preferences leave the default window size.
		if (windowDimensions.getWidthValue() > 100 && windowDimensions.getHeightValue() > 100)
		{
			Debug.println("Setting bounds");
			applicationFrame_.setBounds(windowDimensions.getXValue(), windowDimensions.getYValue(),
					windowDimensions.getWidthValue(), windowDimensions.getHeightValue());
		}
		// Every move or resize is written to the preferences and committed straight away.
		applicationFrame_.setDimensionWatcher(new ODimensionWatcher()
		{
			@Override
			public void dimensionsChanged(int x, int y, int width, int height)
			{
				windowDimensions.setAllValues(x, y, width, height).commit();
			}
		});
		// Shown last, once menus and bounds are in place.
		applicationFrame_.setVisible(true);
	}

	/**
	 * Perform the new C64 instructions.
	 */
	private final void doNewC64()
	{
		environment_.doNewC64();
	}

	/**
	 * Perform the new Vic20 instructions.
	 * 
	 * @param include3k whether to include the 3K expanded RAM
	 * @param includeExpBlock1 whether to include expansion block 1
	 * @param includeExpBlock2 whether to include expansion block 2
	 * @param includeExpBlock3 whether to include expansion block 3
	 */
	private final void doNewBaseVic20(boolean include3k, boolean includeExpBlock1, boolean includeExpBlock2,
			boolean includeExpBlock3)
	{
		environment_.doNewBaseVic20(include3k, includeExpBlock1, includeExpBlock2, includeExpBlock3);
	}

	/**
	 * Create a 2x PAL image builder.
	 * 
	 * @return the newly created image builder.
	 */
	private final PALTwoTimesScaleImageBuilder createPALTwoTimesIB()
	{
		return new PALTwoTimesScaleImageBuilder(vduDetails_, 0.7, 0.7);
	}

	/**
	 * Create a 2x image builder.
	 * 
	 * @return the newly created image builder.
	 */
	private final ImageBuilder createSimpleTwoTimesIB()
	{
		return new SimpleTwoTimesScaleImageBuilder(vduDetails_);
	}

	/**
	 * Create a 1x1 image builder.
	 * 
	 * @return the newly created image builder.
	 */
	private final ImageBuilder createSimpleOneToOneIB()
	{
		return new SimpleOneToOneImageBuilder(vduDetails_);
	}

	/**
	 * Set the image builder used for the main view.
	 * 
	 * @param imageBuilder the builder to set.
	 */
	private final void setViewImageBuilder(ImageBuilder imageBuilder)
	{
		displayCanvas_.setImageBuilder(imageBuilder);
	}

	/**
	 * Create the action for setting the trace length.
	 * 
	 * @param length the length of the trace.
	 * @return the newly created action
	 */
	private SimpleAction createSetTracelengthAction(final int length)
	{
		return new SimpleAction()
		{
			@Override
			public void doAction()
			{
				// This only changes how many entries the next trace dump asks for.
				instructionTraceSize_ = length;
			}
		};
	}

	/**
	 * Create the action for setting the frame speed per second.
	 * 
	 * @param fps the frames display per second.
	 * @return the newly created action
	 */
	private SimpleAction createSetFPSAction(final int fps)
	{
		return new SimpleAction()
		{
			@Override
			public void doAction()
			{
				callback_.setFPS(fps);
			}
		};
	}

	/**
	 * Create the action for setting the turbo scale.
	 * 
	 * @param numerator the numerator to set the turbo scale to.
	 * @param denominator the denominator to set the turbo scale to.
	 * @return the newly created action
	 */
	private SimpleAction createSetTurboScaleAction(final int numerator, final int denominator)
	{
		return new SimpleAction()
		{
			@Override
			public void doAction()
			{
				callback_.setTurboScale(numerator, denominator);
			}
		};
	}

	/**
	 * Perform the soft reset instructions.
	 */
	private final void doSoftReset()
	{
		callback_.softResetRequested();
	}

	/**
	 * Perform the hard reset instructions.
	 */
	private final void doHardReset()
	{
		callback_.hardResetRequested();
	}

	/**
	 * Load the given C64 file data to be loaded at the specified location in memory (no autorun functionality)..
	 * 
	 * @param file the file to load.
	 */
	private final void loadC64File(int[] file)
	{
		loadC64File(callback_, file, false);
	}

	/**
	 * Load the given C64 file data to be loaded at the specified location in memory.
	 * 
	 * @param callback the callback.
	 * @param file the file to load.
	 * @param autorun whether to configure to autorun after load.
	 * @return the location of the end of the file.
	 */
	private final static int loadC64File(InteractionCallback callback, int[] file, boolean autorun)
	{
		// PRG data starts with a two-byte little-endian load address. Data of two bytes or fewer
		// loads nothing and returns -1.
		if (file.length > 2)
		{
			// For example, bytes 0x01,0x08 give 8*256+1 = 2049 (0x0801).
			int fileLocation = file[1] * 256 + file[0];
			Debug.println("File address:", fileLocation);
			// Offset 2 skips the address header, so only the payload is loaded.
			callback.loadPRGRequested(file, 2, fileLocation, autorun);
			// This is the end address plus one. A 102-byte file at 2049 has 100 payload bytes and
			// returns 2149.
			return file.length - 2 + fileLocation;
		}
		return -1;
	}

	/**
	 * Perform the loading of a PRG instructions.
	 */
	private final void doLoadPRG()
	{
		OFileChooser fd = applicationFrame_.requestFileChooser("Select PRG FIle");
		// Starts in the directory that last gave a PRG file.
		fd.setCurrentDirectory(new File(prefsData_.getLastPRGDirectoryValue()));
		fd.setFileFilter(new OFileFilter()
		{
			@Override
			public boolean isShouldAccept(File file)
			{
				// Directories are accepted so the user can navigate. The file name is lower-cased,
				// so the suffix test ignores case.
				if (file.isDirectory() || file.getName().toLowerCase().endsWith("prg"))
				{
					return true;
				}
				else
				{
					return false;
				}
			}
			@Override
			public String getDescription()
			{
				return "PRG files";
			}
		});

		File[] resultFiles = fd.showOpenDialogMulti();
		// Files load one after another in selection order. An I/O failure on one is printed and
		// the rest are still tried.
		for (int i = 0; i < resultFiles.length; i++)
		{
			File resultFile = resultFiles[i];
			try
			{
				String absolutePath = resultFile.getParentFile().getAbsolutePath();
				int[] file = GeneralUtils.load(FileLocatorUtils.getDirectoryBased(absolutePath),
						resultFile.getName());
				loadC64File(file);
				// The directory is remembered only after the load call returns without an
				// exception.
				prefsData_.setLastPRGDirectoryValue(absolutePath).commit();
			}
			catch (IOException e)
			{
				e.printStackTrace();
			}
		}
	}

	/**
	 * Perform the opening of a D64 disk image instructions.
	 */
	private final void doOpenD64()
	{
		OFileChooser fd = applicationFrame_.requestFileChooser("Select D64 FIle");
		fd.setCurrentDirectory(new File(prefsData_.getLastD64DirectoryValue()));
		fd.setFileFilter(new OFileFilter()
		{
			@Override
			public boolean isShouldAccept(File file)
			{
				if (file.isDirectory() || file.getName().toLowerCase().endsWith(".d64"))
				{
					return true;
				}
				else
				{
					return false;
				}
			}
			@Override
			public String getDescription()
			{
				return "D64 files";
			}
		});

		File resultFile = fd.showOpenDialogSingle();
		if (resultFile != null)
		{
			try
			{
				String absolutePath = resultFile.getParentFile().getAbsolutePath();
				int[] diskFile = GeneralUtils.load(FileLocatorUtils.getDirectoryBased(absolutePath),
						resultFile.getName());
				D64Disk disk = new D64Disk();
				// The disk is decoded and attached but not run, unlike the autorun path.
				disk.decodeD64File(diskFile);
				callback_.attachGeneralDisk(disk);
				SimpleDirectoryTarget target = new SimpleDirectoryTarget();
				disk.loadDirectory(target);
				// Reached only if loading and decoding threw no IOException.
				prefsData_.setLastD64DirectoryValue(absolutePath).commit();
			}
			catch (IOException e)
			{
				e.printStackTrace();
			}
		}
	}

	/**
	 * Perform the swapping of joysticks instructions.
	 */
	private final void doSwapJoysticks()
	{
		callback_.swapJoysticks();
	}

	/**
	 * Perform the dumping of the trace instructions.
	 */
	private final void doDumpTrace()
	{
		callback_.dumpTrace(instructionTraceSize_);
	}

	/**
	 * Perform the loading of a game instructions.
	 * 
	 * @param file the file to load.
	 */
	private final void doLoadGame(BuiltInGame file)
	{
		try
		{
			int[] diskFile = file.loadResource();
			// The first handler that accepts wins. Each handler checks the name's suffix itself,
			// so HANDLERS order only matters if two suffixes could both match.
			for (int i = 0; i < HANDLERS.length; i++)
			{
				// Built-in games always autorun. The resource name is passed without lower-casing,
				// so only lowercase extensions are recognised.
				if (HANDLERS[i].attemptFileProcess(diskFile, file.getResourceName(), callback_, true))
				{
					break;
				}
			}
		}
		catch (IOException e)
		{
			e.printStackTrace();
		}
	}

	/**
	 * Perform the autoloading of a PRG instruction.
	 */
	private final void doAutorun()
	{
		OFileChooser fd = applicationFrame_.requestFileChooser("Select PRG FIle");
		fd.setCurrentDirectory(new File(prefsData_.getLastAutoRunDirectoryValue()));
		fd.setFileFilter(new OFileFilter()
		{
			@Override
			public boolean isShouldAccept(File file)
			{
				// Directories are kept for navigation. A file is listed when any handler claims
				// its name.
				if (file.isDirectory())
				{
					return true;
				}
				else
				{
					String fileName = file.getName().toLowerCase();
					for (int i = 0; i < HANDLERS.length; i++)
					{
						if (HANDLERS[i].isSupportedFile(file, fileName))
						{
							return true;
						}
					}
					return false;
				}
			}
			@Override
			public String getDescription()
			{
				return "C64 files";
			}
		});

		File resultFile = fd.showOpenDialogSingle();
		if (resultFile != null)
		{
			try
			{
				String fileName = resultFile.getName().toLowerCase();
				String absolutePath = resultFile.getParentFile().getAbsolutePath();
				int[] diskFile = GeneralUtils.load(FileLocatorUtils.getDirectoryBased(absolutePath),
						resultFile.getName());
				// The directory is saved only when some handler accepted the file. A PRG of two
				// bytes or fewer counts as not loaded.
				boolean loaded = false;
				for (int i = 0; i < HANDLERS.length; i++)
				{
					if (HANDLERS[i].attemptFileProcess(diskFile, fileName, callback_, true))
					{
						loaded = true;
						break;
					}
				}
				if (loaded)
				{
					prefsData_.setLastAutoRunDirectoryValue(absolutePath).commit();
				}
			}
			catch (IOException e)
			{
				e.printStackTrace();
			}
		}
	}

	/**
	 * The base file handler interface.
	 */
	private static interface FileHandler
	{
		/**
		 * Attempt to open a particular file.
		 * 
		 * @param fileData the actual file data.
		 * @param lowercaseFilename the lower case name of the file.
		 * @param callback the interaction callback.
		 * @param doAutorun whether to autorun
		 */
		public boolean attemptFileProcess(int[] fileData, String lowercaseFilename,
				InteractionCallback callback, boolean doAutorun) throws IOException;

		/**
		 * Does this handle this kind of file.
		 * 
		 * @param file the actual file.
		 * @param lowercaseFileName the file name.
		 * @return true if it does.
		 */
		public boolean isSupportedFile(File file, String lowercaseFileName);
	}

	/**
	 * The supported file handlers.
	 */
	private final static FileHandler[] HANDLERS =
	{
		new PRGHandler(), new D64Handler(), new T64Handler(),
	};

	/**
	 * Handler for a PRG file.
	 */
	private final static class PRGHandler implements FileHandler
	{
		/** The assumed file ending string. */
		private final static String FILE_ENDING = ".prg";

		@Override
		public boolean attemptFileProcess(int[] fileData, String lowercaseFilename,
				InteractionCallback callback, boolean doAutorun)
		{
			if (lowercaseFilename.endsWith(FILE_ENDING))
			{
				// -1 is the too-short marker from loadC64File. Any real load gives at least 1.
				if (loadC64File(callback, fileData, doAutorun) >= 0)
				{
					return true;
				}
			}
			return false;
		}

		@Override
		public boolean isSupportedFile(File file, String lowercaseFileName)
		{
			return lowercaseFileName.endsWith(FILE_ENDING);
		}
	}

	/**
	 * Handler for a T64 file.
	 */
	private final static class T64Handler implements FileHandler
	{
		/** The assumed file ending string. */
		private final static String FILE_ENDING = ".t64";

		@Override
		public boolean attemptFileProcess(int[] fileData, String lowercaseFilename,
				InteractionCallback callback, boolean doAutorun)
		{
			if (lowercaseFilename.endsWith(FILE_ENDING))
			{
				// The order is decode, read the directory, attach the image, then load the first
				// directory entry with the autorun choice.
				T64Loader disk = new T64Loader();
				disk.decodeFile(fileData);
				SimpleDirectoryTarget target = new SimpleDirectoryTarget();
				disk.loadDirectory(target);
				callback.attachGeneralDisk(disk);
				target.loadFirst(new LoadCallbackConnection(callback, doAutorun));
				// Once the suffix matches, the file is reported as handled whatever the directory
				// holds.
				return true;
			}
			return false;
		}

		@Override
		public boolean isSupportedFile(File file, String lowercaseFileName)
		{
			return lowercaseFileName.endsWith(FILE_ENDING);
		}
	}

	/**
	 * Handler for a D64 file.
	 */
	private final static class D64Handler implements FileHandler
	{
		/** The assumed file ending string. */
		private final static String FILE_ENDING = ".d64";

		@Override
		public boolean attemptFileProcess(int[] fileData, String lowercaseFilename,
				InteractionCallback callback, boolean doAutorun)
		{
			if (lowercaseFilename.endsWith(FILE_ENDING))
			{
				// Same sequence as the T64 handler: decode, read the directory, attach, then load
				// the first entry.
				D64Disk disk = new D64Disk();
				disk.decodeD64File(fileData);
				SimpleDirectoryTarget target = new SimpleDirectoryTarget();
				disk.loadDirectory(target);
				callback.attachGeneralDisk(disk);
				target.loadFirst(new LoadCallbackConnection(callback, doAutorun));
				return true;
			}
			return false;
		}

		@Override
		public boolean isSupportedFile(File file, String lowercaseFileName)
		{
			return lowercaseFileName.endsWith(FILE_ENDING);
		}
	}

	/**
	 * The connection between the load callback for various kinds of data.
	 */
	private final static class LoadCallbackConnection implements LoadCallback
	{
		/** The real callback - used to load data via. */
		private final InteractionCallback baseCallback_;

		/**
		 * Whether to attempt auto run.
		 */
		private final boolean autorun_;

		/**
		 * The last ending address plus one of the loaded item.
		 */
		private int lastEndAddress_;

		/**
		 * Create a new connection callback.
		 * 
		 * @param baseCallback the existing callback (which can load data for us).
		 * @param autorun whether to attempt autorun.
		 */
		public LoadCallbackConnection(InteractionCallback baseCallback, boolean autorun)
		{
			baseCallback_ = baseCallback;
			autorun_ = autorun;
		}

		@Override
		public void setAsC64PRG(int[] data)
		{
			// Entries with a header go through the PRG path. A too-short entry records -1.
			lastEndAddress_ = loadC64File(baseCallback_, data, autorun_);
		}

		@Override
		public void setAsGeneralBinary(int[] data, int loadAddress)
		{
			Debug.println("File address:", loadAddress);
			// Raw binaries have no header, so loading starts at offset 0 at the address given.
			baseCallback_.loadPRGRequested(data, 0, loadAddress, autorun_);
			// The end is exclusive: 256 bytes at 0xC000 gives 0xC100.
			lastEndAddress_ = data.length + loadAddress;
		}

		@Override
		public int getLastEndAddressPlusOne()
		{
			return lastEndAddress_;
		}
	}

	/**
	 * Perform the quitting instructions.
	 */
	private final void doQuit()
	{
		// The emulator is told first, then the window is closed.
		callback_.quitRequested();
		applicationFrame_.close();
	}

	/**
	 * Obtain the display interface.
	 * 
	 * @return the display interface.
	 */
	public DisplayInterface getDisplayInterface()
	{
		return displayCanvas_;
	}
}
