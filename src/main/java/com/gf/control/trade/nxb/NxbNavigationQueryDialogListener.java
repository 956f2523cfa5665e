/*
 * On any dialog button press, whatever option index is reported, opens the Nxb_query screen
 * through the navigation screen, passing the bundle given at construction.
 */
package com.gf.control.trade.nxb;

import android.content.DialogInterface;
import android.os.Bundle;

class NxbNavigationQueryDialogListener implements DialogInterface.OnClickListener {

    NxbNavigationQueryDialogListener(NxbNavigation nxbnavigation, Bundle args) {
        this.navigation = nxbnavigation;
        bundle = args;
    }

    @Override
    public void onClick(DialogInterface dialoginterface, int option) {
        navigation.startActivityWithBundle(Nxb_query.class, bundle);
    }

    final NxbNavigation navigation;
    final Bundle bundle;

}
