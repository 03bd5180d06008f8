package emu.vic20;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;
import static org.junit.jupiter.api.Assertions.fail;

import emu.cbmx.HardwareMappings;
import emu.cbmx.SimpleJavaMatrix;
import emu.disk.DirectoryTarget;
import emu.disk.FileAccess;
import emu.disk.GeneralDiskAccess;
import emu.disk.LoadCallback;
import emu.graphics.DisplayInterface;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;
import java.util.function.IntPredicate;

import org.ffd2.solar.thread.TaskScheduler;
import org.ffd2.solar.thread.ThreadPool;
import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.Test;

/**
 * Runs a VIC 20 built as StartupFlappy's Vic20Runner builds it, on the stand-in ROMs and the real
 * scheduler, with a display that records each frame and, at the end of each frame on the CPU's
 * thread, the byte at MARKER that the test programs write.
 */
public class Vic20MachineTest
{
	private static final int MARKER = 0x1C00;
	private static final int WAIT_MILLISECONDS = 10000;
	
	/**
	 * Where the border is: the first pixel of the first line. And a pixel inside the text window,
	 * which shows the screen colour with the blank character ROM.
	 */
	private static final int BORDER_PIXEL = 0;
	private static final int SCREEN_PIXEL = 100*VicICore.HORIZONTAL_RESOLUTION+150;
	
	/**
	 * LDA #$42, STA MARKER, LDA #$2D (screen colour 2, border 5), STA $900F, RTS.
	 */
	private static final int [] MARK_AND_COLOUR = {0xA9, 0x42, 0x8D, 0x00, 0x1C, 0xA9, 0x2D, 0x8D, 0x0F, 0x90, 0x60};
	
	private static final class RecordingDisplay implements DisplayInterface
	{
		private volatile Vic20MemoryBus bus_;
		private final List<Integer> markers_ = new ArrayList<Integer>();
		private int [] lastFrame_;
		
		@Override
		public synchronized void updateDisplay(final int [] displayData, final int width, final int height)
		{
			lastFrame_ = displayData.clone();
			markers_.add(bus_ == null ? -1 : bus_.getByte(MARKER));
			notifyAll();
		}
		
		/**
		 * Waits for a frame whose marker passes the test, and returns its index.
		 */
		public synchronized int awaitMarker(final IntPredicate test) throws InterruptedException
		{
			final long end = System.currentTimeMillis() + WAIT_MILLISECONDS;
			
			while (markers_.isEmpty() || !test.test(markers_.get(markers_.size() - 1)))
			{
				final long left = end - System.currentTimeMillis();
				if (left <= 0)
				{
					fail("Marker never reached, last " + (markers_.isEmpty() ? "none" : markers_.get(markers_.size() - 1)));
				}
				wait(left);
			}
			return markers_.size() - 1;
		}
		
		public synchronized int awaitFrame(final int frame) throws InterruptedException
		{
			awaitMarker(value -> markers_.size() > frame);
			return markers_.get(frame);
		}
		
		public synchronized int getLastPixel(final int index)
		{
			return lastFrame_[index];
		}
	}
	
	private final RecordingDisplay display_ = new RecordingDisplay();
	private final SimpleJavaMatrix keyboard_ = new SimpleJavaMatrix(HardwareMappings.VIC_20_MAPPING);
	private Vic20Base vic20_;
	
	/**
	 * Builds and resets the machine, and lets the KERNAL start it up.
	 */
	private Vic20Base start(final boolean include3K, final boolean includeBlock1, final boolean includeBlock2, final boolean includeBlock3) throws Exception
	{
		vic20_ = new Vic20Base(new TaskScheduler(new ThreadPool()), display_, keyboard_, include3K, includeBlock1, includeBlock2, includeBlock3);
		
		final Field bus = Vic20Base.class.getDeclaredField("memoryBus_");
		bus.setAccessible(true);
		display_.bus_ = (Vic20MemoryBus)bus.get(vic20_);
		
		vic20_.reset();
		display_.awaitFrame(2);
		return vic20_;
	}
	
	@AfterEach
	public void stop()
	{
		if (vic20_ != null)
		{
			vic20_.shutDown();
		}
	}
	
	/**
	 * A PRG with the BASIC line "10 SYS n" at start, where n is the address of code, which
	 * follows it.
	 */
	private static int [] basicProgram(final int start, final int... code)
	{
		final int codeAddress = start + 12;
		final String digits = Integer.toString(codeAddress);
		final int [] head = {start & 0xFF, start >> 8, (start + 10) & 0xFF, (start + 10) >> 8, 10, 0, 0x9E,
				digits.charAt(0), digits.charAt(1), digits.charAt(2), digits.charAt(3), 0, 0, 0};
		final int [] result = new int[head.length + code.length];
		
		System.arraycopy(head, 0, result, 0, head.length);
		System.arraycopy(code, 0, result, head.length, code.length);
		return result;
	}
	
	private static int [] machineCodeProgram(final int start, final int... code)
	{
		final int [] result = new int[code.length + 2];
		
		result[0] = start & 0xFF;
		result[1] = start >> 8;
		System.arraycopy(code, 0, result, 2, code.length);
		return result;
	}
	
	private void load(final int [] prg)
	{
		vic20_.loadPRG(prg, 2, prg[0] + 256 * prg[1], true);
	}
	
	@Test
	public void basicProgramAutorunsWithRunInTheUnexpandedMachine() throws Exception
	{
		start(false, false, false, false);
		assertEquals(3, display_.getLastPixel(BORDER_PIXEL));
		assertEquals(1, display_.getLastPixel(SCREEN_PIXEL));
		
		load(basicProgram(0x1001, MARK_AND_COLOUR));
		
		final int frame = display_.awaitMarker(value -> value == 0x42);
		display_.awaitFrame(frame + 1);
		assertEquals(5, display_.getLastPixel(BORDER_PIXEL));
		assertEquals(2, display_.getLastPixel(SCREEN_PIXEL));
	}
	
	@Test
	public void blockOneProgramAutorunsWithSysInTheFullyExpandedMachine() throws Exception
	{
		start(true, true, true, true);
		
		load(machineCodeProgram(0x2000, MARK_AND_COLOUR));
		
		final int frame = display_.awaitMarker(value -> value == 0x42);
		display_.awaitFrame(frame + 1);
		assertEquals(5, display_.getLastPixel(BORDER_PIXEL));
	}
	
	@Test
	public void blockOneProgramDoesNotRunWithoutBlockOne() throws Exception
	{
		start(false, false, false, false);
		
		load(machineCodeProgram(0x2000, MARK_AND_COLOUR));
		
		assertEquals(0, display_.awaitFrame(12));
		assertEquals(3, display_.getLastPixel(BORDER_PIXEL));
	}
	
	/**
	 * The program defines character 1 as the bit pairs 00 01 10 11 in RAM at $1C08, puts it in the
	 * first cell in multicolour with colour 2, sets the auxiliary colour to 7 and points the
	 * characters at $1C00. The KERNAL's vertical origin $26 is raster line 76, display line 56, so
	 * the cell starts on the next line, 56 pixels in.
	 */
	@Test
	public void multicolourCellShowsScreenBorderCellAndAuxiliaryColoursAtTheOrigin() throws Exception
	{
		start(false, false, false, false);
		
		load(basicProgram(0x1001,
				0xA2, 0x07,             // LDX #7
				0xA9, 0x1B,             // LDA #$1B
				0x9D, 0x08, 0x1C,       // loop: STA $1C08,X
				0xCA,                   // DEX
				0x10, 0xFA,             // BPL loop
				0xA9, 0x01,             // LDA #1
				0x8D, 0x00, 0x1E,       // STA $1E00
				0xA9, 0x0A,             // LDA #$0A
				0x8D, 0x00, 0x96,       // STA $9600
				0xA9, 0x70,             // LDA #$70
				0x8D, 0x0E, 0x90,       // STA $900E
				0xA9, 0xFF,             // LDA #$FF
				0x8D, 0x05, 0x90,       // STA $9005
				0xA9, 0x42,             // LDA #$42
				0x8D, 0x00, 0x1C,       // STA MARKER
				0x60));                 // RTS
		
		final int frame = display_.awaitMarker(value -> value == 0x42);
		display_.awaitFrame(frame + 1);
		final int line = 57*VicICore.HORIZONTAL_RESOLUTION+56;
		assertEquals(3, display_.getLastPixel(line-VicICore.HORIZONTAL_RESOLUTION));
		assertEquals(1, display_.getLastPixel(line));
		assertEquals(3, display_.getLastPixel(line+4));
		assertEquals(2, display_.getLastPixel(line+8));
		assertEquals(7, display_.getLastPixel(line+12));
	}
	
	/**
	 * The program chains an IRQ handler that counts at MARKER in front of the KERNAL's, after
	 * holding the I flag set through more than one timer period. The pending VIA interrupt must
	 * still be taken once I is clear, and the KERNAL's acknowledge must stop it repeating: VIA 2
	 * timer 1 runs every 0x4826+2 cycles, so 50 frames of 312*71 cycles give 60 interrupts.
	 */
	@Test
	public void viaTimerInterruptsAreCountedByTheProgram() throws Exception
	{
		start(false, false, false, false);
		
		load(basicProgram(0x1001,
				0x78,                   // SEI
				0xAD, 0x14, 0x03,       // LDA $0314
				0x8D, 0x36, 0x10,       // STA old
				0xAD, 0x15, 0x03,       // LDA $0315
				0x8D, 0x37, 0x10,       // STA old+1
				0xA9, 0x30,             // LDA #<handler
				0x8D, 0x14, 0x03,       // STA $0314
				0xA9, 0x10,             // LDA #>handler
				0x8D, 0x15, 0x03,       // STA $0315
				0xA2, 0x00,             // LDX #0
				0xA0, 0x28,             // LDY #40
				0xCA,                   // wait: DEX
				0xD0, 0xFD,             // BNE wait
				0x88,                   // DEY
				0xD0, 0xFA,             // BNE wait
				0x58,                   // CLI
				0x60,                   // RTS
				0xEE, 0x00, 0x1C,       // handler ($1030): INC MARKER
				0x6C, 0x36, 0x10,       // JMP (old)
				0x00, 0x00));           // old ($1036)
		
		final int frame = display_.awaitMarker(value -> value >= 1);
		final int count = display_.awaitFrame(frame + 50) - display_.awaitFrame(frame);
		assertTrue(count >= 58 && count <= 62, "interrupts in 50 frames: " + count);
	}
	
	/**
	 * A program that keeps driving the given rows on VIA 2's port B ($9120) and copying port A
	 * ($9121) to MARKER.
	 */
	private static int [] rowReadingProgram(final int rows)
	{
		return basicProgram(0x1001,
				0xA9, rows,             // loop: LDA #rows
				0x8D, 0x20, 0x91,       // STA $9120
				0xAD, 0x21, 0x91,       // LDA $9121
				0x8D, 0x00, 0x1C,       // STA MARKER
				0x4C, 0x0D, 0x10);      // JMP loop
	}
	
	/**
	 * 'A' is row 1, column 2 of the VIC 20 matrix: with port B driving row 1 low, port A reads
	 * 0xFB while it is held.
	 */
	@Test
	public void keyPressIsReadThroughTheVia() throws Exception
	{
		start(false, false, false, false);
		
		load(rowReadingProgram(0xFD));
		
		display_.awaitMarker(value -> value == 0xFF);
		keyboard_.keyPressed(65, false);
		display_.awaitMarker(value -> value == 0xFB);
		keyboard_.keyReleased(65, false);
		display_.awaitMarker(value -> value == 0xFF);
	}
	
	/**
	 * Shift+8 types '*' on a key of its own. With shift let go first, the release of 8 must still
	 * lift that key: port B drives every row, so port A reads 0xFF again.
	 */
	@Test
	public void shiftedKeyIsLiftedWhenShiftIsLetGoFirst() throws Exception
	{
		start(false, false, false, false);
		
		load(rowReadingProgram(0x00));
		
		display_.awaitMarker(value -> value == 0xFF);
		keyboard_.keyPressed(16, true);
		keyboard_.keyPressed(56, true);
		display_.awaitMarker(value -> value != 0xFF);
		keyboard_.keyReleased(16, false);
		keyboard_.keyReleased(56, false);
		display_.awaitMarker(value -> value == 0xFF);
	}
	
	/**
	 * The program calls the KERNAL's LOAD entry for "DATA" with secondary address 8, which the
	 * patcher serves from the attached disk at the file's own address, MARKER.
	 */
	@Test
	public void kernalLoadIsServedFromTheAttachedDisk() throws Exception
	{
		start(false, false, false, false);
		
		vic20_.attachGeneralDisk(new GeneralDiskAccess()
		{
			@Override
			public void loadDirectory(final DirectoryTarget target)
			{
				target.newFile(new FileAccess()
				{
					@Override
					public String getBaseName()
					{
						return "DATA";
					}

					@Override
					public void loadFile(final LoadCallback callback)
					{
						callback.setAsC64PRG(new int[] {0x00, 0x1C, 0x42});
					}
				});
			}
		});
		
		load(basicProgram(0x1001,
				0xA9, 0x04,             // LDA #4
				0x85, 0xB7,             // STA name length
				0xA9, 0x25,             // LDA #<name
				0x85, 0xBB,             // STA name address
				0xA9, 0x10,             // LDA #>name
				0x85, 0xBC,             // STA name address+1
				0xA9, 0x08,             // LDA #8
				0x85, 0xBA,             // STA device
				0x85, 0xB9,             // STA secondary address
				0xA9, 0x00,             // LDA #0 (LOAD, not VERIFY)
				0x20, 0xD5, 0xFF,       // JSR $FFD5
				0x60,                   // RTS
				'D', 'A', 'T', 'A'));   // name ($1025)
		
		display_.awaitMarker(value -> value == 0x42);
	}
}
