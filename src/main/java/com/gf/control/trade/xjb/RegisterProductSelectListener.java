/*
 * Fills the owner's fundInfoView with details of the product picked in the registration spinner.
 * It reads column position of the shared AppConfig.xjbFundTable and remembers that position in
 * selectedFundIndex.
 */
package com.gf.control.trade.xjb;

import android.text.Html;
import android.view.View;
import android.widget.AdapterView;

import com.gf.common.AppConfig;

class RegisterProductSelectListener implements AdapterView.OnItemSelectedListener {
	final xjb_regesite owner;

	RegisterProductSelectListener(xjb_regesite xjb_regesite) {
		this.owner = xjb_regesite;
	}

	@Override
	public void onItemSelected(AdapterView<?> parent, View view, int position,
			long id) {
		owner.selectedFundIndex = position;
		StringBuffer cashProductInfo = new StringBuffer();
		// Nine fields are read from rows 3, 1, 4, 26, 32, 13, 6, 21 and 12, so position must be in
		// range for each of these rows.
		cashProductInfo
				.append("<b>理财产品名称\t:</b>" + AppConfig.xjbFundTable[3][position] + "<br>")
				.append("<b>理财公司名称\t:</b>" + AppConfig.xjbFundTable[1][position] + "<br>")
				.append("<b>理财产品净值\t:</b>" + AppConfig.xjbFundTable[4][position] + "<br>")
				.append("<b>首次最低申购金额:</b>" + AppConfig.xjbFundTable[26][position] + "<br>")
				.append("<b>最小申购金额:</b>" + AppConfig.xjbFundTable[32][position] + "<br>")
				.append("<b>最小取现份额:</b>" + AppConfig.xjbFundTable[13][position] + "<br>")
				.append("<b>理财产品状态\t:</b>" + AppConfig.xjbFundTable[6][position] + "<br>")
				.append("<b>理财产品风险级别\t:</b>"
						+ AppConfig.xjbFundTable[21][position] + "<br>")
				.append("<b>理财产品公司收费:</b>" + AppConfig.xjbFundTable[12][position] + "<br>");
		// Html.fromHtml turns the <b> and <br> tags into bold labels and line breaks.
		owner.fundInfoView.setText(Html.fromHtml(cashProductInfo.toString()));

		// A one-item spinner is disabled after its only entry is selected.
		if (owner.fundSpinner.getCount() == 1) {
			owner.fundSpinner.setEnabled(false);
		}
	}

	@Override
	public void onNothingSelected(AdapterView<?> parent) {
		System.out.println("");
	}
}
