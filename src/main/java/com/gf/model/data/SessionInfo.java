/*
 * Holds one token; setToken and setFirstString both write it, so the later call wins.
 */
package com.gf.model.data;

public class SessionInfo {
	private String token;

	public SessionInfo() {
	}

	public String getToken() {
		return token;
	}

	public void setToken(String token) {
		this.token = token;
	}
	

	public void setFirstString(String v) {
		this.token = v;
	}
}
