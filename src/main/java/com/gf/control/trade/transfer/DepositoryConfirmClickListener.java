/*
 * Confirm button handler for the multi-depository transfer. It reads the selected out and in
 * spinner positions and builds a confirmation text from the owner's row tables and amount field.
 * It then has the owner build its submit parameters and shows a two-button dialog whose callback
 * submits the transfer.
 */
package com.gf.control.trade.transfer;

import android.view.View;

import com.gf.common.NumberUtils;
import com.gf.views.tools.DialogUtils;

class DepositoryConfirmClickListener implements android.view.View.OnClickListener {
    final BankDepositoryTransfer owner;

    @Override
    public void onClick(View view) {
        boolean fundsPasswordValid = NumberUtils.isNumeric(owner.fundsPasswordEdit.getText().toString());
        if (!fundsPasswordValid) {

        }
        int inIndex = owner.inSpinner.getSelectedItemPosition();
        int outIndex = owner.outSpinner.getSelectedItemPosition();
        StringBuffer confirmMsg = new StringBuffer();
        // A "*" in row 1 of outBankRows at the selected position takes the incoming account text
        // from secondaryInRows, otherwise from primaryInRows. For example, with outIndex 0 and
        // outBankRows[1][0] equal to "*", the line shows secondaryInRows[2][inIndex] followed by
        // secondaryInRows[1][inIndex].
        if ("*".equals(owner.outBankRows[1][outIndex])) {
            confirmMsg.append("请确认您的操作:")
                .append("\n转出账号：").append(owner.outBankRows[3][outIndex]).append(owner.outBankRows[2][outIndex])
                .append("\n转入账号：").append(owner.secondaryInRows[2][inIndex]).append(owner.secondaryInRows[1][inIndex])
                .append("\n转账金额：").append(owner.transferSumEdit.getText().toString());
        } else {
            confirmMsg.append("请确认您的操作:")
                .append("\n转出账号：").append(owner.outBankRows[3][outIndex]).append(owner.outBankRows[2][outIndex])
                .append("\n转入账号：").append(owner.primaryInRows[2][inIndex]).append(owner.primaryInRows[1][inIndex])
                .append("\n转账金额：").append(owner.transferSumEdit.getText().toString());
        }

        // Parameters are built here, before the dialog is shown, not inside the dialog callback.
        owner.buildSubmitParams();
        DialogUtils.showTwoButtonDialog(owner, "多存管资金调拨确认", confirmMsg.toString(), "确认", "取消",
            new DepositoryConfirmDialogCallback(this));
    }

    DepositoryConfirmClickListener(BankDepositoryTransfer transfer) {
        this.owner = transfer;
    }

}
