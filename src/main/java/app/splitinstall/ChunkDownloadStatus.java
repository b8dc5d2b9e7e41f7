/*
 * Immutable event describing one downloaded chunk of a module slice within a session. It carries
 * the chunk's position among the slice's chunks, the byte counts, the status and error code, and
 * an InputStream for the chunk's data, all set once in the constructor.
 */
package app.splitinstall;

import java.io.InputStream;

public final class ChunkDownloadStatus extends SessionEvent {
    public final long bytesDownloaded;
    public final long bytesTotal;
    public final int chunkCount;
    public final int chunkIndex;
    public final int errorCode;
    public final String sliceId;
    public final int sliceIndex;
    public final int status;
    public final InputStream stream;

    public ChunkDownloadStatus(int sessionId, String moduleName, int errorCode, long bytesDownloaded, String sliceId, int sliceIndex, int chunkIndex, int chunkCount, long bytesTotal, int status, InputStream stream) {
        super(sessionId, moduleName);
        this.errorCode = errorCode;
        this.bytesDownloaded = bytesDownloaded;
        this.sliceId = sliceId;
        this.sliceIndex = sliceIndex;
        this.chunkIndex = chunkIndex;
        this.chunkCount = chunkCount;
        this.bytesTotal = bytesTotal;
        this.status = status;
        this.stream = stream;
    }

    /**
     * Chunk indices are zero-based: with chunkCount 4, index 3 gives 3 + 1 == 4 and returns true.
     * A chunkCount of 0 never matches a non-negative index.
     */
    public final boolean isLastChunk() {
        return this.chunkIndex + 1 == this.chunkCount;
    }
}
