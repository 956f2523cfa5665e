/*
 * Process-wide handler for uncaught exceptions. init stores the context and installs this object
 * as the default handler, keeping the previous one. On a crash it prints the trace and starts a
 * thread that shows a toast. In debug builds it also appends version data, Build fields and the
 * stack trace to a new file under the gf folder of external storage. It then waits three seconds
 * and kills the process.
 */
package com.gf.control;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Environment;
import android.util.Log;

import com.gf.common.AppConfig;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.PrintWriter;
import java.lang.reflect.Field;
import java.util.Properties;

public class CrashHandler implements Thread.UncaughtExceptionHandler {

	private static CrashHandler instance;

	/**
	 * Handler that was in place before init. uncaughtException hands over to it only if
	 * handleException returns false.
	 */
	private Thread.UncaughtExceptionHandler defaultHandler;

	private Properties infos = new Properties();
	Context context;

	private CrashHandler() {
	}

	public static CrashHandler getInstance() {
		if (instance == null) {
			instance = new CrashHandler();
		}
		return instance;
	}

	/**
	 * Returns true on every path, including a null throwable, so uncaughtException always takes
	 * its kill branch.
	 */
	private boolean handleException(Throwable ex) {
		if (ex == null) {
			return true;
		}

		ex.getLocalizedMessage();
		// The toast is shown from a separate thread that prepares its own Looper.
		new CrashToastThread(this).start();

		//保存错误日志
		if(AppConfig.debugEnabled)
			saveCrashInfo(context, ex);
		return true;
	}

	/**
	 * Must run before any crash, because saveCrashInfo and the toast thread both read the stored
	 * context.
	 */
	public void init(Context context) {
		this.context = context;
		defaultHandler = Thread.getDefaultUncaughtExceptionHandler();
		Thread.setDefaultUncaughtExceptionHandler(this);
	}

	public void saveCrashInfo(Context context, Throwable e) {
		try {
			// Each crash gets a new file named from the current millisecond time, in the form
			// crash-<millis>.txt.
			String fileName = "crash-" + System.currentTimeMillis() + ".txt";

			String path = Environment.getExternalStorageDirectory().getPath();
			File file = new File(path + "/gf/" + fileName);
			// The gf directory is not created here. If it is absent, createNewFile fails, and the
			// FileOutputStream below throws a FileNotFoundException, which is caught and printed.
			if (!file.exists()) {
				try {
					file.createNewFile();
				} catch (IOException e1) {
					e1.printStackTrace();
				}
			}
			FileOutputStream fos = new FileOutputStream(file, true);
			PrintWriter pw = new PrintWriter(fos);
			PackageInfo pi = context.getPackageManager().getPackageInfo(context.getPackageName(), PackageManager.GET_ACTIVITIES);
			if(pi != null) {
				pw.println("versionName:" + (pi.versionName==null?"not set":pi.versionName));
				pw.println("versionCode:" + pi.versionCode);
			}
			// Reflection reads each static field declared on android.os.Build, such as MODEL, and
			// writes one name:value line for each.
			Field[] field = Build.class.getDeclaredFields();
			for (Field field2: field) {
				field2.setAccessible(true);
				pw.println(field2.getName() + ":" + field2.get(null));
			}
			pw.println("STACK_TRACE:");
			e.printStackTrace(pw);
			pw.flush();
			pw.close();
			fos.close();

		} catch (PackageManager.NameNotFoundException e1) {
			Log.e("CrashHandler", "Error while collect package info", e1);
		} catch (FileNotFoundException e1) {
			e1.printStackTrace();
		} catch (IllegalArgumentException e1) {
			e1.printStackTrace();
		} catch (IllegalAccessException e1) {
			e1.printStackTrace();
		} catch (IOException e1) {
			e1.printStackTrace();
		}

	}



	@Override
	public void uncaughtException(Thread thread, Throwable ex) {
		ex.printStackTrace();
		// Because handleException returns true, the previous handler is skipped and the else
		// branch below runs.
		if (!handleException(ex) && defaultHandler != null) {

			defaultHandler.uncaughtException(thread, ex);
		} else {
			try {
				// The three-second pause gives the toast thread time to show its message before
				// the process ends.
				Thread.sleep(3000);
			} catch (InterruptedException e) {
				Log.e("CrashHandler", "Error : ", e);
			}

			// Kills the process, and System.exit with status 10 follows.
			android.os.Process.killProcess(android.os.Process.myPid());

			System.exit(10);

		}
	}

}
