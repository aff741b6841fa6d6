/*
 * Builds, once at class load, an int table indexed by SongListType ordinal so a switch can branch
 * on small case numbers.
 */
package app.tab1.switchmap;

import com.branono.qcyymf.tab1.fragment.SongListType;

// Maps SongListType ordinals to the case labels of a switch over it.
public abstract class SongListSwitchMap {
    public static final int[] $SwitchMap$com$branono$qcyymf$tab1$fragment$SongListType;

    static {
        // Constants not listed below keep 0, which matches no case label, so a switch over them
        // takes its default branch.
        int[] map = new int[SongListType.values().length];
        // Each entry is guarded on its own, so a constant missing at run time, which raises
        // NoSuchFieldError, leaves only its own slot at 0.
        try {
            map[SongListType.COLLECT_SONG.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            map[SongListType.WORK_SONG.ordinal()] = 2;
        } catch (NoSuchFieldError e) {
        }
        try {
            map[SongListType.DOWNLOAD_SONG.ordinal()] = 3;
        } catch (NoSuchFieldError e) {
        }
        $SwitchMap$com$branono$qcyymf$tab1$fragment$SongListType = map;
    }
}
