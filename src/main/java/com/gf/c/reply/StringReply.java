/*
 * Carries protocol id 0x0D and reads one value at offset 0 through the inherited readValue.
 */
package com.gf.c.reply;

import com.gf.c.IndexMapper;

public class StringReply extends IndexMapper {
	public short protocolId = 0x0D;

	public String parseString(byte[] buffer) {
		return readValue(buffer, 0, 4);
	}
}
