/*
 * A download state value naming one queued song by its long id and its position in the queue; two
 * instances are equal only when both fields match.
 */
package app.download.state;

import com.branono.qcyymf.tab1.bean.download.DownloadState;

public final class QueuedState extends DownloadState {
    public final long songId;
    public final int queuePosition;

    public QueuedState(long songId, int queuePosition) {
        super();
        this.songId = songId;
        this.queuePosition = queuePosition;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof QueuedState)) {
            return false;
        }
        QueuedState queuedState = (QueuedState) other;
        if (this.songId != queuedState.songId) {
            return false;
        }
        return this.queuePosition == queuedState.queuePosition;
    }

    @Override
    public final int hashCode() {
        // Long.hashCode folds the id's high and low 32 bits, then that is multiplied by 31 and the
        // position added; for example id 7, position 2 gives 219.
        return (Long.hashCode(this.songId) * 31) + Integer.hashCode(this.queuePosition);
    }

    @Override
    public final String toString() {
        return "Queued(songId=" + this.songId + ", queuePosition=" + this.queuePosition + ")";
    }
}
