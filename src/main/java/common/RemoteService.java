/*
 * Two calls into the bound install service. Each names a package, a payload bundle and an options
 * bundle. The service answers later through the given callback, and a RemoteException signals that
 * the call itself failed.
 */
package common;

import android.os.Bundle;
import android.os.RemoteException;

import app.splitinstall.ServiceCallback;

/**
 * The install service, as its bound binder implements it. Replies arrive through the callback.
 */
public interface RemoteService {
    void notifyChunkTransferred(String packageName, Bundle chunk, Bundle options, ServiceCallback<?> callback) throws RemoteException;

    void notifyModuleCompleted(String packageName, Bundle module, Bundle options, ServiceCallback<?> callback) throws RemoteException;
}
