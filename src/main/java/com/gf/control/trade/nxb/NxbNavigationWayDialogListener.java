/*
 * Records the chosen dialog option index as a string, both in the navigation screen's defaultMode
 * field and under the "calculate_way" key of the bundle given at construction.
 */
package com.gf.control.trade.nxb;

import android.content.DialogInterface;
import android.os.Bundle;

class NxbNavigationWayDialogListener implements DialogInterface.OnClickListener {

    NxbNavigationWayDialogListener(NxbNavigation nxbnavigation, Bundle args) {
        navigation = nxbnavigation;
        bundle = args;
    }

    @Override
    public void onClick(DialogInterface dialoginterface, int option) {
        // Example: choosing the item at index 2 stores "2" in both places.
        navigation.defaultMode = (new StringBuilder()).append(option).toString();
        bundle.putString("calculate_way", navigation.defaultMode);
    }

    final NxbNavigation navigation;
    final Bundle bundle;

}
