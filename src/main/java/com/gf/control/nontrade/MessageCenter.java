/*
 * Shows the user's server messages in a pull-to-refresh list with paging. onCreate binds a
 * SimpleAdapter to the shared messages list, shows a full-screen progress dialog and requests page
 * 1. loadPage runs each request on an HttpGetThread that reports to resultCallback. parseMessages
 * appends one map per message to that list, or posts message 2 to handler when a page is empty.
 * Pulling up from the footer requests the next page, while md5 and encodeToken are static string
 * helpers.
 */
package com.gf.control.nontrade;

import android.app.Activity;
import android.app.Dialog;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.SimpleAdapter;

import com.gf.common.AppConfig;
import com.gf.notification.NotificationConfig;
import com.gf.views.widget.BaseFooterRefreshListener;
import com.gf.views.widget.BaseHeaderRefreshListener;
import com.gf.views.widget.PullToRefreshBaseView;

import gf.king.app.R;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.ArrayList;
import java.util.HashMap;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class MessageCenter extends Activity implements BaseHeaderRefreshListener, BaseFooterRefreshListener {
    private ListView listView;
    private ImageView refreshButton;
    /**
     * Each element is a HashMap with content, title, dateTime, id and cType keys; the adapter
     * reads this same list, so entries added here are what the rows show.
     */
    ArrayList messages = new ArrayList();
    SimpleAdapter adapter;
    public static final String MESSAGE_URL = NotificationConfig.baseUrl + "/uc/userMsg/mo";
    private String query = "";
    /**
     * Last page requested; it starts at 1 to match the first load in onCreate.
     */
    private int page = 1;
    MessageResultCallback resultCallback = new MessageCenterCallback(this);
    Handler handler = new MessageCenterHandler(this);
    CompletionCallback completionCallback;
    Dialog progressDialog;

    //刷新页面listview
    PullToRefreshBaseView refreshView;

    /**
     * The message server's token header: Base64 of the token's bytes, on one line.
     */
    static String encodeToken(String token) {
        // NO_WRAP keeps the Base64 output free of line breaks; the token's bytes use the platform
        // default charset.
        return android.util.Base64.encodeToString(token.getBytes(), android.util.Base64.NO_WRAP);
    }

    /**
     * Returns the MD5 digest as 32 lowercase hex characters; the input bytes use the platform
     * default charset.
     */
    public static String md5(String encryptString) throws NoSuchAlgorithmException {
        MessageDigest md5 = MessageDigest.getInstance("MD5");
        md5.update(encryptString.getBytes());
        return toHex(md5.digest());
    }

    private static String toHex(byte bytes[]) {
        StringBuffer retString = new StringBuffer();
        for (int i = 0; i < bytes.length; ++i)
            retString.append(Integer.toHexString(bytes[i] & 0xFF | 0x100).substring(1, 3));

        return retString.toString();
    }

    final void loadPage(String url, MessageResultCallback callback) {
        // Each call starts a new HttpGetThread with this activity, the URL and the callback.
        new HttpGetThread(this, url, callback).start();
    }

    private void setupViews() {
        // The top image is made visible and used as a refresh button; it has to be looked up
        // first, which onCreate does before calling here.
        refreshButton.setVisibility(View.VISIBLE);
        refreshButton.setOnClickListener(new MessageCenterRefreshClickListener(this));
        listView.setOnItemClickListener(new MessageItemClickListener(this));
    }

    void parseMessages(String json) {

        try {
            // Expects an object whose "data" object holds a "data" array of messages.
            JSONObject jsonObject = new JSONObject(json);
            JSONObject dataObject = jsonObject.getJSONObject("data");
            JSONArray data = dataObject.getJSONArray("data");
            // An empty page posts message 2 to handler and adds nothing to the list.
            if (data.length() == 0 || data == null){
                Message msg = handler.obtainMessage();
                msg.what = 2;
                handler.sendMessage(msg);
            }else{
                for (int i = 0; i < data.length(); i++) {
                    // Each item needs title, content, cTime, id and cType; a missing key throws
                    // JSONException, which ends the loop and leaves the items already added in the
                    // list.
                    JSONObject item = data.getJSONObject(i);
                    String title = item.getString("title");
                    String content = item.getString("content");
                    String cTime = item.getString("cTime");
                    String id = item.getString("id");
                    // cTime is split at its first space: "X Y" gives date "X" and time "Y", and
                    // only the part before the space is stored as dateTime.
                    int index = cTime.indexOf(" ");
                    String date = cTime.substring(0, index);
                    String time = cTime.substring(index + 1, cTime.length());
                    HashMap map = new HashMap();
                    map.put("content", content);
                    map.put("title", title);
                    index = cTime.indexOf(" ");
                    map.put("dateTime", cTime.substring(0, index));
                    map.put("id", id);
                    map.put("cType", item.getString("cType"));
                    messages.add(map);
                    Log.d("BookMessageFragment", "title:" + title + "  dateTime:" + date + " content:" + content);
                }
            }

        } catch (JSONException e) {
            // Parse failures are only printed; the caller gets no signal.
            e.printStackTrace();
        }
    }

    /**
     * build the http address
     */
    final String buildUrl(String query) {
        // Example: query "page=2&pageSize=20" gives MESSAGE_URL + "/" + the phone number +
        // "?page=2&pageSize=20"; a null phone number appears as "null".
        String account = AppConfig.phoneNumber;
        return this.MESSAGE_URL + "/" + account + "?" + query;
    }

    public void dismissProgress() {
        if (progressDialog != null) {
            progressDialog.dismiss();
        }
    }


    //上拉加载
    @Override
    public void onFooterRefresh(PullToRefreshBaseView view) {
        //page内容改变
        page += 1;
        // page is raised before the request, so the first pull after onCreate asks for page 2,
        // each page holding up to 20 items.
        loadPage(buildUrl("page=" + page + "&pageSize=20"), resultCallback);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_message_center);
        listView = (ListView) findViewById(R.id.listView1);

        refreshView = (PullToRefreshBaseView) findViewById(R.id.main_pull_refresh_view);
        refreshView.setFooterListener(this);
        refreshView.setHeaderListener(this);

        // SimpleAdapter maps the title and dateTime keys to the two text views of each row.
        adapter = new SimpleAdapter(this, messages, R.layout.listview_message_center, new String[]{"title", "dateTime"}, new int[]
                {R.id.message_title, R.id.message_time});
        listView.setAdapter(adapter);
        // The progress dialog is shown before the first request; dismissProgress hides it.
        showProgress(true);
        loadPage(buildUrl("page=1&pageSize=20"), resultCallback);
        refreshButton = (ImageView) findViewById(R.id.top_serch);
        refreshButton.setImageResource(R.drawable.refresh_100_icon);


        // setupViews uses both listView and refreshButton, so it must run after both lookups.
        setupViews();
    }

    //下拉刷新
    @Override
    public void onHeaderRefresh(PullToRefreshBaseView view) {
        // Pulling from the header only ends the refresh animation; nothing is loaded.
        refreshView.onRefreshComplete();
    }


    public void showProgress(boolean show) {
        if (show) {
            // The dialog is built once and reused on later calls; showProgress(false) does
            // nothing.
            if (progressDialog == null) {
                progressDialog = new Dialog(this, R.style.Dialog_Fullscreen);
                progressDialog.setContentView(R.layout.progress);
                RelativeLayout relativeLayout = (RelativeLayout) progressDialog.findViewById(R.id.tipslayout);
                ProgressBar progressBar = (ProgressBar) relativeLayout.findViewById(R.id.m_progress);
                progressBar.setVisibility(View.VISIBLE);
                progressBar.setIndeterminate(true);
                progressBar.setIndeterminateDrawable(getResources().getDrawable(R.anim.loading));
                // Taps on the dialog's layout go to MessageCenterDismissClickListener.
                relativeLayout.setOnClickListener(new MessageCenterDismissClickListener(this));
            }
            try {
                progressDialog.show();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }
}
