/*
 * Collects answers from the server probes started by InitWindow.loadServerAddresses and acts only
 * on the first one. It stores the chosen address in config slot 1, posts the connecting status and
 * asks SystemLogin to report the channel. Later answers are read and dropped. It holds the window
 * weakly and does nothing once the window is gone.
 */
package gf.king.app;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;

import com.gf.common.AppConfig;

import java.lang.ref.WeakReference;

class ServerResponseHandler extends Handler {
    /**
     * 0 until the first probe answer is taken, then 1 from then on.
     */
    int initialized;
    WeakReference windowRef;

    public ServerResponseHandler(InitWindow lc) {
        super();
        this.initialized = 0;
        this.windowRef = new WeakReference(lc);
    }

    @Override
    public void handleMessage(Message msg) {
        String serverUrl = null;
        InitWindow current = (InitWindow) this.windowRef.get();
        super.handleMessage(msg);
        if (current == null) {
            return;
        }
        // only the first answering server is used
        if (this.initialized == 0) {
            this.initialized = 1;
            Bundle bundle = msg.getData();
            int index = bundle.getInt("id");
            bundle.getInt("code");
            bundle.getString("value");
            // An id outside serverAddresses falls back to the address stored under sys_rz_url;
            // with three addresses, id 3 uses the stored one.
            if ((current.serverAddresses == null) || (current.serverAddresses.length <= 0) || (index > (current.serverAddresses.length - 1))) {
                serverUrl = current.dbHelper.getString("sys_rz_url");
                current.dbHelper.close();
            } else {
                serverUrl = current.serverAddresses[index];
            }
            AppConfig.setValueIfValid(1, serverUrl);
            Message message = Message.obtain();
            message.what = 196634;
            current.uiHandler3.sendMessage(message);
            current.netChecker.reportChannel();
        } else {
            Bundle bundle = msg.getData();
            bundle.getInt("id");
            bundle.getInt("code");
            bundle.getString("value");
        }

    }
}
