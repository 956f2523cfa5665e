/*
 * Listener that InitWindow hands to SoftwareUpdater. On start it opens loginResult's website and
 * closes the window; on success a count of 2 closes every window and kills the app, while any
 * other count continues startup through findBottomButton.
 */
package gf.king.app;

import com.gf.views.tools.StateListener;
import com.gf.views.tools.WindowHelper;

class UpgradeDialogCallback implements StateListener {
    final InitWindow window;

    UpgradeDialogCallback(InitWindow initwindowController) {
        window = initwindowController;
    }

    @Override
    public void onFinish() {
    }

    @Override
    public void onStart() {
        window.openWebsite();
        window.finish();
    }

    @Override
    public void onSuccess() {
        if (window.loginResult.count == 2) {
            WindowHelper.finishAllWindows();
            window.finish();
            WindowHelper.killApp();
        } else {
            window.findBottomButton();
        }
    }

}
