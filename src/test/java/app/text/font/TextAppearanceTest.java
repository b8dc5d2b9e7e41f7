/*
 * Robolectric tests of TextAppearance applying a style to a TextPaint, and of FontRequestCallback
 * setting a TextView's typeface through a FontHandlerHolder. A recording callback adds each
 * failure reason, or each typeface with its fromCache flag, to calls in arrival order.
 */
package app.text.font;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.text.TextPaint;
import android.widget.TextView;

import com.google.android.material.resources.TextAppearanceFontCallback;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

import texthelper.FontHandlerHolder;
import texthelper.TextViewFontHandler;

@RunWith(RobolectricTestRunner.class)
public class TextAppearanceTest {
    private final Context ctx = RuntimeEnvironment.getApplication();
    private final List<Object> calls = new ArrayList<>();
    private final TextAppearanceFontCallback callback = new TextAppearanceFontCallback() {
        @Override
        public void onFontRetrievalFailed(int reason) {
            calls.add(reason);
        }

        @Override
        public void onFontRetrieved(Typeface typeface, boolean fromCache) {
            calls.add(typeface);
            calls.add(fromCache);
        }
    };

    @Test
    public void updateDrawStateAppliesStyleAndReportsAtOnce() {
        TextPaint tp = new TextPaint();
        new TextAppearance(ctx, android.R.style.TextAppearance_WindowTitle).updateDrawState(ctx, tp, callback);
        // The text size comes out in pixels: the style's 14sp times the display's scaledDensity,
        // within 0.01.
        assertEquals(14 * ctx.getResources().getDisplayMetrics().scaledDensity, tp.getTextSize(), 0.01f);
        assertEquals(Color.WHITE, tp.getColor());
        assertEquals(Typeface.create(Typeface.SANS_SERIF, Typeface.BOLD), tp.getTypeface());
        // The callback has already run by the time updateDrawState returns, with the paint's own
        // typeface and fromCache true.
        assertEquals(List.of(tp.getTypeface(), true), calls);

        // The same paint is reused, so the second style's shadow and colour overwrite the first's;
        // black shows that the white was replaced.
        new TextAppearance(ctx, android.R.style.Widget_KeyboardView).updateDrawState(ctx, tp, callback);
        assertEquals(0xbb000000, shadowOf(tp).getShadowColor());
        assertEquals(2.75f, shadowOf(tp).getShadowRadius(), 0f);
        assertEquals(Color.BLACK, tp.getColor());
    }

    @Test
    public void fontRequestAppliesUnlessCancelled() {
        TextView view = new TextView(ctx);
        Typeface before = view.getTypeface();
        FontRequestCallback request = new FontRequestCallback(
                new FontHandlerHolder(new TextViewFontHandler(view)), Typeface.SERIF);
        // While cancelled is set, a retrieved font is ignored and the view keeps its first
        // typeface.
        request.cancelled = true;
        request.onFontRetrieved(Typeface.MONOSPACE, false);
        assertSame(before, view.getTypeface());
        request.cancelled = false;
        request.onFontRetrieved(Typeface.MONOSPACE, false);
        assertSame(Typeface.MONOSPACE, view.getTypeface());
        // A failure, here with reason -3, falls back to the typeface given at construction, SERIF,
        // replacing MONOSPACE.
        request.onFontRetrievalFailed(-3);
        assertSame(Typeface.SERIF, view.getTypeface());
    }
}
