/*
 * Talks to the install service. Construction records the app's package name and starts binding,
 * and Connection keeps the binder while the link is up. Static helpers build the Bundles sent with
 * calls, and Logger reports failures to logcat. Binding is asynchronous, so connection.service
 * stays null until onServiceConnected runs.
 */
package app.splitinstall;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.Bundle;
import android.os.IBinder;
import android.util.Log;

/**
 * Client of the install service. Its constructor binds to the service named by the config.
 */
public final class SplitManager {
    public static final Logger LOG = new Logger();
    public final String packageName;
    public final Connection connection = new Connection();

    public SplitManager(Context context, InstallConfig config) {
        this.packageName = context.getPackageName();
        Intent intent = new Intent(config.action).setPackage(config.servicePackage);
        // BIND_AUTO_CREATE starts the service if it is not already running. The boolean that
        // bindService returns is not checked, so a bind that fails just leaves service null.
        context.bindService(intent, this.connection, Context.BIND_AUTO_CREATE);
    }

    /**
     * Packs one chunk's address under fixed key names, which the receiving service must read with
     * the same names.
     */
    public static Bundle chunkBundle(int sessionId, String moduleName, String splitName, int chunkIndex) {
        Bundle bundle = new Bundle();
        bundle.putInt("session_id", sessionId);
        bundle.putString("module_name", moduleName);
        bundle.putString("split_name", splitName);
        bundle.putInt("chunk_index", chunkIndex);
        return bundle;
    }

    /**
     * Options sent with every call. None are set yet.
     */
    public static Bundle optionsBundle() {
        return new Bundle();
    }

    /**
     * Holds the bound service, or null while it is not connected.
     */
    public static final class Connection implements ServiceConnection {
        /**
         * Declared volatile so that callers on other threads see the binder that the main thread
         * sets or clears in the connection callbacks.
         */
        public volatile common.RemoteService service;

        @Override
        public void onServiceConnected(ComponentName name, IBinder binder) {
            this.service = (common.RemoteService) binder;
        }

        @Override
        public void onServiceDisconnected(ComponentName name) {
            this.service = null;
        }
    }

    /**
     * Logs through android.util.Log with the tag "SplitManager".
     */
    public static final class Logger {
        public void error(Throwable error, String message) {
            Log.e("SplitManager", message, error);
        }
    }
}
