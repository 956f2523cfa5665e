/*
 * Confirm button of the add-server dialog. It checks the typed address, then either checks an
 * existing entry with the same address, or appends a new sites entry with its radio button and
 * checks that.
 */
package com.gf.control.quotations;

import android.content.DialogInterface;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.Toast;

import com.gf.common.IpValidator;
import com.gf.common.NumberUtils;

import gf.king.app.R;

/**
 * dialog中的确认按钮
 */
class HostSelectAddListener implements DialogInterface.OnClickListener {
	final HostSelectWindow window;
	final EditText addressField;
	final EditText portField;
	
	HostSelectAddListener(final HostSelectWindow window, final EditText ip, final EditText port) {
		this.window = window;
		this.addressField = ip;
		this.portField = port;
	}
	
	@Override
	public void onClick(final DialogInterface dialog, final int which) {
		final String address = addressField.getText().toString().trim();
		if (address.indexOf(":") < 6) {
			Toast.makeText(window, "IP或者端口号格式错误",
				Toast.LENGTH_LONG).show();
		} else {
			// hp[0] is the host and hp[1] the port. The port must be numeric and the host a valid
			// IP.
			final String[] hp = NumberUtils.split(address, ":");
			if (!NumberUtils.isNumeric(hp[1])
				|| !IpValidator.isValid(hp[0])) {
				Toast.makeText(window, "非法ip",
					Toast.LENGTH_LONG).show();
			} else {
				if (addressField.getText().toString().length() > 7) {
					// A sites entry is {address, port field text, position}. The position is the
					// list size, or 1 when the list is empty; the second element becomes the radio
					// label.
					final String[] s = {
						addressField.getText().toString().trim(),
						portField.getText() == null ? "" : portField.getText().toString(),
						String.valueOf(window.sites.size() > 0 ? window.sites.size() : 1)
					};
					// A duplicate address is not added again: its button is checked, and the
					// return skips dismiss, so the dialog stays open.
					for (int i = 0; i < window.sites.size(); i++) {
						if (((String[]) window.sites.get(i))[0].equals(s[0])) {
							window.siteGroup.check(100100 + i);
							return;
						}
					}

					window.sites.add(s);
					final RadioButton testLabel = new RadioButton(window);
					// The new button follows the 100100 + index id scheme, e.g. the fourth site
					// gets 100103.
					testLabel.setId(window.sites.size() + 100100 - 1);
					testLabel.setTextColor(window.getResources().getColor(R.color.black));
					window.getResources().getColor(R.color.black);
					testLabel.setText(((String[]) window.sites.get(window.sites.size() - 1))[1]);
					window.siteGroup.addView(testLabel);
					window.siteGroup.check(window.sites.size() + 100100 - 1);
				}
				dialog.dismiss();
			}
		}
	}
	
}
