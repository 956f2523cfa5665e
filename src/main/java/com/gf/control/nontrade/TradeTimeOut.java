/*
 * Settings screen for the trading-account timeout. A checkbox turns it on or off and a seek bar
 * picks the minutes. Both values are kept in the mf_system_data preferences and pushed into
 * TradeTimeoutThread's static fields and timer. enableTimeout and disableTimeout keep the layout
 * and status text in line with the checkbox.
 */
package com.gf.control.nontrade;

import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import com.gf.common.AppConfig;
import com.gf.control.BaseWindow;
import com.gf.control.TradeTimeoutThread;

import gf.king.app.R;

/**
 * 交易账户超时
 */
public class TradeTimeOut extends BaseWindow implements CompoundButton.OnCheckedChangeListener, SeekBar.OnSeekBarChangeListener {

	/**
	 * Switches the timeout on or off; its state is saved as pref_jy_timeout.
	 */
	private CheckBox checkBox;
    /**
     * Progress p stands for p + 1 minutes, so progress 0 is one minute.
     */
    private SeekBar minuteSeekBar;

	/**
	 * 超时时间（分钟）
	 */
	private int timeoutMinutes = 1;

    /**
     * 相应布局
     */
    private LinearLayout timeoutLayout;

    /**
     * 显示一些信息给用户
     */
	private TextView statusText;

    @Override
    public void onInit() {
        setContentView(R.layout.user_setting_trade_time_out);
        checkBox = (CheckBox) findViewById(R.id.chb_setting_time_out);
        timeoutLayout = (LinearLayout) findViewById(R.id.layout_setting_time_out);
        minuteSeekBar = (SeekBar) this.findViewById(R.id.seekbar_setting_trade_time_out_minute);
        statusText = (TextView) this.findViewById(R.id.tv_setting_trade_time_out);

        // 设置监听
        checkBox.setOnCheckedChangeListener(this);
        minuteSeekBar.setOnSeekBarChangeListener(this);
        // A stored value above 0 is used; zero or less falls back to 5 minutes.
        Integer i = (Integer) AppConfig.getPreference(getApplicationContext(), "mf_system_data", "pref_jy_timeout_min", 1);
        if( i> 0) {
            timeoutMinutes = i;
        }else{
            timeoutMinutes = 5;
        }
        // 显示
        minuteSeekBar.setProgress(timeoutMinutes - 1);

        // 读取缓存设置
        Boolean timeoutTrade = (Boolean) AppConfig.getPreference(getApplicationContext(), "mf_system_data", "pref_jy_timeout", 0);
        // The checkbox listener is already attached, so switching it on here can run
        // onCheckedChanged, which saves the flag and starts the timer.
        checkBox.setChecked(timeoutTrade);

        if(checkBox.isChecked()) {
            enableTimeout();
        }else{
            disableTimeout();
        }
	}

	/**
	 * Shows the minute controls and status, saves timeoutMinutes, and hands the value and this
	 * context to TradeTimeoutThread. It runs on every seek bar change, so each move saves the
	 * preference again.
	 */
	private void enableTimeout() {
        timeoutLayout.setVisibility(View.VISIBLE);
        statusText.setTextColor(getResources().getColor(R.color.blue));
        statusText.setText("您设置的超时时间为：" + timeoutMinutes + "分钟");
        // 更新
        AppConfig.putPreference(getApplicationContext(), "mf_system_data", "pref_jy_timeout_min", timeoutMinutes);
        TradeTimeoutThread.timeoutMinutes = timeoutMinutes;
        // The arguments after this context are passed as given; the current time is used as the
        // start.
        TradeTimeoutThread.getInstance().setTradeContext(this, false, -1, System.currentTimeMillis());
	}
	
	/**
	 * Only hides the controls and shows the off message; the timer itself is cancelled in
	 * onCheckedChanged.
	 */
	private void disableTimeout() {
        timeoutLayout.setVisibility(View.GONE);
		statusText.setTextColor(getResources().getColor(R.color.red));
		statusText.setText("您的交易账号超时设置已关闭！");
	}

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        switch (buttonView.getId()){
            case R.id.chb_setting_time_out:
                // 设置
                AppConfig.putPreference(getApplicationContext(), "mf_system_data", "pref_jy_timeout", isChecked);
                // The preference and the thread's static flag are set before the branch, so both
                // match isChecked whichever way it goes.
                TradeTimeoutThread.enabled = isChecked;

                if(isChecked) {
                    enableTimeout();
                    // Starts the timer from now after enableTimeout has pushed the current
                    // minutes.
                    TradeTimeoutThread.getInstance().startTimer(System.currentTimeMillis());
                }else{
                    disableTimeout();
                    // Cancels the running timer so a disabled timeout no longer fires.
                    TradeTimeoutThread.getInstance().cancel();
                }
                break;
        }
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        switch(seekBar.getId()){
            case R.id.seekbar_setting_trade_time_out_minute:
                // Maps progress back to minutes: progress 4 gives 5 minutes, which enableTimeout
                // saves and applies.
                timeoutMinutes = progress + 1;
                enableTimeout();
                break;
        }
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {

    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {

    }
}
