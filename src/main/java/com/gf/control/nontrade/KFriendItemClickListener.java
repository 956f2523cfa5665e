/*
 * Rebuilds the comma-separated phone field each time a contact row is tapped. It walks all
 * contacts, keeps those whose index screen.contains finds among the list's checked ids, and takes
 * the text after ": " from each entry.
 */
package com.gf.control.nontrade;

import android.view.View;
import android.widget.AdapterView;

class KFriendItemClickListener implements AdapterView.OnItemClickListener {

	final KFriendHandler screen;

	KFriendItemClickListener(KFriendHandler screen) {
		this.screen = screen;
	}

	@Override
	public void onItemClick(AdapterView<?> parent,View view,int position,long id) {

		if (screen.contacts == null) {
			return;
		}
		StringBuffer sb = new StringBuffer();
		long[] ids = screen.contactList.getCheckItemIds();
		for (int i = 0; i < screen.contacts.length; i++) {
			if (screen.contains(i, ids)) {
				// For "Ann: 555", indexOf gives 3, so substring(5) yields "555"; if ": " is
				// missing, indexOf is -1 and substring(1) drops only the first char.
				sb.append(screen.contacts[i].substring(screen.contacts[i].indexOf(": ") + 2) + ",");
			}
		}
		if (sb.length() > 0) {
			String str = sb.toString();
			// Drops the trailing comma, so "1,2," becomes "1,2".
			str = str.substring(0, str.length() - 1);
			screen.friendPhoneSelect.setText(str);
		} else {
			screen.friendPhoneSelect.setText("");
		}
	}

}
