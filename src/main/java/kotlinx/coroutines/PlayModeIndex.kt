package kotlinx.coroutines

import com.branono.qcyymf.tab1.service.PlayMode

/** The play mode's place in the cycle list loop (0), single loop (1), random (2). */
fun PlayMode.index(): Int = ordinal
