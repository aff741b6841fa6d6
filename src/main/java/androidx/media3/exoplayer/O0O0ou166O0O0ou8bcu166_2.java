/*
 * Defers building a value from a BandwidthMeter until get, passing the meter to one of two
 * ExoPlayer.Builder static helpers picked by the stored index.
 */
package androidx.media3.exoplayer;

import androidx.media3.exoplayer.upstream.BandwidthMeter;

import com.google.common.base.Supplier;

public final class O0O0ou166O0O0ou8bcu166_2 implements Supplier {
    public final int caseIndex;
    public final BandwidthMeter meter;

    public O0O0ou166O0O0ou8bcu166_2(BandwidthMeter bandwidthMeter, int i) {
        this.caseIndex = i;
        this.meter = bandwidthMeter;
    }

    @Override
    public final Object get() {
        int i = this.caseIndex;
        BandwidthMeter bandwidthMeter = this.meter;
        // Only 0 picks the first helper; every other index, not just 1, goes to the second.
        switch (i) {
            case 0:
                return ExoPlayer.Builder.O0O0oŦO0O0oࢼŦ(bandwidthMeter);
            default:
                return ExoPlayer.Builder.O0ooŵO0ooॷŵ(bandwidthMeter);
        }
    }
}
