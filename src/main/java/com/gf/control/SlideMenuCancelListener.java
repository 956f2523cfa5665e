/*
 * Negative button listener for the slide menu's quit dialog; its click handler takes no action, so
 * the menu stays open.
 */
package com.gf.control;

import android.content.DialogInterface;

class SlideMenuCancelListener implements DialogInterface.OnClickListener {

    final SlideMenuWindow window;

    SlideMenuCancelListener(SlideMenuWindow window) {
        this.window = window;
    }

    @Override
    public void onClick(DialogInterface dialog, int whichButton) {
    }

}
