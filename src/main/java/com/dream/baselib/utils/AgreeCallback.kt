package com.dream.baselib.utils

/** What the permission-center dialog runs when the user agrees. */
fun interface AgreeCallback {
    /**
     * It takes no arguments, and as a fun interface it can be written as a Kotlin lambda.
     */
    fun invoke()
}
