/*
 * A download state value recording that the song with the given id succeeded; equality, hash and
 * text all rest on that single id.
 */
package app.download.state;

import com.branono.qcyymf.tab1.bean.download.DownloadState;

public final class SuccessState extends DownloadState {
    public final long songId;

    public SuccessState(long songId) {
        super();
        this.songId = songId;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof SuccessState)) {
            return false;
        }
        return this.songId == ((SuccessState) other).songId;
    }

    @Override
    public final int hashCode() {
        // Kept in step with equals, so equal ids always give equal hashes.
        return Long.hashCode(this.songId);
    }

    @Override
    public final String toString() {
        return "Success(songId=" + this.songId + ")";
    }
}
