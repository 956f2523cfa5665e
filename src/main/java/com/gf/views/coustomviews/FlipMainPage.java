/*
 * Shows a list menu of user-configured pages and holds the share helper and bitmap used by the
 * menu's share entry. The constructor only inflates the layout. The list, top bar, share helper,
 * database and resources are wired by inflateDemoText, which must run before loadMenu. loadMenu
 * starts a LoadMenuThread that reads the database into pageList and posts message 1 to handler.
 * MenuHandler then builds a MenuAdapter over pageList and sets it on listView.
 */
package com.gf.views.coustomviews;

import android.app.Activity;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.os.Handler;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewStub;
import android.widget.ListView;
import android.widget.RelativeLayout;

import gf.king.app.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class FlipMainPage extends DialogPresenter {

	ListView listView;
	
	com.gf.mobile.share.ShareManager shareHelper;
	Bitmap shareBitmap;
	
	com.gf.views.tools.db.DatabaseManager dbHelper = null;

	private Resources resources = null;
	
	MenuAdapter adapter = null;
	
	List pageList = null;
	private List cachedPages = new ArrayList(); 
	private View view;
	private ViewStub viewStub;
	
	private RelativeLayout topMenu;
	
	/**
	 * Created along with the page, so its messages run on the thread that built the page; this
	 * lets LoadMenuThread reach listView from its worker thread.
	 */
	Handler handler = new MenuHandler(this);

	public FlipMainPage(Activity activity){
		super(activity);
		view = LayoutInflater.from(activity).inflate(R.layout.flip_main_page, null);
	}
	/**
	 * 用户配置的页面保存于custom_page表中
	 * @param cps
	 * @return
	 */
	List buildMenuItems(ArrayList cps){
		List items = new ArrayList();
		for(int i = 0; i < cps.size(); i++){
			CustomPage cp = (CustomPage)cps.get(i);
			Map item = new HashMap();
			item.put("iconTitle", cp.getTitle());
			String filename = cp.getFileName();
			// resources must already be set by initData, and getIdentifier yields 0 when no
			// drawable has that name.
			item.put("iconFileId", resources.getIdentifier(filename, "drawable", "gf.king.app"));
			item.put("className", cp.getClassName());
			item.put("packageName", cp.getPackageName());
			items.add(item);
		}
		return items;
	}
	
	public View getView() {
		return view;
	}
	
	/**
	 * Every notification reloads the menu, whatever its code.
	 */
	public void onNotify(int what, Object msg){
		loadMenu();
	}
	
	public void findViews(){
		listView = ((ListView)view.findViewById(R.id.fun_listview));
		topMenu = (RelativeLayout)view.findViewById(R.id.top_menu);
	}
	public void initData(){
		shareHelper = com.gf.mobile.share.ShareManager.getInstance(activity);
		shareHelper.setAppId("YOUR_WECHAT_APP_ID");
		dbHelper = com.gf.views.tools.db.DatabaseManager.getInstance();
		resources = activity.getResources();
	}
	public void setListeners(){
		topMenu.setOnClickListener(new TopMenuClickListener(this));
	}
	public void loadMenu(){
		Log.v("MainPage","update2");
		new LoadMenuThread(this).start();
	}
	
	public void recycleBitmap(){
		if (shareBitmap != null && !shareBitmap.isRecycled()){
			shareBitmap.recycle();
			shareBitmap = null;
		}
	}
	/**
	 * The stub is inflated only once. The first call wires views and data and returns true, and
	 * later calls return false.
	 */
	public boolean inflateDemoText(){
		if (viewStub ==null){
			viewStub = (ViewStub)view.findViewById(R.id.viewstub_demo_text);
			viewStub.inflate();
			findViews();
			initData();
			setListeners();
			return true;
		}
		return false;
	}
}
