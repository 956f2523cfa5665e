/*
 * Base for push-fed services. Each instance joins a static list shared by all subclasses in
 * onCreate and connects a network listener. Responses then arrive in onMessage, which sends
 * function (1,7) bodies to the stock code chain and passes the rest to dispatchMessage. That
 * method saves (5,3) code lists as stock group 0 and forwards (1,3) responses to every registered
 * service's handleData.
 */
package com.gf.floatwindow;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

import com.gf.common.NumberUtils;
import com.gf.common.StockCodeUtils;
import com.gf.common.network.NetworkConnector;
import com.gf.common.network.QHeader;
import com.gf.common.network.ResponseReader;
import com.gf.c.IndexMapper;
import com.gf.model.codec.NetworkRequests;
import com.gf.model.codec.SecurityCode;
import com.gf.views.tools.StockCodeManager;
import com.gf.views.tools.StockGroupStore;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public abstract class PushBaseService extends Service{
	
    /**
     * This list is shared across all subclasses: onCreate appends, removeService drops and
     * dispatchMessage forwards to each entry.
     */
    private static List services=new ArrayList();
    protected ServiceDataListener dataListener;
    public abstract void refresh(boolean flag);
	
	public void dispatchMessage(ResponseReader response){
		if(response.header.match(1,3) || response.header.match(5,3)){		
					QHeader quotHead = response.header;	
					// A (5,3) response carries comma-separated codes in its second string; the
					// strings around it are read only to advance the reader.
					if(quotHead.mMFuncNo == 5 && quotHead.mSFuncNo ==3){
						response.readTerminatedString();
						String stock_string = response.readString();
						response.readString();
						if(!stock_string.equals("")){
						// A list shorter than seven characters leaves group 0 untouched.
						if(stock_string.length() > 6){
								String[] stock_array = NumberUtils.split(stock_string , ",");
								SecurityCode[] stocks =null;
								if (stock_array != null){
									if (stock_array.length >=1 ){
										int market_type;
										for (int i = 0; i < stock_array.length; i++) {
											if (stock_array[i] != null && !stock_array[i].trim().equals("")) {
												if (stock_array[i].length() >= 6) {
													String code ;
													// Each entry must parse as an int, or
													// NumberFormatException leaves this method. For
													// example, "999999" maps to "000001" in market 2,
													// and the seven-character "1600000" drops its first
													// digit to become "600000" in market 4.
													switch (Integer.parseInt(stock_array[i])) {
														case 999999:
															code = "000001";
															market_type = 2;
															break;
														case 999998:
															code = "000002";
															market_type = 2;
															break;
														case 999997:
															code = "000003";
															market_type = 2;
															break;
														case 999990:
															code = "000010";
															market_type = 2;
															break;
														default:
															if(stock_array[i].length() == 7){
																code = stock_array[i].substring(1);
																market_type = 4;
															}else{
																code = stock_array[i];
																market_type = StockCodeUtils.getMarketType(Integer
																		.parseInt(code));
															}
															break;
													}
													// The stocks array starts null and grows through
													// addStock with each accepted entry.
													stocks = StockGroupStore.getInstance().addStock(stocks, market_type, code, "");
												}
											}
										}
										// The array stays null when no entry has six or more
										// characters; then group 0 is neither saved nor
										// re-queried.
										if(stocks != null){
											StockGroupStore.getInstance().saveGroup(stocks, 0);
											IndexMapper.dispatch(NetworkRequests.buildQueryRequest(true, StockGroupStore.getInstance().loadGroup(0)));
										}
									}
								}
							}
						}		
						if(quotHead.mReserved == 0){	
							
						}				 
					}else{
					// Only (1,3) responses reach this loop, and each registered service gets the
					// same reader.
					for(Iterator it=services.iterator();it.hasNext();){
						PushBaseService service=(PushBaseService)it.next();
						if(service != null)
						service.handleData(response);
					 }
					}
		}
	}
	protected abstract void handleData(ResponseReader response);
	
	/**
	 * An entry is appended only if no equal entry exists. onCreate has already added the instance,
	 * so a later call for the same instance adds nothing.
	 */
	public void addService(PushBaseService service){
		boolean hasAdded=false;
		for(Iterator it=services.iterator();it.hasNext();){
			PushBaseService temp=(PushBaseService)it.next();
			if(temp.equals(service)){
				hasAdded=true;
				break;
			}
		}
		if(!hasAdded){
			services.add(service);
		}
	}
	
	/**
	 * This method removes at most the first equal entry. With a null argument, no entry matches
	 * and nothing is removed.
	 */
	public static synchronized void removeService(PushBaseService service){
		if(services != null){
		for (Iterator i = services.iterator(); i.hasNext();) {
			PushBaseService s = (PushBaseService) i.next();
			if(s.equals(service)){
				services.remove(s);
				break;
			}
		}
		}
	}
	
	public void onMessage(ResponseReader response) {
		
		// (1,7) bodies go to StockCodeManager and never reach the registered services.
		if (response.header.match(1, 7)) {
			byte[] data=(byte[])response.header.mBodyBuffer;
			StockCodeManager.getInstance().enqueueChain(data);
		}else{
			dispatchMessage(response);
		}
	}

	@Override
	public IBinder onBind(Intent intent) {
		return null;
	}
	
	@Override
	public void onCreate() { 
		// The instance is added before the listener connects, so responses from the connection can
		// reach this service through dispatchMessage.
		services.add(this);
		// create a stock data receiver and register to net connector
		dataListener = new ServiceDataListener(this);
		NetworkConnector.connect(dataListener);
	}
	
	@Override
	public void onDestroy() {
		removeService(this);
		super.onDestroy();
	}
	
	public abstract StockPager getDisplayState();
	
	public abstract List getItems();
	
}
