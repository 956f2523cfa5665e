package com.gf.control.nontrade;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

class UpdateUrlClickListener implements View.OnClickListener {

    final SaftwareUpdate activity;

    UpdateUrlClickListener(SaftwareUpdate activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {

        // With a null or empty downloadUrl, the click does nothing, so no intent with an empty URI
        // is started.
        if (activity.downloadUrl != null && activity.downloadUrl.length() >= 1) {
            if (activity.downloadUrl.indexOf("http://") == -1
                    && activity.downloadUrl.indexOf("https://") == -1) {
                activity.downloadUrl = "http://" + activity.downloadUrl;
            }
            Uri localUri = Uri.parse(activity.downloadUrl);
            Intent localIntent = new Intent("android.intent.action.VIEW",
                    localUri);
            activity.startActivity(localIntent);
        }

    }

}
