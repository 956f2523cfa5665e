/*
 * Invites friends by SMS to use the app. onInit builds the form, prefills the user's own number
 * from AppConfig, makes the contact list multi-select and starts a KFriendLoadThread. loadContacts
 * reads the device contacts into the sorted contacts array, then posts empty message 0 to the
 * KFriendMessageHandler made in the constructor. When onResult gets code 301, sendInvite opens the
 * SMS composer for the numbers in the two friend fields. onDataReceived shows the server's reply
 * text as a toast and clears both friend fields.
 */
package com.gf.control.nontrade;

import android.content.ContentResolver;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListView;

import com.gf.c.reply.StringReply;
import com.gf.common.AppConfig;
import com.gf.common.network.ResponseReader;
import com.gf.control.trade.TradeWindow;

import gf.king.app.R;

import java.text.Collator;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Locale;

public class KFriendHandler extends TradeWindow {

    StringReply reply;
    Handler handler;
    EditText myPhone, friendPhoneInput, friendPhoneSelect;
    LinearLayout progressBar;
    ListView contactList;
    String[] contacts;

    /**
     * The handler is created here, before onInit, so it exists by the time loadContacts posts its
     * completion message.
     */
    public KFriendHandler() {
        handler = new KFriendMessageHandler(this);
    }

    /**
     * Linear scan that returns true on the first element equal to id; a null array counts as
     * containing nothing.
     */
    boolean contains(long id, long[] array) {
        if (null == array)
            return false;
        for (int i = 0; i < array.length; ++i) {
            if (id == array[i])
                return true;
        }
        return false;
    }

    private void sendInvite() {
        String myPhoneString = myPhone.getText().toString();
        String friendPhoneInputString = friendPhoneInput.getText().toString();

        String friendPhoneSelectString = "" + friendPhoneSelect.getText().toString();
        String inviteString = "";
        Uri smsToUri = null;

        // With both friend fields empty, only a toast is shown and no intent is started.
        if ("".equals(friendPhoneSelectString) && friendPhoneInputString.equals("")) {
            showToast("输入不可为空！");
        } else {
            // Example: selected "A" and typed "B" give "A,B"; selected "A" with nothing typed
            // gives "A"; only typed "B" gives "B".
            if (!friendPhoneSelectString.equals(""))
                inviteString = friendPhoneSelectString + (friendPhoneInputString.equals("") ? "" : "," + friendPhoneInputString);
            else
                inviteString = friendPhoneInputString;

            // The smsto: scheme with ACTION_VIEW opens the SMS composer addressed to each
            // comma-separated number, and sms_body prefills the text with the app name from
            // resources.
            smsToUri = Uri.parse("smsto:" + inviteString);
            Intent sendIntent = new Intent(Intent.ACTION_VIEW, smsToUri);
            sendIntent.putExtra("sms_body", "我正在使用" + getResources().getString(R.string.app_name) + "，推荐您也使用！下载地址：" + "http://wechat.broker.example/wxservice/guide");
            startActivity(sendIntent);
        }
    }

    @Override
    public void onDataReceived(ResponseReader reader) {
        byte[] body = reader.header.mBodyBuffer;
        // Only a non-null body is acted on; clearing the fields after the toast means the next
        // invite starts empty.
        if (null != body) {
            showToast(reply.parseString(body));
            friendPhoneInput.setText("");
            friendPhoneSelect.setText("");
        }
    }

    @Override
    public void onResult(int errcode, Bundle data) {
        switch (errcode) {
            // 301 is the only code handled; any other code is ignored.
            case 301: {
                sendInvite();
                break;
            }
        }
    }

    @Override
    public void handleException(Exception ex) {
    }

    @Override
    public void onInit() {
        reply = new StringReply();

        this.setContentView(R.layout.user_service_friend);
        this.setTitle2(getResources().getString(R.string.title_vip_friend));
        Button queryButton = (Button) findViewById(R.id.btn_submit);
        queryButton.setOnClickListener(new KFriendQueryClickListener(this));
        myPhone = (EditText) findViewById(R.id.edit_my_phone);
        friendPhoneInput = (EditText) findViewById(R.id.edit_friend_phone_input);
        friendPhoneSelect = (EditText) findViewById(R.id.edit_friend_phone_select);
        // The own number is prefilled only when it is longer than 10 characters, such as an
        // 11-digit mobile number.
        if (null != AppConfig.phoneNumber && AppConfig.phoneNumber.length() > 10) {
            myPhone.setText(AppConfig.phoneNumber);
        }
        progressBar = (LinearLayout) findViewById(R.id.loadProgressBar);
        contactList = (ListView) findViewById(R.id.list_contacts);
        // Multiple choice lets several contacts be ticked at once; clicks go to
        // KFriendItemClickListener.
        contactList.setChoiceMode(ListView.CHOICE_MODE_MULTIPLE);
        contactList.setOnItemClickListener(new KFriendItemClickListener(this));
        // The loader thread is started last, after every view field above has been assigned.
        new KFriendLoadThread(this).start();
    }

    /**
     * Queries every contact id, then that contact's data rows, keeping its name and phone number
     * as one "name: number" string.
     */
    public void loadContacts() {
        ArrayList<String> contactStrings = new ArrayList<String>();

        Uri uri = Uri.parse("content://com.android.contacts/contacts");
        ContentResolver resolver = getContentResolver();
        Cursor cursorNames = resolver.query(uri, new String[]{"_id"}, null, null, null);
        while (cursorNames.moveToNext()) {
            int nameId = cursorNames.getInt(0);
            Uri numberUri = Uri.parse("content://com.android.contacts/contacts/" + nameId + "/data");
            // mimetype tells which kind each data row is; data1 holds the display name on name
            // rows and the number on phone rows.
            Cursor cursorNumbers = resolver.query(numberUri, new String[]{"mimetype", "data1", "data2"}, null, null, null);
            String number = "";
            String name = "";
            while (cursorNumbers.moveToNext()) {
                String data = cursorNumbers.getString(cursorNumbers.getColumnIndex("data1"));
                String type = cursorNumbers.getString(cursorNumbers.getColumnIndex("mimetype"));
                if ("vnd.android.cursor.item/name".equals(type) && null != data) {
                    name = data;
                } else if ("vnd.android.cursor.item/phone_v2".equals(type)) {
                    // When a contact has several phone rows, the last one read wins.
                    number = data;
                }
            }
            // Contacts with a number shorter than 11 characters, or with no phone row (number
            // stays ""), are dropped.
            if (number.length() >= 11)
                contactStrings.add(name + ": " + number);
            // Each per-contact cursor is closed inside the loop, so only one data cursor is open
            // at a time.
            cursorNumbers.close();
        }
        // 关闭资源
        cursorNames.close();
        // The contacts array is replaced only when at least one entry was found; with none it
        // keeps its earlier value.
        if (contactStrings.size() > 0) {
            // A Collator for Locale.CHINA orders the entries by Chinese collation rules rather
            // than raw character codes.
            Collator china = Collator.getInstance(java.util.Locale.CHINA);
            contacts = new String[contactStrings.size()];
            for (int i = 0; i < contactStrings.size(); ++i) {
                contacts[i] = contactStrings.get(i);
            }
            Arrays.sort(contacts, china);
        }
        // Message 0 is sent whether or not any contacts were found, marking the end of loading.
        handler.sendEmptyMessage(0);
    }
}
