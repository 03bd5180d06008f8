/*
 * Reads a T64 tape container image and exposes each stored file for listing and loading.
 * decodeFile checks the leading magic bytes and the version word, then makes two passes over the
 * directory entries. The first pass collects every entry's data offset. The second sizes each
 * entry and copies its bytes into a File kept in files_. loadDirectory reports those files;
 * decodeFile must run first, and each successful call adds to the list instead of replacing it.
 */
package emu.c1541;

import emu.disk.DirectoryTarget;
import emu.disk.FileAccess;
import emu.disk.GeneralDiskAccess;
import emu.disk.LoadCallback;
import emu.general.ByteStreamReader;

import org.ffd2.solar.general.Debug;
import org.ffd2.solar.general.SimpleVector;

public class T64Loader implements GeneralDiskAccess
{
	private static final int TAPE_VERSION_LOHI_WORD_OFFSET = 0x20;
	private static final int MAX_ENTRIES_LOHI_WORD_OFFSET = 0x22;
	private static final int USED_ENTRIES_LOHI_WORD_OFFSET = 0x24;

	private static final int CONTAINER_NAME_START_OFFSET = 0x28;
	private static final int CONTAINER_NAME_END_PLUS_ONE_OFFSET = 0x40;
	private static final int NAME_PAD_CHARACTER = 0x20;

	private static final int DIRECTORY_ENTRY_START_OFFSET = 0x40;
	private static final int DIRECTORY_ENTRY_SIZE = 0x20;

	private static final int FILE_C64S_FILETYPE_OFFSET = 0;
	private static final int FILE_C64S_FILETYPE_FREE = 0;
	private static final int FILE_C64S_FILETYPE_NORMAL = 1;

	private static final int FILE_1541_FILETYPE_OFFSET = 1;
	private static final int FILE_1541_FILETYPE_PRG = 0x82;
	private static final int FILE_1541_FILETYPE_SEQ = 0x81;

	private static final int FILE_C64_START_ADDRESS_LOHI_SHORT_OFFSET = 2;
	private static final int FILE_C64_END_ADDRESS_LOHI_SHORT_OFFSET = 4;
	private static final int FILE_PETSCII_FILENAME_OFFSET = 0x10;
	private static final int FILE_PETSCII_FILENAME_END_PLUS_ONE_OFFSET = 0x20;
	private static final int FILE_OFFSET_INT_OFFSET = 8;

	private static final int BUGGY_END_ADDRESS = 0xc3c6;

	/**
	 * The first three bytes of STANDARD_HEADER.
	 */
	private static final int[] HEADER_REQUIRED = { 0x43, 0x36, 0x34 };

	// 'C', '6', '4', 'S', ' ', 't', 'a', 'p', 'e', ' ', 'i', 'm', 'a', 'g', 'e', ' ', 'f', 'i', 'l', 'e', then zero padding.
	private static final int[] STANDARD_HEADER = new int[]
	{ 0x43, 0x36, 0x34, 0x53, 0x20, 0x74, 0x61, 0x70, 0x65, 0x20, 0x69, 0x6d, 0x61, 0x67, 0x65, 0x20, 0x66, 0x69, 0x6c, 0x65,
			0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, };

	/**
	 * One stored file; its load address is kept apart from the bytes and passed alongside them on
	 * load.
	 */
	private static final class File implements FileAccess
	{
		private final String petsciiName_;
		private final int[] data_;
		private final int loadAddress_;

		public File(final String petsciiName, final int[] data, final int loadAddress)
		{
			this.petsciiName_ = petsciiName;
			this.data_ = data;
			this.loadAddress_ = loadAddress;
		}

		public void listTo(final DirectoryTarget target)
		{
			target.newFile(this);
		}

		@Override
		public String getBaseName()
		{
			return this.petsciiName_;
		}

		@Override
		public void loadFile(final LoadCallback callback)
		{
			callback.setAsGeneralBinary(this.data_, this.loadAddress_);
		}
	}

	private final SimpleVector<File> files_ = new SimpleVector<File>();

	public boolean decodeFile(final int[] fileData)
	{
		final ByteStreamReader reader = new ByteStreamReader(fileData);

		// Just check type.
		reader.mark();

		// Only the required start of the header is checked; any text after it is ignored.
		if (reader.checkMagicFromMarkOffset(HEADER_REQUIRED, 0) == false)
		{
			return false;
		}

		final int version = reader.readLowHighShortOffMark(TAPE_VERSION_LOHI_WORD_OFFSET);

		// The version is read low byte first, so bytes 0x00 0x01 at offset 0x20 read as 0x0100.
		if ((version != 0x0101) && (version != 0x0100))
		{
			Debug.println("Unknown version:", version);
			// Unknown version.
			return false;
		}

		final int maxFiles = reader.readLowHighShortOffMark(MAX_ENTRIES_LOHI_WORD_OFFSET);

		final int usedFiles = reader.readLowHighShortOffMark(USED_ENTRIES_LOHI_WORD_OFFSET);

		// One slot per directory entry plus a final one holding the image length, so the last file
		// can be sized to the end of the data.
		final int[] fileStarts = new int[maxFiles + 1];

		final String imageName = reader.readStringOffMark(CONTAINER_NAME_START_OFFSET, CONTAINER_NAME_END_PLUS_ONE_OFFSET, NAME_PAD_CHARACTER);

		reader.shiftMarkForward(DIRECTORY_ENTRY_START_OFFSET);

		// First pass: every entry's data offset is needed before any file can be sized.
		for (int i = 0; i < maxFiles; ++i)
		{
			fileStarts[i] = reader.readLowHighIntOffMark(FILE_OFFSET_INT_OFFSET);
			reader.shiftMarkForward(DIRECTORY_ENTRY_SIZE);
		}

		// The second pass starts over at the first directory entry.
		reader.reset();
		reader.shiftMarkForward(DIRECTORY_ENTRY_START_OFFSET);

		fileStarts[maxFiles] = fileData.length;

		int offset = DIRECTORY_ENTRY_START_OFFSET;

		for (int i = 0; i < maxFiles; ++i)
		{
			final int c64Start = reader.readLowHighShortOffMark(FILE_C64_START_ADDRESS_LOHI_SHORT_OFFSET);
			final int c64End = reader.readLowHighShortOffMark(FILE_C64_END_ADDRESS_LOHI_SHORT_OFFSET);
			final int fileSize;

			if (c64End == BUGGY_END_ADDRESS)
			{
				// The end address can't be trusted, so size the file by where the next one starts.
				int nextStart = fileStarts[maxFiles];
				// Picks the nearest start above this entry's. For example, starts 0x400, 0x1000
				// and 0x800 give the first entry a size of 0x800 − 0x400 = 0x400. An entry with no
				// later start runs to the image end.
				for (int j = 0; j < maxFiles; ++j)
				{
					if ((fileStarts[j] > fileStarts[i]) && (fileStarts[j] < nextStart))
					{
						nextStart = fileStarts[j];
					}
				}
				fileSize = nextStart - fileStarts[i];
			}
			else
			{
				// The end address is treated as one past the last byte, so start 0x0801 and end
				// 0x0a00 give 0x1ff bytes.
				fileSize = c64End - c64Start;
			}

			// Entries sizing to one byte or less, such as slots with zero addresses, are skipped;
			// the mark still advances so the next entry lines up.
			if (fileSize > 1)
			{
				final String name = reader.readStringOffMark(FILE_PETSCII_FILENAME_OFFSET, FILE_PETSCII_FILENAME_END_PLUS_ONE_OFFSET, NAME_PAD_CHARACTER);

				Debug.println("Loading file:", name, " - size:", fileSize, " - start:", fileStarts[i]);
				final File f = new File(name, reader.getExtractedBytesGeneral(fileStarts[i], fileSize), c64Start);

				this.files_.addElement(f);
			}

			reader.shiftMarkForward(DIRECTORY_ENTRY_SIZE);
		}

		return true;
	}

	@Override
	public void loadDirectory(final DirectoryTarget target)
	{
		for (final File f : this.files_)
		{
			f.listTo(target);
		}
	}

}
