/*
 * Hands out an activity's default ViewModel factory as a no-argument function, reading the
 * property on every call.
 */
package com.branono.qcyymf.tab1.activity

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider

// 提供Activity默认的ViewModel工厂
class DefaultViewModelFactory(private val activity: ComponentActivity) : Function0<ViewModelProvider.Factory> {
    override
    fun invoke(): ViewModelProvider.Factory {
        return activity.defaultViewModelProviderFactory
    }
}
