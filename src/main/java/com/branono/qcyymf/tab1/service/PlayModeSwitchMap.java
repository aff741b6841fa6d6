/*
 * Builds, once when the class initializes, an array indexed by PlayMode ordinal that maps
 * LIST_LOOP, SINGLE_LOOP and RANDOM to 1, 2 and 3. Unlisted or missing constants stay 0.
 */
package com.branono.qcyymf.tab1.service;

/**
 * Ordinal lookup table used by switches over {@link PlayMode}.
 */
public abstract class PlayModeSwitchMap {
    public static final int[] $SwitchMap$com$branono$qcyymf$tab1$service$PlayMode;

    static {
        int[] is = new int[PlayMode.values().length];
        try {
            is[PlayMode.LIST_LOOP.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            is[PlayMode.SINGLE_LOOP.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            is[PlayMode.RANDOM.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$branono$qcyymf$tab1$service$PlayMode = is;
    }
}
