/*
 * Holds one StateStore provider whose DoubleCheck makes the store on the first get() and hands
 * every later caller that same store.
 */
package shared;

import app.splitinstall.StateStore;
import common.DoubleCheck;
import common.Provider;

/**
 * Shared providers, each of one instance.
 */
public final class SharedProviders {
    public static final Provider<StateStore> STATE_STORE = new DoubleCheck<>(StateStore::new);
}
