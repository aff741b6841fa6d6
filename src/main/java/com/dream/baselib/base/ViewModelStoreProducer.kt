/*
 * Supplies the activity's ViewModelStore on each call, so ViewModels are scoped to that activity.
 */
package com.dream.baselib.base

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore

class ViewModelStoreProducer(
    private val activity: ComponentActivity
) : () -> ViewModelStore {

    override fun invoke(): ViewModelStore {
        return activity.viewModelStore
    }
}
