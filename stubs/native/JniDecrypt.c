/*
 * Stand-in for the host's native library libJniDecrypt behind com.gf.android.JNIDecrypt, which
 * can't be had here. Only the member that the app calls is written: TiyunEncode gives a plain,
 * visible Base64 of its input's bytes. No decoding is written. The build compiles it with gcc
 * and the JDK's JNI headers into target/libJniDecrypt.so (see pom.xml).
 */
#include <jni.h>
#include <stdlib.h>
#include <string.h>

JNIEXPORT jstring JNICALL Java_com_gf_android_JNIDecrypt_TiyunEncode(JNIEnv *env, jclass cls, jstring src)
{
	static const char table[] = "ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz0123456789+/";
	const unsigned char *in = (const unsigned char *) (*env)->GetStringUTFChars(env, src, NULL);
	size_t n = strlen((const char *) in), i, j = 0;
	char *out = malloc(4 * ((n + 2) / 3) + 1);
	for (i = 0; i < n; i += 3) {
		unsigned long v = (unsigned long) in[i] << 16 | (i + 1 < n ? in[i + 1] << 8 : 0) | (i + 2 < n ? in[i + 2] : 0);
		out[j++] = table[v >> 18 & 63];
		out[j++] = table[v >> 12 & 63];
		out[j++] = i + 1 < n ? table[v >> 6 & 63] : '=';
		out[j++] = i + 2 < n ? table[v & 63] : '=';
	}
	out[j] = 0;
	(*env)->ReleaseStringUTFChars(env, src, (const char *) in);
	jstring result = (*env)->NewStringUTF(env, out);
	free(out);
	return result;
}
