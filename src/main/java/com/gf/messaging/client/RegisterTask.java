/*
 * Registers the device over HTTP on an AsyncTask. requestRegistration runs in the background and
 * POSTs appKey and deviceFingerPrint as JSON to the register URL. It returns the parsed reply for
 * a status below 300, or null for anything else. onRegisterResult runs on the main thread. It
 * either returns the client to idle, or stores the new id and any new server address and then
 * starts connecting.
 */
package com.gf.messaging.client;

import android.os.AsyncTask;
import android.util.Log;

import java.io.IOException;
import java.io.UnsupportedEncodingException;

import org.apache.http.HttpResponse;
import org.apache.http.client.HttpClient;
import org.apache.http.client.methods.HttpPost;
import org.apache.http.entity.StringEntity;
import org.apache.http.impl.client.DefaultHttpClient;
import org.apache.http.util.EntityUtils;
import org.json.JSONException;
import org.json.JSONObject;

class RegisterTask extends AsyncTask {
    final RegisterState state;
    RegisterTask(RegisterState state){
        super();
        this.state = state;
    }

    protected JSONObject requestRegistration(String... args) {
        String url = this.state.client.getConfig().registerUrl + "/register";
        HttpPost httpPost = new HttpPost(url);
        JSONObject json = new JSONObject();
        HttpClient httpClient = new DefaultHttpClient();

        try {
            String appKey = this.state.client.getConfig().appId;
            Log.d("MessagePushService::RegisterState", "App Id = "+appKey);
            json.put("appKey", appKey);
            json.put("deviceFingerPrint", this.state.client.getConfig().deviceId);
            StringEntity se = new StringEntity(json.toString());
            httpPost.addHeader("Content-Type", "application/json");
            httpPost.setEntity(se);
            HttpResponse response = httpClient.execute(httpPost);
            Log.d("MessagePushService::RegisterState", response.getStatusLine().toString());
            // A status of 300 or above returns null, the same as a network or JSON failure.
            if(response.getStatusLine().getStatusCode() < 300) {
                String respData = EntityUtils.toString(response.getEntity());
                JSONObject node = new JSONObject(respData);
                return node;
            }

        } catch (JSONException e) {
            Log.e("MessagePushService::RegisterState", e.toString());
        } catch (UnsupportedEncodingException e) {
            Log.e("MessagePushService::RegisterState", e.toString());
        } catch (IOException e) {
            Log.e("MessagePushService::RegisterState", e.toString());
        } finally {
            // Runs on every path, success included, after the body has been read.
            httpClient.getConnectionManager().shutdown();
        }
        return null;
    }

    protected void onRegisterResult(JSONObject result) {
        if(result == null)
        {
            // Coming from register, idle retries with a 5 second backoff, up to three times.
            this.state.setState(this.state.client.idleState);
            Log.d("MessagePushService::RegisterState", "Register Fail");
        }else {
            // optString gives an empty string when regId is missing, so an empty id may be stored.
            String regId = result.optString("regId");
            if(result.has("host")) {
                // Set before moving to connected so that the new socket URL uses the returned
                // address. The port falls back to 0 when only host is sent.
                this.state.client.getConfig().host = result.optString("host");
                this.state.client.getConfig().port = result.optInt("port");
                Log.d("MessagePushService::RegisterState", "host: " + this.state.client.getConfig().host + " port: " + Integer.toString(this.state.client.getConfig().port));
            }
            // Ignored if the client was stopped during the request. The setState call below is
            // ignored in that case too.
            this.state.client.updateRegistrationId(regId);
            this.state.setState(this.state.client.connectedState);
        }
    }

    @Override
    protected Object doInBackground(Object[] args0) {
        return this.requestRegistration((String[])args0);
    }

    @Override
    protected void onPostExecute(Object object) {
        this.onRegisterResult((JSONObject)object);
    }
}
