/*
 * Wraps another font callback so that a font fetched later is first written into the paint through
 * the text appearance and only then reported onward. Failures are forwarded unchanged and leave
 * the paint as it was.
 */
package app.text.font;

import android.content.Context;
import android.graphics.Typeface;
import android.text.TextPaint;

import com.google.android.material.resources.TextAppearanceFontCallback;

/**
 * Listener for applying the specified font back to the paint
 * once the data has been loaded.
 */
public class PaintApplyingCallback extends TextAppearanceFontCallback {

    public final Context context;
    public final TextAppearanceFontCallback callback;
    public final TextAppearance textAppearance;
    public final TextPaint paint;

    public PaintApplyingCallback(
            TextAppearance textAppearance, Context context, TextPaint paint, TextAppearanceFontCallback callback) {
        this.textAppearance = textAppearance;
        this.context = context;
        this.paint = paint;
        this.callback = callback;
    }

    @Override
    public void onFontRetrievalFailed(int reason) {
        callback.onFontRetrievalFailed(reason);
    }

    @Override
    public void onFontRetrieved(Typeface typeface, boolean fromCache) {
        // Applying first means the wrapped callback already sees the paint with the new typeface,
        // weight adjustment, faked style and text size.
        textAppearance.applyTypefaceToPaint(context, paint, typeface);
        callback.onFontRetrieved(typeface, fromCache);
    }

}
