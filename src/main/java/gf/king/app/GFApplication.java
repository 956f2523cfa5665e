/*
 * Runs app-wide setup when the process creates the Application and keeps a channel string that the
 * edition checks compare with the two key constants. onCreate initializes the context, crash and
 * location helpers before it creates the shared ServiceManager.
 */
package gf.king.app;

import android.app.Application;

import com.gf.control.AppContextManager;
import com.gf.control.CrashHandler;
import com.gf.control.ServiceManager;
import com.gf.control.ManagerListener;
import com.gf.views.tools.BaiduLocation;

/**
 * <pre>
 * 描述：自定义Application，用于启动管理器
 * </pre>
 */
public class GFApplication extends Application {

	public static ServiceManager manager;
	
	public final String tencentKey = "tencet";
	public final String pushKey = "push";
	/**
	 * Starts empty, so isPushChannel, isTencentChannel and isLiteEdition all return false until
	 * setChannel is called.
	 */
	private String channel = "";
	
	/**
	 * 
	 * 描述：初始化管理器
	 */
	private void initManager() {
		manager = ServiceManager.create(this);
	}	
	
	/**
	 * Needs onCreate to have run first, because manager is assigned only in initManager. Returns
	 * that shared manager so calls can be chained.
	 */
	public ServiceManager attachListener(ManagerListener listener){
		 manager.addListener(listener);
		 return manager;
	}
	public void setChannel(String channel){
		this.channel = channel;
	}
	public boolean isPushChannel(){
		return channel.equals(pushKey);
	}
	
	public boolean isTencentChannel(){
		return channel.equals(tencentKey);
	}

	public boolean isLiteEdition(){
		return isTencentChannel();
	}
	
	@Override
	public void onCreate() {
		super.onCreate();
		AppContextManager.getInstance().init(
				this.getApplicationContext());
		CrashHandler.getInstance().init(this);
		BaiduLocation.initialize(this);
		initManager();
	}
}
