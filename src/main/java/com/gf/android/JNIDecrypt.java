/*
 * Wraps two native string transforms from the JniDecrypt library; encode and decode return null
 * for null or empty input and when the native call throws an Exception.
 */
package com.gf.android;

public class JNIDecrypt {

	static {
		// A failed load is only printed, and later native calls then raise UnsatisfiedLinkError,
		// an Error that the Exception handlers below do not catch.
		try {
			System.loadLibrary("JniDecrypt");
		} catch (Throwable e) {
			e.printStackTrace();
		}
	}
	
	private native static String TiyunEncode(String src);

	private native static String TiyunDecode(String  str);

	public static String decode(String content){
		String result =null;
		if(content!=null && !"".equals(content)){
			try{
				result =TiyunDecode(content);
			}catch(Exception e){
				e.printStackTrace();
			}
		}
		return result;
	}
	
	public static String encode(String content){
		String result = null;
		if(content!=null && !"".equals(content)){
			try{
				result =TiyunEncode(content);
			}catch(Exception e){
				e.printStackTrace();
			}
		}
		return result;
	}

	public static void main(String[] args) {
		System.out.println(JNIDecrypt.decode("abc"));
	}
}
