/*
 * Checks that HK trade protobuf messages survive the wire format. A message is written through
 * GbkCodedOutput into a ChunkedByteArrayOutputStream, and TradeRequestUtil puts a length in front.
 * The length is then stripped and the bytes parsed back, both by the generated class through
 * GbkCodedInput and by DynamicMessage from the descriptor alone. A second message checks repeated
 * records and Chinese strings.
 */
package com.gf.control.trade.hkstock;

import static org.junit.Assert.assertEquals;

import com.gf.a.GbkCodedInput;
import com.gf.control.trade.hkstock.export.TradeRequestUtil;
import com.gf.a.ChunkedByteArrayOutputStream;
import com.gf.a.GbkCodedOutput;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.Descriptors;
import com.google.protobuf.DynamicMessage;

import app.UserInfo;
import app.registry.EntrustListResponse;
import app.registry.EntrustOrder;
import app.registry.Settings;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** HK messages travel framed (4-byte LE length + protobuf) and read back through their descriptor. */
@RunWith(RobolectricTestRunner.class)
public class HkMessageTest {
	@Before
	public void setUp() {
		stub.StubServers.start();
	}

	/**
	 * Serialises a message and frames it the way the trade requests are sent.
	 */
	private static byte[] frame(com.google.protobuf.MessageLite m) throws Exception {
		ChunkedByteArrayOutputStream buf = new ChunkedByteArrayOutputStream();
		CodedOutputStream out = GbkCodedOutput.create(buf);
		m.writeTo(out);
		// Flushing pushes the coded stream's buffered bytes into buf before toByteArray reads it.
		out.flush();
		return new TradeRequestUtil().prependLength(buf.toByteArray());
	}

	@Test
	public void messagesRoundTripThroughFramingAndDescriptor() throws Exception {
		TradeRequestUtil util = new TradeRequestUtil();
		Settings order = Settings.newBuilder()
				.setUserInfo(UserInfo.newBuilder().setClientId("c1").setStockName("0101").setStockCode("1000010")
						.setPrefix("100001").setSuffix("123456").build())
				.setExchangeType("G").setStockAccount("H100000001").setStockCode("00700").setEntrustPrice("380.000")
				.setEntrustAmount("100").setEntrustProp("HKN").setEntrustBs("1").setMaxPriceLevels("0")
				.setTradeTimeType("0").build();
		byte[] framed = frame(order);
		// The header holds the payload size, which is the total length minus the 4 header bytes.
		assertEquals(framed.length - 4, util.bytesToInt(framed));

		// Parsing through GbkCodedInput decodes strings in the same encoding they were written in.
		Settings back = Settings.parseFrom(GbkCodedInput.wrap(util.stripLength(framed)));
		// Protobuf message equality compares every field, including the nested UserInfo.
		assertEquals(order, back);
		assertEquals("100001", back.getUserInfo().getPrefix());

		// the same bytes read by the descriptor alone give the same named fields
		Descriptors.Descriptor d = Settings.getDescriptor();
		// The plain parse needs only the descriptor, and fields are found by their schema names.
		// The values checked are ASCII, so they do not depend on which string decoding this parse
		// uses.
		DynamicMessage dyn = DynamicMessage.parseFrom(d, util.stripLength(framed));
		assertEquals("00700", dyn.getField(d.findFieldByName("StockCode")));
		assertEquals("380.000", dyn.getField(d.findFieldByName("EntrustPrice")));
		assertEquals("H100000001", dyn.getField(d.findFieldByName("StockAccount")));

		// repeated records and Chinese text survive the trip
		EntrustListResponse list = EntrustListResponse.newBuilder()
				.addEntrusts(EntrustOrder.newBuilder().setEntrustNo("1001").setStockName("腾讯控股").setEntrustBs("1").build())
				.addEntrusts(EntrustOrder.newBuilder().setEntrustNo("1002").setStockName("汇丰控股").setEntrustBs("2").build())
				.build();
		// A list of two records goes through the same frame and strip steps.
		EntrustListResponse list2 = EntrustListResponse.parseFrom(GbkCodedInput.wrap(util.stripLength(frame(list))));
		// Both repeated records come back in order, with the second one's Chinese name intact.
		assertEquals(2, list2.getEntrustsCount());
		assertEquals("汇丰控股", list2.getEntrusts(1).getStockName());
		assertEquals("2", list2.getEntrusts(1).getEntrustBs());
	}
}
