// Stand-in for the Sina Weibo SDK (com.sina.weibo.sdk), which no registry serves: Utility.generateGUID.
package com.sina.weibo.sdk.c;

import java.util.UUID;

public class g {
	public static String a() {
		return UUID.randomUUID().toString().replace("-", "");
	}
}
