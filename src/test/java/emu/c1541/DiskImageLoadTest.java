/*
 * Builds D64 and T64 images byte by byte in int arrays, decodes them, and checks the names and
 * data that loading hands over. Tests decode an image, let it fill a directory target, and then
 * load through a RecordingCallback whose fields the assertions read directly. The D64 helpers
 * place the header, directory entries and linked sectors by track and sector. The T64 helper
 * writes a header, fixed-size directory entries and then the file data back to back.
 */
package emu.c1541;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import emu.disk.DirectoryTarget;
import emu.disk.FileAccess;
import emu.disk.LoadCallback;
import emu.disk.SimpleDirectoryTarget;

import org.junit.jupiter.api.Test;

/**
 * Builds D64 and T64 images, decodes them with D64Disk and T64Loader, and loads the first file
 * through SimpleDirectoryTarget and a LoadCallback, in the order ApplicationFrame's D64Handler and
 * T64Handler use.
 */
public class DiskImageLoadTest
{
    /** Records what a load hands over. */
    private static final class RecordingCallback implements LoadCallback
    {
        /**
         * Filled only by setAsC64PRG, so the D64 tests read this and the T64 tests read binary_.
         */
        private int[] prg_;
        private int[] binary_;
        private int loadAddress_ = -1;

        @Override
        public void setAsC64PRG(int[] programData)
        {
            prg_ = programData;
        }

        @Override
        public void setAsGeneralBinary(int[] binaryData, int loadAddress)
        {
            binary_ = binaryData;
            loadAddress_ = loadAddress;
        }

        @Override
        public int getLastEndAddressPlusOne()
        {
            return -1;
        }
    }

    // ---------------------------------------------------------------- D64

    private static int sectorOffset(int track, int sector)
    {
        // Adds the size of every track before the given one (tracks count from 1, the table from
        // 0) and then 256 bytes per sector; with 21 sectors on tracks 1 to 17, 18/1 lies at 17 *
        // 21 * 256 + 256 = 91648.
        int offset = 0;
        for (int t = 1; t < track; t++)
        {
            offset += D64Disk.SECTORS_PER_TRACK[t - 1] * 256;
        }
        return offset + sector * 256;
    }

    private static void putName(int[] image, int offset, String name, int length, int pad)
    {
        for (int i = 0; i < length; i++)
        {
            // Cuts the name at length characters and fills the rest with pad, storing each char's
            // code as one int.
            image[offset + i] = (i < name.length()) ? name.charAt(i) : pad;
        }
    }

    /** A D64 image titled "TESTDISK" whose directory (18/1) lists the given files, each starting at 17/n. */
    private static int[] buildD64(String... names)
    {
        final int[] image = new int[D64Disk.STANDARD_D64_FILE_SIZE];
        // Header sector 18/0 starts with the link 18/1, where the directory chain begins.
        image[sectorOffset(18, 0)] = 18;
        image[sectorOffset(18, 0) + 1] = 1;
        // The disk name sits at 0x90 of the header and is padded with 0xA0; the first test expects
        // it back as TESTDISK, without the padding.
        putName(image, sectorOffset(18, 0) + 0x90, "TESTDISK", 16, 0xA0);
        final int dir = sectorOffset(18, 1);
        // The zero left in byte 0 ends the directory chain, and 0xFF as the last-byte index makes
        // the whole sector count.
        image[dir + 1] = 0xFF;
        for (int i = 0; i < names.length; i++)
        {
            // Entries are 32 bytes apart, so one sector holds eight; the two-sector test writes
            // its ninth entry by hand.
            final int entry = dir + i * 32;
            image[entry + 2] = 0x82;
            image[entry + 3] = 17;
            // File i starts at track 17 sector i, and callers fill those sectors with putSector.
            image[entry + 4] = i;
            putName(image, entry + 5, names[i], 15, 0xA0);
        }
        return image;
    }

    /** Puts a data block into a sector with its link to the next one. */
    private static void putSector(int[] image, int track, int sector, int nextTrack, int nextSector, int[] data)
    {
        final int offset = sectorOffset(track, sector);
        // A next track of 0 marks the last sector of a file, whose second byte then gives the
        // index of its last byte.
        image[offset] = nextTrack;
        image[offset + 1] = nextSector;
        System.arraycopy(data, 0, image, offset + 2, data.length);
    }

    private static int[] sequence(int start, int length)
    {
        final int[] result = new int[length];
        for (int i = 0; i < length; i++)
        {
            // Masked to a byte, so sequence(200, 254) runs from 200 to 255 and then wraps from 0
            // to 197.
            result[i] = (start + i) & 0xFF;
        }
        return result;
    }

    @Test
    public void d64FirstFileLoadsAsPrgAcrossLinkedSectors()
    {
        final int[] image = buildD64("GAME", "OTHER");
        final int[] first = sequence(0, 254);
        // These bytes are the PRG load address $0801, low byte first; the assertions below show
        // they reach the callback as part of the data.
        first[0] = 0x01;
        first[1] = 0x08;
        final int[] second = sequence(100, 254);
        // GAME chains 17/0 to 17/5, and 17/5 ends the file with last-byte index 40.
        putSector(image, 17, 0, 17, 5, first);
        putSector(image, 17, 5, 0, 40, second);
        putSector(image, 17, 1, 0, 10, sequence(200, 254));

        final D64Disk disk = new D64Disk();
        disk.decodeD64File(image);
        assertEquals("TESTDISK", disk.getStandardDiskName());
        // The listing adds "$" after the real files; the two-sector test loads it by that name.
        assertEquals(Arrays.asList("GAME", "OTHER", "$"), listNames(disk));

        final SimpleDirectoryTarget target = new SimpleDirectoryTarget();
        disk.loadDirectory(target);
        final RecordingCallback callback = new RecordingCallback();
        assertTrue(target.loadFirst(callback));
        // The last sector's second byte (40) is the index of its last byte: 39 bytes of it count.
        assertEquals(254 + 39, callback.prg_.length);
        // The first sector's 254 data bytes come through whole, load address included.
        assertArrayEquals(first, Arrays.copyOfRange(callback.prg_, 0, 254));
        assertArrayEquals(Arrays.copyOf(second, 39), Arrays.copyOfRange(callback.prg_, 254, 254 + 39));
    }

    private static List<String> listNames(D64Disk disk)
    {
        final List<String> names = new ArrayList<String>();
        disk.loadDirectory(new DirectoryTarget()
        {
            @Override
            public void setTitle(String title)
            {
            }

            @Override
            public void newFile(FileAccess file)
            {
                names.add(file.getBaseName());
            }
        });
        return names;
    }

    @Test
    public void d64DirectoryOverTwoSectorsGivesOneDollarFileOfLinkedLines()
    {
        // Eight 32-byte entries fill sector 18/1 exactly, so the ninth needs another sector.
        final int[] image = buildD64("A", "B", "C", "D", "E", "F", "G", "H");
        // Links 18/1 on to 18/4 instead of ending the chain there.
        image[sectorOffset(18, 1)] = 18;
        image[sectorOffset(18, 1) + 1] = 4;
        final int entry = sectorOffset(18, 4);
        image[entry + 1] = 0xFF;
        image[entry + 2] = 0x82;
        image[entry + 3] = 17;
        putName(image, entry + 5, "I", 15, 0xA0);
        final D64Disk disk = new D64Disk();
        disk.decodeD64File(image);
        assertEquals(Arrays.asList("A", "B", "C", "D", "E", "F", "G", "H", "I", "$"), listNames(disk));

        // The target is given the name "$", and loadRequested then loads the file of that name.
        final SimpleDirectoryTarget target = new SimpleDirectoryTarget("$");
        disk.loadDirectory(target);
        final RecordingCallback callback = new RecordingCallback();
        // Each expected line is two link bytes, two line-number bytes and a zero, five bytes in
        // all, so the link after $0801 is $0806 and the next is $080B.
        assertTrue(target.loadRequested(callback));
        // Load address $0801, then lines 10 and 20, each linked to the address where the next one starts.
        assertArrayEquals(new int[] { 0x01, 0x08, 0x06, 0x08, 10, 0, 0, 0x0B, 0x08, 20, 0, 0 }, callback.prg_);
    }

    @Test
    public void d64BrokenLinksStopLoadingWithTheDataRead()
    {
        final int[] image = buildD64("BAD");
        // The only sector links to track 41, which a standard 35-track image does not have.
        putSector(image, 17, 0, 41, 0, sequence(1, 254));
        final D64Disk disk = new D64Disk();
        disk.decodeD64File(image);
        final SimpleDirectoryTarget target = new SimpleDirectoryTarget();
        disk.loadDirectory(target);
        final RecordingCallback callback = new RecordingCallback();
        // The return value is left unchecked; only the data already read is compared.
        target.loadFirst(callback);
        assertArrayEquals(sequence(1, 254), callback.prg_);
    }

    // ---------------------------------------------------------------- T64

    private static void putWord(int[] image, int offset, int value)
    {
        // Little-endian: 0x0801 is stored as 0x01 and then 0x08.
        image[offset] = value & 0xFF;
        image[offset + 1] = (value >> 8) & 0xFF;
    }

    private static int[] buildT64(int version, int[][] files, int[] endAddresses)
    {
        return buildT64(version, files, endAddresses, 0);
    }

    /**
     * A T64 image holding the given files, each loaded at 0x0801 + 0x100 * index; endAddresses as given.
     * The directory has spareEntries unused entries after the files.
     */
    private static int[] buildT64(int version, int[][] files, int[] endAddresses, int spareEntries)
    {
        // The header takes 0x40 bytes and each directory entry 0x20, spares included; two files
        // and no spares put the data at 0x80.
        final int dataStart = 0x40 + 0x20 * (files.length + spareEntries);
        int total = dataStart;
        for (int[] f : files)
        {
            total += f.length;
        }
        final int[] image = new int[total];
        // The magic text fills 32 bytes with zero padding; the reject test overwrites its second
        // character.
        putName(image, 0, "C64S tape image file", 32, 0);
        putWord(image, 0x20, version);
        // The entry count at 0x22 includes the spares, while 0x24 counts only the files used.
        putWord(image, 0x22, files.length + spareEntries);
        putWord(image, 0x24, files.length);
        putName(image, 0x28, "TAPE", 24, 0x20);
        int offset = dataStart;
        for (int i = 0; i < files.length; i++)
        {
            // The start address rises by 0x100 per file, so file 1 loads at 0x0901.
            final int entry = 0x40 + 0x20 * i;
            image[entry] = 1;
            image[entry + 1] = 0x82;
            putWord(image, entry + 2, 0x0801 + 0x100 * i);
            putWord(image, entry + 4, endAddresses[i]);
            putWord(image, entry + 8, offset);
            putName(image, entry + 0x10, "FILE" + i, 16, 0x20);
            System.arraycopy(files[i], 0, image, offset, files[i].length);
            offset += files[i].length;
        }
        return image;
    }

    @Test
    public void t64FirstFileLoadsAsBinaryAtItsStartAddress()
    {
        final int[] one = sequence(10, 20);
        final int[] two = sequence(50, 7);
        final T64Loader tape = new T64Loader();
        // Each end address is one past the file's last byte: 0x0801 + 20 for twenty bytes.
        assertTrue(tape.decodeFile(buildT64(0x0101, new int[][] { one, two }, new int[] { 0x0801 + 20, 0x0901 + 7 })));
        final SimpleDirectoryTarget target = new SimpleDirectoryTarget();
        tape.loadDirectory(target);
        final RecordingCallback callback = new RecordingCallback();
        assertTrue(target.loadFirst(callback));
        // The T64 file arrives as a general binary at its directory start address, not as a PRG.
        assertEquals(0x0801, callback.loadAddress_);
        assertArrayEquals(one, callback.binary_);
    }

    @Test
    public void t64BuggyEndAddressIsSizedByTheNextFile()
    {
        final int[] one = sequence(3, 30);
        final int[] two = sequence(90, 12);
        final T64Loader tape = new T64Loader();
        // 0xC3C6 fits neither file. The expected data shows file 0 sized by file 1's offset (0x80
        // + 30 = 0x9E, so 30 bytes) and the last file by the image end (170 - 0x9E = 12 bytes).
        tape.decodeFile(buildT64(0x0100, new int[][] { one, two }, new int[] { 0xC3C6, 0xC3C6 }));
        final List<int[]> loaded = new ArrayList<int[]>();
        tape.loadDirectory(new DirectoryTarget()
        {
            @Override
            public void setTitle(String title)
            {
            }

            @Override
            public void newFile(FileAccess file)
            {
                final RecordingCallback callback = new RecordingCallback();
                // Each FileAccess is loaded as newFile reports it, so the list keeps directory
                // order.
                file.loadFile(callback);
                loaded.add(callback.binary_);
            }
        });
        assertEquals(2, loaded.size());
        assertArrayEquals(one, loaded.get(0));
        assertArrayEquals(two, loaded.get(1));

        // With spare entries after it, the last file runs to the end of the image.
        final T64Loader spare = new T64Loader();
        // Two spare entries move the data to 0x40 + 0x20 * 3 = 0xA0, and the file's 30 bytes run
        // to the image end at 0xBE.
        spare.decodeFile(buildT64(0x0100, new int[][] { one }, new int[] { 0xC3C6 }, 2));
        final SimpleDirectoryTarget target = new SimpleDirectoryTarget();
        spare.loadDirectory(target);
        final RecordingCallback callback = new RecordingCallback();
        assertTrue(target.loadFirst(callback));
        assertArrayEquals(one, callback.binary_);
    }

    @Test
    public void t64RejectsWrongMagicOrVersion()
    {
        final int[] image = buildT64(0x0101, new int[][] { sequence(0, 4) }, new int[] { 0x0805 });
        // The header no longer matches once its second magic character is changed.
        image[1] = '7';
        assertFalse(new T64Loader().decodeFile(image));
        final T64Loader badVersion = new T64Loader();
        // A version word of 0x0200 is refused even with the magic intact.
        assertFalse(badVersion.decodeFile(buildT64(0x0200, new int[][] { sequence(0, 4) }, new int[] { 0x0805 })));
        final SimpleDirectoryTarget target = new SimpleDirectoryTarget();
        // After the failed decode, loadFirst finds nothing to load and returns false.
        badVersion.loadDirectory(target);
        assertFalse(target.loadFirst(new RecordingCallback()));
    }
}
