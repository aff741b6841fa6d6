/*
 * Wraps a player state and an int so a value is computed only when get is called, using one of
 * three static SimpleBasePlayer helpers fixed by the index given at construction; nothing is
 * cached, so each get repeats the call.
 */
package androidx.media3.common;

import com.google.common.base.Supplier;

// Supplies a value computed from a state and an index; caseIndex picks the helper.
public final class O0OOou168O0OOoua9au168_2 implements Supplier {
    public final int caseIndex;
    public final SimpleBasePlayer.State state;
    public final int argument;

    public O0OOou168O0OOoua9au168_2(SimpleBasePlayer.State state, int argument, int caseIndex) {
        this.caseIndex = caseIndex;
        this.state = state;
        this.argument = argument;
    }

    @Override
    public final Object get() {
        // Only 0 and 1 are matched; any other caseIndex, including negative values, reaches the
        // third helper.
        switch (this.caseIndex) {
            case 0:
                return SimpleBasePlayer.o0o00Ƽo0o00ҸƼ(this.state, this.argument);
            case 1:
                return SimpleBasePlayer.O0oOoųO0oOoৈų(this.state, this.argument);
            default:
                return SimpleBasePlayer.o000OƢo000OཱƢ(this.state, this.argument);
        }
    }
}
