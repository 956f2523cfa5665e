/*
 * Preference screen for refresh intervals, chart font size, push messages, the floating desktop
 * widget and push vibration. onCreate loads the preferences from R.xml.setting_conf and routes
 * each change to onPreferenceChange. That method applies the new value to static config, services
 * or a content provider, then shows a confirmation dialog. Touches and onResume report the current
 * time to TradeTimeoutThread with an empty trade context.
 */
package com.gf.control.nontrade;

import android.app.AlertDialog;
import android.content.ContentValues;
import android.content.Intent;
import android.os.Bundle;
import android.preference.CheckBoxPreference;
import android.preference.ListPreference;
import android.preference.Preference;
import android.preference.PreferenceActivity;
import android.view.MotionEvent;

import com.gf.common.AppConfig;
import com.gf.common.StringUtils;
import com.gf.control.TradeTimeoutThread;
import com.gf.floatwindow.FloatWindowService;
import com.gf.model.config.StockRecord;
import com.gf.notification.JsonCallback;
import com.gf.notification.MsgPushHelper;

import gf.king.app.InitWindow;
import gf.king.app.R;

public class SettingActivity extends PreferenceActivity implements Preference.OnPreferenceChangeListener{

    ListPreference timeshareList;

    ListPreference timeList;

    ListPreference fontSizeList;

    CheckBoxPreference pushMessage;
    
    CheckBoxPreference topWidget;
    
    CheckBoxPreference pushShake;
    
    AlertDialog dialog;

    /**
     * On each finger lift, and only once StockRecord.loaded is true, the touch time is passed to
     * TradeTimeoutThread; the event is then dispatched normally in every case.
     */
    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        switch (ev.getAction()) {
        case MotionEvent.ACTION_UP:
            if(StockRecord.loaded){//已加载成功 
                TradeTimeoutThread.getInstance().setTradeContext(null,false,
                        -1, System.currentTimeMillis());
            }
            break;
        }
        return super.dispatchTouchEvent(ev);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The keys looked up below must exist in this resource with the cast preference types.
        addPreferencesFromResource(R.xml.setting_conf);

        timeshareList = (ListPreference) findPreference("time_timeshare");
        timeList = (ListPreference) findPreference("time_list");
        fontSizeList = (ListPreference) findPreference("font_size");
        pushMessage = (CheckBoxPreference) findPreference("push_message"); 
        topWidget = (CheckBoxPreference) findPreference("top_widget");
        pushShake = (CheckBoxPreference) findPreference("push_message_shake");
        
        timeshareList.setOnPreferenceChangeListener(this);
        timeList.setOnPreferenceChangeListener(this);
        fontSizeList.setOnPreferenceChangeListener(this);
        pushMessage.setOnPreferenceChangeListener(this);
        topWidget.setOnPreferenceChangeListener(this);
        pushShake.setOnPreferenceChangeListener(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The last confirmation dialog is dismissed here so it is not left open when the activity
        // is destroyed.
        if(dialog != null){
            dialog.dismiss();
        }
    }

    @Override
    public boolean onPreferenceChange(Preference preference, Object newValue) {
        
        String text = ""; 
        if (preference.equals(timeshareList)) {
            // 修改分时刷新时间
            text = "您选择的分时刷新时间是" + newValue + "秒";
            // newValue + "" turns the chosen entry value into a string before parsing; "5" sets
            // marginTop to 5.
            com.gf.views.AppConfig.marginTop = StringUtils.parseIntOrZero(newValue + "");

        } else if (preference.equals(timeList)) {
            // 修改列表刷新时间
            text = "您选择的列表刷新时间是" + newValue + "秒";
            com.gf.views.AppConfig.marginBottom = StringUtils.parseIntOrZero(newValue + "");

        } else if (preference.equals(fontSizeList)) {
            // 设置字体大小
            String fontSize = "";
            
            // 1, 2 and 3 map to small, medium and large; any other value leaves the label empty
            // but still sets ChartStyle.style.
            int font = StringUtils.parseIntOrZero((String)newValue);
            switch (font) {
            case 1:
                fontSize = "小";
                break;
            case 2:
                fontSize = "中";
                break;
            case 3:
                fontSize = "大";
                break;
            }
            text = "您选择的是" + fontSize + "字体";
            com.gf.views.coustomviews.stockViews.ChartStyle.style = StringUtils.parseIntOrZero(newValue + "");

        }else if (preference.equals(pushMessage)) {
           // 推送消息服务
            if(pushMessage.isChecked()){//已经选中，关闭
                text = "推送消息服务: 关闭";
                AppConfig.pushFlag = 0;
                MsgPushHelper.shutdownPush(this);
            }else{
                text = "推送消息服务: 开启";
                AppConfig.pushFlag = 1;
                // Turning push on stores pushFlag 1 and starts the push service with no callback.
                MsgPushHelper.getInstance(this).startPushService((JsonCallback)null);
            }            
        }else if (preference.equals(topWidget)) {
            // 桌面插件
            if((Boolean) newValue){  //已经选中 ，开启
                // Enabling saves the floatWindow flag and starts FloatWindowService directly;
                // disabling saves false and broadcasts com.gf.messaging.FloatWindow with status
                // false instead.
                AppConfig.putPreference(SettingActivity.this, "floatWindow", "floatWindow", true);
                Intent intent = new Intent(SettingActivity.this, FloatWindowService.class);
                startService(intent);
                
                // Returns before the confirmation dialog, so enabling the widget shows no message.
                return true;
                
            }else{
                AppConfig.putPreference(SettingActivity.this, "floatWindow", "floatWindow", false);
                Intent intent = new Intent();
                intent.setAction("com.gf.messaging.FloatWindow");
                intent.putExtra("status", (Boolean) newValue);
                sendBroadcast(intent);
                text = "取消桌面小插件成功";
            }
            
        }else if (preference.equals(pushShake)) {  //推送消息震动
            ContentValues values = new ContentValues();
            values.put("Field", "alarm_shake");
            if((Boolean) newValue){  //已经选中 ，开启
                values.put("value", 1);
                text = "开启震动和声音成功";
            }else{
                values.put("value", 0);
                text = "取消震动声音成功";
            }
            
            // Writes 1 or 0 into the alarm_shake row of InitWindow.CONTENT_URI.
            this.getContentResolver().update(InitWindow.CONTENT_URI,values, " Field = 'alarm_shake'", null);
        }
        
        
        
        AlertDialog.Builder builder = new AlertDialog.Builder(SettingActivity.this);
        builder.setTitle("").setMessage(text);
        builder.setPositiveButton("确定", new SettingDialogDismissListener(this));
        builder.setCancelable(false);
        // The dialog is kept so onDestroy can dismiss it; each change replaces the reference.
        dialog = builder.create();
        dialog.show();
        
        return true;
    }

    @Override
    protected void onResume() {
        super.onResume();
        
        // Runs on every resume, without the StockRecord.loaded check that touches use.
        TradeTimeoutThread.getInstance().setTradeContext(null,false,
                -1, System.currentTimeMillis());

    }
}
