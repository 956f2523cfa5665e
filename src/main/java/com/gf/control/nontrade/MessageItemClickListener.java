/*
 * Opens MessageBody for the tapped message, using the position directly as the index into
 * center.messages. The title, content, id and cType values are copied into the intent extras.
 */
package com.gf.control.nontrade;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;

import com.gf.control.MessageBody;

import java.util.HashMap;

class MessageItemClickListener implements AdapterView.OnItemClickListener {

	final MessageCenter center;

	MessageItemClickListener(MessageCenter center) {
		this.center = center;
	}

	@Override
	public void onItemClick(AdapterView<?> paramAdapterView,
						   View paramView, int paramInt, long paramLong) {
		HashMap<String, String> map = (HashMap<String, String>) center.messages.get(paramInt);
		Intent localIntent = new Intent(center, MessageBody.class);
		Bundle localBundle = new Bundle();

		localBundle.putString("title", map.get("title"));
		// The map's "content" value is stored under the key "context", so MessageBody has to read
		// that key.
		localBundle.putString("context", map.get("content"));
		localBundle.putString("id", map.get("id"));
		localBundle.putString("cType", map.get("cType"));
		localIntent.putExtras(localBundle);
		// Request code 1 identifies this launch when the result comes back to MessageCenter.
		center.startActivityForResult(localIntent, 1);
	}
}
