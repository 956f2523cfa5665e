/*
 * Network callback for the slide menu that reacts only to responses. When the header matches (5,
 * 1), it logs in through the window's data manager and checks for a software update using the
 * resulting codec. It then has the data manager handle the response body. Every other callback has
 * an empty body.
 */
package com.gf.control;

import com.gf.common.network.NetworkCallback;
import com.gf.common.network.RequestPacket;
import com.gf.common.network.ResponseReader;
import com.gf.model.config.ByteCodec;
import com.gf.startup.SoftwareUpdater;
import com.gf.views.tools.KeyValueStore;

public class SlideMenuNetListener implements NetworkCallback
{
    final SlideMenuWindow window;
    public SlideMenuNetListener(SlideMenuWindow window)
    {
        this.window = window;
    }

    @Override
    public void onFinish() {

    }

    @Override
    public void onUrlMissing(RequestPacket request) {

    }

    @Override
    public void onResponse(ResponseReader packet)
    {
        if (packet.header.match(5, 1)){
            KeyValueStore kvStore = new KeyValueStore(window);
            ByteCodec codec = window.dataManager.login(packet);
            SoftwareUpdater softUpdater = new SoftwareUpdater(window, null);
            softUpdater.checkUpdate(codec, true);
            // Body handling starts at packet.getOffset() in the header's body buffer, and the
            // key-value store created above is passed along.
            window.dataManager.handleResponse(packet.header.mBodyBuffer, packet.getOffset(), kvStore);
        }
    }

    @Override
    public void onException(Exception ex) {

    }

    @Override
    public void onLoadingChanged(boolean isLoading) {

    }

    @Override
    public void onTimeout() {

    }
};
