/*
 * Positive button listener for the slide menu's quit dialog. It stops the floating message
 * service, finishes all tracked windows and then this one, and finally kills the app.
 */
package com.gf.control;

import android.content.DialogInterface;
import android.content.Intent;

import com.gf.floatwindow.FloatMessageInService;
import com.gf.views.tools.WindowHelper;

class SlideMenuExitListener implements DialogInterface.OnClickListener {

    final SlideMenuWindow window;

    SlideMenuExitListener(SlideMenuWindow window) {
        this.window = window;
    }

    @Override
    public void onClick(DialogInterface dialog, int whichButton) {
        // The explicit intent names the service class, so stopService targets exactly that
        // service.
        Intent intent = new Intent(window, FloatMessageInService.class);
        window.stopService(intent);
        WindowHelper.finishAllWindows();
        window.finish();
        WindowHelper.killApp();
    }

}
