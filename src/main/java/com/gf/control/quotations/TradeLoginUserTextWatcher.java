/*
 * Keeps the clear button in step with typing: after each change it is visible only when
 * accountEdit has focus and holds text. It reads accountEdit directly rather than the text passed
 * in; the before and after hooks do nothing.
 */
package com.gf.control.quotations;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

import com.gf.common.StringUtils;

class TradeLoginUserTextWatcher implements TextWatcher {
	final TradeLoginWindow window;
	
	TradeLoginUserTextWatcher(final TradeLoginWindow window) {
		this.window = window;
	}

	public void beforeTextChanged(CharSequence s, int start, int count, int after) {
	}
	public void onTextChanged(CharSequence s, int start, int before, int count) {
		String username = window.accountEdit.getText().toString();
		if (window.accountEdit.hasFocus() && !StringUtils.isEmpty(username)) { // 当帐户编辑框有输入且获得焦点时显示清除按钮
			window.deleteButton.setVisibility(View.VISIBLE);
		} else {
			window.deleteButton.setVisibility(View.GONE);
		}
	}
	
	public void afterTextChanged(Editable s) {
	}
}
