/*
 * Holds a D64 disk image as 40 tracks of 256-byte sectors and serves its directory and files.
 * decodeD64File copies a raw image into the sectors in track order. loadDirectory then walks the
 * directory chain from track 18, sector 1, reporting a file object per entry plus a "$" entry.
 * Each file object reads its data by following the track/sector link held in the first two bytes
 * of each sector. Every walk is capped at the disk's sector count, so a circular chain ends.
 */
package emu.c1541;

import emu.disk.DirectoryTarget;
import emu.disk.FileAccess;
import emu.disk.GeneralDiskAccess;
import emu.disk.LoadCallback;
import emu.general.GeneralUtils;

import org.ffd2.solar.general.CountTracker;
import org.ffd2.solar.general.Debug;
import org.ffd2.solar.general.InSetLookup;
import org.ffd2.solar.general.IntVector;
import org.ffd2.solar.general.SimpleVector;

public class D64Disk implements GeneralDiskAccess
{
	/**
	 * 683 is the sum of the first 35 entries of SECTORS_PER_TRACK: 17 × 21 + 7 × 19 + 6 × 18 + 5 ×
	 * 17.
	 */
	public static final int STANDARD_D64_FILE_SIZE = 683 * 256;
	private static final int NUMBER_OF_TRACKS = 40;
	/**
	 * Sector counts for tracks 1 to 40, indexed by track minus one; all 40 sum to 768.
	 */
	public static final int[] SECTORS_PER_TRACK =
			new int[] {
					21, 21, 21, 21, 21, 21, 21, 21, 21, 21, 21, 21, 21, 21, 21, 21, 21, 19, 19, 19, 19, 19, 19, 19, 18, 18, 18, 18, 18, 18, 17, 17, 17, 17, 17, 17, 17, 17, 17, 17 };
	/**
	 * The disk name takes the 16 bytes 0x90 to 0x9f of track 18, sector 0.
	 */
	private static final int DISKNAME_OFFSET_IN_BAM_SECTOR = 0x90;
	private static final int DISKNAME_END_PLUS_ONE_OFFSET_IN_BAM_SECTOR = 0xa0;
	private static final int PAD_CHARACTER = 0xa0;

	private final Track[] tracks_ = new Track[NUMBER_OF_TRACKS];
	/**
	 * Sectors on the whole disk, 768 with this table; it bounds every chain walk.
	 */
	private final int totalNumberOfSectors_;

	/**
	 * One 256-byte sector; in a chain, byte 0 is the next track and byte 1 the next sector.
	 */
	private static class Sector
	{
		private final int sectorID_;
		private final int[] data_;
		/**
		 * Disk-wide sector number, handed out consecutively across tracks at construction.
		 */
		private final int globalSectorIndex_;

		private static final int ENTRY_FILE_TYPE_OFFSET = 2;
		private static final int ENTRY_FIRST_TRACK_OFFSET = 3;
		private static final int ENTRY_FIRST_SECTOR_OFFSET = 4;
		private static final int ENTRY_FILE_NAME_START_OFFSET = 5;
		private static final int ENTRY_FILE_NAME_END_OFFSET_PLUS_ONE = 20;

		public Sector(final int sectorID, final int globalSectorIndex)
		{
			this.sectorID_ = sectorID;
			this.globalSectorIndex_ = globalSectorIndex;
			this.data_ = new int[256];
		}

		public int getGlobalSectorIndex()
		{
			return this.globalSectorIndex_;
		}

		public String getStandardDiskName()
		{
			return readPETString(DISKNAME_OFFSET_IN_BAM_SECTOR, DISKNAME_END_PLUS_ONE_OFFSET_IN_BAM_SECTOR);
		}

		public String readPETString(final int startOffset, final int endOffsetPlusOne)
		{
			return GeneralUtils.readString(this.data_, startOffset, endOffsetPlusOne, PAD_CHARACTER);
		}

		/**
		 *
		 * @param target
		 * @param parent
		 * @param allFiles
		 *
		 *          Creates a {@link FileAccess} for each entry, passes it to the target and adds it to allFiles.
		 */
		public void readDirectoryEntries(final DirectoryTarget target, final D64Disk parent, final SimpleVector<SimpleFileAccess> allFiles)
		{
			// Internal offset of each directory entry within sector.
			for (int entryIndex = 0; entryIndex < 8; ++entryIndex)
			{
				// Eight 32-byte entries fill the 256 bytes; entry 1 has its type at 34, first
				// track at 35, first sector at 36 and name at 37 to 51.
				final int entryOffset = entryIndex * 32;

				// 0, 0, fileType, fileTrack, fileSector, fileName->160.
				final int fileType = this.data_[entryOffset + ENTRY_FILE_TYPE_OFFSET];
				final int firstTrack = this.data_[entryOffset + ENTRY_FIRST_TRACK_OFFSET];
				final int firstSector = this.data_[entryOffset + ENTRY_FIRST_SECTOR_OFFSET];
				final String fileName = readPETString(entryOffset + ENTRY_FILE_NAME_START_OFFSET, entryOffset + ENTRY_FILE_NAME_END_OFFSET_PLUS_ONE);

				Debug.println("Filename:", fileName);

				if (firstTrack == 0)
				{
					// An entry without a first track ends the listing.
					break;
				}

				// Each file entry, create and notify.
				final SimpleFileAccess file = new SimpleFileAccess(fileType, firstTrack, firstSector, fileName, parent);
				// Any entry with a non-zero first track is reported, whatever its file type byte
				// holds.
				target.newFile(file);
				allFiles.addElement(file);
			}
		}

		public void addFileData(final IntVector storage)
		{
			// The last sector (no next track) holds the index of its last used byte instead of a sector.
			storage.addElements(this.data_, 2, getNextTrack() == 0 ? getNextSector() - 1 : 254);
		}

		public int getNextTrack()
		{
			return this.data_[0];
		}

		public int getNextSector()
		{
			return this.data_[1];
		}

		/**
		 * Copies up to 256 bytes from baseOffset and returns the offset after them. A short image
		 * fills only the front of the sector. At the image end nothing is copied and baseOffset
		 * comes back unchanged, which callers use as the stop signal.
		 */
		public int readD64Sector(final int[] d64DiskData, final int baseOffset)
		{
			final int desiredEnd = baseOffset + 256;
			final int actualEnd = Math.min(d64DiskData.length, desiredEnd);

			System.arraycopy(d64DiskData, baseOffset, this.data_, 0, actualEnd - baseOffset);

			return actualEnd;
		}
	}

	private static class Track
	{
		private final int numberOfSectors_;
		private final Sector[] sectors_;

		public Track(final int numberOfSectors, final CountTracker indexSource)
		{
			this.numberOfSectors_ = numberOfSectors;
			this.sectors_ = new Sector[numberOfSectors];

			for (int i = 0; i < numberOfSectors; ++i)
			{
				this.sectors_[i] = new Sector(i, indexSource.allocateNext());
			}
		}

		public Sector getSector(final int sectorID)
		{
			return this.sectors_[sectorID];
		}

		/**
		 * Reads sectors in order until one copies nothing, and returns the offset reached.
		 */
		public int readD64Track(final int[] d64DiskData, int baseOffset)
		{
			for (int i = 0; i < this.numberOfSectors_; ++i)
			{
				final Sector s = this.sectors_[i];

				final int newOffset = s.readD64Sector(d64DiskData, baseOffset);
				if (newOffset == baseOffset)
				{
					break;
				}

				baseOffset = newOffset;
			}

			return baseOffset;
		}
	}

	private static final class SimpleFileAccess implements FileAccess
	{
		private final int fileType_;
		private final int firstTrack_;
		private final int firstSector_;
		private final String fileName_;
		private final D64Disk parent_;

		public SimpleFileAccess(final int fileType, final int firstTrack, final int firstSector, final String fileName, final D64Disk parent)
		{
			this.parent_ = parent;
			this.fileType_ = fileType;
			this.firstTrack_ = firstTrack;
			this.firstSector_ = firstSector;
			this.fileName_ = fileName;
		}

		@Override
		public String getBaseName()
		{
			return this.fileName_;
		}

		public int[] loadFile()
		{
			return this.parent_.loadFile(this.firstTrack_, this.firstSector_);
		}

		@Override
		public void loadFile(final LoadCallback callback)
		{
			callback.setAsC64PRG(this.parent_.loadFile(this.firstTrack_, this.firstSector_));
		}
	}

	/**
	 * The "$" entry; its loadFile builds a BASIC listing instead of reading sectors.
	 */
	private static final class DirectorileAccess implements FileAccess
	{
		private final D64Disk parent_;
		private final SimpleVector<SimpleFileAccess> allFiles_;

		public DirectorileAccess(final SimpleVector<SimpleFileAccess> allFiles, final D64Disk parent)
		{
			this.allFiles_ = allFiles;
			this.parent_ = parent;
		}

		@Override
		public String getBaseName()
		{
			return "$";
		}

		public int[] loadFile()
		{
			// Two empty lines, 10 and 20, give 12 bytes: the load address 0x0801, then each line's
			// link, number and terminator, with links 0x0806 and 0x080B.
			final BasicFileBuilder result = new BasicFileBuilder();

			result.newLine(10);
			result.newLine(20);
			result.finishLine();

			Debug.println("Built file:", result.getData());
			return result.getData();
		}

		@Override
		public void loadFile(final LoadCallback callback)
		{
			callback.setAsC64PRG(loadFile());
		}
	}

	public D64Disk()
	{
		int trackIndex = 0;
		final CountTracker globalSectorIndexTracker = new CountTracker();

		// Every track and sector exists before any image is decoded; the shared tracker numbers
		// sectors across the whole disk.
		for (int i = 0; i < NUMBER_OF_TRACKS; ++i)
		{
			final int numberOfSectors = SECTORS_PER_TRACK[i];
			this.tracks_[trackIndex++] = new Track(numberOfSectors, globalSectorIndexTracker);
		}

		this.totalNumberOfSectors_ = globalSectorIndexTracker.getNumberAllocated();
	}

	public String getStandardDiskName()
	{
		return getTrack(18).getSector(0).getStandardDiskName();
	}

	/**
	 * Tracks fill in order from offset 0; a standard 683-sector image fills tracks 1 to 35 and the
	 * loop stops at track 36, leaving tracks 36 to 40 as constructed.
	 */
	public void decodeD64File(final int[] fileData)
	{
		int baseOffset = 0;

		for (int i = 0; i < NUMBER_OF_TRACKS; ++i)
		{
			final Track t = this.tracks_[i];

			// Returns un-moved offset when done.
			final int newOffset = t.readD64Track(fileData, baseOffset);
			if (newOffset == baseOffset)
			{
				break;
			}

			baseOffset = newOffset;
		}
	}

	/**
	 * Collects a file's bytes by following its sector chain; on a broken chain the bytes gathered
	 * so far are still returned.
	 */
	private final int[] loadFile(final int track, final int sector)
	{
		final IntVector storage = new IntVector();
		final InSetLookup usedSectorCheck = new InSetLookup(this.totalNumberOfSectors_, false);

		loadFile(track, sector, storage, usedSectorCheck);

		return storage.getAsArray();
	}

	/**
	 * Ends normally when a sector's next track is 0; returns false on a link outside the disk
	 * geometry or after the disk's sector count has been visited.
	 */
	private final boolean loadFile(int track, int sector, final IntVector storage, final InSetLookup usedSectorCheck)
	{
		int sectorsVisited = 0;

		while (track != 0)
		{
			if (!isValidSectorLocation(track, sector))
			{
				Debug.println("Invalid track/sector link!");
				return false;
			}

			// The compare happens before the increment, so at most totalNumberOfSectors_ sectors
			// are read.
			if (sectorsVisited++ >= this.totalNumberOfSectors_)
			{
				Debug.println("Looping file structure!");
				return false;
			}

			final Sector s = getTrack(track).getSector(sector);

			final int sectorGlobalIndex = s.getGlobalSectorIndex();
			if (usedSectorCheck.isInSet(sectorGlobalIndex))
			{
				Debug.println("Looping file structure!");
				return false;
			}

			s.addFileData(storage);

			track = s.getNextTrack();
			sector = s.getNextSector();
		}

		return true;
	}

	@Override
	public void loadDirectory(final DirectoryTarget target)
	{
		target.setTitle(getStandardDiskName());

		// The directory chain starts at track 18, sector 1.
		int track = 18;
		int sector = 1;
		int sectorsVisited = 0;
		final SimpleVector<SimpleFileAccess> allFiles = new SimpleVector<SimpleFileAccess>();

		while (track != 0)
		{
			// An out-of-range link or too many sectors ends the listing, keeping the entries
			// already reported.
			if (!isValidSectorLocation(track, sector) || (sectorsVisited++ >= this.totalNumberOfSectors_))
			{
				Debug.println("Invalid directory structure!");
				break;
			}

			final Sector fileListSector = getTrack(track).getSector(sector);

			fileListSector.readDirectoryEntries(target, this, allFiles);
			track = fileListSector.getNextTrack();
			sector = fileListSector.getNextSector();
		}

		// Create directory file access and notify too.
		target.newFile(new DirectorileAccess(allFiles, this));
	}

	/**
	 * Tracks are numbered from 1, so track 1 is tracks_[0]; 0 or anything above 40 throws.
	 */
	public Track getTrack(final int trackIndexFromOne)
	{
		return this.tracks_[trackIndexFromOne - 1];
	}

	private static boolean isValidSectorLocation(final int track, final int sector)
	{
		// Track 18, at index 17, has 19 sectors, so it accepts sectors 0 to 18.
		return (track >= 1) && (track <= NUMBER_OF_TRACKS) && (sector >= 0) && (sector < SECTORS_PER_TRACK[track - 1]);
	}
}
