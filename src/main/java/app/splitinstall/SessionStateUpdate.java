/*
 * Immutable session event that adds an error code, a total byte count and a file path to the
 * session id and module name held by SessionEvent.
 */
package app.splitinstall;

public final class SessionStateUpdate extends SessionEvent {
    public final int errorCode;
    public final long totalBytes;

    public final String filePath;

    public SessionStateUpdate(int sessionId, String moduleName, int errorCode, long totalBytes, String filePath) {
        super(sessionId, moduleName);
        this.errorCode = errorCode;
        this.totalBytes = totalBytes;
        this.filePath = filePath;
    }
}
