/*
 * Timeout thread for SocketClient. It wakes once a second and, while armed, calls onTimeout when
 * more than timeoutMs has passed since the last touch. For example, 60 seconds becomes 60000 ms
 * and is detected up to one second late. After firing once the thread stops for good, and a new
 * one must be created.
 */
package com.gf.common.network;

/**
 * 此类的意义：通过计时来决定接受或发送是否超时
 */
public class SocketWatchdog extends Thread {
	private TimeoutListener listener;
	private long lastActivity;
	private long lastBeat;
	private long timeoutMs;
	private boolean running = false;
	private boolean armed = false;
	private boolean paused = false;
	
	public SocketWatchdog(TimeoutListener parent, int timeoutSeconds) {
		this.timeoutMs = timeoutSeconds * 1000;
		this.listener = parent;
	}
	
	/**
	 * 启用
	 */
	public void arm() {
		if(!armed) {
			armed = true;
			touch(System.currentTimeMillis());
		}
	}
	
	public void setLastBeat(long beat) {
		this.lastBeat = beat;
	}
	
	/**
	 * 更新当前时间片
	 */
	public synchronized long touch(long time) {
		// Passing 0 reads the last activity time without updating it.
		if(time != 0) {
			lastActivity = time;
		}
		
		return lastActivity;
	}
	
	public void disarm() {
		armed = false;
	}
	
	@Override
	public void run() {
		running = true;
		armed = false;
		lastActivity = System.currentTimeMillis();  // lastActivity 记录的都是当前的时间片
		
		while (running) {
			if (armed) {
				if (System.currentTimeMillis() - touch(0) > timeoutMs) {  // 如果过时了。。
					listener.onTimeout();  // 这时候就设定为超时
					// Ending the loop means this watchdog never fires again.
					disarm();
					running = false;
				}
			}
			
			try {
				sleep(1000);
			} catch (InterruptedException e) {
				
			}
		}
	}
	
}
