package androidx.activity.result;

import android.graphics.Typeface;

/**
 * Callback for the outcome of a font request: {@link #o} receives the typeface, {@link #n} the
 * reason the font could not be had.
 */
public abstract class c {

    /**
     * Called when the font could not be retrieved. The reason is one of the FAIL_REASON_ codes of
     * androidx.core's FontsContractCompat.FontRequestCallback, e.g. 1 font not found, -3 load
     * error, -4 security violation.
     */
    public abstract void n(int reason);

    /**
     * Called with the typeface. fromCache is true when it was at hand and reported at once, false
     * when it arrives after a load.
     */
    public abstract void o(Typeface typeface, boolean fromCache);
}
