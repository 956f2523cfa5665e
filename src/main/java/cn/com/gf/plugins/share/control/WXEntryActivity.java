/*
 * Shows the layout found by the name "wxapi"; a new intent replaces the stored one via setIntent,
 * so later getIntent calls return it.
 */
package cn.com.gf.plugins.share.control;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import cn.com.gf.plugins.share.ResourceUtil;

public class WXEntryActivity extends Activity {
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		
		setContentView(ResourceUtil.getLayoutId(this,"wxapi"));

	}

	@Override
	protected void onNewIntent(Intent intent) {
		super.onNewIntent(intent);
		setIntent(intent);
	}

}
