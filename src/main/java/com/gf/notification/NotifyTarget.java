/*
 * Marker interface with no methods, accepted by NotificationBase.setTarget.
 */
package com.gf.notification;

public interface NotifyTarget {

}
