package app.text.font;

import android.content.res.Configuration;
import android.graphics.Typeface;
import android.os.Build;

import theme.ThemeAttrs;

/**
 * Utility for adjusting font weight.
 *
 * Configuration.fontWeightAdjustment is only read from API 31 on; before that this class
 * does nothing.
 */
public class FontWeightAdjuster {

    /**
     * Adjusts font weight based on the configuration.
     *
     * If the provided configuration does not contain a font weight adjustment, this method
     * returns null. Otherwise it returns the adjusted typeface.
     *
     * @param configuration the configuration for holding the adjustment parameter
     * @param typeface the base typeface. If this is null, this method returns null.
     * @return null if no need for adjustment. Otherwise the adjusted Typeface
     */
    public static Typeface adjustTypefaceWeight(Configuration configuration, Typeface typeface) {
        if (Build.VERSION.SDK_INT >= 31) {
            final int fontWeightAdjustment = configuration.fontWeightAdjustment;
            // Integer.MAX_VALUE is the platform's undefined marker for fontWeightAdjustment.
            if (fontWeightAdjustment == Integer.MAX_VALUE  // no adjustment requested.
                    || fontWeightAdjustment == 0  // no adjustment necessary
                    || typeface == null) {
                return null;
            }
            // The sum is clamped with bounds 1 and 1000. For example, weight 400 with +300 gives
            // 700. Italic is kept.
            final int newWeight = ThemeAttrs.clamp(typeface.getWeight() + fontWeightAdjustment, 1, 1000);
            return Typeface.create(typeface, newWeight, typeface.isItalic());
        } else {
            return null;
        }
    }
}
