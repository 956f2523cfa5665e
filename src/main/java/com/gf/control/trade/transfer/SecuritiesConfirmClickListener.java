/*
 * Confirm button handler for a bank–securities transfer. It builds a confirmation text from the
 * transfer type at owner.mode, the selected bank name and the amount, and has the owner build its
 * submit parameters. It then shows a two-button dialog whose callback submits the transfer.
 */
package com.gf.control.trade.transfer;

import android.view.View;

import com.gf.views.tools.DialogUtils;

class SecuritiesConfirmClickListener implements View.OnClickListener {
    final BankSecuritiesTransfer owner;

    @Override
    public void onClick(View view) {
		int inIndex = owner.bankSpinner.getSelectedItemPosition();
		StringBuffer confirmMsg = new StringBuffer();
		{
			confirmMsg.append("请确认您的操作:").append("\n转账方式：")
			.append(BankSecuritiesTransfer.transferTypes[owner.mode])
					.append("\n转账银行：").append(owner.bankNames[inIndex])
					.append("\n转账金额：")
					.append(owner.transferSumEdit.getText().toString());
		}

		// Parameters are built before the dialog appears; confirming later calls submitTransfer
		// through SecuritiesConfirmDialogCallback.
		owner.buildSubmitParams();
		DialogUtils.showTwoButtonDialog(owner, "银证转账确认",
				confirmMsg.toString(), "确认", "取消",
				new SecuritiesConfirmDialogCallback(this));
    }

    SecuritiesConfirmClickListener(BankSecuritiesTransfer transfer) {
        this.owner = transfer;
    }

}
