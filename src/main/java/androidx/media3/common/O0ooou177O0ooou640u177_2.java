/*
 * Captures one fixed long and serves it to two interfaces, as a SimpleBasePlayer position supplier
 * and as a sample eviction test for the sliding bandwidth statistic, each delegating to a static
 * helper with that same value.
 */
package androidx.media3.common;

import androidx.media3.exoplayer.upstream.experimental.SlidingWeightedAverageBandwidthStatistic;

import java.util.Deque;

public final class O0ooou177O0ooou640u177_2 implements SimpleBasePlayer.PositionSupplier, SlidingWeightedAverageBandwidthStatistic.SampleEvictionFunction {
    public final long position;

    public O0ooou177O0ooou640u177_2(long position) {
        this.position = position;
    }

    @Override
    public final long get() {
        return SimpleBasePlayer.PositionSupplier.oOoooĚoOoooюĚ(this.position);
    }

    @Override
    public final boolean shouldEvictSample(Deque deque) {
        return SlidingWeightedAverageBandwidthStatistic.oOoooĚoOoooюĚ(this.position, deque);
    }
}
