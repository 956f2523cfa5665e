/*
 * Shows a notice page. The text comes from the static ByteCodec.pendingKey, links in it respond to
 * taps through LinkClickMovementMethod, and the back button's click goes to PubNoticeAckListener
 * together with this window.
 */
package com.gf.control.quotations;

import android.widget.Button;
import android.widget.TextView;

import com.gf.control.BaseWindow;
import com.gf.views.coustomviews.LinkClickMovementMethod;
import com.gf.views.tools.KeyValueStore;
import com.gf.views.widget.CustomTitle;
import com.gf.model.config.ByteCodec;

import gf.king.app.R;

/*
 * @目的:显示信息
 */
public class PubNoticeWindow extends BaseWindow {


	private CustomTitle titleBar;

	private TextView noticeText;

	private Button backButton;

	public KeyValueStore helper;

	@Override
	public void onInit() {
		helper = new KeyValueStore(this);
		pageCode = 1200;

		setContentView(R.layout.pubnotice_layout);

		noticeText = (TextView) findViewById(R.id.txt_show_content);
		// Whatever pendingKey holds when onInit runs is shown; later changes to it do not update
		// the text.
		noticeText.setText(ByteCodec.pendingKey);
		noticeText.invalidate();
		noticeText.setMovementMethod(LinkClickMovementMethod.bind(this));

		backButton = (Button) findViewById(R.id.btn_back);
		backButton.setOnClickListener(new PubNoticeAckListener(this));

		titleBar = (CustomTitle) findViewById(R.id.mainmenu_upbar);
		titleBar.setTitle(this.getResources().getString(
				R.string.title_activity_name));
		titleBar.setTitleType(5);
	}

}
