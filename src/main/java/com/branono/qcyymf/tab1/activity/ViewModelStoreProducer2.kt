package com.branono.qcyymf.tab1.activity

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore

class ViewModelStoreProducer2(
    private val activity: ComponentActivity
) : Function0<ViewModelStore> {

    override fun invoke(): ViewModelStore {
        // ViewModels created through this store live as long as the activity's store, across
        // configuration changes.
        return activity.viewModelStore
    }
}
