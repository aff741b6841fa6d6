/*
 * Builds, once when the class initializes, an array indexed by SongCategory ordinal that maps
 * HOT_SONG, DJ_SONG and OLD_SONG to case numbers 1, 2 and 3. Any other constant, such as NEW_SONG,
 * keeps the default 0.
 */
package com.app.music.tab1.vm;

import com.branono.qcyymf.tab1.fragment.SongCategory;

/**
 * Ordinal lookup table used by switches over {@link SongCategory}.
 */
public abstract class CategoryVmSwitchMap{
    public static final int[] $SwitchMap$com$branono$qcyymf$tab1$fragment$SongCategory;

    static {
        int[] is = new int[SongCategory.values().length];
        // Each entry has its own try block, so a constant missing from the loaded enum leaves only
        // that slot at 0 and does not abort initialization.
        try {
            is[SongCategory.HOT_SONG.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            is[SongCategory.DJ_SONG.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            is[SongCategory.OLD_SONG.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$branono$qcyymf$tab1$fragment$SongCategory = is;
    }
}
