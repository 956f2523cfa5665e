/*
 * Edits three numbers: the fields are pre-filled from AppConfig, and saving and resetting are done
 * by listeners that receive this window.
 */
package com.gf.control.quotations;

import android.widget.Button;

import com.gf.control.BaseWindow;
import com.gf.views.AppConfig;
import com.gf.views.tools.KeyValueStore;
import com.gf.views.widget.NumberEdit;

import gf.king.app.R;

public class MASettingWindow extends BaseWindow {
    NumberEdit period1Edit;
    NumberEdit period2Edit;
    NumberEdit period3Edit;
    private Button okButton;
    private Button defaultButton;
    public KeyValueStore prefStore;

    @Override
    public void onInit() {
        // Created before the listeners are attached, so they can use it through the public
        // prefStore field.
        prefStore = new KeyValueStore(this);
        setContentView(R.layout.masetting_layout);
        period1Edit = (NumberEdit) findViewById(R.id.number1);
        period2Edit = (NumberEdit) findViewById(R.id.number2);
        period3Edit = (NumberEdit) findViewById(R.id.number3);

        // Each field starts from the matching AppConfig getter: the first from getPaddingLeft, the
        // second from getPaddingRight and the third from getPaddingBottom.
        period1Edit.setValue(AppConfig.getPaddingLeft());
        period2Edit.setValue(AppConfig.getPaddingRight());
        period3Edit.setValue(AppConfig.getPaddingBottom());

        okButton = (Button) findViewById(R.id.btnOk);
        okButton.setOnClickListener(new MASettingSaveListener(MASettingWindow.this));
        defaultButton = (Button) findViewById(R.id.btndefault);
        defaultButton.setOnClickListener(new MASettingResetListener(MASettingWindow.this));
    }

}
