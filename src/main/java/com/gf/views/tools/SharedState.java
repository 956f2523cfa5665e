/*
 * Holds a position pair and a user name in static fields, so every caller in the process reads and
 * writes the same values. Because all members are static, the empty constructor is never needed to
 * use it, and the user name starts as "".
 */
package com.gf.views.tools;

public class SharedState {

    private static double positionX = 0.0;
    private static double positionY = 0.0;
    private static String userName = "";

    public SharedState() {

    }

    public static double getPositionX () {
        return positionX;
    }

    public static void setPositionX(double positionX) {
        SharedState.positionX = positionX;
    }

    public static void setUserName(String userName) {
        SharedState.userName = userName;
    }

    public static double getPositionY() {
        return positionY;
    }

    public static void setPositionY(double positionY) {
        SharedState.positionY = positionY;
    }

    public static String getUserName() {
        return userName;
    }
}
