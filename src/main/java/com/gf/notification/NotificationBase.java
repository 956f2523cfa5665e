/*
 * Abstract base whose ResponseCallback turns successful HTTP replies into what-1 messages on its
 * handler, which BaseMessageHandler passes to the subclass's onMessage.
 */
package com.gf.notification;

import android.content.Context;
import android.os.Handler;

import com.gf.views.tools.ResponseListener;

public abstract class NotificationBase {

	protected Object pushTarget;
	
	ResponseListener callback = new ResponseCallback(this);
	protected Handler handler = new BaseMessageHandler(this);

	protected Context context;

	public NotificationBase(Context context) {
		super();
		this.context = context;
	}

	public void setTarget(NotifyTarget target) {
		pushTarget = target;
	}

	abstract void onMessage(Object message);

}
