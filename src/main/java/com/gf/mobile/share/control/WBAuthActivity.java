/*
 * Starts Weibo single sign-on as soon as the activity is created and hands the result back to the
 * SDK. onCreate builds the AuthInfo and SsoHandler and calls authorize with a WBAuthCallback,
 * which later fills accessToken and finishes this activity. onActivityResult passes the returned
 * intent to that same handler, which is what makes the callback fire.
 */
package com.gf.mobile.share.control;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.sina.weibo.sdk.auth.AuthInfo;
import com.sina.weibo.sdk.auth.Oauth2AccessToken;
import com.sina.weibo.sdk.auth.sso.SsoHandler;

public class WBAuthActivity  extends Activity {
    private AuthInfo authRequest;
    private SsoHandler ssoHandler;

    /**
     * Package-private so that WBAuthCallback can assign the parsed token directly.
     */
    Oauth2AccessToken accessToken;


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Without this forwarding the SDK never reports the SSO result to the WBAuthCallback.
        if (ssoHandler != null) {
            ssoHandler.authorizeCallBack(requestCode, resultCode, data);
        }
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        authRequest = new AuthInfo(this, "YOUR_WEIBO_APP_KEY", "https://api.weibo.com/oauth2/default.html",
                "email,direct_messages_read,direct_messages_write,friendships_groups_read,friendships_groups_write,statuses_to_me_read,follow_app_official_microblog,invitation_write");
        // Kept in a field because onActivityResult must reach this same handler instance.
        ssoHandler = new SsoHandler(this, authRequest);
        ssoHandler.authorize(new WBAuthCallback(this));
    }
}
