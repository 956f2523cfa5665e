/*
 * Every 30 minutes, offers one file from the service's oldlogs folder for upload, then reposts
 * itself on the service's upload handler.
 */
package com.gf.messaging;

import android.util.Log;

import java.io.File;

class LogUploadTask implements Runnable {
    final MessagePushService service;
    LogUploadTask(MessagePushService service){
        super();
        this.service = service;
    }


    @Override
    public void run() {

        String logPath = service.getFilesDir() + "/oldlogs/";
        Log.d("MessagePushService", "ontimer upload log:"+logPath);
        File oldLogs = new File(logPath);
        File[] logs = oldLogs.listFiles();
        if(logs != null && logs.length > 0){
            // Takes whichever entry listFiles returns first. uploadLog still applies its time
            // window, so the file may stay for a later run.
            File oldest = logs[0];
            service.uploadLog(oldest);
        }
        service.uploadHandler.postDelayed(this, 1800000); // 30 mins
    }
}
