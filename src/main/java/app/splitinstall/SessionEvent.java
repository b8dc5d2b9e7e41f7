/*
 * Base for events tied to one module of one install session, keeping the session id and the module
 * name immutably.
 */
package app.splitinstall;

/**
 * Base of the events about one module of an install session.
 */
public abstract class SessionEvent {
    public final int sessionId;
    public final String moduleName;

    protected SessionEvent(int sessionId, String moduleName) {
        this.sessionId = sessionId;
        this.moduleName = moduleName;
    }
}
