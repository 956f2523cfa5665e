/*
 * Activity that shows the disclaimer. It sets the statement layout, puts a fixed title in the
 * header, hides the top search view and fills the content view from a string resource.
 */
package com.gf.control;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import gf.king.app.R;

public class Statement extends Activity {
	
	private void setupLayout() {
		setContentView(R.layout.statement);
	}
	
	private void setupContent() {
		((TextView)findViewById(R.id.title)).setText("免责声明");
		(findViewById(R.id.top_serch)).setVisibility(View.GONE);
		((TextView)findViewById(R.id.txt_show_content)).setText(R.string.gf_app_statement);
	}
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		
		// The layout must be set first, because setupContent looks its views up by id.
		setupLayout();
		setupContent();
		
	}

}
