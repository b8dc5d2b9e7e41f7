/*
 * Holds attribute index arrays for reading styled attributes, plus the password strength math.
 * bitStrength estimates bits from the kinds of characters used, and strengthColor maps those bits
 * to one of five colour resources.
 */
package theme;

import android.content.Context;

import com.fenvidor.khanhvn.R;

/**
 * Theme attribute arrays, password strength measures and the colours that show them.
 */
public final class ThemeAttrs {
    private ThemeAttrs() {}

    /**
     * The text appearance attributes at the indices that TextAppearance reads: 0 textSize,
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

    /**
     * One-entry array for reading letterSpacing alone, so its value sits at index 0.
     */
    public static final int[] letterSpacingAttrs = {android.R.attr.letterSpacing};

    /**
     * The password's strength in bits: its length times log2 of the size of the alphabet that its
     * kinds of characters span (26 lower case, 26 upper case, 10 digits, 33 for anything else).
     */
    public static int bitStrength(String password) {
        // Each character sets one flag. Anything that is not an ASCII letter or digit, such as a
        // space or an accented letter, counts as other.
        boolean lower = false, upper = false, digit = false, other = false;
        for (int i = 0; i < password.length(); i++) {
            char c = password.charAt(i);
            if (c >= 'a' && c <= 'z') {
                lower = true;
            } else if (c >= 'A' && c <= 'Z') {
                upper = true;
            } else if (c >= '0' && c <= '9') {
                digit = true;
            } else {
                other = true;
            }
        }
        // Sizes add up per kind present, not per character: "Ab3" spans 26 + 26 + 10 = 62.
        int alphabet = (lower ? 26 : 0) + (upper ? 26 : 0) + (digit ? 10 : 0) + (other ? 33 : 0);
        // An empty password has alphabet 0 and scores 0. Otherwise the bits are cut to an int: 16
        // characters over 62 give 16 * 5.954 = 95.27, so 95, and ten digits give 10 * 3.32 = 33.
        return alphabet == 0 ? 0 : (int) (password.length() * Math.log(alphabet) / Math.log(2));
    }

    /**
     * The colour for a strength of {@code bits}, in bands of 32 bits from very weak (red) to very
     * strong (green) at 128 bits and more.
     */
    public static int strengthColor(int bits, Context context) {
        int[] colors = {R.color.strengthVeryWeak, R.color.strengthWeak, R.color.strengthReasonable,
                R.color.strengthStrong, R.color.strengthVeryStrong};
        // Integer division picks the band: 95 / 32 = 2 is Reasonable and 33 / 32 = 1 is Weak.
        // clamp keeps 200 bits at the last entry and negative bits at the first.
        return context.getColor(colors[clamp(bits / 32, 0, 4)]);
    }

    /** {@code value} kept within {@code min} and {@code max}, both inclusive. */
    public static int clamp(int value, int min, int max) {
        // If min is above max, the result is min.
        return Math.max(min, Math.min(max, value));
    }
}
