package com.gf.control.nontrade;

import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;

class UpdateDialogClickListener implements DialogInterface.OnClickListener {

	final SaftwareUpdate activity;

	UpdateDialogClickListener(SaftwareUpdate activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(DialogInterface dialog, int which) {

		// No null check here, so downloadUrl must be set before this dialog is shown; the prefixed
		// URL is stored back.
		if (activity.downloadUrl.indexOf("http://") == -1
				&& activity.downloadUrl.indexOf("https://") == -1) {
			activity.downloadUrl = "http://" + activity.downloadUrl;
		}
		Uri localUri = Uri.parse(activity.downloadUrl);
		Intent localIntent = new Intent("android.intent.action.VIEW",
				localUri);
		activity.startActivity(localIntent);
		dialog.dismiss();
	}

}
