/*
 * Shows a paged list of reserved entrust orders that can be reloaded and cancelled. onInit builds
 * the list view, registers a refresh broadcast receiver and requests the first page through the
 * request method, which sends operation 313 with account fields, the page size and a position key.
 * Each response with function numbers 2/313 is parsed into orders and appended to the shared
 * orders list. Its last order's getUnfilled value becomes the key for the next page. Scrolling to
 * the bottom fetches the next page, and a refresh resets paging so the next response replaces the
 * list.
 */
package com.gf.control.trade;

import android.content.IntentFilter;
import android.os.Bundle;
import android.view.View;
import android.widget.AbsListView;
import android.widget.AbsListView.OnScrollListener;
import android.widget.AdapterView;
import android.widget.AdapterView.OnItemClickListener;
import android.widget.TextView;

import com.gf.common.AppConfig;
import com.gf.common.StringMatrix;
import com.gf.common.network.ResponseReader;
import com.gf.control.adapter.ReservedEntrustOrderAdapter;
import com.gf.model.StringGrid;
import com.gf.model.config.StockRecord;
import com.gf.model.data.ReservedEntrustOrder;
import com.gf.c.send.TradePacketCodec;
import com.gf.views.widget.OnPageNextListener;
import com.gf.views.widget.PullToRefreshListView;

import gf.king.app.R;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * 预约委托列表
 */
public class ReservedEntrustOrderListActivity extends TradeWindow implements OnScrollListener, OnItemClickListener, OnPageNextListener{
	
	private TextView messageView = null;//消息提示
	private PullToRefreshListView listView = null;
	private List orders = new ArrayList();
	private ReservedEntrustOrderAdapter adapter = null;
	private OrderListRefreshReceiver refreshReceiver = null;//广播接受
	/** 已滑动到的最后视条目 */
	private int lastVisiblePosition;
	private int page=1;
	private int pageSize=5;
	/**页滑动时的key */
	private String lastOrderKey="";
	private boolean refreshing=false;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		trackingEnabled=true;
		super.onCreate(savedInstanceState);

	}
	@Override
	public void onInit() {
		setContentView(R.layout.reserved_entrust_order_list);
		setTitle2("预约委托撤单");
		messageView = (TextView) findViewById(R.id.tv_message);
		messageView.setVisibility(View.GONE);
		listView = (PullToRefreshListView) findViewById(R.id.listview_reserved_entrust_order);
		listView.setRefreshListener(this);
		listView.setOnScrollListener(this);
		listView.setOnItemClickListener(this);
		//注册撤单后列表刷新监听
		refreshReceiver = new OrderListRefreshReceiver(this);
	    IntentFilter filter = new IntentFilter();
	    filter.addAction("EntrustOrderListRefreshReceiver");
	    registerReceiver(refreshReceiver, filter);
	    requestOrders(true);
	}
	@Override
	public void onTeardown() {
		// The receiver is only created in onInit, so it may still be null here.
		if (refreshReceiver != null) unregisterReceiver(refreshReceiver);
		super.onTeardown();
	}

	@Override
	public void onDataReceived(ResponseReader response) {
		if (response.header.mMFuncNo==2&&response.header.mSFuncNo==313) {
			// Old orders are cleared only after resetPaging set the flag, and the flag is dropped
			// on every response, so later pages append.
			if(refreshing) orders.clear();refreshing=false;
			byte[]mbuffers=response.header.mBodyBuffer;
			TradePacketCodec tran=new TradePacketCodec();
			StringGrid sg=tran.parseSlotU(mbuffers);
			if (sg!= null) {
				String[][] array = sg.getCells();
				if(array!=null&&array.length>0){
					// After transposing, each row holds one order, which parseEntrustOrders reads.
					String[][] ts=StringMatrix.transpose(array);
					List temp=parseEntrustOrders(ts);
					for (Iterator iterator = temp.iterator(); iterator.hasNext();) {
						ReservedEntrustOrder order = (ReservedEntrustOrder) iterator.next();
						orders.add(order);
					}
				    // The key comes from the last order in the whole list and is sent as the final
				    // request parameter for the next page.
				    lastOrderKey=((ReservedEntrustOrder)orders.get(orders.size()-1)).getUnfilled();
				}
			}
			if (orders.isEmpty()) {
				messageView.setVisibility(View.VISIBLE);
				messageView.setText("暂无预约委托记录！");
				// With no orders, the key is emptied so the next request starts from the
				// beginning.
				lastOrderKey="";
			}else {
				messageView.setVisibility(View.GONE);
			}
			if (adapter == null) {
				adapter = new ReservedEntrustOrderAdapter(this, orders);
				listView.setAdapterAndUpdateTime(adapter);
			}else {
				adapter.notifyDataSetChanged();
			}
			listView.onRefreshComplete();
			updateFooter();
			return;
		}
	}

	/**
	 * Each row must hold at least 16 entries, read by fixed index; a shorter row throws
	 * ArrayIndexOutOfBoundsException.
	 */
	private List parseEntrustOrders(String[][] array) {
		List list = new ArrayList();
		for(String[]sgs:array){
			ReservedEntrustOrder order = new ReservedEntrustOrder();
			order.setType(sgs[0]);
			order.setTypeName(sgs[1]);
			order.setSecurityCode(sgs[2]);
			order.setSecurityName(sgs[3]);
			order.setBranchCode(sgs[4]);
			order.setDirection(sgs[5]);
			order.setDirectionName(sgs[6]);
			order.setEntrustPrice(sgs[7]);
			order.setEntrustQty(sgs[8]);
			order.setDealQty(sgs[9]);
			order.setEntrustStatus(sgs[10]);
			order.setEntrustStatusName(sgs[11]);
			order.setEntrustDate(sgs[12]);
			order.setUnfilled(sgs[13]);
			order.setReserveDate(sgs[14]);
			order.setSerial(sgs[15]);
			list.add(order);
		}
		return list;
	}
	
	void requestOrders(boolean flag){
		/*
			 参数：券商代码 
			用户帐号
			交易帐号
			资金帐号
			查询条数
			定位串	
		 */
		final String[]pars={AppConfig.brokerCode,StockRecord.acquire().stockName,StockRecord.acquire().suffix,StockRecord.acquire().prefix,""+pageSize,lastOrderKey};
		final int op=313;
		TradePacketCodec tran=new TradePacketCodec();
		tran.sendOp313(pars, op, flag, networkListener);
	}

	@Override
	public void onResult(int op, Bundle bundle) {
		// Operation 31 shows the bundle's "msg" text in the message view.
		if(op==31){
			String str_msg = bundle.getString("msg");
			messageView.setVisibility(View.VISIBLE);
			messageView.setText(str_msg);
		}
	}
	
	private void updateFooter(){
		// A full page means more may follow. Example: page 1, size 5, 5 orders: 5 <= 5 enables the
		// footer; page 2 with 8 orders: 10 > 8 disables it. The footer count checks stop repeated
		// toggling.
		if(page*pageSize<=orders.size()&&listView.getFooterViewsCount()==0) listView.setFooterEnabled(true);
		if(page*pageSize>orders.size()&&listView.getFooterViewsCount()>0) listView.setFooterEnabled(false);
	}
	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position,long id) {
		// The clicked position is one ahead of the orders index, so position 1 opens the first
		// order.
		ReservedEntrustOrder order = (ReservedEntrustOrder) orders.get(position-1);
		Bundle bundle = new Bundle();
		bundle.putSerializable("entrust_order", order);
		startActivityWithBundle(ReservedEntrustOrderDetailActivity.class, bundle);
	}

	@Override
	public void onScroll(AbsListView view, int firstVisibleItem,
			int visibleItemCount, int totalItemCount) {
		listView.setFirstVisibleItem(firstVisibleItem);
		// lastVisiblePosition is only updated while the final item is on screen.
		if(firstVisibleItem + visibleItemCount == totalItemCount && totalItemCount > 0)lastVisiblePosition = firstVisibleItem+visibleItemCount;
	}

	@Override
	public void onScrollStateChanged(AbsListView view, int scrollState) {
		// A page is fetched only when scrolling stops with the last item visible.
		if(lastVisiblePosition==view.getAdapter().getCount()&&scrollState==AbsListView.OnScrollListener.SCROLL_STATE_IDLE){
			// A short last page ends paging. Example: page 2, size 5, 8 orders: 10 > 8, so nothing
			// is requested.
			if(page*pageSize>orders.size())return;
			++page;
			requestOrders(false);	
		}
	}
	@Override
	public void findBottomButton() {//刷新
		// Refresh: reset paging first so the request carries an empty key.
		resetPaging();
		requestOrders(false);
	}
	 final void resetPaging(){
		// Setting refreshing makes the next response clear the stale orders before adding the new
		// ones.
		page=1;lastOrderKey="";refreshing=true;
		if(adapter!=null) adapter.notifyDataSetChanged();
	}
}
