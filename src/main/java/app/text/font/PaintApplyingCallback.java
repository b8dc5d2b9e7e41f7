package app.text.font;

import android.content.Context;
import android.graphics.Typeface;
import android.text.TextPaint;

/**
 * Listener for applying the specified font back to the paint
 * once the data has been loaded.
 */
public class PaintApplyingCallback extends androidx.activity.result.c {

    public final Context context;
    public final androidx.activity.result.c callback;
    public final TextAppearance textAppearance;
    public final TextPaint paint;

    public PaintApplyingCallback(
            TextAppearance textAppearance, Context context, TextPaint paint, androidx.activity.result.c callback) {
        this.textAppearance = textAppearance;
        this.context = context;
        this.paint = paint;
        this.callback = callback;
    }

    @Override
    public void n(int result) {
        // On failure the paint keeps the fallback typeface that applyFont already set.
        callback.n(result);
    }

    @Override
    public void o(Typeface typeface, boolean success) {
        // The paint is updated before the outer callback is told, so that callback already sees
        // the new typeface on the paint.
        textAppearance.applyTypefaceToPaint(context, paint, typeface);
        callback.o(typeface, success);
    }

}
