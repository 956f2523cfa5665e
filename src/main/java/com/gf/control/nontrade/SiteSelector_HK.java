/*
 * Lets the user pick a server site and test its response. onInit loads the sites of type 3968 from
 * AppConfig, adds one radio button per site and checks the one matching the current setting.
 * startProbes starts one HostProbe per site, each reporting to the shared HkSiteHandler. Site
 * index, radio child index, radio id offset and probe index all line up, so the sites vector must
 * keep its order after onInit.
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

import gf.king.app.R;

import java.util.Vector;

public class SiteSelector_HK extends TradeWindow {

    Button okButton, testButton;
    HkSiteHandler siteHandler;

    private LinearLayout container;

    /**
     * Radio ids are baseId plus the site index: site 2 gets 100102.
     */
    final int baseId = 100100;
    RadioGroup siteGroup;

    /**
     * Each element is a String[] with the host at [0] and the display label at [1].
     */
    Vector sites;
    int siteType = 3968;
    int intervalMs = 3600 * 1000;
    /**
     * Index of the site preselected in onInit; stays -1 when none matches.
     */
    int checkedIndex = -1;

    final void startProbes() {
        HostProbe[] probesP = new HostProbe[sites.size()];
        for (int i = 0; i < sites.size(); i++) {

            ((RadioButton) siteGroup.getChildAt(i)).setText(String.format("%s(...)", ((String[]) sites.get(i))[1]));

            if (probesP[i] == null)
                probesP[i] = new HostProbe();

            probesP[i].handler = siteHandler;
            String host = ((String[]) sites.get(i))[0];
            // Each probe gets the site index i and the host; results go to siteHandler.
            probesP[i].probe(i, host);
        }
    }

    @Override
    public void onInit() {
        siteHandler = new HkSiteHandler(this);
        skipDefaultInit = false;

        sites = AppConfig.getVectorFor(siteType);
        // With no configured sites, the activity is asked to finish.
        if (sites.size() == 0) {
            finish();
        }

        container = (LinearLayout) LayoutInflater.from(this).inflate(R.layout.user_site_selector, null);

        siteGroup = (RadioGroup) container.findViewById(R.id.sites);

        okButton = (Button) container.findViewById(R.id.buttonOk);

        okButton.setOnClickListener(new SiteSelectorHkExitClickListener(this));
        testButton = (Button) container.findViewById(R.id.buttonTest);
        testButton.setOnClickListener(new SiteSelectorHkRefreshClickListener(this));

        for (int i = 0; i < sites.size(); ++i) {
            RadioButton radio = new RadioButton(this);
            radio.setId(baseId + i);
            radio.setTextColor(getResources().getColor(R.color.black));
            getResources().getColor(R.color.black);
            radio.setText(((String[]) sites.get(i))[1]);
            siteGroup.addView(radio);

            // The current site is the valueTable entry for siteType; hosts are compared ignoring
            // case, so "HOST" matches "host".
            if ((AppConfig.valueTable != null)
                    && AppConfig.valueTable.get(siteType) != null
                    && ((String) AppConfig.valueTable.get(siteType)).equalsIgnoreCase(((String[]) sites.get(i))[0])) {
                siteGroup.check(baseId + i);
                checkedIndex = i;
            }
        }

        // The check listener is attached after preselection, so the check() call above does not
        // reach it.
        siteGroup.setOnCheckedChangeListener(new HkSiteCheckListener(this));
        setContentView(container);
    }

}
