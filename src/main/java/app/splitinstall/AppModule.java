/*
 * Stores the application context, never the passed context itself, even when it is given an
 * activity.
 */
package app.splitinstall;

import android.content.Context;

/**
 * Holds the application context.
 */
public final class AppModule {
    public final Context context;

    public AppModule(Context context) {
        this.context = context.getApplicationContext();
    }
}
