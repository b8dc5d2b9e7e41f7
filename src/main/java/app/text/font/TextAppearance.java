package app.text.font;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.graphics.Typeface;
import android.text.TextPaint;
import android.util.Log;
import android.util.TypedValue;

import androidx.core.content.res.ResourcesCompat;
import androidx.core.provider.FontsContractCompat;

import com.google.android.material.resources.TextAppearanceFontCallback;

import fonts.FontResourceLoader;
import theme.ThemeAttrs;

/**
 * Text styling information read from a text appearance style resource.
 */
public class TextAppearance {
    private static final String TAG = "TextAppearance";

    public final float shadowRadius;
    public final float shadowDx;
    public final float shadowDy;
    public final ColorStateList shadowColor;

    public final boolean hasLetterSpacing;
    public final float letterSpacing;

    public final String fontFamily;
    public float textSize;
    public ColorStateList textColor;
    public final int textStyle;
    public final int typefaceIndex;
    public final int fontId;

    public boolean fontResolved = false;
    public Typeface font;

    /**
     * @param context The context to use for retrieving properties
     * @param appearance The resource ID for the style that will be retrieved
     */
    public TextAppearance(Context context, int appearance) {
        // Every index read below is a position in ThemeAttrs.textAppearanceAttrs, so reordering
        // that array changes what each read means.
        TypedArray ta = context.obtainStyledAttributes(
                appearance, ThemeAttrs.textAppearanceAttrs);

        textSize = ta.getDimension(0, 0F);

        textColor = AppearanceUtils.getColorStateList(context, ta, 3);
        AppearanceUtils.getColorStateList(context, ta, 4);
        AppearanceUtils.getColorStateList(context, ta, 5);

        textStyle = ta.getInt(2, Typeface.NORMAL);

        // Defaults to 1, which initDefault maps to sans serif.
        typefaceIndex = ta.getInt(1, 1);
        // Index 12 takes precedence over index 10 for the font
        int id = ta.hasValue(12) ? 12 : 10;
        // A fontId of 0 means there is no font resource, and fetchFontAsync then reports
        // synchronously.
        fontId = ta.getResourceId(id, 0);
        fontFamily = ta.getString(id);
        ta.getBoolean(14, false);

        shadowColor = AppearanceUtils.getColorStateList(context, ta, 6);
        shadowDx = ta.getFloat(7, 0F);
        shadowDy = ta.getFloat(8, 0F);
        shadowRadius = ta.getFloat(9, 0F);
        // The array must not be read after recycle. Letter spacing comes from a second array.
        ta.recycle();

        ta = context.obtainStyledAttributes(appearance, ThemeAttrs.letterSpacingAttrs);

        // hasLetterSpacing separates an explicit 0 from an absent attribute, so the paint keeps
        // its own spacing when none is set.
        hasLetterSpacing = ta.hasValue(0);
        letterSpacing = ta.getFloat(0, 0F);

        ta.recycle();
    }

    /**
     * Resolves the {@link Typeface} for this text appearance and reports it to the callback,
     * loading the font resource asynchronously when it is not available right away.
     */
    public void fetchFontAsync(final Context context, final TextAppearanceFontCallback callback) {
        // Either branch leaves font non-null before any callback below can receive it.
        if (isFontAvailable(context)) {
            loadTypeface(context);
        } else {
            ensureFallbackTypeface();
        }

        int id = fontId;
        if (id == 0) {
            // When id is 0, there is no font resource to wait for
            fontResolved = true;
        }

        // An already resolved font, or the lack of a resource, is reported at once with fromCache
        // true.
        if (fontResolved) {
            callback.onFontRetrieved(font, true);
            return;
        }

        try {
            ResourcesCompat.FontCallback fontCallback = new ResourcesCompat.FontCallback() {
                @Override
                public void onFontRetrieved(Typeface typeface) {
                    // The loaded typeface is recreated with textStyle before being stored and
                    // reported.
                    font = Typeface.create(typeface, textStyle);
                    fontResolved = true;
                    callback.onFontRetrieved(font, false);
                }

                @Override
                public void onFontRetrievalFailed(int reason) {
                    fontResolved = true;
                    callback.onFontRetrievalFailed(reason);
                }
            };
            // A restricted context never starts a load. A security violation is reported through the
            // font callback's failure path instead.
            if (context.isRestricted()) {
                fontCallback.callbackFailAsync(FontsContractCompat.FontRequestCallback.FAIL_REASON_SECURITY_VIOLATION, null);
            } else {
                FontResourceLoader.loadFont(context, id, new TypedValue(), 0, fontCallback, null, false, false);
            }
        } catch (Resources.NotFoundException e) {
            // Every failure path sets fontResolved, so later calls report the fallback font
            // synchronously instead of retrying the load.
            fontResolved = true;
            callback.onFontRetrievalFailed(FontsContractCompat.FontRequestCallback.FAIL_REASON_FONT_NOT_FOUND);
        } catch (Exception e) {
            Log.d(TAG, "Error loading font " + fontFamily, e);
            fontResolved = true;
            callback.onFontRetrievalFailed(FontsContractCompat.FontRequestCallback.FAIL_REASON_FONT_LOAD_ERROR);
        }
    }

    /**
     * Returns true if the font resource resolves to a typeface synchronously.
     */
    public final boolean isFontAvailable(Context context) {
        Typeface typeface = null;
        // Loads with no callback. A fontId of 0 or a restricted context always gives false.
        if (fontId != 0) {
            if (!context.isRestricted()) {
                typeface = FontResourceLoader.loadFont(context, fontId, new TypedValue(), 0, null, null, false, true);
            }
        }
        return typeface != null;
    }

    /**
     * Applies the font to the paint, falling back to the default typeface until the
     * target font has been fetched.
     */
    public void applyFont(Context context, TextPaint tp, TextAppearanceFontCallback callback) {
        if (isFontAvailable(context)) {
            // The font is available right away, apply it directly.
            final Typeface typeface = loadTypeface(context);
            applyTypefaceToPaint(context, tp, typeface);
        } else {
            // Otherwise start with the default font for now, and fetch the target font
            // asynchronously.
            ensureFallbackTypeface();
            // The fallback is applied first so text can be drawn immediately.
            // PaintApplyingCallback reapplies the font once the fetch completes.
            applyTypefaceToPaint(context, tp, font);
            fetchFontAsync(context, new PaintApplyingCallback(this, context, tp, callback));
        }
    }

    public void applyTypefaceToPaint(
            final Context context, final TextPaint tp, Typeface typeface) {
        // A null result means no weight adjustment applies, and the original typeface is kept.
        final Typeface fontWeightAdjustedTypeface = FontWeightAdjuster.adjustTypefaceWeight(context.getResources().getConfiguration(), typeface);
        if (fontWeightAdjustedTypeface != null) {
            typeface = fontWeightAdjustedTypeface;
        }
        tp.setTypeface(typeface);
        // Styles the typeface does not provide are faked on the paint
        int fakeStyle = textStyle & ~typeface.getStyle();
        tp.setFakeBoldText((fakeStyle & Typeface.BOLD) != 0);
        tp.setTextSkewX((fakeStyle & Typeface.ITALIC) != 0 ? -0.25f : 0);
        tp.setTextSize(textSize);
        if (hasLetterSpacing) {
            tp.setLetterSpacing(letterSpacing);
        }
    }

    /**
     * Creates the fallback typeface from the font family or the typeface index
     * if no typeface has been set yet.
     */
    public final void ensureFallbackTypeface() {
        // Runs only while font is null, so a font that is already set is never replaced.
        if (font == null) {
            // If we don't have a Typeface yet check for the font family
            if (fontFamily != null) {
                font = Typeface.create(fontFamily, textStyle);
            }
        }
        // If we don't have a Typeface yet create from the typeface index
        if (font == null) {
            initDefault(typefaceIndex);
        }
    }

    /**
     * Values other than 1 to 3 use Typeface.DEFAULT. textStyle is applied on top in every case.
     */
    private void initDefault(int typeface) {
        switch (typeface) {
            case 1: // sans
                font = Typeface.SANS_SERIF;
                break;
            case 2: // serif
                font = Typeface.SERIF;
                break;
            case 3: // monospace
                font = Typeface.MONOSPACE;
                break;
            default:
                font = Typeface.DEFAULT;
                break;
        }
        font = Typeface.create(font, textStyle);
    }

    /**
     * Loads the font synchronously if not already resolved, falling back to the
     * default typeface, and marks the font as resolved.
     */
    public Typeface loadTypeface(Context context) {
        // After the first resolution, no load is attempted again and the stored font is returned.
        if (fontResolved) {
            return font;
        }
        if (!context.isRestricted()) {
            try {
                // getFont may return null. The fallback below then fills font.
                font = ResourcesCompat.getFont(context, fontId);
                if (font != null) {
                    font = Typeface.create(font, textStyle);
                }
            } catch (UnsupportedOperationException
                     | Resources.NotFoundException e) {
                // Expected if it is not a font resource.
            } catch (Exception e) {
                Log.d(TAG, "Error loading font " + fontFamily, e);
            }
        }
        // Also covers a restricted context and a failed load, so the returned font is never null.
        ensureFallbackTypeface();
        fontResolved = true;
        return font;
    }

    /**
     * Applies the font, text color and shadow to the paint.
     */
    public void updateDrawState(Context context, TextPaint tp, TextAppearanceFontCallback callback) {
        applyFont(context, tp, callback);
        if (textColor != null) {
            // The color is picked for the paint's current drawable state, falling back to the
            // list's default color.
            tp.setColor(textColor.getColorForState(tp.drawableState, textColor.getDefaultColor()));
        } else {
            tp.setColor(Color.BLACK);
        }
        // A null shadow color gives color 0, which is fully transparent.
        tp.setShadowLayer(shadowRadius, shadowDx, shadowDy, (shadowColor != null) ? shadowColor.getColorForState(tp.drawableState, shadowColor.getDefaultColor()) : 0);
    }
}
