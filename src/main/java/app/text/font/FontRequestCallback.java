/*
 * Passes the result of a font request on to the font handler of a text view. A retrieved typeface
 * is applied as it comes, while a failed request applies the typeface given at construction
 * instead. Setting cancelled stops both paths from changing anything.
 */
package app.text.font;

import android.graphics.Typeface;

import com.google.android.material.resources.TextAppearanceFontCallback;

import texthelper.FontHandlerHolder;
import texthelper.TextViewFontHandler;

public final class FontRequestCallback extends TextAppearanceFontCallback {
    public final FontHolder holder;
    public final Typeface typeface;
    public boolean cancelled = false;


    public final void applyTypeface(Typeface typeface) {
        // Once cancelled, the typeface is no longer applied.
        if (this.cancelled) {
            return;
        }
        // The holder must also be a FontHandlerHolder, or this cast throws ClassCastException.
        TextViewFontHandler handler = ((FontHandlerHolder) holder).handler;
        // The handler is refreshed only when updateTypeface reports a change.
        if (handler.updateTypeface(typeface)) {
            handler.refresh(false);
        }
    }

    public FontRequestCallback(FontHolder holder, Typeface typeface) {
        this.typeface = typeface;
        this.holder = holder;
    }

    @Override
    public void onFontRetrievalFailed(int reason) {
        applyTypeface(typeface);
    }

    @Override
    public void onFontRetrieved(Typeface typeface, boolean fromCache) {
        applyTypeface(typeface);
    }

    /**
     * Interface for something that holds a font that needs to be updated.
     */
    public interface FontHolder {

    }
}
