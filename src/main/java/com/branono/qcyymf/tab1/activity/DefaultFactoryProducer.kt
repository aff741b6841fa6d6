/*
 * Each call returns the activity's default ViewModel factory, so the object can stand in wherever
 * a factory-producing function is expected.
 */
package com.branono.qcyymf.tab1.activity

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider

class DefaultFactoryProducer(
    private val activity: ComponentActivity
) : Function0<ViewModelProvider.Factory> {

    override fun invoke(): ViewModelProvider.Factory {
        return activity.defaultViewModelProviderFactory
    }
}
