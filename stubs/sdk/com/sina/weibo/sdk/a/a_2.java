// Stand-in for the Sina Weibo SDK (com.sina.weibo.sdk), which no registry serves: the access token (uid, token, expiry time in ms).
package com.sina.weibo.sdk.a;

public class a_2 {
	String uid = "";
	String token = "";
	long expiresTime;

	public void a(String uid) {
		this.uid = uid;
	}

	public void b(String token) {
		this.token = token;
	}

	public void a(long expiresTime) {
		this.expiresTime = expiresTime;
	}

	public String b() {
		return uid;
	}

	public String c() {
		return token;
	}

	public long d() {
		return expiresTime;
	}
}
