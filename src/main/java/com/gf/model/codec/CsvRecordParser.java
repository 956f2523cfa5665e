/*
 * Turns UTF-8 text made of CRLF-terminated, comma-separated lines into string arrays held in the
 * public records vector. Each parse replaces what the previous one left. Every record reorders its
 * six fields from date, amount, open, high, low, close into date, open, high, low, close, amount.
 */
package com.gf.model.codec;

import java.io.UnsupportedEncodingException;
import java.util.Vector;

public class CsvRecordParser implements Cloneable {
	
	public Vector records = null;

	public CsvRecordParser() {
		records = new Vector();
	}
 
	private void splitRecords(String data, String splitRegex) {
		int index = 0;
		records.removeAllElements();
		// Only text that ends with a CRLF becomes a record, so a final line without one is
		// ignored. Empty lines between separators are skipped.
		for (int count = 0; data.indexOf(splitRegex, index) != -1; ) {

			int targetIndex = data.indexOf(splitRegex, index);
			String record = data.substring(index, targetIndex);
			if (record != null && !record.equals("")) {
				// Each line needs at least five commas; with fewer, indexOf returns -1 and
				// substring throws.
				int start = 0;
				int end = record.indexOf(",", start);
				String date = record.substring(start, end);
				start = end + 1;
				end = record.indexOf(",", start);
				String amount = record.substring(start, end);
				start = end + 1;
				end = record.indexOf(",", start);
				String open = record.substring(start, end);
				start = end + 1;
				end = record.indexOf(",", start);
				String high = record.substring(start, end);
				start = end + 1;
				end = record.indexOf(",", start);
				String low = record.substring(start, end);
				// Everything after the fifth comma, including any further commas, becomes close.
				String close = record.substring(end + 1, record.length());

				String[] item = new String[] { date, open, high, low, close, amount };

				records.addElement(item);
				count++;
			}
			index = targetIndex + splitRegex.length();
		}
	}

	public void parse(byte[] buffer) {
		try {
			// If the charset were unavailable, the catch branch would clear records so callers
			// would see an empty result.
			String data =  new String(buffer, "UTF-8");
			splitRecords(data, "\r\n");
		} catch (UnsupportedEncodingException e) {
			records.removeAllElements();
		}
	}
}
