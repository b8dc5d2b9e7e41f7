package theme;

/**
 * Theme attribute arrays and helpers for styling views.
 */
public class ThemeAttrs {

    /**
     * The text appearance attributes, in appcompat's TextAppearance styleable order: 0 textSize,
     * 1 typeface, 2 textStyle, 3 textColor, 4 textColorHint, 5 textColorLink, 6 shadowColor,
     * 7 shadowDx, 8 shadowDy, 9 shadowRadius, 10 android:fontFamily, 11 textFontWeight,
     * 12 app fontFamily, 13 fontVariationSettings, 14 textAllCaps.
     */
    public static final int[] textAppearanceAttrs = {
            android.R.attr.textSize, android.R.attr.typeface, android.R.attr.textStyle,
            android.R.attr.textColor, android.R.attr.textColorHint, android.R.attr.textColorLink,
            android.R.attr.shadowColor, android.R.attr.shadowDx, android.R.attr.shadowDy,
            android.R.attr.shadowRadius, android.R.attr.fontFamily, android.R.attr.textFontWeight,
            androidx.appcompat.R.attr.fontFamily, androidx.appcompat.R.attr.fontVariationSettings,
            androidx.appcompat.R.attr.textAllCaps};

    public static final int[] letterSpacingAttrs = {android.R.attr.letterSpacing};

    /**
     * Returns value limited to the range min to max, both included.
     */
    public static int clamp(int value, int min, int max) {
        return Math.max(min, Math.min(value, max));
    }
}
