/*
 * Lets the user choose a quote server from the backup URL list. onInit cleans up the existing
 * quote connection, reads the intent extras, filters the backup entries into sites and adds one
 * radio button per site. It checks the button whose address matches the stored value.
 * fillSiteButtons starts a latency probe for every site, and the results go to the shared
 * HostLatencyHandler. findBottomButton builds the dialog for entering a new address and port. The
 * listeners are given this window and act on sites, siteGroup and checkedIndex.
 */
package com.gf.control.quotations;

import android.app.AlertDialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import com.gf.common.AppConfig;
import com.gf.common.StringUtils;
import com.gf.common.network.HostProbe;
import com.gf.common.network.NetworkConnector.ConnectionManager;
import com.gf.control.BaseWindow;
import com.gf.messaging.push.PushBundles;
import com.gf.messaging.push.PushMessage;
import com.gf.startup.UrlSelector;

import gf.king.app.R;

import java.util.Vector;

public class HostSelectWindow extends BaseWindow {
    RadioGroup siteGroup;
    Button okButton;
    Button addButton;
    Button testButton;
    PushMessage pushMessage;
    Bundle floatAddExtras;
    Bundle floatSetExtras;
    HostLatencyHandler hostProbe;
    AlertDialog addDialog;
    /**
     * Each radio button's id is baseId plus its index in sites, so subtracting baseId from a
     * checked id gives the site index.
     */
    final int baseId = 100100;
    int siteKeyIndex = 1;
    /**
     * Each entry holds host:port at [0], the display name at [1] and the fourth backup column at
     * [2].
     */
    Vector<String[]> sites = new Vector<String[]>();
    boolean fromInit = false;
    int refreshInterval2 = 3600000;

    /**
     * Stays -1 when no site matches the stored address.
     */
    int checkedIndex = -1;

    private LinearLayout rootLayout;

    /**
     * Assumes siteGroup already has one radio button per site in the same order. Each label
     * becomes name(...) until a probe result arrives. The probe receives the index i, so results
     * can be matched to a button.
     */
    final void fillSiteButtons() {

        HostProbe[] probes = new HostProbe[sites.size()];
        for (int i = 0; i < sites.size(); i++) {
            RadioButton b = (RadioButton) siteGroup.getChildAt(i);
            b.setText(String.format("%s(%s)", sites.get(i)[1], "..."));
            if (probes[i] == null) {
                probes[i] = new HostProbe();
            }
            probes[i].handler = hostProbe;
            String url = sites.get(i)[0];
            probes[i].probe(i, url);
        }
    }

    public void parseSites(String[][] arrays) {
        for (int i = 0; i < arrays.length; i++) {
            // Non-numeric state text counts as 0. A state above 128 has 128 subtracted, any other
            // has 64 subtracted, and only a result of 1 is kept. So 129 and 65 are kept, while 128
            // (giving 64) and 0 are dropped.
            int state = StringUtils.parseIntOrZero(arrays[i][0]);
            boolean offset = state > 128;
            if ((offset ? state - 128 : state - 64) == 1) {
                String[] copy = new String[3];
                copy[0] = arrays[i][1] + ":" + arrays[i][2];
                copy[1] = arrays[i][4];
                copy[2] = arrays[i][3];
                sites.add(copy);
            }
        }

    }

    @Override
    public void onInit() {
        hostProbe = new HostLatencyHandler(HostSelectWindow.this);
        // Any open quote connection is cleaned up before a new server is chosen.
        if (ConnectionManager.hqConnection != null) {
            ConnectionManager.hqConnection.cleanup();
        }
        Intent intent = getIntent();
        if (intent != null) {
            Bundle extras = intent.getExtras();
            if (extras != null && extras.getBoolean("from_init")) {
                fromInit = true;
            }
            if (getIntent().getBooleanExtra("PushSeviceNotification", false)) {
                pushMessage = PushBundles.fromBundle(getIntent().getExtras());
            }
            floatAddExtras = getIntent().getBundleExtra("FloatAdd");
            floatSetExtras = getIntent().getBundleExtra("FloatSet");
        }
        UrlSelector selector = new UrlSelector(HostSelectWindow.this);
        String[][] arrays = selector.readBackupUrls(false);
        parseSites(arrays);
        LayoutInflater inflater = LayoutInflater.from(HostSelectWindow.this);
        rootLayout = (LinearLayout) inflater.inflate(R.layout.hostselect_layout, null);
        siteGroup = (RadioGroup) rootLayout.findViewById(R.id.sites);
        okButton = (Button) rootLayout.findViewById(R.id.buttonOk);
        okButton.setOnClickListener(new HostSelectConfirmListener(HostSelectWindow.this));
        addButton = (Button) rootLayout.findViewById(R.id.buuton_addnew);
        addButton.setOnClickListener(new HostSelectDialogListener(HostSelectWindow.this));
        addButton.setVisibility(View.VISIBLE); // unhide
        testButton = (Button) rootLayout.findViewById(R.id.buttonTest);
        testButton.setOnClickListener(new HostSelectIntervalListener(HostSelectWindow.this));
        for (int i = 0; i < sites.size(); i++) {
            RadioButton b = new RadioButton(HostSelectWindow.this);
            b.setId(baseId + i);
            b.setTextColor(getResources().getColor(R.color.black));
            int colorBlack = getResources().getColor(R.color.black);
            b.setText(sites.get(i)[1]);
            siteGroup.addView(b);
            // Compares the stored entry at siteKeyIndex with the site address, ignoring case. If
            // more than one site matches, the last one stays checked.
            if (AppConfig.valueTable != null && AppConfig.valueTable.get(siteKeyIndex) != null
                    && ((String) AppConfig.valueTable.get(siteKeyIndex)).equalsIgnoreCase(sites.get(i)[0])) {
                siteGroup.check(baseId + i);
                checkedIndex = i;
            }

        }
        siteGroup.setOnCheckedChangeListener(new HostSelectRadioListener(HostSelectWindow.this));
        setContentView(rootLayout);
    }

    public AlertDialog findBottomButton() {
        LayoutInflater factory3 = getLayoutInflater();
        LinearLayout linerLayout = (LinearLayout) factory3.inflate(R.layout.host_select_newsite, null);
        EditText addressEdit = (EditText) linerLayout.findViewById(R.id.editText1);
        EditText portEdit = (EditText) linerLayout.findViewById(R.id.editText2);

        // A new dialog is returned each time, and the caller is responsible for showing it. The
        // listener gets both edit texts so it can read the address and port typed by the user.
        AlertDialog addDialog =
                new AlertDialog.Builder(HostSelectWindow.this)
                        .setTitle("\u8bf7\u8f93\u5165\u65b0\u670d\u52a1\u5668\u5730\u5740")
                        .setPositiveButton("\u6dfb\u52a0", new HostSelectAddListener(HostSelectWindow.this, addressEdit, portEdit))
                        .setNegativeButton("\u53d6\u6d88", new HostSelectDismissListener(HostSelectWindow.this)).setView(linerLayout)
                        .create();
        return addDialog;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Dismisses the dialog held in the addDialog field, if one was set.
        if (addDialog != null) {
            addDialog.dismiss();
        }
    }

}
