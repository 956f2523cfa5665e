/*
 * Builds the account-opening screen from two ListViews, each filled by an AccountListAdapter from
 * a fixed pair of strings and given its own item click listener. onInit first runs the superclass
 * setup, then sets the layout, then wires both lists and the title. Results are passed straight on
 * to TradeWindow.
 */
package com.gf.control.nontrade;

import android.content.pm.PackageInfo;
import android.os.Bundle;
import android.widget.ListView;

import com.gf.common.AppConfig;
import com.gf.control.trade.TradeWindow;

import gf.king.app.R;

import java.util.ArrayList;
import java.util.List;

public class BookopenList extends TradeWindow {
	ListView accountList;
	ListView openList;

	/**
	 * Collects the package name of every installed package, then checks membership; a null package
	 * list yields false.
	 */
	boolean isInstalled(String packageName)
	{
		List<PackageInfo> packages = getPackageManager().getInstalledPackages(0);
		List<String> pckgs=new ArrayList<String>();
		if (packages != null)
		{
			for (int j = 0; j < packages.size(); j++)
			{
				pckgs.add(packages.get(j).packageName);
			}
		}
		return pckgs.contains(packageName);
	}
	@Override
	public void onResult(int requestCode, Bundle data) {

		super.onResult(requestCode, data);
	}

	@Override
	public void onInit() {
		super.onInit();

		setContentView(R.layout.open_account_list);

		// Looked up only while the field is null, so a repeated onInit keeps the first ListView
		// reference.
		if (accountList == null)
			accountList = (ListView) findViewById(R.id.list_content1);
		accountList.setEnabled(true);
		accountList.setClickable(true);
		String[] accountKinds={"预约上门开户","足不出户开通证券账户"};
		accountList.setAdapter(new AccountListAdapter(this,this,accountKinds));
		AppConfig.setListViewHeight(accountList);
		accountList.setOnItemClickListener(new BookopenItemListener(this));

		if (openList == null)
			openList = (ListView) findViewById(R.id.list_content);
		openList.setEnabled(true);
		openList.setClickable(true);

		String[] openKinds={"掌上开户","指端上开户，掌心中运筹！沪深A股账户、基金账户、统统掌上搞定，十分钟内快速开户，助你轻松驰骋资本市场，遨游股海风云！示例掌上开户，你值得拥有。"};
		openList.setAdapter(new AccountListAdapter(this,this,openKinds));
		AppConfig.setListViewHeight(openList);
		// The second list gets a different listener class from the first, so clicks on the two
		// lists are handled separately.
		openList.setOnItemClickListener(new BookopenItemClickListener(this));
		setTitle2("我要开户");
	}
}
