/*
 * Chooses among three androidx font loading paths: a cache lookup that loads nothing, a load that
 * returns the typeface to the caller, or a load whose result reaches only the callback.
 */
package fonts;

import android.content.Context;
import android.graphics.Typeface;
import android.os.Handler;
import android.util.TypedValue;

import androidx.core.content.res.ResourcesCompat;
import androidx.core.graphics.TypefaceCompat;

/**
 * Loads font resources through androidx.core's {@link ResourcesCompat}.
 */
public final class FontResourceLoader {

    private FontResourceLoader() {
    }

    /**
     * Loads the font resource id. With cachedOnly, returns the typeface already cached for id and
     * style, or null, and loads nothing. With fromLayout or without a callback, loads as layout
     * inflation does and returns the typeface (null if it comes later to the callback); handler
     * is not used. Otherwise the result goes only to the callback, on handler (the main thread
     * when null), the font is loaded with Typeface.NORMAL (value and style are not used) and
     * null is returned.
     *
     * @throws android.content.res.Resources.NotFoundException if id is not a font resource
     */
    public static Typeface loadFont(Context context, int id, TypedValue value, int style,
            ResourcesCompat.FontCallback callback, Handler handler, boolean fromLayout, boolean cachedOnly) {
        if (cachedOnly) {
            return TypefaceCompat.findFromCache(context.getResources(), id, style);
        }
        // Without a callback there is nowhere to send a later result, so callers that pass none
        // also take the returning path.
        if (fromLayout || callback == null) {
            return ResourcesCompat.getFont(context, id, value, style, callback);
        }
        // The returned typeface is dropped here: the caller learns of it only through the
        // callback, posted on handler.
        ResourcesCompat.getFont(context, id, callback, handler);
        return null;
    }
}
