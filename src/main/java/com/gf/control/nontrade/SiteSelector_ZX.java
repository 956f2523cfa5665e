/*
 * Lists sites of type 128 as radio buttons and pre-checks the one equal to AppConfig's current
 * value. Unlike the other selectors it has no probe handler and hides the Test button, so the user
 * chooses by hand. A choice is handled by ZxSiteChangeListener; OK runs ZxOkClickListener. Button
 * ids are baseId plus the siteList index.
 */
package com.gf.control.nontrade;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import com.gf.common.AppConfig;
import com.gf.control.trade.TradeWindow;

import java.util.Vector;

import gf.king.app.R;

public class SiteSelector_ZX extends TradeWindow {

    Vector siteList;
    int siteType = 128;

    Button okButton;
    Button testButton;
    private RadioGroup siteGroup;
    private LinearLayout container;

    final int baseId = 100100;

    @Override
    public void onInit() {

        siteList = AppConfig.getVectorFor(siteType);
        // An empty list requests finish(), yet setup continues and adds no buttons.
        if (siteList.size() == 0) {
            finish();
        }

        container = (LinearLayout) LayoutInflater.from(this).inflate(
                R.layout.user_site_selector, null);

        siteGroup = (RadioGroup) container.findViewById(R.id.sites);

        okButton = (Button) container.findViewById(R.id.buttonOk);
        okButton.setOnClickListener(new ZxOkClickListener(this));

        testButton = (Button) container.findViewById(R.id.buttonTest);
        // Hidden, and no click listener is set, because this selector does no latency tests.
        testButton.setVisibility(View.GONE);

        for (int i = 0; i < siteList.size(); i++) {

            RadioButton r = new RadioButton(this);
            r.setId(baseId + i);
            r.setTextColor(getResources().getColor(R.color.black));
            r.setText(((String[]) siteList.get(i))[1]);
            siteGroup.addView(r);

            // The match ignores case, and no selected index is kept here. The listener is attached
            // only after this loop, so pre-checking does not trigger it.
            if (AppConfig.valueTable != null && ((String) AppConfig.valueTable.get(siteType)) != null) {
                if (((String) AppConfig.valueTable.get(siteType))
                        .equalsIgnoreCase(((String[]) siteList.get(i))[0])) {
                    siteGroup.check(baseId + i);
                }
            }
        }

        siteGroup.setOnCheckedChangeListener(new ZxSiteChangeListener(this));

        setContentView(container);
    }
}
