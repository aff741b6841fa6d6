/*
 * Returns the activity's default ViewModel factory each time it is called, for use where a
 * factory-producing lambda is expected.
 */
package com.dream.baselib.base

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider

class ViewModelFactoryLambda(
    private val activity: ComponentActivity
) : () -> ViewModelProvider.Factory {

    override fun invoke(): ViewModelProvider.Factory {
        return activity.defaultViewModelProviderFactory
    }
}
