/*
 * Static text sizes, paints, colors and date formatting for the stock charts, keyed off the shared
 * mutable style field and scaled by AppConfig.scale. Colors are chosen by indexing three-entry
 * arrays with a sign taken from comparing two ScaledNumbers, or one value against zero. Index 0 is
 * the down color, 1 neutral and 2 up.
 */
package com.gf.views.coustomviews.stockViews;

import android.graphics.Paint;

import com.gf.common.CommonConfig;
import com.gf.common.ScaledNumber;
import com.gf.views.AppConfig;

public class ChartStyle {

    /**
     * Read on every call, so changing it affects paints created afterwards. Style 2 is the
     * default, 3 gives the largest sizes and any other value the smallest.
     */
    public static int style = 2;

    /**
     * Indexed by sign plus one: 0 for down, 1 for unchanged, 2 for up, as getDownColor and
     * getUpColor read it.
     */
    private static final int[] priceColors = {
        0xFF00FF00, 0xFFFFFFFF, 0xFFff0000
    };

    private static final int[] volumeColors = {
        0xFF31C204, 0xFFFFFFFF, 0xFFFF3A2B
    };

    public static Paint createLargePaint() {
        int size;
        if (style == 2)
            size = 18;
        else if (style == 3)
            size = 20;
        else
            size = 16;
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        // Sizes are in unscaled units; for example, style 2 with a scale of 1.5 gives 18 × 1.5 =
        // 27.
        paint.setTextSize(size * AppConfig.scale);
        return paint;
    }

    public static Paint createMediumPaint() {
        int size;
        if (style == 2)
            size = 16;
        else if (style == 3)
            size = 18;
        else
            size = 14;
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setTextSize(size * AppConfig.scale);
        return paint;
    }

    public static Paint createSmallPaint() {
        int size = 14;
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setTextSize(size * AppConfig.scale);
        return paint;
    }

    public static Paint createTitlePaint() {
        int size;
        if (style == 2)
            size = 16;
        else if (style == 3)
            size = 18;
        else
            size = 14;
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setTextSize(size * AppConfig.scale);
        return paint;
    }

    public static Paint createLabelPaint() {
        int size;
        if (style == 2)
            size = 16;
        else if (style == 3)
            size = 18;
        else
            size = 14;
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setTextSize(size * AppConfig.scale);
        return paint;
    }

    public static Paint createPaint() {
        return new Paint(Paint.ANTI_ALIAS_FLAG);
    }

    public static int getTitleTextSize() {
        int size;
        if (style == 2)
            size = 16;
        else if (style == 3)
            size = 20;
        else
            size = 14;
        // The cast truncates, so 16 × 1.3 = 20.8 becomes 20.
        return (int)(size * AppConfig.scale);
    }

    public static int getLabelTextSize(boolean bold) {
        int size;
        if (style == 2) {
            // Bold adds exactly one unit to the base size in every style.
            size = bold ? 17 : 16;
        }
        else if (style == 3)
            size = bold ? 19 : 18;
        else
            size = bold ? 16 : 15;
        return (int)(size * AppConfig.scale);
    }

    public static int getPriceTextSize() {
        int size;
        if (style == 2)
            size = 15;
        else if (style == 3)
            size = 16;
        else
            size = 14;
        return (int)(size * AppConfig.scale);
    }

    public static int getNumberTextSize() {
        int size;
        if (style == 2)
            size = 13;
        else if (style == 3)
            size = 14;
        else
            size = 12;
        return (int)(size * AppConfig.scale);
    }

    public static int getUpColor() {
        return priceColors[2];
    }

    public static int getDownColor() {
        return priceColors[0];
    }

    public static int getNeutralVolumeColor() {
        return volumeColors[1];
    }

    public static int getFlagColor(boolean up) {
        // Up picks index 2; otherwise index 0, so the neutral color is never returned here.
        return priceColors[2 * (up ? 1 : 0)];
    }

    /**
     * Zero, including a value whose toFloat is 0, keeps index 1, the neutral color.
     */
    public static int getChangeColor(ScaledNumber value) {
        int index = 1;
        if (value.toFloat() > 0.0F) {
            index = 2;
        } else if (value.toFloat() < 0.0F) {
            index = 0;
        }
        return priceColors[index];
    }

    public static int getPairColor(ScaledNumber a, ScaledNumber b) {
        // A missing operand falls back to the down color rather than neutral.
        if (a == null || b == null)
            return priceColors[0];
        // Staying in range needs compare to return -1, 0 or 1. For example, a result of 1 (a above
        // b) picks index 2, the up color.
        int sign = ScaledNumber.compare(a, b) + 1;
        return priceColors[sign];
    }

    public static int getVolumeColor(ScaledNumber a, ScaledNumber b) {
        if (a == null || b == null)
            return volumeColors[0];
        int sign = ScaledNumber.compare(a, b) + 1;
        return volumeColors[sign];
    }

    /**
     * Splits the number into four fields from the right: three two-digit fields, with the first
     * field taking all remaining leading digits. Each field under 10 is zero-padded. For example,
     * 3151430 gives "03-15 14:30".
     */
    public static String formatDateTime(int dateTime) {
        int year = dateTime / 1000000;
        int month = dateTime % 1000000 / 10000;
        int day = dateTime % 1000000 % 10000 / 100;
        int seconds = dateTime % 1000000 % 10000 % 100;
        return String.format("%s-%s %s:%s",
                year > 9 ? String.valueOf(year) : String.format("0%d", year),
                month > 9 ? String.valueOf(month) : String.format("0%d", month),
                day > 9 ? String.valueOf(day) : String.format("0%d", day),
                seconds > 9 ? String.valueOf(seconds) : String.format("0%d", seconds)
        );
    }

    /**
     * The leading part is printed without padding; the middle and last two-digit fields are padded
     * to two places. For example, 10305 gives "1-03-05" followed by 周 and
     * CommonConfig.toDateString's text for the same number.
     */
    public static String formatDate(int date) {
        int year = date / 10000;
        int month = date % 10000 / 100;
        int day = date % 10000 % 100;
        return String.format("%s-%s-%s 周%s",
                String.valueOf(year),
                month > 9 ? String.valueOf(month) : String.format("0%d", month),
                day > 9 ? String.valueOf(day) : String.format("0%d", day),
                CommonConfig.toDateString(date));
    }

}
