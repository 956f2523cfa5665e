/*
 * Reads the reply stream into owner.remark, then branches on owner.dirty. When it is set, the
 * reply is parsed as an update result and sent as message text with what 0. When it is clear, the
 * reply is parsed into owner.settings, resultCode becomes 1 and an empty message 1 is sent. A
 * failed request only forwards the reason as the message object.
 */
package com.gf.notification;

import android.os.Message;

import com.gf.views.tools.ResponseListener;

import java.io.InputStream;

/**
 * Handles the reply to an alert request: stores the reply on the owning NotificationWarn and
 * reports the outcome through its handler, on the handler's (main) thread.
 */
class StockAlertCallback implements ResponseListener {
	final NotificationWarn owner;

	StockAlertCallback(NotificationWarn warn) {
		owner = warn;
	}

    @Override
    public void onResponse(String mode, boolean success, String reason, long timestamp, InputStream stream) {
        Message msg = owner.handler.obtainMessage();

        if (success) {
            owner.remark = MsgPushHelper.readStream(stream);
            if (owner.dirty) {
                DataCache.log("myStock", owner.remark);
                String status = StockCondParser.parseUpdateResult(owner.remark);
                // Status "0" is the only success (resultCode 2); "300" reports the ten-alert
                // limit, and every other status, unrecognised ones included, is a plain failure
                // with resultCode 1.
                if (status.equals("0")) {
                    msg.obj = "预警设置成功";
                    owner.resultCode = 2;
                } else if (status.equals("300")) {
                    msg.obj = "自选股预警数量最多为10";
                    owner.resultCode = 1;
                } else {
                    msg.obj = "预警设置失败";
                    owner.resultCode = 1;
                }
                msg.what = 0;
                owner.handler.sendMessage(msg);
            } else {
                owner.resultCode = 1;
                DataCache.log("myStock", owner.remark);
                owner.settings = StockCondParser.parseMyStock(owner.remark);
                owner.handler.sendEmptyMessage(1);
            }
        } else {
            msg.obj = reason;
            owner.handler.sendMessage(msg);
        }
    }

}
