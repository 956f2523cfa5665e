/*
 * Click handler that ignores which view was clicked and forwards every click to the owning
 * ChangePassword's findBottomButton.
 */
package com.gf.control.trade;

import android.view.View;

class ChangePasswordClickListener implements View.OnClickListener {
    final ChangePassword changePassword;

    ChangePasswordClickListener(ChangePassword changepassword) {
        changePassword = changepassword;
    }

    @Override
    public void onClick(View view) {
        changePassword.findBottomButton();
    }
}
