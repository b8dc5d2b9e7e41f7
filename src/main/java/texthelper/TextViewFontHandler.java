/*
 * Tracks one TextView's typeface in two separate steps: updateTypeface records a new one and
 * reports whether it changed, and refresh pushes the stored one to the view. A caller can skip
 * refresh when the update returns false.
 */
package texthelper;

import android.graphics.Typeface;
import android.widget.TextView;

import java.util.Objects;

/**
 * Keeps a typeface for a text view and applies it on refresh.
 */
public class TextViewFontHandler {

    public final TextView textView;
    public Typeface typeface;

    public TextViewFontHandler(TextView textView) {
        this.textView = textView;
        // Starting from the view's own typeface means an update with that same typeface reports no
        // change.
        this.typeface = textView.getTypeface();
    }

    /**
     * Stores the typeface; returns true if it differs from the one stored before.
     */
    public boolean updateTypeface(Typeface typeface) {
        if (Objects.equals(this.typeface, typeface)) {
            return false;
        }
        this.typeface = typeface;
        return true;
    }

    /**
     * Applies the stored typeface to the text view. With keepStyle, the bold and italic style the
     * view shows now is kept on top of it; without, the typeface is applied as it is.
     */
    public void refresh(boolean keepStyle) {
        Typeface current = textView.getTypeface();
        // The style is read from the view before the call. A view with no typeface, or keepStyle
        // false, gets NORMAL.
        textView.setTypeface(typeface, keepStyle && current != null ? current.getStyle() : Typeface.NORMAL);
    }
}
