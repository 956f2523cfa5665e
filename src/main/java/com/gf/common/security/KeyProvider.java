package com.gf.common.security;

/**
 * Stand-in for the 16-byte session key that leads the trade login (2905). The real key source is
 * not in the tree; the stub trade server does not check it.
 */
public final class KeyProvider {

	public static byte[] getKey() {
		return new byte[16];
	}
}
