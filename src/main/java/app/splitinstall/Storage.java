/*
 * Keeps the context and the session state store. PairFactory index 1 builds it from those two
 * providers.
 */
package app.splitinstall;

import android.content.Context;

/**
 * Install storage of the app.
 */
public final class Storage {
    public final Context context;
    public final SessionStateStore sessionState;

    public Storage(Context context, SessionStateStore sessionState) {
        this.context = context;
        this.sessionState = sessionState;
    }
}
