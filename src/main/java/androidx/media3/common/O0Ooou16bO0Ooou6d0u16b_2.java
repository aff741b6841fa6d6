/*
 * Holds one player state and defers work on it until get is called, routing each call to one of
 * nine SimpleBasePlayer static helpers chosen by the index given at construction; nothing is
 * cached, so every get repeats the helper call.
 */
package androidx.media3.common;

import com.google.common.base.Supplier;

// Supplies a value computed from a state; caseIndex picks the helper.
public final class O0Ooou16bO0Ooou6d0u16b_2 implements Supplier {

    public final int caseIndex;
    public final SimpleBasePlayer.State state;

    public O0Ooou16bO0Ooou6d0u16b_2(SimpleBasePlayer.State state, int i) {
        this.caseIndex = i;
        this.state = state;
    }

    @Override
    public final Object get() {
        // Indices 0 through 7 map one-to-one to helpers; any value outside that range, such as 8
        // or -1, falls through to the ninth.
        switch (this.caseIndex) {
            case 0:
                return SimpleBasePlayer.O0o00ŬO0o00̹Ŭ(this.state);
            case 1:
                return SimpleBasePlayer.OoooOƟOoooOˡƟ(this.state);
            case 2:
                return SimpleBasePlayer.O0oO0űO0oO0ƙű(this.state);
            case 3:
                return SimpleBasePlayer.O00ooťO00ooӂť(this.state);
            case 4:
                return SimpleBasePlayer.OOoOŽOOoOࣗŽ(this.state);
            case 5:
                return SimpleBasePlayer.O0O0oŦO0O0oࢼŦ(this.state);
            case 6:
                return SimpleBasePlayer.O0oOOŲO0oOOࢲŲ(this.state);
            case 7:
                return SimpleBasePlayer.O0oo0ŴO0oo0ဉŴ(this.state);
            default:
                return SimpleBasePlayer.o0OOOƶo0OOOདƶ(this.state);
        }
    }
}
