/*
 * Keeps the context it is built with, unchanged. UnaryFactory index 0 builds it.
 */
package app.splitinstall;

import android.content.Context;

/**
 * Session state kept for the application context.
 */
public final class SessionStateStore {
    public final Context context;

    public SessionStateStore(Context context) {
        this.context = context;
    }
}
