/*
 * Holds a login token, session key, device id and user id, with a creation time in epoch
 * milliseconds that defaults to construction time and can be overwritten.
 */
package com.gf.model.codec;

public class TokenRecord {
   private String token;
   private String sessionKey;
   private String deviceId;
   private String userId;
   private long createdTime;
   public TokenRecord() {
      this.createdTime = System.currentTimeMillis();
   }
   public void setCreatedTime(long createdTime) {
      this.createdTime = createdTime;
   }
   public void setToken(String token) {
      this.token = token;
   }
   /**
    * True only when all four strings are non-null; empty strings still count as present, and the
    * creation time is not checked.
    */
   public boolean isComplete() {
      return this.token != null && this.sessionKey != null && this.deviceId != null && this.userId != null;
   }
   public String getToken() {
      return this.token;
   }
   public void setSessionKey(String sessionKey) {
      this.sessionKey = sessionKey;
   }
   public String getSessionKey() {
      return this.sessionKey;
   }
   public void setDeviceId(String deviceId) {
      this.deviceId = deviceId;
   }
   public String getDeviceId() {
      return this.deviceId;
   }
   public void setUserId(String userId) {
      this.userId = userId;
   }
   public String getUserId() {
      return this.userId;
   }
   public long getCreatedTime() {
      return this.createdTime;
   }
}
