// Stand-in for the app store's install service, not the real one: the tests bind it in its place.
package app.splitinstall.host;

import android.app.Service;
import android.content.Intent;
import android.os.Binder;
import android.os.Bundle;
import android.os.IBinder;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import app.splitinstall.ServiceCallback;
import common.RemoteService;

/**
 * Records chunk and module notices by "sessionId/moduleName" and replies through the callback: an
 * empty bundle on success, "error_code" -1 when the session id or module name is missing.
 */
public final class InstallServiceStandIn extends Service {
    /** Transferred chunks as "splitName#chunkIndex". */
    public final Map<String, List<String>> chunks = new HashMap<>();
    public final Set<String> completed = new HashSet<>();
    private final Stub stub = new Stub();

    @Override
    public IBinder onBind(Intent intent) {
        return this.stub;
    }

    private static String key(Bundle request) {
        String module = request.getString("module_name");
        return request.containsKey("session_id") && module != null ? request.getInt("session_id") + "/" + module : null;
    }

    private static void reply(ServiceCallback<?> callback, boolean taken) {
        Bundle reply = new Bundle();
        if (taken) {
            callback.onSuccess(reply);
        } else {
            reply.putInt("error_code", -1);
            callback.onError(reply);
        }
    }

    private final class Stub extends Binder implements RemoteService {
        @Override
        public synchronized void notifyChunkTransferred(String packageName, Bundle chunk, Bundle options, ServiceCallback<?> callback) {
            String key = key(chunk);
            if (key != null) {
                chunks.computeIfAbsent(key, k -> new ArrayList<>()).add(chunk.getString("split_name") + "#" + chunk.getInt("chunk_index"));
            }
            reply(callback, key != null);
        }

        @Override
        public synchronized void notifyModuleCompleted(String packageName, Bundle module, Bundle options, ServiceCallback<?> callback) {
            String key = key(module);
            if (key != null) {
                completed.add(key);
            }
            reply(callback, key != null);
        }
    }
}
