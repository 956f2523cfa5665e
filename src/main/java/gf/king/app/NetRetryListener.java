/*
 * Click handler for the network-retry image on the startup screen. It marks the window as retried,
 * carries over any push message and floating-window bundles, and opens host selection flagged as
 * coming from init before closing the startup window.
 */
package gf.king.app;

import android.os.Bundle;
import android.view.View;

import com.gf.control.quotations.HostSelectWindow;
import com.gf.messaging.push.PushBundles;

class NetRetryListener implements View.OnClickListener {
    final InitWindow window;

    NetRetryListener(InitWindow initwindowController) {
        window = initwindowController;
    }

    @Override
    public void onClick(View v) {
        window.retryClicked = true;
        Bundle bundle = new Bundle();
        bundle.putBoolean("from_init", true);
        if (window.pushMessage != null) {
            // The push extras and flag are added back so a restarted InitWindow can rebuild
            // pushMessage from them.
            PushBundles.toBundle(window.pushMessage, bundle);
            bundle.putBoolean("PushSeviceNotification", true);
        }
        if (window.floatAddBundle != null) {
            bundle.putBundle("FloatAdd", window.floatAddBundle);
        }
        if (window.floatSetBundle != null) {
            bundle.putBundle("FloatSet", window.floatSetBundle);
        }
        window.startActivityWithBundle(HostSelectWindow.class, bundle);
        window.finish();
    }

}
