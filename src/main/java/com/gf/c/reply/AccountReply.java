package com.gf.c.reply;

import com.gf.c.IndexMapper;
import com.gf.common.AppConfig;
import com.gf.common.CommonConfig;
import com.gf.common.StringUtils;
import com.gf.common.network.NetworkCallback;
import com.gf.common.network.ResponseReader;
import com.gf.model.config.ByteCodec;

/**
 * Sends the account request and parses its replies.
 */
public class AccountReply extends IndexMapper {

	/**
	 * Reads the account reply, filling the shared ByteCodec state as well.
	 * 
	 * @param r
	 *            the reader over the reply
	 * 
	 * @return the byte codec
	 */
	public ByteCodec readAccount(ResponseReader r) {
		// Reads must stay in this order, since each call moves the reader forward through the
		// reply.
		ByteCodec account = new ByteCodec();

		// The static ByteCodec.buffer is shared by all callers. Its length sets how many bytes are
		// taken here, and each call overwrites it.
		for (int i = 0; i < ByteCodec.buffer.length; i++)
			ByteCodec.buffer[i] = r.readByte();

		// lastTimestamp is built from the buffer filled just above, so it must come after the
		// loop.
		ByteCodec.lastTimestamp = ByteCodec.readBufferLong();

		// the first int is skipped
		r.readInt();

		account.cursor = r.readInt();
		int alertLevel = r.readInt();

		// Both values are stored as decimal text, for example 42 becomes "42".
		CommonConfig.computeOffset(String.valueOf(account.cursor),
				String.valueOf(alertLevel));

		CommonConfig.setStatus(r.readByte());

		boolean bStatus = (r.readByte() == 1);
		// A status byte of 1 gives 1, and any other byte gives 2. The blank-title check below can
		// still set it to 0.
		account.count = bStatus ? 1 : 2;

		account.summary = r.readString();
		account.title = r.readString();
		if (account.title.trim().length() < 1)
			account.count = 0;
		account.subtitle = r.readTerminatedString();
		// these fields are read but not used
		r.readTerminatedString();
		// These reads keep the reader aligned, so that pendingKey comes from the right place.
		r.readString();
		r.readString();
		ByteCodec.pendingKey = r.readTerminatedString();
		return account;
	}

	/**
	 * Parses the string.
	 * 
	 * @param buffer
	 *            the buffer
	 * 
	 * @return the string
	 */
	public String parseString(byte[] buffer) {
		return readValue(buffer, 0, 4);
	}

	final int[] headerSizes = { 3, 3, 4, 4, 3, 3, 3 };

	final int[] fieldSizes = { 6, 3, 3, 4, 3 };

	/**
	 * Sends request 11 of function 1/5.
	 * 
	 * @param info
	 *            the parameters
	 * @param loop
	 *            the extra flag
	 * @param hasMore
	 *            the loading state passed to the listener
	 * @param listener
	 *            the listener
	 */
	public void sendRequest(String[] info, int loop, boolean hasMore,
			NetworkCallback listener) {
		// Function 1/5, request 0x0B (11). loop and hasMore are passed through.
		send(0x01, 0x05, 0x0B, false, false, 0x00, info, 0x02, true, loop, hasMore,
				listener);
	}

	/**
	 * Parses the strings.
	 * 
	 * @param buffer
	 *            the buffer
	 * 
	 * @return the string[]
	 */
	public String[] parseStrings(byte[] buffer) {
		return readRow(buffer, 0, fieldSizes);
	}

	/**
	 * Reads a table of five columns and registers each row with AppConfig.
	 * 
	 * @param r
	 *            the reader over the reply
	 * 
	 * @return the rows, or null when there are none
	 */
	public String[][] readEntries(ResponseReader r) {
		// The count is a signed short. Zero or a negative count returns null and leaves AppConfig
		// as it was.
		short numberEntries = r.readShort();
		String[][] entries = null;

		if (numberEntries > 0) {

			entries = new String[numberEntries][5];

			for (int i = 0; i < numberEntries; i++) {

				entries[i][0] = r.readString();
				entries[i][1] = r.readString();
				entries[i][2] = r.readString();
				entries[i][3] = r.readString();
				entries[i][4] = r.readTerminatedString();

			}

			// Entries are cleared only once at least one row has arrived.
			AppConfig.clearVectors();

			for (int i = 0; i < numberEntries; i++) {
				int bits = StringUtils.parseIntOrZero(entries[i][0]);
				int bitmapId;
				// Values above 128 lose 128, and all others lose 64. For example 130 gives 2, 128
				// gives 64, 70 gives 6, and 0 gives -64.
				if (bits > 128)
					bitmapId = bits - 128;
				else
					bitmapId = bits - 64;

				AppConfig.setValue(0, bitmapId, entries[i][1], entries[i][2],
						entries[i][3], entries[i][4]);

			}
		}

		return entries;
	}

	/**
	 * Reads a table of five columns.
	 * 
	 * @param r
	 *            the reader over the reply
	 * 
	 * @return the rows, or null when there are none
	 */
	public String[][] readRows(ResponseReader r) {
		// Same row layout as readEntries, but nothing is registered with AppConfig.
		short numberEntries = r.readShort();
		String[][] entries = null;

		if (numberEntries > 0) {

			entries = new String[numberEntries][5];

			for (int i = 0; i < numberEntries; i++) {

				entries[i][0] = r.readString();
				entries[i][1] = r.readString();
				entries[i][2] = r.readString();
				entries[i][3] = r.readString();
				entries[i][4] = r.readTerminatedString();

			}
		}

		return entries;
	}

}
