/*
 * Drives a two-sided application form with an up leg and a down leg, each with a price, a ratio
 * box and an amount box. queryRatio sends request 7484 with the direction, both product codes and
 * both prices. Its reply, handled in onDataReceived under main function 2, fills the ratio boxes,
 * fills empty price boxes and writes the same maximum amount into both amount boxes. confirmSubmit
 * turns the amounts into volumes and shows a yes/no dialog, and submitApply sends request 7483,
 * whose reply becomes a toast. submitApply reads upVolume and downVolume, which only confirmSubmit
 * sets here, so if confirmSubmit has not run first it sends 0 or the earlier volumes.
 */
package com.gf.control.trade.nxb;

import android.content.Intent;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import com.gf.common.AppConfig;
import com.gf.common.NumberUtils;
import com.gf.common.network.ResponseReader;
import com.gf.model.config.StockRecord;
import com.gf.model.data.SecurityInfo;
import com.gf.views.tools.DialogUtils;

import gf.king.app.R;

import java.text.DecimalFormat;

/**
 * 双向委托。
 */
public class Nxb_shuangxiangWT extends NxbWindow {
	private Spinner targetSpinner;
	private Spinner convertSpinner;
	TextView upAmountTxt;
	TextView downAmountTxt;
	EditText upPrice;
	EditText downPrice;
	EditText upAmount;
	EditText downAmount;
	private EditText upMax;
	private EditText downMax;
	/**
	 * Passed to startActivityForResult in openWuDang and compared again in onActivityResult, so
	 * both sides use 0.
	 */
	private int requestCode = 0;
	String upProductCode;
	String downProductCode;
	/**
	 * validateInput writes these as a side effect, even when it then rejects the prices.
	 */
	double upPriceValue;
	double downPriceValue;
	/**
	 * Raw, unscaled ratios from the 7484 reply; they are set only when direction is "1" and the
	 * matching field is non-blank.
	 */
	double upRatio;
	double downRatio;
	double priceLimit;
	/**
	 * The amount box value times 1000; confirmSubmit sets it and submitApply sends it.
	 */
	private long upVolume;
	private long downVolume;
	String direction = "1"; // 兑换方向。
	private DecimalFormat ratioFormat = new DecimalFormat("0.000");
	boolean upSyncing = true; // 防止两个输入框修改的时候循环触发。
	boolean downSyncing = true;

	/**
	 * Opens WuDang for one leg. product_code selects that leg's product, and the UorD extra is
	 * what onActivityResult reads to route a returned price to the up or the down price box.
	 */
	void openWuDang(boolean isUp) {
		Intent intent = new Intent();
		intent.setClass(getApplicationContext(), WuDang.class);
		intent.putExtra("UorD", isUp);
		intent.putExtra("product_code", isUp ? upProductCode : downProductCode);
		this.startActivityForResult(intent, requestCode);
	}

	// 提交双向委托申请。
	final void submitApply() {
		// Uses the same slot order as queryRatio, except that each leg's volume follows its price,
		// which gives twelve slots. The volumes are the scaled values from confirmSubmit, not the
		// raw amount box text.
		String[] params = new String[12];
		params[0] = AppConfig.appInfo;
		params[1] = StockRecord.acquire().stockName;
		params[2] = StockRecord.acquire().prefix;
		params[3] = StockRecord.acquire().suffix;
		params[4] = direction;
		params[5] = "98";
		params[6] = upProductCode;
		params[7] = upPrice.getText().toString();
		params[8] = upVolume + "";
		params[9] = downProductCode;
		params[10] = downPrice.getText().toString();
		params[11] = downVolume + "";

		requester.sendOp7483(params, 7483, false, networkListener);
	}

	// 校验输入。
	final boolean validateInput() {
		boolean ret = false;

		String v = upPrice.getText().toString();
		if (v == null || "".equals(v)) {
			return ret;
		}
		String v2 = downPrice.getText().toString();
		if (v2 == null || "".equals(v2)) {
			return ret;
		}

		// Both prices are parsed only after both boxes are known to be non-empty, so an empty box
		// returns false and leaves the stored values untouched.
		upPriceValue = NumberUtils.parseDoubleSafe(v);
		downPriceValue = NumberUtils.parseDoubleSafe(v2);

		// Each price must lie between 0.001 and 1.999 inclusive. For example, 0.5 and 1.2 pass,
		// while a 2.0 or a 0 in either box fails the whole check.
		if (upPriceValue < 0.001 || upPriceValue > 1.999 || downPriceValue < 0.001 || downPriceValue > 1.999) {
			return ret;
		}

		return true;
	}

	// 查询比例。
	final void queryRatio() {
		// The price slots carry the raw box text, so an empty box is sent as an empty string.
		String[] params = new String[10];
		params[0] = AppConfig.appInfo;
		params[1] = StockRecord.acquire().stockName;
		params[2] = StockRecord.acquire().prefix;
		params[3] = StockRecord.acquire().suffix;
		params[4] = direction;
		params[5] = "98";
		params[6] = upProductCode;
		params[7] = upPrice.getText().toString();
		params[8] = downProductCode;
		params[9] = downPrice.getText().toString();

		requester.sendOp7484(params, 7484, false, networkListener);
	}

	@Override
	public void onDataReceived(ResponseReader reader) {
		super.onDataReceived(reader);

		// Replies are dispatched by sub-function number: 7484 carries ratios and limits, and 7483
		// carries the application result.
		if (reader.header.mMFuncNo == 2) {
			if (reader.header.mSFuncNo == 7484) {
				String[] result = requester.parseSetQ(responseBody);
				// At least nine fields are needed because index 8 holds the maximum amount.
				if (result != null && result.length >= 9) {
					String upRatioStr;
					String downRatioStr;
					if ("1".equals(direction)) {
						upRatioStr = result[0];
						if (upRatioStr != null && !"".equals(upRatioStr.trim())) {
							upRatio = NumberUtils.parseDoubleSafe(upRatioStr);
							// The displayed ratio is the raw value divided by 1000 with three
							// decimals, so "1250" becomes "1.250", while upRatio keeps the raw
							// 1250.
							upRatioStr = this.ratioFormat.format(NumberUtils.parseDoubleSafe(upRatioStr) / 1000.0);
						}

						downRatioStr = result[1];
						if (downRatioStr != null && !"".equals(downRatioStr.trim())) {
							downRatio = NumberUtils.parseDoubleSafe(downRatioStr);
						}

						upMax.setText(upRatioStr);
						downMax.setText(upRatioStr);
					} else {
						// For any direction other than "1", the ratios come from indexes 4 and 7
						// instead. Each is written only when non-blank, so otherwise the box keeps
						// its old text.
						upRatioStr = result[4];
						if (upRatioStr != null && !"".equals(upRatioStr.trim())) {
							upMax.setText(this.ratioFormat.format(NumberUtils.parseDoubleSafe(upRatioStr) / 1000.0));
						}
						downRatioStr = result[7];
						if (downRatioStr != null && !"".equals(downRatioStr.trim())) {
							downMax.setText(this.ratioFormat.format(NumberUtils.parseDoubleSafe(downRatioStr) / 1000.0));
						}
					}

					String uplimitStr = result[3];
					// The default prices at indexes 3 and 6 go only into empty boxes, so a price
					// the user typed or picked in WuDang is kept.
					if (upPrice.getText() == null || "".equals(upPrice.getText().toString().trim())) {
						upPrice.setText(uplimitStr);
					}

					String downLimitStr = result[6];
					if (downPrice.getText() == null || "".equals(downPrice.getText().toString().trim())) {
						downPrice.setText(downLimitStr);
					}

					String maxCanApply = result[8];
					if (maxCanApply != null && !"".equals(maxCanApply.trim())) {
						// Integer division by 1000 undoes the times-1000 scaling in confirmSubmit.
						// For example, "25400" shows as 25, which confirmSubmit turns back into
						// 25000.
						long vol = Long.valueOf(maxCanApply) / 1000L;

						// Both flags stay false during these two programmatic writes and return to
						// true afterwards, matching the field comment about loop triggering.
						upSyncing = false;
						downSyncing = false;
						upAmount.setText(vol + "");
						downAmount.setText(vol + "");
						upSyncing = true;
						downSyncing = true;
					}
				}
			} else if (reader.header.mSFuncNo == 7483) {
				String[] result = requester.parseSetP(responseBody);
				String msg = "";

				if (result != null && result.length > 1) {
					msg = "生成日双向申报成功, 看涨申报编号:" + result[0] + ", 看跌申报编号:" + result[1];
					// A non-blank third field replaces the success text with the failure reason,
					// so only one of the two messages is shown.
					if (result[2] != null && !"".equals(result[2].trim())) {
						msg = "生成日双向申报失败: " + result[2];
					}
					this.showToast(msg);
				}
			}
		}
	}


	@Override
	public void onInit() {
		super.onInit();
		this.setContentView(R.layout.user_fund_nxb_sxwt);
		this.setTitle2("双向申报");

		targetSpinner = (Spinner) this.findViewById(R.id.spinner_target);
		convertSpinner = (Spinner) this.findViewById(R.id.spinner_convert);
		downAmountTxt = (TextView) this.findViewById(R.id.down_amount_txt);
		upAmountTxt = (TextView) this.findViewById(R.id.up_amount_txt);
		upPrice = (EditText) this.findViewById(R.id.up_price);
		upMax = (EditText) this.findViewById(R.id.up_max);
		upAmount = (EditText) this.findViewById(R.id.up_amount);
		downPrice = (EditText) this.findViewById(R.id.down_price);
		downMax = (EditText) this.findViewById(R.id.down_max);
		downAmount = (EditText) this.findViewById(R.id.down_amount);

		upAmount.addTextChangedListener(new ShuangxiangAmountWatcher(this));
		downAmount.addTextChangedListener(new ShuangxiangCounterWatcher(this));

		if (fundItems != null && !fundItems.isEmpty()) // 初始化基金下拉列表。
		{
			// Lists the names of the first fund group's items in order. When fundItems is null or
			// empty, the spinner stays empty and has no listener.
			String[] strItems = new String[fundItems.get(0).getItems().size()];
			int naIndex = 0;
			for (SecurityInfo item : (java.util.List<SecurityInfo>) fundItems.get(0).getItems()) {
				strItems[naIndex++] = item.getName();
			}
			ArrayAdapter<String> adapter = new ArrayAdapter<String>(this,
					R.layout.simple_spinner_item, strItems);
			adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
			this.targetSpinner.setAdapter(adapter);
			this.targetSpinner.setOnItemSelectedListener(new ShuangxiangProductSelectListener(this));
		}

		// Position 0 is shown as 转入 and position 1 as 转出; the confirmation text in confirmSubmit
		// maps direction "1" to 转入.
		ArrayAdapter<String> adapter = new ArrayAdapter<String>(this,
				R.layout.simple_spinner_item, new String[]{"转入(母转为子)", "转出(子转为母)"});
		adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
		this.convertSpinner.setAdapter(adapter);
		this.convertSpinner.setOnItemSelectedListener(new ShuangxiangModeSelectListener(this));

		this.findViewById(R.id.up_wudang).setOnClickListener(new ShuangxiangBuyClickListener(this));

		this.findViewById(R.id.down_wudang).setOnClickListener(new ShuangxiangSellClickListener(this));

		this.findViewById(R.id.btn_submit).setOnClickListener(new ShuangxiangRefreshClickListener(this));
	}

	// 从参考价格页面返回。
	@Override
	protected void onActivityResult(int requestCode, int resultCode,
									Intent data) {
		super.onActivityResult(requestCode, resultCode, data);

		// A returned price is applied only when the result code equals requestCode and the rev
		// extra is non-empty. UorD defaults to false, so a reply without it fills the down price.
		if (resultCode == this.requestCode && data != null
				&& data.getStringExtra("rev") != null
				&& data.getStringExtra("rev").length() > 0) {
			boolean isUp = data.getBooleanExtra("UorD", false);
			if (isUp) {
				upPrice.setText(data.getStringExtra("rev"));
			} else {
				downPrice.setText(data.getStringExtra("rev"));
			}
		}
	}

	public void confirmSubmit() {
		String temp = upAmount.getText().toString();
		if (temp != null && !"".equals(temp)) {
			// The amount boxes count in thousands: "5" becomes a volume of 5000, and this scaled
			// value is what the dialog shows and submitApply sends.
			upVolume = Long.valueOf(temp) * 1000L;
		} else {
			this.showToast("请输入看涨数量");
			return;
		}

		temp = downAmount.getText().toString();
		if (temp != null && !"".equals(temp)) {
			downVolume = Long.valueOf(temp) * 1000L;
		} else {
			this.showToast("请输入看跌数量");
			return;
		}

		// The summary lists the direction, both prices under the ratio labels, and each leg's
		// label text followed by its scaled volume.
		StringBuffer b = new StringBuffer();
		b.append("\n转换方向: ").append("1".equals(direction) ? "转入" : "转出")
				.append("\n看涨转换比例: ").append(upPrice.getText().toString())
				.append("\n").append(upAmountTxt.getText().toString()).append(" ")
				.append(upVolume).append("\n看跌转换比例: ")
				.append(downPrice.getText().toString()).append("\n")
				.append(downAmountTxt.getText().toString()).append(" ")
				.append(downVolume);
		DialogUtils.showYesNoDialog(this, "双向申报确认", b.toString(),
				new ShuangxiangCallback(this));
	}
}
