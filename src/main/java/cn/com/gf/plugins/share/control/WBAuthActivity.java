/*
 * Builds the Weibo auth info from the app key, a redirect URL and a comma-separated scope list
 * when the activity is created, then passes it with this activity to ssoHandler and starts that
 * handler with an AuthCallback bound to this activity.
 */
package cn.com.gf.plugins.share.control;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import cn.com.gf.plugins.share.ShareConstants;

import com.sina.weibo.sdk.a.b;

public class WBAuthActivity extends Activity {
	private com.sina.weibo.sdk.a.a.a_2 ssoHandler;
	private b authInfo;
	com.sina.weibo.sdk.a.a_2 ssoListener;
	
	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);

		// SSO 授权回调
		if (ssoHandler != null) {
			// No request code is filtered here; every result goes to the handler created in
			// onCreate.
			ssoHandler.a(requestCode, resultCode, data);
		}
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		// 创建授权认证信息
		authInfo = new b(this, ShareConstants.WEIBO_APP_KEY, "https://api.weibo.com/oauth2/default.html",
				"email,direct_messages_read,direct_messages_write,friendships_groups_read,friendships_groups_write,statuses_to_me_read,follow_app_official_microblog,invitation_write");

		// 快速授权
		ssoHandler = new com.sina.weibo.sdk.a.a.a_2(WBAuthActivity.this, authInfo);
		ssoHandler.a(new AuthCallback(WBAuthActivity.this));
	}

}
