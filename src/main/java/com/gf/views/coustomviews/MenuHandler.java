/*
 * Runs on the handler's thread when LoadMenuThread posts message 1 and swaps in a new MenuAdapter
 * over the freshly loaded pageList. Other codes are ignored.
 */
package com.gf.views.coustomviews;

import android.os.Handler;
import android.os.Message;

class MenuHandler extends Handler
{
final FlipMainPage page;
	MenuHandler(FlipMainPage page)
	{
		super();
		this.page = page;
	}

	public void handleMessage(Message paramMessage)
	{
		switch (paramMessage.what)
		{
		case 1:
		  if (page.adapter != null){
		    page.adapter.notifyDataSetChanged();
		  }
			page.adapter = new MenuAdapter(page, page.activity, page.pageList);
			page.listView.setAdapter(page.adapter);
			break;
		}
	}
}
