// Stand-in for the Sina Weibo SDK (com.sina.weibo.sdk), which no registry serves: the media object a message carries.
package com.sina.weibo.sdk.api;

public abstract class BaseMediaObject {
}
