package gf.king.app;

/**
 * Public constant arrays of integer resource ids, holding one, four, seven and one entries.
 */
public final class StyleableIds {
    public static final int[] STYLE_ONE = {16842828};
    public static final int[] STYLE_FOUR = {2130771981, 2130771982, 2130771983, 2130771984};
    public static final int[] STYLE_SEVEN = {2130771968, 2130771969, 2130771970, 2130771971, 2130771972, 2130771973, 2130771974};
    public static final int[] STYLE_SINGLE = {2130771975};
}
