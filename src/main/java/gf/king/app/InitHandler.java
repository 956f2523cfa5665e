/*
 * Runs the startup screen's UI steps on the main thread, keyed by integer message codes that
 * InitWindow and ServerResponseHandler post to it. For each code it updates the status text and
 * progress, sends a user with no stored phone number to SMS login, starts server probing, saves
 * login details, or hands the login body to SystemLogin and starts the optional floating-window
 * services. It holds InitWindow twice, once directly and once through a WeakReference, and
 * handleMessage reads both.
 */
package gf.king.app;

import android.content.Intent;
import android.os.Handler;
import android.os.Message;

import com.gf.common.AppConfig;
import com.gf.control.quotations.SmsLoginWindow;
import com.gf.floatwindow.FloatMessageInService;
import com.gf.floatwindow.FloatWindowService;
import com.gf.notification.MsgPushHelper;

import java.lang.ref.WeakReference;

class InitHandler extends Handler {
    WeakReference windowRef;
    final InitWindow window;

    InitHandler(InitWindow initwindowController, InitWindow layoutController) {
        window = initwindowController;
        windowRef = new WeakReference(layoutController);
    }

    @Override
    public void handleMessage(Message msg) {
        // The referent is not checked for null, so every case that uses target assumes the window
        // is still alive.
        InitWindow target = (InitWindow) this.windowRef.get();
        switch (msg.what) {
            // Posted by InitWindow.onResume when the user comes back from the notice window, so
            // the screen choice runs then.
            case 196623:
                this.window.findBottomButton();
                break;
            case 196632:
                target.infoText.setText("正在检测网络");
                target.progress = 10;
                target.progressBar.setProgress(target.progress);
                // An empty or missing phone number means nobody has logged in yet, so probing is
                // skipped and the SMS login screen replaces this one.
                if ((AppConfig.phoneNumber == null) || (AppConfig.phoneNumber.length() < 1)) {
                    this.window.startActivity2(SmsLoginWindow.class);
                    this.window.finish();
                } else {
                    target.loadServerAddresses();
                }
                break;
            case 196634:
                target.infoText.setText("正在连接网络");
                target.progress = 30;
                target.progressBar.setProgress(target.progress);
                break;
            case 196636:
                this.window.saveLoginInfo();
                break;
            case 196635:
                // The body and the read offset are packed into the Bundle by handleLoginResponse;
                // handleResponse carries on parsing from that offset.
                byte[] buffer = msg.getData().getByteArray("buffer");
                int index = msg.getData().getInt("index");
                this.window.netChecker.handleResponse(buffer, index, this.window.dbHelper);
                // the login gave the alert service's key: its credentials follow it
                MsgPushHelper.getInstance(target).configureHttpService(target);
                // getPreference returns an Object that is cast and unboxed here, so the value
                // stored under these keys must be a Boolean.
                boolean floatEnable = (Boolean) AppConfig.getPreference(target, "floatWindow", "floatWindow", 0);
                if (floatEnable) {
                    Intent i = new Intent(target, FloatWindowService.class);
                    this.window.startService(i);
                }
                if ((Boolean) AppConfig.getPreference(target, "floatMessageWindow", "floatMessageWindow", 0)) {
                    this.window.startService(new Intent(target, FloatMessageInService.class));
                }
                break;
            default:
                break;
        }

    }

}
