/*
 * Builds the phone login screen. The phone field is filled from com.gf.common.AppConfig, and the
 * SMS, login and site buttons get listeners that hold this window. A ConfigLoader is started with
 * a NoticeHandler. Once the window gains focus, any spare vertical height is split into margins
 * around the image, the content text and the prompt.
 */
package com.gf.control.quotations;

import android.os.Handler;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.gf.b.ConfigLoader;
import com.gf.common.network.ResponseReader;
import com.gf.control.BaseWindow;
import com.gf.views.AppConfig;

import gf.king.app.R;

//发短信

public class SmsLoginWindow extends BaseWindow {

	EditText phoneInput;

	private Button smsButton;
	private Button siteButton;

	private Button loginButton;

	Handler handler = new NoticeHandler(this);

	@Override
	public void handleException(Exception e) {
	}

	@Override
	public void onPacketReceived(ResponseReader buffer) {

	}

	@Override
	public void onInit() {
		pageCode = 1100;

		// set layout
		setContentView(R.layout.login_layout);

		// 电话输入框
		phoneInput = (EditText) findViewById(R.id.edit_my_phone);
		// The phone field is prefilled from AppConfig.phoneNumber.
		phoneInput.setText(com.gf.common.AppConfig.phoneNumber);

		smsButton = (Button) findViewById(R.id.btn_sms);
		loginButton = (Button) findViewById(R.id.btn_login);
		siteButton = (Button) findViewById(R.id.button_site_select);

		smsButton.setOnClickListener(new SendSmsClickListener(this));
		loginButton.setOnClickListener(new LoginClickListener(this));
		siteButton.setOnClickListener(new HostSelectClickListener(this));

		// The loader gets the window and the handler. load is called as the last step of onInit,
		// after all views exist.
		ConfigLoader smsSender = new ConfigLoader(this, handler);
		smsSender.load();
	}

	@Override
	public void onTeardown() {
	}

	// 对内容高度调整
	@Override
	public void onWindowFocusChanged(boolean hasFocus) {
		// Heights are read here because views have sizes only after layout. The margins are set,
		// not added, so repeated focus changes do not pile them up.
		super.onWindowFocusChanged(hasFocus);

		TextView textView1 = (TextView) findViewById(R.id.textView1);
		TextView txtContent = (TextView) findViewById(R.id.text_content);
		TextView txtInput = (TextView) findViewById(R.id.prompt1);
		LinearLayout loginLayout = (LinearLayout) findViewById(R.id.sms_login_context);
		ImageView imageView = (ImageView) findViewById(R.id.imageView1);
		// Example: loadedCount 1230, textView1 100 and loginLayout 530 give errorSpace 600. 600 /
		// 7 is 85, so the image gets 170 on top and 85 below, and the text and prompt get 85 on
		// each side. Zero or negative space leaves all margins as they are.
		int errorSpace = AppConfig.loadedCount - textView1.getHeight()
				- loginLayout.getHeight();
		if (errorSpace > 0) {
			// 对IMAGEVIEW做处理
			LinearLayout.LayoutParams layoutParams1 = (LinearLayout.LayoutParams) imageView
					.getLayoutParams();
			layoutParams1
					.setMargins(0, errorSpace / 7 * 2, 0, errorSpace / 7);
			imageView.setLayoutParams(layoutParams1);
			// 对text_content控件做处理
			LinearLayout.LayoutParams layoutParams2 = (LinearLayout.LayoutParams) txtContent
					.getLayoutParams();
			layoutParams2.setMargins(0, errorSpace / 7, 0, errorSpace / 7);
			txtContent.setLayoutParams(layoutParams2);
			// 对prompt1做处理
			LinearLayout.LayoutParams layoutParams3 = (LinearLayout.LayoutParams) txtInput
					.getLayoutParams();
			layoutParams3.setMargins(0, errorSpace / 7, 0, errorSpace / 7);
			txtInput.setLayoutParams(layoutParams3);
		}
	}
}
