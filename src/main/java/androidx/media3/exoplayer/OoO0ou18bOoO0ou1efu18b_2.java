/*
 * Runnable that packages a ForwardingEventListener with a pair, load event info and media load
 * data, and on run passes all four unchanged to one of three static ForwardingEventListener
 * helpers chosen by the index.
 */
package androidx.media3.exoplayer;

import android.util.Pair;

import androidx.media3.exoplayer.source.LoadEventInfo;
import androidx.media3.exoplayer.source.MediaLoadData;

public final class OoO0ou18bOoO0ou1efu18b_2 implements Runnable {
    public final int caseIndex;
    public final MediaSourceList.ForwardingEventListener listener;
    public final LoadEventInfo loadEventInfo;
    public final MediaLoadData mediaLoadData;
    public final Pair pair;

    /**
     * The index comes last, after the data; the four references are stored as given with no copy,
     * so run sees whatever state those objects hold when it executes rather than at construction.
     */
    public OoO0ou18bOoO0ou1efu18b_2(MediaSourceList.ForwardingEventListener forwardingEventListener, Pair pair, LoadEventInfo loadEventInfo, MediaLoadData mediaLoadData, int i) {
        this.caseIndex = i;
        this.listener = forwardingEventListener;
        this.pair = pair;
        this.loadEventInfo = loadEventInfo;
        this.mediaLoadData = mediaLoadData;
    }

    @Override
    public final void run() {
        int i = this.caseIndex;
        Pair pair = this.pair;
        MediaSourceList.ForwardingEventListener forwardingEventListener = this.listener;
        MediaLoadData mediaLoadData = this.mediaLoadData;
        LoadEventInfo loadEventInfo = this.loadEventInfo;
        // Indices 0 and 1 are matched explicitly; any other value, including 2, runs the third
        // helper.
        switch (i) {
            case 0:
                MediaSourceList.ForwardingEventListener.O0o0oůO0o0oͻů(forwardingEventListener, pair, loadEventInfo, mediaLoadData);
                return;
            case 1:
                MediaSourceList.ForwardingEventListener.oOoOŞoOoO๓Ş(forwardingEventListener, pair, loadEventInfo, mediaLoadData);
                return;
            default:
                MediaSourceList.ForwardingEventListener.O0OOoŨO0OOoચŨ(forwardingEventListener, pair, loadEventInfo, mediaLoadData);
                return;
        }
    }
}
