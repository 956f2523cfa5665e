/*
 * Dialog button handler whose click does nothing; it only holds the owning navigation screen.
 */
package com.gf.control.trade.nxb;

import android.content.DialogInterface;

class NxbNavigationNoopDialogListener implements
DialogInterface.OnClickListener {

    NxbNavigationNoopDialogListener(NxbNavigation nxbNavigation) {
        owner = nxbNavigation;
    }

    @Override
    public void onClick(DialogInterface dialoginterface, int i) {
    }

    final NxbNavigation owner;
}
