/*
 * Keeps the session tracker, the storage and the listener link. TripleFactory index 0 builds it
 * from those three providers in that order.
 */
package app.splitinstall;

/**
 * Links sessions to storage and listeners, used by the session registry.
 */
public final class SessionLink {
    public final SessionTracker sessionTracker;
    public final Storage storage;
    public final ListenerLink listenerLink;

    public SessionLink(SessionTracker sessionTracker, Storage storage, ListenerLink listenerLink) {
        this.sessionTracker = sessionTracker;
        this.storage = storage;
        this.listenerLink = listenerLink;
    }
}
