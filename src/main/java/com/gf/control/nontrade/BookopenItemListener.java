/*
 * Opens the account-book page whenever any row of a BookopenList is clicked.
 */
package com.gf.control.nontrade;

import android.view.View;
import android.widget.AdapterView;

import com.gf.control.webview.OpenAccountBookPage;

class BookopenItemListener implements AdapterView.OnItemClickListener {
	final BookopenList bookopenList;

	BookopenItemListener(BookopenList list) {
		this.bookopenList = list;
	}

	@Override
	public void onItemClick(AdapterView parent, View view, int position, long id) {
		// Position and id are ignored, so every row leads to the same page.
		this.bookopenList.startActivity2(OpenAccountBookPage.class);
	}
}
