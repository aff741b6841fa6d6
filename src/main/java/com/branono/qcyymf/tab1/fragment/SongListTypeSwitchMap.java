/*
 * Builds, once when the class initializes, an array indexed by SongListType ordinal that maps
 * COLLECT_SONG, WORK_SONG and DOWNLOAD_SONG to 1, 2 and 3. Unlisted constants read 0, and a
 * constant absent at runtime is skipped through its catch.
 */
package com.branono.qcyymf.tab1.fragment;

/**
 * Ordinal lookup table used by switches over {@link SongListType}.
 */
public abstract class SongListTypeSwitchMap {
    public static final int[] $SwitchMap$com$branono$qcyymf$tab1$fragment$SongListType;

    static {
        int[] is = new int[SongListType.values().length];
        try {
            is[SongListType.COLLECT_SONG.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            is[SongListType.WORK_SONG.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            is[SongListType.DOWNLOAD_SONG.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$branono$qcyymf$tab1$fragment$SongListType = is;
    }
}
