/*
 * Process-wide singleton that tracks sent packets for quality reports. addPacket appends a record
 * with address, function numbers, sequence and start time; updateStatus marks records answered (1)
 * or slow (2); collectReports turns each record with a positive status into a JSON-like string and
 * removes it. The records and the sequence counter are static and are reset by the constructor, so
 * a second instance clears them. nextSequence yields 201 up to Short.MAX_VALUE and then wraps to
 * 200.
 */
package com.gf.common.network;

import android.content.Context;
import android.os.Build;

import com.gf.common.AppConfig;
import com.gf.common.CommonConfig;
import com.gf.common.DeviceInfo;

import java.util.Vector;

public class PacketTracker {
	static PacketTracker instance = null;

	static Vector pendingPackets;
	static short sequenceId;
	
	/**
	 * Returns null from a collectReports call made while another is in progress.
	 */
	boolean reporting = false;
	
	public PacketTracker() {
		pendingPackets = new Vector();
		sequenceId = 200;
	}

	public static synchronized PacketTracker getInstance() {
		if (instance == null) {
			instance = new PacketTracker();
		}
		return instance;
	}

	public Vector collectReports(Context ctx, String serverVersion) {
		Vector builder = null;
		
		if (reporting) {
			return builder;
		}
		
		reporting = true;
		StringBuffer sb = new StringBuffer();
		builder = new Vector();
		Vector delSet = new Vector();
		// Records still at status 0 stay for a later report; each reported record becomes one
		// string and the buffer is cleared after each.
		for (int i=0; i<pendingPackets.size(); i++) {
			if (((PacketRecord)pendingPackets.get(i)).status > 0) {
				// append data
				sb.append("{");
				sb.append("\"PN\":" + "\"" + AppConfig.productName + "\",");
				sb.append("\"IP\":" + "\"" + ((PacketRecord)pendingPackets.get(i)).address + "\",");
				// DT is the round trip in milliseconds, endTime minus startTime.
				sb.append("\"DT\":" + "\"" + String.valueOf(((PacketRecord)pendingPackets.get(i)).endTime - ((PacketRecord)pendingPackets.get(i)).startTime) + "\",");
				sb.append("\"FN\":" + "\"" + ((PacketRecord)pendingPackets.get(i)).mainFuncNo + "-" + ((PacketRecord)pendingPackets.get(i)).subFuncNo + "\",");
				sb.append("\"NT\":" + "\"" + DeviceInfo.getInstance(ctx).getNetworkType() + "\",");
				sb.append("\"OS\":" + "\"" + Build.MODEL + "\",");
				sb.append("\"SV\":" + "\"" + "android" + serverVersion + "\",");
				sb.append("\"RS\":" + "\"" + ((PacketRecord)pendingPackets.get(i)).status + "\",");
				sb.append("\"SP\":" + "\"" + DeviceInfo.getInstance(ctx).getOperatorName() + "\",");
				sb.append("\"LONG\":" + "\"" + ((PacketRecord)pendingPackets.get(i)).longitude + "\",");
				sb.append("\"LAT\":" + "\"" + ((PacketRecord)pendingPackets.get(i)).latitude + "\",");
				sb.append("\"TS\":" + "\"" + ((PacketRecord)pendingPackets.get(i)).configInfo + "\",");
				sb.append("\"FW\":" + "\"" + ((PacketRecord)pendingPackets.get(i)).firmware + "\"");
				sb.append("}");

				builder.add(sb.toString());
	
				sb.setLength(0);
				
				// Indices are removed afterwards, in reverse order, so earlier removals don't
				// shift later ones; e.g. indices 1 and 3 are removed as 3, then 1. The Integer
				// cast unboxes, so removeElementAt(int) is called rather than a remove by object.
				delSet.add(i);
			}
		}
		
		// remove deleted elements
		for (int i=delSet.size()-1; i>=0; i--) {
			pendingPackets.removeElementAt((Integer)delSet.get(i));
		}
		
		reporting = false;
		
		return builder;
	}
	
	/**
	 * Entries matching sequence become answered (1). Any still-pending entry started more than
	 * 60 s ago becomes 2 in the same pass, as does a matched one.
	 */
	public void updateStatus(int sequence) {
		for (int i=0; i<pendingPackets.size(); i++) {
			if (((PacketRecord)pendingPackets.get(i)).sequence == sequence) {
				((PacketRecord)pendingPackets.get(i)).endTime = System.currentTimeMillis();
				((PacketRecord)pendingPackets.get(i)).status = 1;
			}

			// Records at 1 or 2 that do not match the sequence keep their status.
			if ((((PacketRecord)pendingPackets.get(i)).status == 0 || ((PacketRecord)pendingPackets.get(i)).sequence == sequence)
					&& (System.currentTimeMillis() - ((PacketRecord)pendingPackets.get(i)).startTime) > 1000 * 60) {
				((PacketRecord)pendingPackets.get(i)).endTime = System.currentTimeMillis();
				((PacketRecord)pendingPackets.get(i)).status = 2;
			}
		}
	}
	
	/**
	 * A record is reported only after updateStatus gives it a positive status.
	 */
	public void addPacket(short sequence, int mainFuncNo, int subFuncNo, String url) {
		PacketRecord packet = new PacketRecord();
		
		packet.address = url;
		packet.mainFuncNo = mainFuncNo;
		packet.subFuncNo = subFuncNo;
		packet.sequence = sequence;
		packet.startTime = System.currentTimeMillis();
		packet.configInfo = CommonConfig.getConfig();
		packet.firmware = "android level:" + Build.VERSION.SDK_INT;
		
		pendingPackets.add(packet);
	}
	
	public short nextSequence() {
		// After 32767 the next call returns 200; a negative counter also resets to 200.
		if (sequenceId < 0 || sequenceId >= Short.MAX_VALUE) {
			sequenceId = 200;
		}else 
		{
			sequenceId++;
		}
		
		
		return sequenceId;
	}
	
	public int getPendingCount() {
		return pendingPackets.size();
	}
}
