// Stand-in for XPopup's enums (com.lxj.xpopup), which no registry serves: whether a popup is on
// screen, and how a loading popup shows its wait. Only the values that the app reads are here.
package com.lxj.xpopup.enums

/**
 * There are only two states in this stub; XPopup also has Showing and Dismissing.
 */
enum class PopupStatus { Show, Dismiss }

/** Spinner shows the spinning view; any other style shows the progress bar. */
enum class LoadingStyle { Spinner, ProgressBar }
