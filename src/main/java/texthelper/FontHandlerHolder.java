/*
 * Wraps a TextViewFontHandler as a FontRequestCallback.FontHolder, keeping it in a public final
 * field so a requested font can be handed on to the view.
 */
package texthelper;

import app.text.font.FontRequestCallback;

/**
 * Font holder whose requested font goes to a text view through its handler.
 */
public class FontHandlerHolder implements FontRequestCallback.FontHolder {

    public final TextViewFontHandler handler;

    public FontHandlerHolder(TextViewFontHandler handler) {
        this.handler = handler;
    }
}
