/*
 * Checks for a newer app version. onInit sends request 11 with the local version and software id
 * through networkListener. onDataReceived handles the matching reply and compares the remote
 * version with the version_no resource. A newer version shows the update button plus either an
 * info line or a blocking dialog, chosen by the reply's first field; otherwise an up-to-date
 * message is shown.
 */
package com.gf.control.nontrade;

import android.app.AlertDialog;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.gf.c.reply.AccountReply;
import com.gf.common.StringUtils;
import com.gf.common.network.ResponseReader;
import com.gf.control.trade.TradeWindow;

import gf.king.app.R;

/**
 * Version check: request 11 is sent on init.
 */
public class SaftwareUpdate extends TradeWindow {

    TextView infoText, updateInfo;
    Button updateButton;
    String downloadUrl;

    AccountReply reply;

    @Override
    public void onResult(int errcode, Bundle data) {
        // Only delegates to the base window.
        super.onResult(errcode, data);
    }

    @Override
    public void handleException(Exception ex) {
        // The base shows the failure; the check is not resent, so it does not loop while offline.
        super.handleException(ex);
    }

    @Override
    public void onDataReceived(ResponseReader reader) {
        super.onDataReceived(reader);

        // Only replies whose header matches (5, 11) are handled here; all others get just the base
        // handling above.
        if (reader.header.match(5, 11)) {
            // Fields used: [0] update mode, [1] remote version, [2] download address, [3] update
            // notes.
            String[] reader1 = reply.parseStrings(reader.header.mBodyBuffer);

            // Versions compare as integers after the dots are removed: remote "2.1.0" gives 210
            // and local "2.0.9" gives 209, and 210 > 209 means an update.
            if ((null != reader1) && reader1[1].length() >= 1 && StringUtils.parseIntOrZero(reader1[1].trim().replace(".", "")) > StringUtils.parseIntOrZero(getResources().getString(R.string.version_no).trim().replace(".", ""))) {
                updateButton.setVisibility(View.VISIBLE);
                // downloadUrl is set whenever a newer version is found, whatever the mode.
                downloadUrl = reader1[2];
                // Mode "1" only writes the notice text; mode "0" shows a modal dialog whose
                // confirm button goes to UpdateDialogClickListener; any other mode shows the
                // button with no text.
                if (reader1[0].trim().equals("1")) {
                    updateInfo.setText("发现新版本:" + reader1[1] + ".更新说明:" + reader1[3]);

                } else if (reader1[0].trim().equals("0")) {
                    AlertDialog.Builder builder = new AlertDialog.Builder(this);
                    builder.setMessage("发现新版本:" + reader1[1] + ".更新说明:" + reader1[3] + ".您必须更新才能正常使用!");
                    builder.setTitle("软件更新提示");
                    builder.setPositiveButton("确认", new UpdateDialogClickListener(this));
                    builder.create().show();
                }
            } else {
                updateInfo.setText("当前已是最新版本.");
            }

        }
    }

    @Override
    public void onInit() {
        reply = new AccountReply();
        super.onInit();
        this.setContentView(R.layout.software_update);
        infoText = (TextView) findViewById(R.id.info_txt);
        updateInfo = (TextView) findViewById(R.id.info_txt1);
        updateButton = (Button) findViewById(R.id.button1);
        String versionNo = getResources().getString(R.string.version_no);
        String softwareId = getResources().getString(R.string.software_id);

        // Request fields: local version, an empty field, the platform name, and the software id
        // twice.
        String[] info = {versionNo, "", "android", softwareId, softwareId};

        reply.sendRequest(info, 11, true, networkListener);
        infoText.setText("当前的软件版本号是:" + "android:" + getResources().getString(R.string.about_txt_version) + ". ");
        updateButton.setOnClickListener(new UpdateUrlClickListener(this));
    }

}
