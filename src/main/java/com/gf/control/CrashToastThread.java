/*
 * Thread that prepares a Looper so it can show a Toast. In debug builds it shows a long crash
 * toast using the CrashHandler's context, then blocks in Looper.loop.
 */
package com.gf.control;

import android.os.Looper;
import android.widget.Toast;

import com.gf.common.AppConfig;

class CrashToastThread extends Thread
{

	final CrashHandler crashHandler;
	CrashToastThread(CrashHandler crashHandler){
		this.crashHandler = crashHandler;
	}
	@Override
	public void run()
	{
		Looper.prepare();
		if(AppConfig.debugEnabled)
			Toast.makeText(crashHandler.context, "程序出错啦." , Toast.LENGTH_LONG).show();
		Looper.loop();
	}

}
