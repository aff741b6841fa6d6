/*
 * Pairs a MineSongBean with a selection flag that starts false.
 */
package com.branono.qcyymf.tab2.bean

import androidx.annotation.Keep

@Keep
data class MineSongItem(val songBean:MineSongBean, var isSelected:Boolean = false)
