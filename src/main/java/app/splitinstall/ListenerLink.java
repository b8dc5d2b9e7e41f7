/*
 * Wraps the listener set so that SessionLink can reach it. SingleArgFactory index 0 builds it.
 */
package app.splitinstall;

/**
 * Link to the listener set, used by the session link.
 */
public final class ListenerLink {
    public final ListenerSet listenerSet;

    public ListenerLink(ListenerSet listenerSet) {
        this.listenerSet = listenerSet;
    }
}
