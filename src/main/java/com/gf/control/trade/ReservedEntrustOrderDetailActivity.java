/*
 * Shows one reserved order passed in through the "entrust_order" extra and lets the user cancel
 * it. findBottomButton builds a confirmation dialog whose OK and Cancel listeners receive this
 * activity, and cancelOrder sends request 314 for the order. The 314 reply sets cancelled when its
 * body is non-empty and shows a result dialog. onDestroy broadcasts the
 * "EntrustOrderListRefreshReceiver" action only when cancelled was set.
 */
package com.gf.control.trade;

import android.app.AlertDialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.gf.common.AppConfig;
import com.gf.common.network.ResponseReader;
import com.gf.model.data.ReservedEntrustOrder;
import com.gf.model.config.StockRecord;
import com.gf.c.send.TradePacketCodec;
import com.gf.views.tools.DialogUtils;

import gf.king.app.R;

public class ReservedEntrustOrderDetailActivity extends TradeWindow{
	/**
	 * Set only by a successful 314 reply, and checked in onDestroy.
	 */
	boolean cancelled = false;
	
	private ReservedEntrustOrder entrustOrder;
	
	
	/**
	 * Each view gets one getter's value; the order must be non-null.
	 */
	private void bindOrder(ReservedEntrustOrder entrustOrder){
		((TextView)findViewById(R.id.tv_order_detail_jys)).setText(entrustOrder.getTypeName());
		((TextView)findViewById(R.id.tv_order_detail_zqmc)).setText(entrustOrder.getSecurityName());
		((TextView)findViewById(R.id.tv_order_detail_zqdm)).setText(entrustOrder.getSecurityCode());
		((TextView)findViewById(R.id.tv_order_detail_yyrq)).setText(entrustOrder.getReserveDate());
		((TextView)findViewById(R.id.tv_order_detail_mmfx)).setText(entrustOrder.getDirectionName());
		((TextView)findViewById(R.id.tv_order_detail_wtjg)).setText(entrustOrder.getEntrustPrice());
		((TextView)findViewById(R.id.tv_order_detail_wtsl)).setText(entrustOrder.getEntrustQty());
		((TextView)findViewById(R.id.tv_order_detail_cjsl)).setText(entrustOrder.getDealQty());
		((TextView)findViewById(R.id.tv_order_detail_wtrq)).setText(entrustOrder.getEntrustDate());
		((TextView)findViewById(R.id.tv_order_detail_yyzt)).setText(entrustOrder.getEntrustStatusName());
		((TextView)findViewById(R.id.tv_order_detail_yybh)).setText(entrustOrder.getBranchCode());
	}

	@Override
	public void onInit() {
		// 设置主显图
		setContentView(R.layout.reserved_entrust_order_detail);
		setTitle2("预约委托详情");
		
		Intent intent = this.getIntent();
		// The extra must be present; a null order fails inside bindOrder.
		this.entrustOrder = (ReservedEntrustOrder)intent.getSerializableExtra("entrust_order");
		bindOrder(this.entrustOrder);
		
		View view  = findViewById(R.id.btn_cancel);
		view.setOnClickListener(new DetailRefreshClick(this));
	}
	
	final
	void cancelOrder() {
		StockRecord stockRecord = StockRecord.acquire();

		// Request 314 fields: terminal id, stockName, prefix, suffix, fixed "0", then the order's
		// type, reserve date and branch code, which identify the order to cancel.
		String parameters [] = new String[] {
				AppConfig.terminalId,
				stockRecord.stockName,
				stockRecord.prefix,
				stockRecord.suffix,
				"0",
				this.entrustOrder.getType(),
				this.entrustOrder.getReserveDate(),
				this.entrustOrder.getBranchCode()
		};
		
		TradePacketCodec service = new TradePacketCodec();
		service.sendOp314(parameters, 314, true, networkListener);
	}

	@Override
	public void onDataReceived(ResponseReader reader) {
		
		// 委托撤销
		if(reader.header.mMFuncNo == 2 && reader.header.mSFuncNo == 314) {

			// A null or empty body means the cancel failed, and any other text means it succeeded.
			// Both outcomes show a dialog with the same close callback.
			String back = reader.readString();
			String msg = null;
			// 返回内容非空即成功
			if((back==null) || "".equals(back))
				msg = "撤单失败！";
			else {
				cancelled = true;
				msg = "撤单成功！";
			}
			DialogUtils.showConfirmDialog(this, "", msg,
					new DetailCloseCallback(this));
		}

	}
	
	public void findBottomButton() {
		// 构造对话框
		new AlertDialog.Builder(ReservedEntrustOrderDetailActivity.this).setIcon(
				R.drawable.alert_dialog_icon).setTitle("您确定要撤单吗？")
				.setPositiveButton(R.string.alert_dialog_ok,
						new DetailDialogConfirmListener(this))
				.setNegativeButton(R.string.alert_dialog_cancel,
						new DetailDialogCancelListener(this))
				.show();
	}
	
	@Override
    protected void onCreate(Bundle savedInstanceState) {
    	trackingEnabled = true;
        super.onCreate(savedInstanceState);
    }

	@Override
	protected void onDestroy() {
		// The refresh broadcast goes out only after a successful cancel, so an unchanged list is
		// not reloaded.
		if(cancelled) {
			Intent intent = new Intent();
			intent.setAction("EntrustOrderListRefreshReceiver");
			sendBroadcast(intent);			
		}
		super.onDestroy();
	}
}
