package app.text.font;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;

import androidx.appcompat.widget.TintTypedArray;

import androidx.appcompat.content.res.AppCompatResources;

/**
 * Utilities for retrieving appearance properties from TypedArrays.
 */
public class AppearanceUtils {

    /**
     * Returns the ColorStateList for the attribute at index.
     * A referenced resource is resolved first; otherwise the value comes from the TypedArray.
     */
    public static ColorStateList getColorStateList(
            Context context, TypedArray a, int index) {
        // A non-zero resource id goes through the cache first. A null from the cache, or an inline
        // value, falls through to the TypedArray.
        if (a.hasValue(index)) {
            final int resourceId = a.getResourceId(index, 0);
            if (resourceId != 0) {
                final ColorStateList value = AppCompatResources.getColorStateList(context, resourceId);
                if (value != null) {
                    return value;
                }
            }
        }
        return a.getColorStateList(index);
    }

    /**
     * Returns the ColorStateList for the attribute at index.
     * A referenced resource is resolved first; otherwise the value comes from the wrapper.
     */
    public static ColorStateList getColorStateListFromWrapper(
            Context context, TintTypedArray w, int index) {
        // Same lookup order as getColorStateList, with the fallback read through w.getColorStateList.
        if (w.getWrappedTypeArray().hasValue(index)) {
            final int resourceId = w.getWrappedTypeArray().getResourceId(index, 0);
            if (resourceId != 0) {
                final ColorStateList value = AppCompatResources.getColorStateList(context, resourceId);
                if (value != null) {
                    return value;
                }
            }
        }
        return w.getColorStateList(index);
    }

    /**
     * Returns the Drawable for the attribute at index.
     * A referenced resource is resolved first; otherwise the value comes from the TypedArray.
     */
    public static Drawable getDrawableFromAttr(Context context, TypedArray a, int index) {
        // Same lookup order as getColorStateList, but for drawables through DrawableCache.
        if (a.hasValue(index)) {
            final int resourceId = a.getResourceId(index, 0);
            if (resourceId != 0) {
                final Drawable value = AppCompatResources.getDrawable(context, resourceId);
                if (value != null) {
                    return value;
                }
            }
        }
        return a.getDrawable(index);
    }

    /**
     * Returns true for a "large" font scale.
     */
    public static boolean isLargeFontScale(Context context) {
        // The threshold is inclusive, so a scale of exactly 1.3 counts as large.
        return context.getResources().getConfiguration().fontScale >= 1.3f;
    }

    /**
     * Returns true for a "larger" font scale.
     */
    public static boolean isExtraLargeFontScale(Context context) {
        // Any scale that counts here also counts for isLargeFontScale.
        return context.getResources().getConfiguration().fontScale >= 2.0f;
    }
}
