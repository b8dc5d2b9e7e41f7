/*
 * Hand-built dependency graph for split installation, created from an AppModule. The constructor
 * creates one provider per component in dependency order, and each provider takes the providers it
 * needs, so a provider must exist before any provider that uses it. The listener set and the task
 * set depend on each other through the session, manager and task-set chains. Both therefore start
 * as DelegateFactory placeholders and receive their real providers later in the constructor.
 */
package app.splitinstall;

import android.content.Context;

import java.util.concurrent.Executor;

public final class SplitInstallComponent {
    public common.Provider<Context> contextProvider;
    public common.Provider<SessionStateStore> sessionStateProvider;
    public common.Provider<Storage> storageProvider;
    public common.Provider<InstallConfig> configProvider;
    public common.Provider<SplitManager> splitManagerProvider;
    public common.Provider<String> tagProvider;
    public common.Provider<ListenerSet> listenerSetProvider;
    public common.Provider<Executor> executorProvider;
    public common.Provider<SessionTracker> sessionProvider;
    public common.Provider<TaskSet> taskSetProvider;
    public common.Provider<StatusCallback> callbackProvider;
    public common.Provider<ChunkHandler> chunkProvider;
    public common.Provider<ModuleHandler> moduleProvider;
    public common.Provider<Installer> installerProvider;
    public common.Provider<storage.FileStore> fileProvider;
    public common.Provider<ProgressHandler> progressProvider;
    public common.Provider<SessionRegistry> sessionRegistryProvider;
    public common.Provider<StateStore> stateProvider;
    public common.Provider<Executor> backgroundExecutor;
    public common.Provider<ModuleManager> managerProvider;
    public common.Provider<InstallManager> installManagerProvider;
    public common.Provider<contexts.ContextFactory> contextFactoryProvider;
    public final AppModule appModule;

    public SplitInstallComponent(AppModule appModule) {
        this.appModule = appModule;
        // The context provider is used as it is, without a caching wrapper, and sits at the root
        // of the graph; many later providers take it directly.
        AppContextProvider appContextProvider = new AppContextProvider(appModule);
        this.contextProvider = appContextProvider;
        // Every provider is wrapped so that its value is created only once.
        common.Provider sessionState = new UnaryFactory(appContextProvider, 0);
        // The instanceof test skips wrapping a provider that already caches, so one DoubleCheck is
        // never nested inside another.
        this.sessionStateProvider = sessionState instanceof common.DoubleCheck ? sessionState : new common.DoubleCheck<>(sessionState);
        common.Provider storage = new PairFactory(this.contextProvider, this.sessionStateProvider, 1);
        this.storageProvider = storage instanceof common.DoubleCheck ? storage : new common.DoubleCheck<>(storage);
        common.Provider config = SingletonProviders.CONFIG;
        this.configProvider = config instanceof common.DoubleCheck ? config : new common.DoubleCheck<>(config);
        common.Provider splitManager = new PairFactory(this.contextProvider, this.configProvider, 0);
        this.splitManagerProvider = splitManager instanceof common.DoubleCheck ? splitManager : new common.DoubleCheck<>(splitManager);
        common.Provider tag = new SingleArgFactory(this.contextProvider, 2);
        this.tagProvider = tag instanceof common.DoubleCheck ? tag : new common.DoubleCheck<>(tag);
        // This is a placeholder, not wrapped. The session tracker, callbacks, installer and others
        // need the listener set before its real provider can be built, because that provider needs
        // the module manager, which needs the task set, which needs the session tracker.
        this.listenerSetProvider = new common.DelegateFactory<>();
        common.Provider executor = ExecutorModule.PROVIDER;
        this.executorProvider = executor instanceof common.DoubleCheck ? executor : new common.DoubleCheck<>(executor);
        common.Provider session = new sessions.SessionTrackerFactory(this.storageProvider, this.listenerSetProvider, this.configProvider, this.executorProvider);
        this.sessionProvider = session instanceof common.DoubleCheck ? session : new common.DoubleCheck<>(session);
        // The task set is also a placeholder: the callback factory and the module manager need it,
        // while its real factory needs the session registry, which is built after them.
        common.DelegateFactory taskSet = new common.DelegateFactory<>();
        this.taskSetProvider = taskSet;
        common.Provider callback = new callbacks.CallbackFactory(this.storageProvider, this.listenerSetProvider, taskSet, this.configProvider);
        this.callbackProvider = callback instanceof common.DoubleCheck ? callback : new common.DoubleCheck<>(callback);
        // The chunk and module handlers each depend only on storage, so they can be built here.
        common.Provider chunk = new UnaryFactory(this.storageProvider, 1);
        this.chunkProvider = chunk instanceof common.DoubleCheck ? chunk : new common.DoubleCheck<>(chunk);
        common.Provider module = new SingleArgFactory(this.storageProvider, 1);
        this.moduleProvider = module instanceof common.DoubleCheck ? module : new common.DoubleCheck<>(module);
        common.Provider installer = new factories.FiveArgFactory(this.storageProvider, this.listenerSetProvider, this.sessionProvider, this.executorProvider, this.configProvider, 2);
        this.installerProvider = installer instanceof common.DoubleCheck ? installer : new common.DoubleCheck<>(installer);
        common.Provider fileStore = SingletonProviders.FILE_STORE;
        this.fileProvider = fileStore instanceof common.DoubleCheck ? fileStore : new common.DoubleCheck<>(fileStore);
        common.Provider progress = new TripleFactory(this.storageProvider, this.listenerSetProvider, this.fileProvider, 1);
        this.progressProvider = progress instanceof common.DoubleCheck ? progress : new common.DoubleCheck<>(progress);
        // listenerBound and sessionBound are kept only as locals; they feed the session registry
        // and are not reachable through any field.
        common.Provider listenerBound = new SingleArgFactory(this.listenerSetProvider, 0);
        listenerBound = listenerBound instanceof common.DoubleCheck ? listenerBound : new common.DoubleCheck<>(listenerBound);
        common.Provider sessionBound = new TripleFactory(this.sessionProvider, this.storageProvider, listenerBound, 0);
        sessionBound = sessionBound instanceof common.DoubleCheck ? sessionBound : new common.DoubleCheck<>(sessionBound);
        // The registry gathers the session, listener, callback, chunk, module, installer and
        // progress providers plus the session-bound provider, so all of them must already exist at
        // this point.
        common.Provider sessionRegistry = new EightArgFactory(this.sessionProvider, this.listenerSetProvider, this.callbackProvider, this.chunkProvider, this.moduleProvider, this.installerProvider, this.progressProvider, sessionBound, 0);
        this.sessionRegistryProvider = sessionRegistry instanceof common.DoubleCheck ? sessionRegistry : new common.DoubleCheck<>(sessionRegistry);
        common.Provider state = shared.SharedProviders.STATE_STORE;
        this.stateProvider = state instanceof common.DoubleCheck ? state : new common.DoubleCheck<>(state);
        common.Provider background = BackgroundExecutorModule.PROVIDER;
        this.backgroundExecutor = background instanceof common.DoubleCheck ? background : new common.DoubleCheck<>(background);
        // The real task-set provider can be built only now, after the session registry, state
        // store and background executor providers exist.
        common.Provider taskSetImpl = new TaskSetFactory(this.contextProvider, this.sessionProvider, this.sessionRegistryProvider, this.listenerSetProvider, this.configProvider, this.stateProvider, this.fileProvider, this.executorProvider, this.backgroundExecutor);
        if (!(taskSetImpl instanceof common.DoubleCheck)) {
            taskSetImpl = new common.DoubleCheck<>(taskSetImpl);
        }
        // The delegate may be set only once.
        common.DelegateFactory taskSetDelegate = (common.DelegateFactory) this.taskSetProvider;
        // A second assignment throws IllegalStateException, so each placeholder is filled exactly
        // once. Providers that captured the placeholder earlier reach taskSetImpl through it.
        if (taskSetDelegate.delegate != null) {
            throw new IllegalStateException();
        }
        taskSetDelegate.delegate = taskSetImpl;
        // The module manager is built after the task-set delegate is set, and it takes the
        // placeholder, which now forwards to the real provider.
        common.Provider manager = new ModuleManagerFactory(this.tagProvider, this.taskSetProvider, this.configProvider, this.contextProvider, this.sessionStateProvider, this.executorProvider);
        this.managerProvider = manager instanceof common.DoubleCheck ? manager : new common.DoubleCheck<>(manager);
        // This closes the cycle: the listener set needs the split manager and the module manager,
        // and the module manager reaches the listener-set placeholder indirectly through the task
        // set.
        common.Provider listenerSet = new listeners.ListenerSetFactory(this.contextProvider, this.splitManagerProvider, this.managerProvider);
        if (!(listenerSet instanceof common.DoubleCheck)) {
            listenerSet = new common.DoubleCheck<>(listenerSet);
        }
        common.DelegateFactory listenerSetDelegate = (common.DelegateFactory) this.listenerSetProvider;
        if (listenerSetDelegate.delegate != null) {
            throw new IllegalStateException();
        }
        // From here on, every provider that was given listenerSetProvider, including the session
        // tracker and callbacks, resolves to this single wrapped provider.
        listenerSetDelegate.delegate = listenerSet;
        common.Provider contextFactory = new SingleArgFactory(this.contextProvider, 3);
        this.contextFactoryProvider = contextFactory instanceof common.DoubleCheck ? contextFactory : new common.DoubleCheck<>(contextFactory);
        // The install manager is built last because it needs both filled placeholders and the
        // context factory that was just built.
        common.Provider installManager = new EightArgFactory(this.storageProvider, this.listenerSetProvider, this.taskSetProvider, this.contextFactoryProvider, this.sessionProvider, this.configProvider, this.stateProvider, this.executorProvider, 1);
        this.installManagerProvider = installManager instanceof common.DoubleCheck ? installManager : new common.DoubleCheck<>(installManager);
        // This provider is built but never kept.
        new ManagerContextFactory(this.installManagerProvider, this.contextProvider, 3);
    }
}
