/*
 * Checks that a string is a dotted IPv4 address made of four numbers from 0 to 255.
 */
package com.gf.common;

public final class IpValidator {

	/**
	 * True for a dotted IPv4 address of four numbers 0-255.
	 */
	public static boolean isValid(String ip) {
		if (ip == null) {
			return false;
		}
		// Limit -1 keeps trailing empty parts, so "1.2.3." yields four parts and is rejected
		// because the last one is empty.
		String[] parts = ip.trim().split("\\.", -1);
		if (parts.length != 4) {
			return false;
		}
		for (int i = 0; i < parts.length; i++) {
			if (parts[i].length() == 0 || parts[i].length() > 3 || !NumberUtils.isNumeric(parts[i])) {
				return false;
			}
			if (Integer.parseInt(parts[i]) > 255) {
				return false;
			}
		}
		return true;
	}
}
