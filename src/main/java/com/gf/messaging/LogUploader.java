/*
 * Compresses one log file with gzip in memory and POSTs it to the given URL on an AsyncTask.
 * uploadFile runs in the background and returns an empty JSONObject for a status below 300, or
 * null for any other outcome. onUploadResult then runs on the main thread. On success it deletes
 * the file, so the next timer run picks another, and it draws a new start hour for the service's
 * upload window.
 */
package com.gf.messaging;

import android.os.AsyncTask;
import android.util.Log;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.util.Calendar;
import java.util.TimeZone;
import java.util.zip.GZIPOutputStream;

import org.apache.http.HttpResponse;
import org.apache.http.client.ClientProtocolException;
import org.apache.http.client.HttpClient;
import org.apache.http.client.methods.HttpPost;
import org.apache.http.entity.ByteArrayEntity;
import org.apache.http.impl.client.DefaultHttpClient;
import org.json.JSONObject;

class LogUploader extends AsyncTask {
    final File file;
    final String url;
    final MessagePushService service;
    LogUploader(MessagePushService service, String url, final File logFile){
        super();
        this.service = service;
        this.url = url;
        this.file = logFile;
    }

    /**
     * The args are not used. The whole gzip output is held in a byte array, so memory use grows
     * with the size of the log.
     */
    protected JSONObject uploadFile(String... args) {
        try {
            HttpClient httpClient = new DefaultHttpClient();
            HttpPost httpPost = new HttpPost(this.url);
            byte[] buffer = new byte[8192];
            ByteArrayOutputStream byteOutputStream = new ByteArrayOutputStream();
            GZIPOutputStream zipOutput = new GZIPOutputStream(byteOutputStream);
            FileInputStream fin = new FileInputStream(this.file);
            int bytesRead;
            while((bytesRead = fin.read(buffer, 0, 8192)) != -1) {
                zipOutput.write(buffer, 0, bytesRead);
            }
            fin.close();
            // Closing the gzip stream writes its trailer, so the byte array must be read after
            // this point or the request body would be incomplete.
            zipOutput.close();

            ByteArrayInputStream byteInputStream = new ByteArrayInputStream(byteOutputStream.toByteArray());
            byteOutputStream.close();

            ByteArrayEntity reqEntity = new ByteArrayEntity(byteOutputStream.toByteArray());

            reqEntity.setContentType("binary/octet-stream");
            reqEntity.setChunked(false);
            httpPost.setHeader("logVer", "1.0");
            httpPost.setEntity(reqEntity);
            HttpResponse response = httpClient.execute(httpPost);
            byteInputStream.close();
            // Any status below 300 counts as success. 3xx and above fall through to the null
            // return, as do I/O failures.
            if(response.getStatusLine().getStatusCode() < 300) {
                return new JSONObject();
            }

        } catch (ClientProtocolException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        }
        return null;
    }

    protected void onUploadResult(JSONObject result) {
        if(result == null)
        {
            Log.d("MessagePushService", "Upload log Fail");
        }else {
            this.file.delete();
            Calendar calendar= Calendar.getInstance(TimeZone.getTimeZone("GMT+8"));
            // MILLISECOND is 0 to 999, so this gives an hour from 16 to 23. For example, 437 % 8 =
            // 5 gives 21.
            service.uploadStartHour = calendar.get(Calendar.MILLISECOND)%8 + 16;
            Log.d("MessagePushService", "Upload log success");
        }
    }

    @Override
    protected Object doInBackground(Object[] args0) {
        return this.uploadFile((String[])args0);
    }

    @Override
    protected void onPostExecute(Object object) {
        this.onUploadResult((JSONObject)object);
    }
}
