/*
 * Lists sites of type 1 as radio buttons and pre-checks the one equal to AppConfig's current
 * value. Checking runs RzSiteCheckListener to save it. Test resets bestLatency and calls
 * findBottomButton; its probes feed RzSiteHandler, which relabels rows and picks the fastest. OK
 * runs RzOkClickListener. Button ids are baseId plus the list index.
 */
package com.gf.control.nontrade;

import android.view.LayoutInflater;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import com.gf.common.AppConfig;
import com.gf.common.network.HostProbe;
import com.gf.control.trade.TradeWindow;

import java.util.Vector;

import gf.king.app.R;

public class SiteSelector_RZ extends TradeWindow {

    /**
     * Each entry is a String[]: index 0 saved and probed, index 1 displayed.
     */
    Vector siteList;
    int siteType = 1;

    RzSiteHandler handler;

    /**
     * Lowest successful latency seen; Test puts it back to this starting value.
     */
    int bestLatency = 3600000;

    RadioGroup siteGroup;

    Button okButton;
    Button testButton;

    /**
     * Index of the checked row, -1 until one matches.
     */
    int selectedIndex = -1;

    private LinearLayout container;

    final int baseId = 100100;

    @Override
    public void onInit() {

        handler = new RzSiteHandler(this);
        skipDefaultInit = false;

        siteList = AppConfig.getVectorFor(siteType);
        // finish() only requests closing, so the rest of setup still runs, with zero buttons.
        if (siteList.size() == 0) {
            finish();
        }

        container = (LinearLayout) LayoutInflater.from(this).inflate(
                R.layout.user_site_selector, null);

        siteGroup = (RadioGroup) container.findViewById(R.id.sites);

        okButton = (Button) container.findViewById(R.id.buttonOk);
        okButton.setOnClickListener(new RzOkClickListener(this));

        testButton = (Button) container.findViewById(R.id.buttonTest);
        testButton.setOnClickListener(new RzTestClickListener(this));

        for (int i = 0; i < siteList.size(); i++) {

            RadioButton r = new RadioButton(this);
            r.setId(baseId + i);
            r.setTextColor(getResources().getColor(R.color.black));
            getResources().getColor(R.color.black);
            r.setText(((String[]) siteList.get(i))[1]);
            siteGroup.addView(r);

            // This runs before the change listener is attached, so restoring the saved selection
            // does not persist it again. The match ignores case.
            if (AppConfig.valueTable != null && ((String) AppConfig.valueTable.get(siteType)) != null) {
                if (((String) AppConfig.valueTable.get(siteType))
                        .equalsIgnoreCase(((String[]) siteList.get(i))[0])) {
                    siteGroup.check(baseId + i);
                    selectedIndex = i;
                }
            }
        }

        siteGroup.setOnCheckedChangeListener(new RzSiteCheckListener(this));

        setContentView(container);
    }

    /**
     * Each row shows "name(...)" while its HostProbe, given the row index and element 0 plus this
     * handler, runs; RzSiteHandler later replaces the text.
     */
    final void findBottomButton() {
        HostProbe[] hostProbe = new HostProbe[siteList.size()];
        for (int i = 0; i < siteList.size(); i++) {

            RadioButton r = (RadioButton) siteGroup.getChildAt(i);

            r.setText(
                    String.format("%s(%s)", new Object[]{((String[]) siteList.get(i))[1], "..."}));

            if (hostProbe[i] == null) {
                hostProbe[i] = new HostProbe();
            }
            hostProbe[i].handler = this.handler;
            String str = ((String[]) siteList.get(i))[0];
            hostProbe[i].probe(i, str);
        }
    }
}
