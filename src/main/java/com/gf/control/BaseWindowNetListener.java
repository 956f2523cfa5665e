/*
 * Adapts network callbacks to a BaseWindow: each event goes to the matching window method, so
 * progress, errors, timeouts and parsed packets all end up in the window. Before a response is
 * handed on, a backlog of more than ten pending packets causes the tracker's reports, built with
 * the app version string, to be written to the debug log.
 */
package com.gf.control;

import android.util.Log;

import com.gf.common.FileLogger;
import com.gf.common.network.NetworkCallback;
import com.gf.common.network.PacketTracker;
import com.gf.common.network.RequestPacket;
import com.gf.common.network.ResponseReader;

import gf.king.app.R;

import java.util.Vector;

public class BaseWindowNetListener implements NetworkCallback
{
    final BaseWindow window;

    public BaseWindowNetListener(BaseWindow window)
    {
        this.window = window;
    }

    @Override
    public void onFinish()
    {
        window.dismissProgress();
    }

    @Override
    public void onUrlMissing(RequestPacket packet)
    {
        window.handleNetworkEvent(packet);
    }

    @Override
    public void onResponse(ResponseReader packet)
    {
        int pendingCount = PacketTracker.getInstance().getPendingCount();
        // Reports are collected only above ten pending packets: 11 triggers the logging, 10 does
        // not.
        if (pendingCount > 10)
        {
            Vector v = PacketTracker.getInstance().collectReports(window, window.getResources().getString(R.string.version_no));
            if (null != v && v.size() > 0)
            {
                try
                {
                    for (int i = 0; i < v.size(); i++)
                    {
                        // Each element is cast to String; a non-string element throws, and the
                        // catch ends the logging loop without blocking the response handling
                        // below.
                        String s = (String) v.get(i);
                        FileLogger.logDebug("network", s);
                    }
                }
                catch (Exception ExNull)
                {
                    ExNull.printStackTrace();
                }
            }
        }

        // Errors thrown while the window parses the packet are logged and swallowed here, so they
        // do not reach the network caller.
        try {
            window.handlePacket(packet);
        }
        catch(Exception e) {
            Log.e("BaseWindow", "parse data error:" + e.getMessage());
            e.printStackTrace();
        }

    }

    @Override
    public void onException(Exception ex)
    {
        window.handleException(ex);
    }

    @Override
    public void onLoadingChanged(boolean isLoading)
    {
        window.showProgress(isLoading);
    }

    @Override
    public void onTimeout()
    {
        // A timeout has no error path here; it only asks the window to send its refresh message.
        window.sendRefreshMessage();
    }
};
