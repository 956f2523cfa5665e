/*
 * Displays a plain text page whose title and body come from the launching intent's "title" and
 * "text" extras, with the body at 20sp.
 */
package com.gf.control.nontrade;

import android.util.TypedValue;
import android.widget.TextView;

import com.gf.control.trade.TradeWindow;

import gf.king.app.R;

public class KTextInfoHandler extends TradeWindow {
    private TextView textView;
    private String title;

    @Override
    public void onInit() {
        this.setContentView(R.layout.user_text_info);

        title = getIntent().getStringExtra("title");
        // Without a title extra, the title is left unchanged.
        if (title != null) {
            this.setTitle2(title);
        }

        textView = (TextView) findViewById(R.id.text_content);
        textView.setText(getIntent().getStringExtra("text"));
        textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 20);
    }
}
