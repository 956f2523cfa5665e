/*
 * Click handler that gathers the checked alert conditions from NotificationWarn and checks them
 * against the current price and a limit of 10. Values that pass go into the owner's shared params
 * map as whole numbers scaled by 100. At the first failed check it shows a tip through the owner's
 * handler and stops. If refreshQuotes returns true, a dialog asks the user to confirm adding the
 * stock first; otherwise the request goes out at once with the owner's callback.
 */
package com.gf.notification;

import android.app.AlertDialog;
import android.os.Message;
import android.view.View;

import com.gf.common.AppConfig;
import com.gf.common.NumberUtils;
import com.gf.common.StringUtils;
import com.gf.views.tools.HttpAdapter;

class AddStockClickListener implements View.OnClickListener {

	final NotificationWarn owner;

	AddStockClickListener(NotificationWarn owner) {
		this.owner = owner;
	}

	@Override
	public void onClick(View v) {
		// An empty string means the condition is unchecked or left blank, and such a condition is
		// skipped, not rejected.
		String pLe = "";
		String pGe = "";
		String ppGe = "";
		String exGe = "";

		if (owner.riseCheck.isChecked()) {
			pGe = owner.riseInput.getText().toString();
		}

		if (owner.dropCheck.isChecked()) {
			pLe = owner.dropInput.getText().toString();
		}

		if (owner.dayRiseCheck.isChecked()) {
			ppGe = owner.dayRiseInput.getText().toString();
		}

		if (owner.changeCheck.isChecked()) {
			exGe = owner.changeInput.getText().toString();
		}

		Message msg = owner.handler.obtainMessage();
		msg.what = 0;

		// params is reused across clicks, so clearing it drops conditions left over from an
		// earlier submission.
		owner.params.clear();

		owner.params.put("uId", "" + AppConfig.phoneNumber);
		owner.params.put("code", owner.stockCode);
		owner.params.put("market", owner.marketPrefix);

		// The rise target must be strictly above nowPrice; for example, with nowPrice 10.00 an
		// input of 10.50 is sent as pGe "1050".
		if (pGe.equals("") || !(NumberUtils.parseDoubleSafe(pGe) > owner.nowPrice)) {
			if (!pGe.equals("")) {
				msg.obj = "股价上涨到价条件不能低于当前价格";
				// handleMessage is called directly, so the tip appears on the calling thread
				// instead of being queued.
				owner.handler.handleMessage(msg);
				return;
			}
		} else
			owner.params.put("pGe", "" + StringUtils.parseIntOrZero((NumberUtils.parseDoubleSafe(pGe) * 100.0) + ""));

		// The drop target may equal nowPrice but must not exceed it.
		if (pLe.equals("") || !(NumberUtils.parseDoubleSafe(pLe) <= owner.nowPrice)) {
			if (!pLe.equals("")) {
				msg.obj = "股价跌到价条件不能大于当前价格";
				owner.handler.handleMessage(msg);
				return;
			}

		} else
			owner.params.put("pLe", "" + StringUtils.parseIntOrZero((NumberUtils.parseDoubleSafe(pLe) * 100.0) + ""));

		// Daily change and turnover accept values up to 10 inclusive; for example, 5.5 is sent as
		// "550".
		if (ppGe.equals("") || !(NumberUtils.parseDoubleSafe(ppGe) <= 10)) {
			if (!ppGe.equals("")) {
				msg.obj = "日涨跌幅不能大于10%";
				owner.handler.handleMessage(msg);
				return;
			}

		} else
			owner.params.put("ppGe", "" + StringUtils.parseIntOrZero((NumberUtils.parseDoubleSafe(ppGe) * 100.0) + ""));

		if (exGe.equals("") || !(NumberUtils.parseDoubleSafe(exGe) <= 10)) {
			if (!exGe.equals("")) {
				msg.obj = "换手率不能大于10%";
				owner.handler.handleMessage(msg);
				return;
			}

		} else
			owner.params.put("exGe", "" + StringUtils.parseIntOrZero((NumberUtils.parseDoubleSafe(exGe) * 100.0) + ""));

		if (owner.largeCheck.isChecked()) {
		}

		owner.dirty = true;

		// Returning here hands the request to ConfirmAddListener, which sends the same params
		// after the dialog's positive button is pressed.
		if (owner.refreshQuotes()) {

			AlertDialog.Builder builder = new AlertDialog.Builder(owner);
			builder.setMessage("添加自选股并设置提醒");
			builder.setTitle("添加自选股");
			builder.setPositiveButton("添加", new ConfirmAddListener(AddStockClickListener.this));
			builder.setNegativeButton("取消", new CancelAddListener(AddStockClickListener.this));
			owner.dialog = builder.create();
			owner.dialog.show();
			owner.dialog.setCanceledOnTouchOutside(false);
			return;
		}

		owner.startWindow(owner);
		HttpAdapter.getInstance(owner).requestAsync(NotificationConfig.quoteStockUrl + owner.url, null, owner.params, true, owner.callback, null);

	}
}
