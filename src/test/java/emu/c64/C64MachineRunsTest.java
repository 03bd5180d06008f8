package emu.c64;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.fail;

import emu.c1541.D64Disk;
import emu.cbmx.HardwareMappings;
import emu.cbmx.SimpleJavaMatrix;
import emu.disk.LoadCallback;
import emu.disk.SimpleDirectoryTarget;
import emu.graphics.DisplayInterface;

import java.util.function.Predicate;

import org.ffd2.solar.thread.TaskScheduler;
import org.ffd2.solar.thread.ThreadPool;
import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.Timeout;

/**
 * The C64 built as StartupFlappy's C64Runner builds it, on the stand-in ROMs from the class path,
 * running small programs whose effects show in the frames. Frames are watched at the border
 * (top left pixel) and the background (the middle of the screen, blank characters).
 */
@Timeout(60)
class C64MachineRunsTest {

	private static final int WIDTH = VicIICore.HORIZONTAL_RESOLUTION;
	private static final int MIDDLE = (VicIICore.VERTICAL_RESOLUTION / 2) * WIDTH + WIDTH / 2;
	private static final int KERNAL_BORDER = 14;
	private static final int KERNAL_BACKGROUND = 6;

	/**
	 * 10 SYS2061, then: fill character 0 at $2000 with $FF, characters from $2000 ($D018=$18),
	 * border 2, RTS.
	 */
	private static final int[] BASIC_PRG = { 0x01, 0x08,
			0x0b, 0x08, 0x0a, 0x00, 0x9e, 0x32, 0x30, 0x36, 0x31, 0x00, 0x00, 0x00,
			0xa9, 0xff, 0xa2, 0x07, 0x9d, 0x00, 0x20, 0xca, 0x10, 0xfa,
			0xa9, 0x18, 0x8d, 0x18, 0xd0, 0xa9, 0x02, 0x8d, 0x20, 0xd0, 0x60 };

	/**
	 * $C000: hooks $0314 (PHP; PLA; AND #4; BEQ +3; INC $C100; JMP $EA31, counting only IRQs
	 * entered with I set) and $0318 (PHA; LDA $DD0D; INC $C101; LDA $C101; STA $D021; PLA; RTI),
	 * starts CIA 2 timer A one-shot ($1000) with its NMI enabled, then loops SEI; LDA $C100;
	 * STA $D020; CLI, so the CPU mostly runs with I set.
	 */
	private static final int[] IRQ_PRG = { 0x00, 0xc0,
			0x78, 0xa9, 0x34, 0x8d, 0x14, 0x03, 0xa9, 0xc0, 0x8d, 0x15, 0x03, 0xa9, 0x40, 0x8d,
			0x18, 0x03, 0xa9, 0xc0, 0x8d, 0x19, 0x03, 0xa9, 0x00, 0x8d, 0x04, 0xdd, 0xa9, 0x10,
			0x8d, 0x05, 0xdd, 0xa9, 0x81, 0x8d, 0x0d, 0xdd, 0xa9, 0x19, 0x8d, 0x0e, 0xdd,
			0x78, 0xad, 0x00, 0xc1, 0x8d, 0x20, 0xd0, 0x58, 0x4c, 0x29, 0xc0,
			0x08, 0x68, 0x29, 0x04, 0xf0, 0x03, 0xee, 0x00, 0xc1, 0x4c, 0x31, 0xea,
			0x48, 0xad, 0x0d, 0xdd, 0xee, 0x01, 0xc1, 0xad, 0x01, 0xc1, 0x8d, 0x21, 0xd0, 0x68,
			0x40 };

	/**
	 * $C000: loop { $DC00 = $FD (keyboard row 1); $D020 = $DC01; $D021 = $DC00 }.
	 */
	private static final int[] KEYBOARD_PRG = { 0x00, 0xc0,
			0xa9, 0xfd, 0x8d, 0x00, 0xdc, 0xad, 0x01, 0xdc, 0x8d, 0x20, 0xd0, 0xad, 0x00, 0xdc,
			0x8d, 0x21, 0xd0, 0x4c, 0x00, 0xc0 };

	/**
	 * $C000: LOAD "SECOND",8,0 at $3000 (name length $B7, name pointer $BB/$BC, device $BA,
	 * secondary $B9, X/Y the address, A=0, JSR $FFD5). Carry clear: $D020 = ($3000), $D021 = X;
	 * carry set: $D021 = A. Then RTS.
	 */
	private static final int[] LOADER_PRG = { 0x00, 0xc0,
			0xa9, 0x06, 0x85, 0xb7, 0xa9, 0x2b, 0x85, 0xbb, 0xa9, 0xc0, 0x85, 0xbc, 0xa9, 0x08,
			0x85, 0xba, 0xa9, 0x00, 0x85, 0xb9, 0xa2, 0x00, 0xa0, 0x30, 0x20, 0xd5, 0xff,
			0xb0, 0x0a, 0xad, 0x00, 0x30, 0x8d, 0x20, 0xd0, 0x8e, 0x21, 0xd0, 0x60,
			0x8d, 0x21, 0xd0, 0x60,
			0x53, 0x45, 0x43, 0x4f, 0x4e, 0x44 };

	/**
	 * $C000: border 7, wait until ($C100) is not 0, then the undocumented $DA, border 5, RTS.
	 */
	private static final int[] TRACED_PRG = { 0x00, 0xc0,
			0xa9, 0x07, 0x8d, 0x20, 0xd0, 0xad, 0x00, 0xc1, 0xf0, 0xfb, 0xda, 0xa9, 0x05, 0x8d,
			0x20, 0xd0, 0x60 };

	/**
	 * $C000: $D020 = ($2000), RTS.
	 */
	private static final int[] PROBE_PRG = { 0x00, 0xc0, 0xad, 0x00, 0x20, 0x8d, 0x20, 0xd0, 0x60 };

	/**
	 * $C000: character 0 at $2000 solid, screen row 0 character 0 in colour 1, $3FFF = 0,
	 * characters from $2000 ($D018=$18), $D011=$18 (25 rows, vertical scroll 0), then loops.
	 */
	private static final int[] SCROLL_ZERO_PRG = { 0x00, 0xc0,
			0x78, 0xa9, 0xff, 0xa2, 0x07, 0x9d, 0x00, 0x20, 0xca, 0x10, 0xfa,
			0xa2, 0x27, 0xa9, 0x00, 0x9d, 0x00, 0x04, 0xa9, 0x01, 0x9d, 0x00, 0xd8, 0xca, 0x10, 0xf3,
			0xa9, 0x00, 0x8d, 0xff, 0x3f, 0xa9, 0x18, 0x8d, 0x18, 0xd0, 0xa9, 0x18, 0x8d, 0x11, 0xd0,
			0x4c, 0x29, 0xc0 };

	/**
	 * $C000: SEI, raster compare $80, raster IRQ enabled, then loops: wait for bit 0 of $D019,
	 * write $01 to $D019, $D020 = $D019 >> 4.
	 */
	private static final int[] RASTER_ACKNOWLEDGE_PRG = { 0x00, 0xc0,
			0x78, 0xa9, 0x80, 0x8d, 0x12, 0xd0, 0xa9, 0x01, 0x8d, 0x1a, 0xd0,
			0xad, 0x19, 0xd0, 0x29, 0x01, 0xf0, 0xf9, 0xa9, 0x01, 0x8d, 0x19, 0xd0,
			0xad, 0x19, 0xd0, 0x4a, 0x4a, 0x4a, 0x4a, 0x8d, 0x20, 0xd0, 0x4c, 0x0b, 0xc0 };

	/**
	 * $C000: CIA 1 IRQs off, $0314 hooked (write $01 to $D019; INC $D020; JMP $EA31), raster
	 * compare $80, raster IRQ enabled, then loops: SEI until line $81, CLI until line $84.
	 */
	private static final int[] RASTER_WHILE_MASKED_PRG = { 0x00, 0xc0,
			0x78, 0xa9, 0x7f, 0x8d, 0x0d, 0xdc, 0xa9, 0x2d, 0x8d, 0x14, 0x03, 0xa9, 0xc0, 0x8d,
			0x15, 0x03, 0xa9, 0x80, 0x8d, 0x12, 0xd0, 0xa9, 0x01, 0x8d, 0x1a, 0xd0,
			0x78, 0xad, 0x12, 0xd0, 0xc9, 0x81, 0xd0, 0xf9, 0x58, 0xad, 0x12, 0xd0, 0xc9, 0x84,
			0xd0, 0xf9, 0x4c, 0x1a, 0xc0,
			0xa9, 0x01, 0x8d, 0x19, 0xd0, 0xee, 0x20, 0xd0, 0x4c, 0x31, 0xea };

	private FrameRecorder frames_;
	private SimpleJavaMatrix keyboard_;
	private C64Base c64_;

	/**
	 * As C64Runner: the matrix, the machine on the frame's display, then reset. C64Base never
	 * reads its prefs, so none are given.
	 */
	@BeforeEach
	void startMachine() throws Exception {
		frames_ = new FrameRecorder();
		keyboard_ = new SimpleJavaMatrix(HardwareMappings.C64_MAPPING);
		c64_ = new C64Base(new TaskScheduler(new ThreadPool()), frames_, keyboard_, null);
		c64_.reset();
		awaitKernalReady();
	}

	@AfterEach
	void stopMachine() {
		c64_.shutDown();
	}

	@Test
	void autorunBasicProgramChangesMemoryAndFrame() {
		assertEquals(0x0801 + BASIC_PRG.length - 2, c64_.loadPRG(BASIC_PRG, 2, 0x0801, true));

		// Character 0, now solid, fills the screen in colour 0.
		frames_.await(f -> f[0] == 2 && f[MIDDLE] == 0);
	}

	@Test
	void linesPastTheLastBadLineDrawIdleGraphics() {
		c64_.loadPRGWithAddress(SCROLL_ZERO_PRG, true);

		// Row 0 starts on line 48 and shows from 51; lines 248 to 250 show the idle byte at $3FFF.
		frames_.await(f -> f[middleOfLine(53)] == 1 && f[middleOfLine(248)] == KERNAL_BACKGROUND
				&& f[middleOfLine(250)] == KERNAL_BACKGROUND);
	}

	@Test
	void acknowledgingTheRasterSourceClearsTheIrqBit() {
		c64_.loadPRGWithAddress(RASTER_ACKNOWLEDGE_PRG, true);

		// The first pass may clear a latch left from before the enable. After it, a bit 7 left set
		// would give border 8.
		frames_.await(f -> f[0] == 0);
		assertEquals(0, frames_.await(f -> true)[0]);
	}

	@Test
	void rasterIrqLatchedWhileMaskedIsTakenAfterCli() {
		c64_.loadPRGWithAddress(RASTER_WHILE_MASKED_PRG, true);

		// One IRQ a frame takes the border from 14 through 15 and 0 to 1.
		frames_.await(f -> f[0] == 1);
	}

	@Test
	void ciaTimersRaiseIrqsAndOneNmi() {
		c64_.loadPRGWithAddress(IRQ_PRG, true);

		// The IRQ count goes on while the program keeps I set most of the time; the one-shot
		// NMI came once.
		frames_.await(f -> f[0] == 12);
		frames_.await(f -> f[0] == 3);
		assertEquals(1, frames_.await(f -> true)[MIDDLE]);
	}

	@Test
	void traceDumpRunsPastUndocumentedOpcode() {
		c64_.loadPRGWithAddress(TRACED_PRG, true);
		frames_.await(f -> f[0] == 7);

		c64_.triggerDump(200);
		c64_.loadPRG(new int[] { 1 }, 0, 0xc100, false);
		frames_.await(f -> f[0] == 5);
	}

	@Test
	void keyAndJoystickReadThroughCiaOne() {
		c64_.loadPRGWithAddress(KEYBOARD_PRG, true);
		frames_.await(f -> f[0] == 15 && f[MIDDLE] == 13);

		// A is row 1, column 2; joystick 2 up pulls port A bit 0.
		keyboard_.keyPressed(65, false);
		frames_.await(f -> f[0] == 11);
		keyboard_.keyReleased(65, false);
		keyboard_.keyPressed(104, false);
		frames_.await(f -> f[0] == 15 && f[MIDDLE] == 12);
	}

	@Test
	void programLoadsSecondFileFromAttachedDisk() {
		final int[] second = new int[254];
		second[0] = 0x00;
		second[1] = 0x40;
		second[2] = 9;
		runLoaderFromDisk(new int[][] { LOADER_PRG, second });

		// Loaded at X/Y ($3000), not at its own $4000; the end is $3000 + 252, so X = $FC.
		frames_.await(f -> f[0] == 9 && f[MIDDLE] == 0xc);
	}

	@Test
	void loadOfMissingFileReturnsFileNotFound() {
		runLoaderFromDisk(new int[][] { LOADER_PRG });

		frames_.await(f -> f[MIDDLE] == 4);
	}

	@Test
	void softAndHardResetRestartTheMachine() {
		c64_.loadPRG(BASIC_PRG, 2, 0x0801, true);
		frames_.await(f -> f[0] == 2);

		// RAM survives a soft reset, so the probe reads the $FF written at $2000.
		c64_.doSoftReset();
		awaitKernalReady();
		c64_.loadPRGWithAddress(PROBE_PRG, true);
		frames_.await(f -> f[0] == 15);

		c64_.doHardReset();
		awaitKernalReady();
		c64_.loadPRGWithAddress(PROBE_PRG, true);
		frames_.await(f -> f[0] == 0);
	}

	/**
	 * The frame index of the middle pixel of a raster line; frames start at line 20.
	 */
	private static int middleOfLine(final int rasterLine) {
		return (rasterLine - 20) * WIDTH + WIDTH / 2;
	}

	/**
	 * The KERNAL has set the VIC-II colours, and a frame later it waits on the keyboard buffer.
	 */
	private void awaitKernalReady() {
		frames_.await(f -> f[0] == KERNAL_BORDER && f[MIDDLE] == KERNAL_BACKGROUND);
		frames_.await(f -> true);
	}

	/**
	 * As the D64 handler does: attach the disk and autorun its first file.
	 */
	private void runLoaderFromDisk(final int[][] files) {
		final D64Disk disk = new D64Disk();
		disk.decodeD64File(buildD64(files));
		final SimpleDirectoryTarget target = new SimpleDirectoryTarget();
		disk.loadDirectory(target);
		c64_.attachGeneralDisk(disk);
		target.loadFirst(new LoadCallback() {
			public void setAsC64PRG(int[] programData) {
				c64_.loadPRGWithAddress(programData, true);
			}
			public void setAsGeneralBinary(int[] binaryData, int loadAddress) {
				c64_.loadPRG(binaryData, 0, loadAddress, true);
			}
			public int getLastEndAddressPlusOne() {
				return 0;
			}
		});
	}

	/**
	 * A D64 image with the files "LOADER" and "SECOND" (as many as given), each in one sector of
	 * track 17, listed in track 18 sector 1.
	 */
	private static int[] buildD64(final int[][] files) {
		final int[] image = new int[D64Disk.STANDARD_D64_FILE_SIZE];
		final int trackSeventeen = 16 * 21 * 256;
		final int directory = 17 * 21 * 256 + 256;
		final String[] names = { "LOADER", "SECOND" };
		for (int i = 0; i < files.length; i++) {
			System.arraycopy(files[i], 0, image, trackSeventeen + i * 256 + 2, files[i].length);
			// A last sector has no next track; its second byte is the index of its last byte.
			image[trackSeventeen + i * 256 + 1] = files[i].length + 1;
			final int entry = directory + i * 32;
			image[entry + 2] = 0x82;
			image[entry + 3] = 17;
			image[entry + 4] = i;
			for (int c = 0; c < 16; c++) {
				image[entry + 5 + c] = c < names[i].length() ? names[i].charAt(c) : 0xa0;
			}
		}
		return image;
	}

	/**
	 * Keeps a copy of each frame the machine draws.
	 */
	private static final class FrameRecorder implements DisplayInterface {

		private int[] lastFrame_ = null;
		private int frameCount_ = 0;

		public synchronized void updateDisplay(int[] displayData, int width, int height) {
			lastFrame_ = displayData.clone();
			frameCount_++;
			notifyAll();
		}

		/**
		 * Returns the first frame drawn from now on that passes the test.
		 */
		public synchronized int[] await(final Predicate<int[]> test) {
			final long end = System.currentTimeMillis() + 20000;
			int seen = frameCount_;
			while (true) {
				final long left = end - System.currentTimeMillis();
				if (left <= 0) {
					fail(lastFrame_ == null ? "No frame"
							: "No such frame; border " + lastFrame_[0] + ", middle " + lastFrame_[MIDDLE]);
				}
				if (frameCount_ > seen) {
					seen = frameCount_;
					if (test.test(lastFrame_)) {
						return lastFrame_;
					}
				}
				try {
					wait(left);
				} catch (InterruptedException e) {
					fail(e);
				}
			}
		}
	}
}
