/*
 * Holds a mutable set of ARGB colour ints for stock views, with defaults filled in by the
 * constructor. gridColor is built with Color.rgb; the others are written as packed signed ints.
 */
package com.gf.views.coustomviews.stockViews;

import android.graphics.Color;

public class StockColorTheme {
    public int foregroundColor;
    public int blackColor;
    public int grayColor;
    public int backgroundColor;
    public int dividerColor;
    public int gridColor;
    public int highlightColor;
    public int labelColor;

    public StockColorTheme() {
        this.foregroundColor = -1;
        this.blackColor = -16777216;
        this.grayColor = -13421773;
        this.backgroundColor = -1;
        this.dividerColor = -13421773;
        this.gridColor = Color.rgb(66, 66, 66);
        this.highlightColor = -13823;
        this.labelColor = -5592406;
    }
}
