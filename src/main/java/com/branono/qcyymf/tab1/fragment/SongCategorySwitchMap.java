/*
 * Builds, once when the class initializes, an array indexed by SongCategory ordinal that maps
 * NEW_SONG, HOT_SONG, DJ_SONG and OLD_SONG to case numbers 1 to 4. Any unlisted constant reads 0.
 */
package com.branono.qcyymf.tab1.fragment;

/**
 * Ordinal lookup table used by switches over {@link SongCategory}.
 */
public abstract class SongCategorySwitchMap {
    public static final int[] $SwitchMap$com$branono$qcyymf$tab1$fragment$SongCategory;

    static {
        int[] is = new int[SongCategory.values().length];
        // Catching NoSuchFieldError lets one missing constant leave its slot at 0 while the others
        // are still filled.
        try {
            is[SongCategory.NEW_SONG.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            is[SongCategory.HOT_SONG.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            is[SongCategory.DJ_SONG.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            is[SongCategory.OLD_SONG.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$branono$qcyymf$tab1$fragment$SongCategory = is;
    }
}
