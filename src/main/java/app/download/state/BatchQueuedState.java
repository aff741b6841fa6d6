/*
 * A download state value for a queued batch, carrying the batch's size and the total queue size;
 * equality, hash and text form all come from these two ints.
 */
package app.download.state;

import com.branono.qcyymf.tab1.bean.download.DownloadState;

public final class BatchQueuedState extends DownloadState {
    public final int batchSize;
    public final int totalQueueSize;

    public BatchQueuedState(int batchSize, int totalQueueSize) {
        super();
        this.batchSize = batchSize;
        this.totalQueueSize = totalQueueSize;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof BatchQueuedState)) {
            return false;
        }
        BatchQueuedState batchQueuedState = (BatchQueuedState) other;
        if (this.batchSize != batchQueuedState.batchSize) {
            return false;
        }
        return this.totalQueueSize == batchQueuedState.totalQueueSize;
    }

    @Override
    public final int hashCode() {
        // Gives 31 times batchSize plus totalQueueSize, so equal states hash alike; for example
        // (2, 5) gives 62 + 5 = 67.
        return (Integer.hashCode(this.batchSize) * 31) + Integer.hashCode(this.totalQueueSize);
    }

    @Override
    public final String toString() {
        return "BatchQueued(batchSize=" + this.batchSize + ", totalQueueSize=" + this.totalQueueSize + ")";
    }
}
