package com.branono.qcyymf.tab1.activity

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore

/**
 * Hands back the activity's own store, so view models live as long as the activity, across
 * configuration changes.
 */
@Suppress("SpellCheckingInspection", "ObjectPropertyName")
class ViewModelStoreProducer(private val activity: ComponentActivity) : Function0<ViewModelStore> {
  override fun invoke() = activity.viewModelStore
}
