/*
 * Runnable posted on NetworkManager's network thread whenever a request is queued. Each run reads
 * the owner's fields directly and sends at most the oldest request from each of the sys, default
 * and special queues, registering each with PacketTracker before serializing it.
 */
package com.gf.common.network;

import android.util.Log;

/**
 * Thread worker of sending requests
 *
 */
class RequestDispatcher implements Runnable {
	final NetworkManager owner;
	
	RequestDispatcher(NetworkManager mgr) {
		owner = mgr;
	}
	
	@Override
	public void run() {
		// sys request
		if (owner.sysSocket != null) {
			// The sys socket's availability is not checked, only that it exists.
			if (owner.sysRequests.size() > 0) {
				RequestPacket request = (RequestPacket) owner.sysRequests.firstElement();
				PacketTracker.getInstance().addPacket((short) request.exFlag,request.header.mMFuncNo,
						request.header.mSFuncNo, request.url);
				byte data[] = request.header.SerializationData();
				owner.sysSocket.send(data,0);
				owner.sysRequests.remove(request);
			}
		}

		// default request
		if (owner.socketRequests != null) {
			// requestSocket is non-null whenever this queue has entries, because only onConnected
			// for that socket fills it.
			if (owner.socketRequests.size() > 0
					&& owner.requestSocket.isAvailable()) {
				Log.d("Network",
						"socketRequests size:" + owner.socketRequests.size());
				RequestPacket request = (RequestPacket) owner.socketRequests
						.firstElement();
				PacketTracker.getInstance().addPacket((short) request.exFlag,
						request.header.mMFuncNo, request.header.mSFuncNo,
						request.url);
				byte data[] = request.header.SerializationData();
				owner.requestSocket.send(data, 0);
				owner.socketRequests.remove(request);
			}
		}
		
		//专用套接字的请求
		if(owner.socketSpeRequests != null){
			// The special queue is filled only from onConnected for speRequestSocket, so that
			// socket exists when it has entries.
			if(owner.socketSpeRequests.size() > 0 && owner.speRequestSocket.isAvailable()){
				Log.d("Network", "socketSpeRequests size:"+owner.socketSpeRequests.size());
				RequestPacket request = (RequestPacket)owner.socketSpeRequests.firstElement();
				PacketTracker.getInstance().addPacket((short) request.exFlag,request.header.mMFuncNo,
						request.header.mSFuncNo, request.url);
				byte data[] = request.header.SerializationData();
				owner.speRequestSocket.send(data, 0);
				owner.socketSpeRequests.remove(request);
			}
		}
		
	}
	
}
