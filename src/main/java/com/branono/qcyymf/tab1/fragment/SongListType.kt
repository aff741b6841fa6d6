package com.branono.qcyymf.tab1.fragment

/** The local song lists of "my songs": liked, works and downloaded. */
enum class SongListType { COLLECT_SONG, WORK_SONG, DOWNLOAD_SONG }
