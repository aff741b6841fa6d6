package com.branono.qcyymf.tab1.fragment

/** The online song lists of tab 1, in the order of its tabs. */
enum class SongCategory { NEW_SONG, HOT_SONG, DJ_SONG, OLD_SONG }
