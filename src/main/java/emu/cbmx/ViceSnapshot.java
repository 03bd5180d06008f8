package emu.cbmx;

import emu.general.ByteStreamReader;

import org.ffd2.solar.general.IntVector;

public class ViceSnapshot {

	/**
	 * Header text ends with 0x1A. All 19 entries are set.
	 */
	private static final int[] MAGIC;
	static {
		MAGIC = new int[19];
		int index = 0;

		MAGIC[index++] = (int) 'V';
		MAGIC[index++] = (int) 'I';
		MAGIC[index++] = (int) 'C';
		MAGIC[index++] = (int) 'E';
		MAGIC[index++] = (int) ' ';
		MAGIC[index++] = (int) 'S';
		MAGIC[index++] = (int) 'n';
		MAGIC[index++] = (int) 'a';
		MAGIC[index++] = (int) 'p';
		MAGIC[index++] = (int) 's';
		MAGIC[index++] = (int) 'h';
		MAGIC[index++] = (int) 'o';
		MAGIC[index++] = (int) 't';
		MAGIC[index++] = (int) ' ';
		MAGIC[index++] = (int) 'F';
		MAGIC[index++] = (int) 'i';
		MAGIC[index++] = (int) 'l';
		MAGIC[index++] = (int) 'e';
		MAGIC[index++] = (int) 0x1A;
	}

	public ViceSnapshot() {

	}

	/**
	 * Returns false when the header does not match. Nothing after the header is read.
	 */
	public boolean readFromFile(int[] fileBytes) {
		ByteStreamReader reader = new ByteStreamReader(fileBytes);
		if (!reader.checkMagic(MAGIC)) {
			return false;
		}

		return true;
	}

	public int[] buildFile() {
		IntVector result = new IntVector();
		return result.getAsArray();
	}

}
