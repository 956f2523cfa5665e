/*
 * Shows the customer-service hotline screen: sets the layout and title, fills the description
 * text, and hands the call button's clicks to a HotlineDialClickListener bound to this window.
 */
package com.gf.control.nontrade;

import android.widget.Button;
import android.widget.TextView;

import com.gf.control.trade.TradeWindow;

import gf.king.app.R;

public class KHotlineHandler extends TradeWindow {

    @Override
    public void onInit() {
        this.setContentView(R.layout.user_service_hotline);
        this.setTitle2("客服热线");
        
        TextView desc = (TextView)findViewById(R.id.text_content);
        desc.setText("95000是示例证券在国内证券业首家推出的多媒体客户服务中心，"
                + "是一个全国性、集中式、智能化的客户服务平台，选择此功能可直接拨打");

        Button call = (Button)findViewById(R.id.btn_hotline);
        call.setOnClickListener(new HotlineDialClickListener(this));
    }
}
