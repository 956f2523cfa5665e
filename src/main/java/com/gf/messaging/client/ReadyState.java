/*
 * Handles text frames from the server. Each push message's content goes to the notification
 * handler, and the collected ids are acknowledged with a pushAck event. An error event sends the
 * client back to idle.
 */
package com.gf.messaging.client;

import android.util.Log;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import com.gf.messaging.push.NotificationHandler;

public class ReadyState extends AbstractState {
    private NotificationHandler messageReceiver;
    public ReadyState(PushClient client, NotificationHandler messageReceiver) {
        super(client);
        this.messageReceiver = messageReceiver;
    }

    public void handleMessage(String msg) {
        try {
            final JSONObject message = new JSONObject(msg);
            final String event = message.getString("event");
            if(event.equals("push")){
                JSONArray info = message.getJSONArray("info");
                JSONArray respInfo = new JSONArray();
                // Example: info [{regId r1, messages [{id m1, content {...}}]}] yields the ack
                // payload "info":[{"messageIds":["m1"],"regId":"r1"}].
                for(int i = 0; i < info.length(); i++) {
                    try {
                        JSONObject oneInfo = info.getJSONObject(i);
                        JSONArray messages = oneInfo.getJSONArray("messages");
                        JSONArray dataIds = new JSONArray();
                        for(int j = 0; j < messages.length(); j++){
                            JSONObject pushMessage = messages.getJSONObject(j);
                            messageReceiver.broadcastPayload(pushMessage.getJSONObject("content"));
                            dataIds.put(pushMessage.getString("id"));
                        }
                        JSONObject retInfo = new JSONObject();
                        retInfo.put("messageIds", dataIds);
                        retInfo.put("regId", oneInfo.getString("regId"));
                        respInfo.put(retInfo);
                    }catch (Exception e){
                        e.printStackTrace();
                    }
                }
                String payload = "\"info\":"+respInfo.toString();
                client.sendEvent("pushAck", payload);
            }else if(event.equals("error")){
                Log.d("MessagePushService::ReadyState", "error event");
                // Coming from ready, idle then retries the connection, with a backoff if the
                // connection lasted 30 seconds or less.
                setState(client.idleState);
            }else {
                Log.d("MessagePushService::ReadyState", "unknow event: "+event);
            }
        } catch (JSONException e) {
            // Unparseable text or a missing event field ends here, and nothing is acknowledged.
            System.out.println("invalid json payload");
        }
    }

    @Override
    public void onEnter(State prev) {
        super.onEnter(prev);
    }
}
