/*
 * Confirmation dialog callback for the securities transfer: onStart goes through the click
 * listener to its BankSecuritiesTransfer and calls submitTransfer. Finish and success are empty.
 */
package com.gf.control.trade.transfer;

import com.gf.views.tools.StateListener;

class SecuritiesConfirmDialogCallback implements StateListener {

        final SecuritiesConfirmClickListener owner;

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

        SecuritiesConfirmDialogCallback(SecuritiesConfirmClickListener listener) {
            this.owner = listener;
        }
    }
