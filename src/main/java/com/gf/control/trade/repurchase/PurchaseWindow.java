/*
 * Base screen for repurchase trading that turns tracking on and creates the packet decoder before
 * the parent screen's own onCreate runs.
 */
package com.gf.control.trade.repurchase;

import android.os.Bundle;

import com.gf.c.send.PacketDecoder;
import com.gf.control.trade.TradeWindow;

public class PurchaseWindow extends TradeWindow
{
	PacketDecoder parser;

	@Override
	protected void onCreate(Bundle savedInstanceState) 
	{
		trackingEnabled = true;
		parser = new PacketDecoder();
		super.onCreate(savedInstanceState);
	}	



}
