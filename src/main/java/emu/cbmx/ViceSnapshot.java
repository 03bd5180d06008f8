/*
 * Checks and builds snapshot files whose header is the MAGIC text. readFromFile wraps the bytes in
 * a ByteStreamReader and reports whether they start with MAGIC. buildFile returns the array of a
 * new IntVector.
 */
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

		MAGIC[index++] = 'V';
		MAGIC[index++] = 'I';
		MAGIC[index++] = 'C';
		MAGIC[index++] = 'E';
		MAGIC[index++] = ' ';
		MAGIC[index++] = 'S';
		MAGIC[index++] = 'n';
		MAGIC[index++] = 'a';
		MAGIC[index++] = 'p';
		MAGIC[index++] = 's';
		MAGIC[index++] = 'h';
		MAGIC[index++] = 'o';
		MAGIC[index++] = 't';
		MAGIC[index++] = ' ';
		MAGIC[index++] = 'F';
		MAGIC[index++] = 'i';
		MAGIC[index++] = 'l';
		MAGIC[index++] = 'e';
		MAGIC[index++] = 0x1A;
	}

	public ViceSnapshot() {

	}

	public boolean readFromFile(int[] fileBytes) {
		ByteStreamReader reader = new ByteStreamReader(fileBytes);
		// Only the header is checked; once the magic matches, true is returned without reading any
		// further field.
		if (!reader.checkMagic(MAGIC)) {
			return false;
		}

		return true;
	}

	public int[] buildFile() {
		// Nothing is added to the vector before it is converted to an array.
		IntVector result = new IntVector();
		return result.getAsArray();
	}

}
