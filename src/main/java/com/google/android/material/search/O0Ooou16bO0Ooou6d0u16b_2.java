/*
 * Deferred task that runs one of three static methods, chosen by an int, on a target stored as a
 * plain Object.
 */
package com.google.android.material.search;

public final class O0Ooou16bO0Ooou6d0u16b_2 implements Runnable {
    public final int oOOooşoOOooವş;
    /**
     * Cases 0 and 1 cast this to SearchViewAnimationHelper and the default casts it to SearchBar,
     * so a mismatched target throws ClassCastException when run, not at construction.
     */
    public final Object O000oŠO000o͗Š;

    public O0Ooou16bO0Ooou6d0u16b_2(Object obj, int i) {
        this.oOOooşoOOooವş = i;
        this.O000oŠO000o͗Š = obj;
    }

    @Override
    public final void run() {
        switch (this.oOOooşoOOooವş) {
            case 0:
                SearchViewAnimationHelper.oOoooĚoOoooюĚ((SearchViewAnimationHelper) this.O000oŠO000o͗Š);
                return;
            case 1:
                SearchViewAnimationHelper.O000oŠO000o͗Š((SearchViewAnimationHelper) this.O000oŠO000o͗Š);
                return;
            default:
                SearchBar.oOoooĚoOoooюĚ((SearchBar) this.O000oŠO000o͗Š);
                return;
        }
    }
}
