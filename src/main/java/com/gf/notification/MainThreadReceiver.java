/*
 * Reacts to two kinds of broadcast. After boot or device unlock, it reloads the stored phone
 * number into AppConfig. If that number is non-empty and the floatWindow preference is on, it then
 * starts FloatWindowService. On the IM push action, which NotificationHandler sends when an im
 * message arrives while the app runs, it sets the IM push tip flag.
 */
package com.gf.notification;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.util.Log;

import com.gf.common.AppConfig;
import com.gf.floatwindow.FloatWindowService;
import com.gf.views.tools.KeyValueStore;

public class MainThreadReceiver extends BroadcastReceiver {
    final String impAction = "com.gf.messaging.IMPUSH";

    @Override
    public void onReceive(Context context, Intent intent) {
        String action = intent.getAction();

        if (action.equals("android.intent.action.BOOT_COMPLETED")
                || Intent.ACTION_USER_PRESENT.equals(intent.getAction())) {
            KeyValueStore kvs = new KeyValueStore(
                    context);
            AppConfig.phoneNumber = kvs.getString("sys_key_phone_num");
            kvs.close();
            // A null number means none is stored, so nothing starts. An empty number is filtered
            // out by the next check.
            if (AppConfig.phoneNumber != null) {
                Intent floawindow;
                if (((Boolean) AppConfig.getPreference(context, "floatWindow",
                        "floatWindow", 0))
                        && !AppConfig.phoneNumber.equals("")) {
                    // This second read of the same preference only picks a log line, since it is
                    // already true inside this branch.
                    if ((Boolean) AppConfig.getPreference(context,
                            "floatWindow", "floatWindow", 0)) {
                        Log.d("NotificationReceiver", "true");
                    } else {
                        Log.d("NotificationReceiver", "false");
                    }
                    floawindow = new Intent(context, FloatWindowService.class);
                    context.startService(floawindow);
                }
                Log.d("NotificationReceiver",
                        "FloatWindowService:android.intent.action.BOOT_COMPLETED");
            }
        } else if (action.equals(impAction)) {
            Log.v("imp", action);

            final ImPushTipPrefs prefs = new ImPushTipPrefs();
            // The flag is written only when it is not already set.
            if (!prefs.isImPushTip(context)) {
                prefs.setImPushTip(true, context);
            }
        }

    }
}
