/*
 * Reply listener for the mark-as-read request that InitWindow sends; on success it reads the
 * response stream into a string and logs it, and on failure it does nothing.
 */
package gf.king.app;

import android.util.Log;

import com.gf.notification.MsgPushHelper;
import com.gf.views.tools.ResponseListener;

import java.io.InputStream;

class ReadMarkCallback implements ResponseListener {
    final InitWindow window;

    ReadMarkCallback(InitWindow initwindowController) {
        window = initwindowController;
    }

    @Override
    public void onResponse(String path, boolean success, String rs, long length, InputStream in) {
        if (success) {
            String result = MsgPushHelper.readStream(in);
            Log.d("markMsgRead", result);
        }
    }

}
