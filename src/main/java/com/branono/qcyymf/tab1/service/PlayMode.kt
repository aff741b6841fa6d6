package com.branono.qcyymf.tab1.service

/** How the player moves on after a song: through the list, the same song again, or any song. */
enum class PlayMode {
    /**
     * The declaration order fixes ordinal() and the order of values().
     */
    LIST_LOOP,
    SINGLE_LOOP,
    RANDOM
}
