/*
 * Builds, once when the class initializes, the same PlayMode mapping for this package: LIST_LOOP
 * is 1, SINGLE_LOOP is 2 and RANDOM is 3. Any other ordinal reads 0, and a constant absent at
 * runtime is skipped.
 */
package com.branono.qcyymf.tab1.tools;

import com.branono.qcyymf.tab1.service.PlayMode;

/**
 * Ordinal lookup table used by switches over {@link PlayMode}.
 */
public abstract class ToolsPlayModeSwitchMap {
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
