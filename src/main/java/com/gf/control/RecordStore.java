package com.gf.control;

import com.gf.model.codec.TokenRecord;

/**
 * Holds the one TokenRecord of the process: the last index quotes (SH and SZ price and change)
 * that the bottom bar shows.
 */
public class RecordStore {
	private static final TokenRecord tokenRecord = new TokenRecord();

	public static TokenRecord getTokenRecord() {
		return tokenRecord;
	}
}
