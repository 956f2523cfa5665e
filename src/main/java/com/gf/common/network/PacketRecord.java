package com.gf.common.network;

/**
 * Timing record of one sent packet, kept by PacketTracker. The location is shared by every record.
 */
public class PacketRecord {
	public static double longitude;
	public static double latitude;

	public String address;
	public int mainFuncNo;
	public int subFuncNo;
	public short sequence;
	public long startTime;
	public long endTime;
	public int status;
	public String configInfo;
	public String firmware;
}
