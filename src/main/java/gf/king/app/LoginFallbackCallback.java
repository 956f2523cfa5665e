/*
 * Confirm-dialog listener for a login error: when the dialog finishes it opens SMS login and
 * closes the startup window, and it ignores the start and success events.
 */
package gf.king.app;

import com.gf.control.quotations.SmsLoginWindow;
import com.gf.views.tools.StateListener;

class LoginFallbackCallback implements StateListener {
    final InitWindow window;

    LoginFallbackCallback(InitWindow initwindowController) {
        window = initwindowController;
    }

    @Override
    public void onFinish() {
        window.startActivity2(SmsLoginWindow.class);
        window.finish();
    }

    @Override
    public void onStart() {
    }

    @Override
    public void onSuccess() {
    }

}
