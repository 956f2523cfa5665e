/*
 * Lets the user change the trading password: it checks three typed fields locally and sends
 * request 4900. findBottomButton stops at the first failing check, in this order: an empty field,
 * new and confirmation differing, the current password not matching StockRecord's suffix, and a
 * new password shorter than 6 characters. When a 4900 reply arrives without an error header,
 * onDataReceived stores the new password as the suffix, shows the server's text and clears all
 * three fields.
 */
package com.gf.control.trade;

import android.os.Bundle;
import android.widget.Button;
import android.widget.EditText;

import com.gf.common.AppConfig;
import com.gf.common.network.ResponseReader;
import com.gf.model.config.StockRecord;
import com.gf.c.reply.AccountReply;

import gf.king.app.R;

public class ChangePassword extends TradeWindow
{
	/*原密码，新密码，确认密码*/
	EditText etCurrent, etNew, etConfirmNew;
	
    @Override
    protected void onCreate(Bundle savedInstanceState) {
    	// Set before super.onCreate so the value is already in place while the base class's
    	// onCreate runs.
    	trackingEnabled = true;
        super.onCreate(savedInstanceState);
    }
    
    @Override
	public void onInit()
	{
		setContentView(R.layout.user_password);
		setTitle2(getResources().getString(R.string.title_password_trade));
		etCurrent = (EditText)findViewById(R.id.edit_password_curr);
		etNew = (EditText)findViewById(R.id.edit_password_new);
		etConfirmNew = (EditText)findViewById(R.id.edit_password_confirm);

		Button btnSubmit = (Button)findViewById(R.id.btn_submit);
		btnSubmit.setOnClickListener(new ChangePasswordClickListener(this));
	}
	
	final
	void findBottomButton() {
		String source = etCurrent.getText().toString();
		String target = etNew.getText().toString();
		String conf   = etConfirmNew.getText().toString();
		
		// 非空验证
		if("".equals(source) || "".equals(target) || "".equals(conf))
		{
			showToast("输入不可为空！");
			return;
		}
		// 新密码验证
		if(!target.equals(conf))
		{
			showToast("两次输入新密码不相同！");
			return;
		}
		// 原密码验证
		if(!StockRecord.acquire().suffix.equals(source))
		{
			// The current password is compared with the suffix held in StockRecord, so a wrong one
			// is rejected without any request being sent.
			showToast("当前密码不正确，请重新输入！");
			return;
		}
		// 新密码位数验证
		if(target.length() < 6)
		{
			// Only a minimum length is enforced: "12345" stops here and "123456" passes.
			showToast("密码位数不够！(参考:6)");
			return;
		}

		// Request fields in order: "1", prefix, current password, new password, terminal id,
		// stockName, and prefix again at the last index.
		String p[] = new String[] {
			"1",
			StockRecord.acquire().prefix,
			// 原密码
			source,
			target,
			AppConfig.terminalId,
			StockRecord.acquire().stockName,
			StockRecord.acquire().prefix
		};

		request.sendOp4900(p, 4900, true, networkListener);
	}
	
	@Override
	public void onDataReceived(ResponseReader reader) {
		// On an error reply nothing changes: the fields keep their text and the suffix stays the
		// old password.
		if(reader.header.isError())
			return;
		
		if(reader.header.mSFuncNo == 4900)
		{
			AccountReply base = new AccountReply();
			String msg = base.parseString(reader.header.mBodyBuffer);
			// The suffix is read from etNew as it stands when the reply arrives, so this must run
			// before the fields are cleared below.
			StockRecord.acquire().suffix = etNew.getText().toString();
			showToast(msg);
			etCurrent.setText("");
			etNew.setText("");
			etConfirmNew.setText("");
			etCurrent.invalidate();
			etNew.invalidate();
			etConfirmNew.invalidate();
		}
	}
}
