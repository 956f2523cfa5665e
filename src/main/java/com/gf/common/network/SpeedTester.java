/*
 * Starts one probe thread per configured server of a type, using ServerProbe for type 0 and
 * SpeedTestThread for other types. The request is serialized once into requestBytes, which the
 * probes share. The static states are global: NetworkManager only starts a test when the relevant
 * state is 0, and for type 0, 1 means running and 2 means a server was chosen.
 */
package com.gf.common.network;

import com.gf.common.AppConfig;

import java.util.Vector;

/**
 * to run speed test to select the server
 */
public class SpeedTester {
	private RequestPacket request;
	byte requestBytes[];
	SocketListener listener = null;
	ResponseHandler responseHandler;
	NetworkMessageHandler messageHandler;
	int serverCount;
	int serverType;
	int failedCount;
	public static int zeroTypeTestState = 0;
	public static int otherTypeTestState = 0;
	final String logTag="Network Test";
	
	public SpeedTester(RequestPacket request, SocketListener listener, ResponseHandler responseHandler, NetworkMessageHandler messageHandler) {
		this.request = request;
		this.listener = listener;
		this.responseHandler = responseHandler;
		this.messageHandler=messageHandler;
	}
	
	public void startTests(int iType) {

		Vector serverList = AppConfig.getVectorFor(iType);
		if (serverList != null) {
			// Probes compare failedCount with this count to detect that every server failed.
			serverCount = serverList.size();
			serverType = iType;
			requestBytes = this.request.header.SerializationData();

			if(iType == 0){
				ServerProbe[] probes = new ServerProbe[serverList.size()];
				for (int i=0; i<serverList.size(); i++) {
					probes[i] = new ServerProbe(this);
					// Each list entry is a String array whose first element is the "host:port"
					// address.
					probes[i].setServer(((String[])serverList.get(i))[0]);
				}
	
				// start probe threads
				zeroTypeTestState = 1;
				for (int i=0; i<serverList.size(); i++) {
					new Thread(probes[i]).start();
				}
			}else {
				SpeedTestThread[] probes = new SpeedTestThread[serverList.size()];
				for (int i=0; i<serverList.size(); i++) {
					probes[i] = new SpeedTestThread(this);
					probes[i].setAddress(((String[])serverList.get(i))[0]);
				}
	
				// start probe threads
				otherTypeTestState = 1;
				for (int i=0; i<serverList.size(); i++) {
					new Thread(probes[i]).start();
				}
			}
			
		}
	}

}
