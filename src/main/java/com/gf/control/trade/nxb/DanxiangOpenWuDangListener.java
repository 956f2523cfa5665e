/*
 * Opens the WuDang quote screen for a result. It passes owner.initialFlag as UorD, which WuDang
 * reads as its buy flag, and owner.convertCode as product_code, with owner.requestCode identifying
 * the reply.
 */
package com.gf.control.trade.nxb;

import android.content.Intent;
import android.view.View;

class DanxiangOpenWuDangListener implements View.OnClickListener {

	final Nxb_danxiangWT owner;

	DanxiangOpenWuDangListener(Nxb_danxiangWT owner) {
		this.owner = owner;
	}

	@Override
	public void onClick(View v) {
		final Intent intent = new Intent();
		intent.setClass(owner.getApplicationContext(), WuDang.class);
		intent.putExtra("UorD", owner.initialFlag);
		intent.putExtra("product_code", owner.convertCode);
		owner.startActivityForResult(intent, owner.requestCode);
	}
}
