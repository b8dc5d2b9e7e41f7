package theme;

import android.content.Context;

import com.fenvidor.khanhvn.R;

/**
 * Password strength measures and the colours that show them.
 */
public final class ThemeAttrs {
    private ThemeAttrs() {}

    /**
     * The password's strength in bits: its length times log2 of the size of the alphabet that its
     * kinds of characters span (26 lower case, 26 upper case, 10 digits, 33 for anything else).
     */
    public static int bitStrength(String password) {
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
        int alphabet = (lower ? 26 : 0) + (upper ? 26 : 0) + (digit ? 10 : 0) + (other ? 33 : 0);
        return alphabet == 0 ? 0 : (int) (password.length() * Math.log(alphabet) / Math.log(2));
    }

    /**
     * The colour for a strength of {@code bits}, in bands of 32 bits from very weak (red) to very
     * strong (green) at 128 bits and more.
     */
    public static int strengthColor(int bits, Context context) {
        int[] colors = {R.color.strengthVeryWeak, R.color.strengthWeak, R.color.strengthReasonable,
                R.color.strengthStrong, R.color.strengthVeryStrong};
        return context.getColor(colors[clamp(bits / 32, 0, 4)]);
    }

    /** {@code value} kept within {@code min} and {@code max}, both inclusive. */
    public static int clamp(int value, int min, int max) {
        return Math.max(min, Math.min(max, value));
    }
}
