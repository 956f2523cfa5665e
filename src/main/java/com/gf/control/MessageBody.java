package com.gf.control;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import gf.king.app.R;

/**
 * One message of the message center: its title and its text (extras "title" and "context").
 */
public class MessageBody extends Activity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.statement);
		((TextView) findViewById(R.id.title)).setText(getIntent().getStringExtra("title"));
		findViewById(R.id.top_serch).setVisibility(View.GONE);
		((TextView) findViewById(R.id.txt_show_content)).setText(getIntent().getStringExtra("context"));
	}
}
