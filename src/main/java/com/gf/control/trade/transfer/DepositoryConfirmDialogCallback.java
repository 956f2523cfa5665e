/*
 * Confirmation dialog callback for the depository transfer: onStart goes through the click
 * listener to its BankDepositoryTransfer and calls submitTransfer. Finish and success do nothing.
 */
package com.gf.control.trade.transfer;

import com.gf.views.tools.StateListener;

class DepositoryConfirmDialogCallback implements StateListener {
        final DepositoryConfirmClickListener owner;

        @Override
        public void onFinish() {
        }

        @Override
        public void onStart() {
            owner.owner.submitTransfer();
        }

        @Override
        public void onSuccess() {

        }

        DepositoryConfirmDialogCallback(DepositoryConfirmClickListener listener) {
            this.owner = listener;
        }
    }
