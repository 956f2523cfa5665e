package com.gf.model.data;

import com.gf.common.NumberUtils;

public class GridTable {

	public String[] headers;
	public String[][] cells;
	public int[][] cellFlags;
	public int[] columnFlags;

	public int columnCount;
	public int rowCount;

	public GridTable() {
	}

	/**
	 * Early returns happen before any field is assigned, so a rejected buffer leaves the previous
	 * table untouched.
	 */
	public void parse(byte[] buffer, int offset) {

		if (buffer == null || buffer.length < 10) {
			return;
		}

		if (offset < 0 || offset > buffer.length - 4) {
			return;
		}

		// The long cast matters: 65535 × 65535 = 4,294,836,225 overflows int.
		int rows = NumberUtils.readUnsignedShort(buffer, offset);
		int columns = NumberUtils.readUnsignedShort(buffer, offset + 2);

		// Every cell takes at least its length byte, so the counts cannot
		// describe more cells than the remaining buffer holds
		if (rows < 1 || (long) rows * columns > buffer.length - offset - 4) {
			return;
		}

		rowCount = rows;
		offset += 2;

		columnCount = columns;
		offset += 2;

		// Stored column-major without the header row: 3 rows × 2 columns gives cells[2][2], read
		// as cells[column][row - 1]; one row gives empty inner arrays.
		this.cells = new String[columnCount][rowCount - 1];
		this.cellFlags = new int[columnCount][rowCount - 1];

		this.columnFlags = new int[columnCount];
		this.headers = new String[columnCount];

		try {
			int cursor = offset;

			// Each cell is a length byte followed by GBK text; the first row holds the headers
			for (int i = 0; i < rowCount; i++) {
				for (int j = 0; j < columnCount; j++) {

					int len = NumberUtils.readUnsignedByte(buffer, cursor);

					if (len < 1 || cursor + len - 1 > buffer.length) {
						throw new IndexOutOfBoundsException("cell length "
								+ len + " at " + cursor);
					}

					if (i == 0) {
						if (j == 0) {
							columnFlags[j] = 0;
						} else {
							columnFlags[j] = 2;
						}

						headers[j] = new String(buffer, cursor + 1, len - 1, "GBK");

					} else {
						cells[j][i - 1] = new String(buffer, cursor + 1, len - 1,
								"GBK");

						cellFlags[j][i - 1] = -1;
					}

					cursor += len;
				}
			}

		} catch (Exception ex) {
			// Only headers and cells are cleared; the counts and flag arrays keep the new values,
			// so test headers for null.
			ex.printStackTrace();
			headers = null;
			cells = null;
		}

	}

}
