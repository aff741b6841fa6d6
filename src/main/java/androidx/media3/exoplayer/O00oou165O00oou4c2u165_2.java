/*
 * Defers building a value from a TrackSelector until get, passing the selector to one of two
 * ExoPlayer.Builder static helpers picked by the stored index.
 */
package androidx.media3.exoplayer;

import androidx.media3.exoplayer.trackselection.TrackSelector;

import com.google.common.base.Supplier;

public final class O00oou165O00oou4c2u165_2 implements Supplier {
    public final int caseIndex;
    public final TrackSelector selector;

    public O00oou165O00oou4c2u165_2(TrackSelector trackSelector, int i) {
        this.caseIndex = i;
        this.selector = trackSelector;
    }

    @Override
    public final Object get() {
        int i = this.caseIndex;
        TrackSelector trackSelector = this.selector;
        // Only 0 picks the first helper; every other index, not just 1, goes to the second.
        switch (i) {
            case 0:
                return ExoPlayer.Builder.O0oooŷO0oooـŷ(trackSelector);
            default:
                return ExoPlayer.Builder.Oo00oƀOo00oરƀ(trackSelector);
        }
    }
}
