/*
 * Shows a title and a body text passed in the intent extras under "title" and "text".
 */
package com.gf.control.quotations;

import android.os.Bundle;
import android.widget.TextView;

import com.gf.common.network.ResponseReader;
import com.gf.control.BaseWindow;
import com.gf.views.widget.CustomTitle;

import gf.king.app.R;

/**
 * class name：KTextInfoHandler <BR>
 * class description：显示文本信息
 * <BR>
 */
public class KTextInfoHandler extends BaseWindow {
    private String title;
    private TextView contentView;

    @Override
    public void handleException(Exception e) {

    }

    @Override
    public void onPacketReceived(ResponseReader p) {

    }

    @Override
    public void onInit() {
        setContentView(R.layout.user_text_info);
        // The extras must be present; the title and text are both read from them.
        Bundle mBundle = getIntent().getExtras();
        title = mBundle.getString("title");
        CustomTitle updateBar = (CustomTitle) findViewById(R.id.table_upbar);
        // A null or empty title keeps the layout's own title.
        if (title != null && !"".equals(title)) {
            updateBar.setTitle(title);
        }
        contentView = (TextView) findViewById(R.id.text_content);
        String content = mBundle.getString("text");

        // A missing "text" extra shows no text.
        contentView.setText(content);
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {

    }

    @Override
    public void onTeardown() {

    }

}
