/*
 * Process-wide singleton that sends text or links to WeChat and Weibo on behalf of the activity
 * last passed to getInstance. registerWeixinApi must run before shareToWeixin, and a successful
 * authorizeWeibo must come before shareToWeibo. Each share method uses an API field that only
 * those calls set, without a null check. Both share paths send a plain-text message when url is
 * empty and a webpage message otherwise. Whether Weibo authorization is needed depends on the
 * token WeiboTokenStore reads from shared preferences.
 */
package com.gf.mobile.share;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.widget.Toast;

import app.resources.DrawableIds;

import com.gf.mobile.share.control.WBAuthActivity;
import com.sina.weibo.sdk.api.ImageObject;
import com.sina.weibo.sdk.api.TextObject;
import com.sina.weibo.sdk.api.WebpageObject;
import com.sina.weibo.sdk.api.a.n;
import com.tencent.mm.sdk.openapi.WXMediaMessage;
import com.tencent.mm.sdk.openapi.WXTextObject;
import com.tencent.mm.sdk.openapi.WXWebpageObject;
import com.tencent.mm.sdk.platformtools.o;

public class ShareManager
{
  private static ShareManager instance = null;
  /**
   * Replaced on every getInstance call, so toasts, API creation and ShareCancelListener all use
   * the latest caller's activity.
   */
  Activity activity;
  /**
   * Static and shared by all callers. A setAppId change only reaches WeChat on the next
   * registerWeixinApi call, which reads it.
   */
  public static String appId="YOUR_WECHAT_APP_ID";
  /**
   * Null until authorizeWeibo finds a stored token.
   */
  private com.sina.weibo.sdk.api.a.f weiboApi;
  /**
   * Null until registerWeixinApi runs.
   */
  private com.tencent.mm.sdk.openapi.b wxApi;
  private final  String logTag = "Share";
  
  /**
   * Creates the instance on first use, under synchronization so concurrent first calls don't build
   * two. Every call rebinds activity, even on the existing instance.
   */
  public static synchronized ShareManager getInstance(Activity activity)
  {
    if (instance == null) {
      instance = new ShareManager();
    }
    instance.activity = activity;
    return instance;
  }

  /**
   * Creates the WeChat API for the current activity with the current appId and registers that id.
   * When wxApi.a() returns 0 a long toast is shown, but wxApi is kept either way.
   */
  public void registerWeixinApi()
  {
    this.wxApi = com.tencent.mm.sdk.openapi.e.a(this.activity,appId, false);
    this.wxApi.a(appId);

    if (this.wxApi.a() == 0)
      Toast.makeText(this.activity, "版本太低或没安装客户端", Toast.LENGTH_LONG).show();
  }

  public void setAppId(String id)
  {
	  appId = id;
  }
  
  /**
   * With no stored token, opens WBAuthActivity, returns false and leaves weiboApi as it was.
   * Otherwise it creates weiboApi for the current activity and returns true. When weiboApi.a() is
   * false, it also registers a ShareCancelListener.
   */
  public boolean  authorizeWeibo()
  {
    boolean registered=true;
      if (!isWeiboAuthorized())
      {
        this.activity.startActivity(new Intent(this.activity, WBAuthActivity.class));
        registered=false;
      }
      else {
        this.weiboApi = n.a(this.activity,"YOUR_WEIBO_APP_KEY");

        if (!this.weiboApi.a()) {
         
          this.weiboApi.a(new ShareCancelListener(this));

        }

        if (this.weiboApi.d());
      }
      return registered;
  }
  
  
  
  private ImageObject buildImageObject(Bitmap bitmap)
  {
    ImageObject imageObject = new ImageObject();
    imageObject.setImageObject(bitmap);
    return imageObject;
  }
  
  
  /**
   * Appends the current milliseconds to the prefix, for example "text" at 12345 ms gives
   * "text12345"; a null prefix gives only the digits.
   */
  private String buildTransactionId(String prefix) {
	    return prefix == null ? String.valueOf(System.currentTimeMillis()) : prefix + System.currentTimeMillis();
	  }
  /**
   * Authorized means c() of the loaded token is neither null nor empty; saveToken stores that same
   * value under "access_token".
   */
  private boolean isWeiboAuthorized()
  {
    com.sina.weibo.sdk.a.a_2 oauth2AccessToken = WeiboTokenStore.loadToken(this.activity);
    return (oauth2AccessToken.c() != null) && !oauth2AccessToken.c().equals("");
  }

  private TextObject buildTextObject(String s)
  {
    TextObject textObject = new TextObject();
    textObject.text = s;
    return textObject;
  }

  /**
   * url must not be null and thumb may be. An empty url sends a text message with a fixed title
   * and text as its description. Any other url sends a webpage message titled with text. req.c_3
   * is 1 when shareToTimeline is true, otherwise 0.
   */
  public void shareToWeixin(String text, boolean shareToTimeline, String url, Bitmap thumb)
  {
    if (url.equals("")) {
      WXTextObject textObj = new WXTextObject();
      textObj.text = text;

      WXMediaMessage msg = new WXMediaMessage();
      msg.mediaObject = textObj;
      msg.title = "示例金融";
      if (thumb != null) {
        msg.thumbData = o.a(thumb, true);
      }
      msg.description = text;

      com.tencent.mm.sdk.openapi.d req = new com.tencent.mm.sdk.openapi.d();
      req.a = buildTransactionId("text");
      req.b = msg;
      req.c_3 = (shareToTimeline ? 1 : 0);
      this.wxApi.a(req);
    }
    else {
      WXWebpageObject webpage = new WXWebpageObject();
      webpage.webpageUrl = url;
      WXMediaMessage msg = new WXMediaMessage(webpage);
      msg.title = text;
      if (thumb != null) {
        msg.thumbData = o.a(thumb, true);
      }
      com.tencent.mm.sdk.openapi.d req = new com.tencent.mm.sdk.openapi.d();
      req.a = buildTransactionId("webpage");
      req.b = msg;
      req.c_3 = (shareToTimeline ? 1 : 0);
      this.wxApi.a(req);
    }
  }

  /**
   * Builds a Weibo webpage card with a fixed title and default text, summary as description and
   * url as action. The thumbnail is decoded from DrawableIds.webpageThumb on every call.
   */
  private WebpageObject buildWebpageObject(String summary, String url)
  {
    WebpageObject mediaObject = new WebpageObject();
    mediaObject.identify = com.sina.weibo.sdk.c.g.a();
    mediaObject.title = "示例金融";
    mediaObject.description = summary;

    Bitmap bmp = BitmapFactory.decodeResource(this.activity.getResources(), DrawableIds.webpageThumb);
    mediaObject.setThumbImage(bmp);
    mediaObject.actionUrl = url;
    mediaObject.defaultText = "Webpage 默认文案";
    return mediaObject;
  }
  
  /**
   * Used by shareToWeibo when weiboApi.c() is below 10351. Only one media object is sent, so image
   * is not attached on this path.
   */
  private void sendWeiboLegacy(String text, Bitmap image, String url, boolean allowNativeAuth, boolean allowSso)
  {
    com.sina.weibo.sdk.api.h message = new com.sina.weibo.sdk.api.h();
    // The text object is set first and replaced by the webpage card when a url is given.
    message.a = buildTextObject(text);

    if (!url.equals("")) {
      message.a = buildWebpageObject(text, url);
    }

    com.sina.weibo.sdk.api.a.g request = new com.sina.weibo.sdk.api.a.g();
    request.a = String.valueOf(System.currentTimeMillis());
    request.b = message;
    this.weiboApi.a(request);
  }
  
  /**
   * Sends text, an optional image and an optional webpage card in separate slots. With a url, the
   * text slot holds a fixed sentence, and text goes into the card's description instead.
   */
  private void sendWeiboMessage(String text, Bitmap image, String url, boolean toTimeline, boolean allowNativeAuth, boolean allowSso)
  {
    com.sina.weibo.sdk.api.i mediaMessage = new com.sina.weibo.sdk.api.i();

    if (!url.equals("")) {
      mediaMessage.c = buildWebpageObject(text, url);
      mediaMessage.a = buildTextObject("给大家分享一个链接");
    } else {
      mediaMessage.a = buildTextObject(text);
    }
    
    if (image != null) {
      mediaMessage.b = buildImageObject(image);
    }

    com.sina.weibo.sdk.api.a.h sendMessageToWeiboRequest = new com.sina.weibo.sdk.api.a.h();
    sendMessageToWeiboRequest.a = String.valueOf(System.currentTimeMillis());
    sendMessageToWeiboRequest.b = mediaMessage;

    this.weiboApi.a(sendMessageToWeiboRequest);
  }
  
  /**
   * Requires a prior successful authorizeWeibo so weiboApi is set, and a non-null url. When
   * weiboApi.b() is false, only a toast is shown. Otherwise a weiboApi.c() of 10351 or more picks
   * sendWeiboMessage, which can carry the image, and anything lower picks sendWeiboLegacy.
   */
  public void shareToWeibo(String text, Bitmap image, String url, boolean toTimeline, boolean allowNativeAuth, boolean allowSso)
  {
      if (this.weiboApi.b())
      {
        if (this.weiboApi.c() >= 10351) {
          sendWeiboMessage(text, image, url, toTimeline, allowNativeAuth, allowSso);
        }
        else
        {
          sendWeiboLegacy(text, image, url, toTimeline, allowNativeAuth);
        }

      }
      else
        Toast.makeText(this.activity, "当前新浪微博版本不支持", Toast.LENGTH_SHORT).show();
  }
}
