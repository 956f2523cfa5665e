/*
 * Runs KFriendHandler.loadContacts off the UI thread; any exception is printed and swallowed, so
 * the screen gets no error signal from here.
 */
package com.gf.control.nontrade;

class KFriendLoadThread extends Thread {

	final KFriendHandler screen;

	KFriendLoadThread(KFriendHandler screen) {
		this.screen = screen;
	}

	@Override
	public void run() {
		try {
			screen.loadContacts();
		} catch (Exception e) {
			e.printStackTrace();
		}

	}
}
