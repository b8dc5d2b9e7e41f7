package app.splitinstall;

/**
 * Shared install state.
 */
public final class StateStore {
}
