/*
 * Robolectric tests of the split install wiring and its two notify tasks. A fresh component built
 * from the application wraps each dependency in a provider. The tests check that each provider
 * gives one instance and that the two DelegateFactory cycles close. They then run the tasks
 * against a service bound through Robolectric's bind hooks, or against a RemoteService that always
 * throws.
 */
package app.splitinstall;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import android.os.Bundle;
import android.os.RemoteException;

import java.lang.reflect.Field;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowLooper;

import app.splitinstall.host.InstallServiceStandIn;
import common.DelegateFactory;
import common.Provider;
import common.RemoteService;
import tasks.TaskCompletion;

/**
 * Drives the component and tasks against the install service stand-in.
 */
@RunWith(RobolectricTestRunner.class)
public class SplitInstallTest {
    private final Application app = RuntimeEnvironment.getApplication();
    private final SplitInstallComponent component = new SplitInstallComponent(new AppModule(app));

    @Test
    public void wiresEachProviderOnceAndClosesBothCycles() throws Exception {
        // Uses reflection over the public fields: every field holding a Provider must return the
        // same object twice, and the field name labels any failure.
        for (Field field : SplitInstallComponent.class.getFields()) {
            if (field.get(component) instanceof Provider<?> provider) {
                assertSame(field.getName(), provider.get(), provider.get());
            }
        }
        // These casts require the task set and listener set providers to stay DelegateFactory
        // instances, because that is where the cycles are closed.
        DelegateFactory<?> taskSet = (DelegateFactory<?>) component.taskSetProvider;
        DelegateFactory<?> listenerSet = (DelegateFactory<?>) component.listenerSetProvider;
        // Each placeholder must forward to the same instance its delegate returns, so the delegate
        // was set and is scoped.
        assertSame(taskSet.delegate.get(), taskSet.get());
        assertSame(listenerSet.delegate.get(), listenerSet.get());
        // These three checks walk both cycles: from the listener set through the module manager to
        // the task set, from the callback to the task set, and from the task set back to the
        // listener set.
        assertSame(taskSet.get(), component.listenerSetProvider.get().moduleManager.get().taskSet);
        assertSame(taskSet.get(), component.callbackProvider.get().taskSet.get());
        assertSame(listenerSet.get(), component.taskSetProvider.get().listenerSet);
    }

    @Test
    public void chunkTransferredReachesTheHost() {
        InstallServiceStandIn host = bindStandIn();
        TaskCompletion listener = new TaskCompletion();
        // The host files each chunk as name#index under id/module, so this call gives
        // "config.en#2" under "7/maps".
        new ChunkTransferredTask(component.splitManagerProvider.get(), new TaskCompletion(), 7, "maps", "config.en", 2, listener).run();
        TaskCompletion rejected = new TaskCompletion();
        // A null module name fails the task: its completion gets an error and the host records
        // nothing for it, so the list keeps a single entry.
        new ChunkTransferredTask(component.splitManagerProvider.get(), new TaskCompletion(), 7, null, "config.en", 3, rejected).run();
        assertEquals(List.of("config.en#2"), host.chunks.get("7/maps"));
        assertTrue(listener.getResult() instanceof Bundle);
        assertNotNull(rejected.getError());
    }

    @Test
    public void moduleCompletedGivesTheListenerTheStatus() {
        InstallServiceStandIn host = bindStandIn();
        TaskCompletion listener = new TaskCompletion();
        new ModuleCompletedTask(component.splitManagerProvider.get(), new TaskCompletion(), 7, "maps", listener, 5).run();
        assertTrue(host.completed.contains("7/maps"));
        // The listener completes with the status passed as the last argument, 5.
        assertEquals(5, listener.getResult());
        assertNull(listener.getError());
    }

    @Test
    public void remoteFailureIsLoggedAndLeavesTheListenerOpen() {
        SplitManager manager = component.splitManagerProvider.get();
        // Idling first lets any connection callback still pending from the manager's creation run
        // now, rather than after the service is replaced below.
        ShadowLooper.idleMainLooper();
        manager.connection.service = new RemoteService() {
            @Override
            public void notifyChunkTransferred(String p, Bundle c, Bundle o, ServiceCallback<?> cb) throws RemoteException {
                throw new RemoteException();
            }

            @Override
            public void notifyModuleCompleted(String p, Bundle m, Bundle o, ServiceCallback<?> cb) throws RemoteException {
                throw new RemoteException();
            }
        };
        TaskCompletion source = new TaskCompletion();
        TaskCompletion listener = new TaskCompletion();
        // Both tasks share one source and one listener, so the checks cover both calls at once.
        new ChunkTransferredTask(manager, source, 7, "maps", "config.en", 2, listener).run();
        new ModuleCompletedTask(manager, source, 7, "maps", listener, 5).run();
        // A RemoteException completes neither completion; each call is only logged under the
        // SplitManager tag, which gives two entries.
        assertFalse(listener.isComplete());
        assertFalse(source.isComplete());
        assertEquals(2, ShadowLog.getLogsForTag("SplitManager").size());
    }

    /** Serves the stand-in for the config's intent, then lets the manager bind it. */
    private InstallServiceStandIn bindStandIn() {
        // The intent carries the config's action and service package, so Robolectric answers a
        // bind for that intent with this service's binder.
        InstallConfig config = component.configProvider.get();
        Intent intent = new Intent(config.action).setPackage(config.servicePackage);
        InstallServiceStandIn host = Robolectric.setupService(InstallServiceStandIn.class);
        ComponentName name = new ComponentName(config.servicePackage, InstallServiceStandIn.class.getName());
        Shadows.shadowOf(app).setComponentNameAndServiceForBindServiceForIntent(intent, name, host.onBind(intent));
        // Fetching the manager after the registration lets its bind find the binder, and idling
        // then delivers the connection before the tasks run.
        component.splitManagerProvider.get();
        ShadowLooper.idleMainLooper();
        return host;
    }
}
