/*
 * Lists today's cancellable orders and lets the user cancel one. findBottomButton sets up the list
 * and immediately sends a 5009 query with kind "1". Each row's cancel button routes to onClick,
 * which reads the row index from the view tag. A confirm dialog then leads to cancelEntrust, which
 * sends a 5007 request with that order's entrust number. The 5007 reply shows a result dialog
 * whose EntrustRefreshCallback receives this activity.
 */
package com.gf.control.trade.hkstock.query.list;

import android.app.AlertDialog;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.gf.common.AppConfig;
import com.gf.common.StringUtils;
import com.gf.common.network.ResponseReader;
import com.gf.control.adapter.item.EntrustAdapter;
import com.gf.control.trade.hkstock.HkStockWindow;
import com.gf.model.config.StockRecord;
import com.gf.views.tools.DialogUtils;

import gf.king.app.R;
import app.UserInfo;
import app.registry.EntrustNoRequest;
import app.registry.EntrustNoResponse;
import app.registry.EntrustOrder;
import app.registry.EntrustListRequest;
import app.registry.EntrustListResponse;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class HkStockEntrustListActivity extends HkStockWindow implements View.OnClickListener {
	
	private ListView listView;
	private EntrustAdapter adapter;
	/**
	 * Backs the adapter directly. An index into this list is the row position carried in each
	 * cancel button's tag.
	 */
	private List entrusts = new ArrayList();
	
	/**
	 * Sent as text in the request count for the order query.
	 */
	private int pageSize = 500; // 每页条数
	/**
	 * Never changed here, so every query starts from the beginning.
	 */
	private String startKey = ""; // 定位开始键值，分页查询使用
	
	/**
	 * Set true only when a 5007 reply has no error header. Nothing in this class resets it.
	 */
	boolean cancelSucceeded = false;
	
	/**
	 * position must be a valid index into entrusts, as it stood when the rows were drawn. Only the
	 * entrust number and user info are sent.
	 */
	final void cancelEntrust(int position) {
		EntrustOrder entrust = (EntrustOrder) entrusts.get(position);
		EntrustNoRequest request = EntrustNoRequest.newBuilder()
				.setUserInfo(UserInfo.newBuilder().setClientId(AppConfig.clientId).setStockName(StockRecord.acquire().stockName)
						.setStockCode(StockRecord.acquire().stockCode).setPrefix(StockRecord.acquire().prefix)
						.setSuffix(StockRecord.acquire().suffix).build()).setEntrustNo(entrust.getEntrustNo()).build();
		this.requestHelper.sendRequestType5007(this.requestParams, this.networkListener, request);
	}
	
	private void findBottomButton() {
		setTitle2("委托撤单");
		
		findViewById(R.id.iv_back).setOnClickListener(new EntrustBackListener(this));
		
		// 汇率额度点击事件
		TextView tvDegree = (TextView)findViewById(R.id.tv_right);
		tvDegree.setText("汇率额度");
		tvDegree.setVisibility(View.VISIBLE);
		tvDegree.setOnClickListener(new EntrustDegreeInfoListener(this));
		
		listView = (ListView)findViewById(R.id.listView);
		adapter = new EntrustAdapter(this, entrusts);
		listView.setAdapter(adapter);
		
		// Querying from here means the list loads as soon as onInit builds the screen.
		requestPriceLevels();
	}
	
	final void requestPriceLevels() {
		if (exchangeCodes != null && !"".equals(exchangeCodes[0])) {
			// Query kind "1" asks for cancellable orders; the common list sends "0" for today's
			// orders.
			EntrustListRequest request = EntrustListRequest.newBuilder()
					.setUserInfo(UserInfo.newBuilder().setClientId(AppConfig.clientId).setStockName(StockRecord.acquire().stockName)
							.setStockCode(StockRecord.acquire().stockCode).setPrefix(StockRecord.acquire().prefix)
							.setSuffix(StockRecord.acquire().suffix).build()).setExchangeType("G").setQueryKind("1").setPositionStr(startKey)
					.setRequestNum(String.valueOf(pageSize)).build();
			requestHelper.sendRequestType5009(requestParams, networkListener, request);
		}
	}
	
	@Override
	public void onDataReceived(ResponseReader reader) {
		super.onDataReceived(reader);
		if (reader.header.mSFuncNo == 5009) {
			try {
				EntrustListResponse response = EntrustListResponse.parseFrom(this.response);
				// The list is cleared before counting, so an empty reply redraws an empty list.
				entrusts.clear();
				int count = 0;
				if (response != null) count = response.getEntrustsCount();
				if (count < 1) {
					showToast("无满足条件数据...");
					adapter.notifyDataSetChanged();
				} else {
					List list = response.getEntrustsList();
					if (list != null && !list.isEmpty()) {
						Iterator it = list.iterator();
						EntrustOrder record = null;
						while (it.hasNext()) {
							record = (EntrustOrder) it.next();
							entrusts.add(record);
						}
						adapter.notifyDataSetChanged();
					}
				}
			} catch (IOException e) {
				e.printStackTrace();
			}
		} else if (reader.header.mSFuncNo == 5007){
			try {
				EntrustNoResponse response = EntrustNoResponse.parseFrom(this.response);
				// The reply's entrust number is added to the success text when it is non-empty.
				String extMessage = response.getEntrustNo();
				String resultText = "";
				// On an error header resultText stays empty, so the dialog shows no message.
				if (!reader.header.isError()) {
					cancelSucceeded = true;
					resultText = "撤单成功！";
					if (!StringUtils.isEmpty(extMessage))
						resultText += " 委托编号：" + extMessage; 
				}
				// The dialog appears for success and error alike. Its callback receives this
				// activity.
				DialogUtils.showConfirmDialog(this, "", resultText, new EntrustRefreshCallback(this));
			} catch (IOException e) {
				e.printStackTrace();
			}
		}
	}
	
	@Override
	public void onInit() {
		super.onInit();
		setContentView(R.layout.trade_entrust_list);
		findBottomButton();
	}

	@Override
	public void onClick(View v) {
		switch(v.getId()) {
		// Only views with id btn_cancel are handled. Their tag must hold the row index as text.
		case R.id.btn_cancel:
			// Integer.valueOf throws if the tag is not a number, and toString fails if the tag is
			// null.
			int position = Integer.valueOf(v.getTag().toString()); // The item position
			new AlertDialog.Builder(this).setIcon(R.drawable.alert_dialog_icon).setTitle("您确定要撤单吗？")
					.setPositiveButton(R.string.alert_dialog_ok, new EntrustDialogConfirmListener(this, position))
					.setNegativeButton(R.string.alert_dialog_cancel, new EntrustDialogCancelListener(this))
					.show();
			break;
		}
	}
	
}
