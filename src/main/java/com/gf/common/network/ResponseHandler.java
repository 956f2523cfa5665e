/*
 * Passes the winning speed-test reply, a QHeader under "receiveData", to NetworkManager.onData.
 * The manager is held weakly, so a pending message does not keep it alive.
 */
package com.gf.common.network;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;

import java.lang.ref.WeakReference;

public class ResponseHandler extends Handler {
	WeakReference networkRef;

	ResponseHandler(NetworkManager network) {
		networkRef=new WeakReference(network);
	}

	@Override
	public void handleMessage(Message msg) {
		super.handleMessage(msg);
		Bundle bundle = msg.getData();

		if (bundle != null) {
			QHeader header = (QHeader) bundle.getParcelable("receiveData");
			
			if(null !=header) {
				NetworkManager network = (NetworkManager) networkRef.get();
				if (network != null) {
					ResponseReader reader = new ResponseReader(header);
					network.onData(reader);
				}
			}
		}
	}
}
