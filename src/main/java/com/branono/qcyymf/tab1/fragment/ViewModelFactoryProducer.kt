/*
 * Chooses the ViewModel factory: the owner's default factory when the owner provides one,
 * otherwise the fragment's own default.
 */
package com.branono.qcyymf.tab1.fragment

import androidx.fragment.app.Fragment
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner

/**
 * 视图模型工厂生产者
 */
internal class ViewModelFactoryProducer(private val fragment: Fragment,private val owner: Lazy<ViewModelStoreOwner>):()->ViewModelProvider.Factory{

    override fun invoke(): ViewModelProvider.Factory {
        // Resolving the lazy owner here delays its creation until a factory is first requested.
        val owner = this.owner.value
        return (owner as? HasDefaultViewModelProviderFactory)?.defaultViewModelProviderFactory
            ?: fragment.defaultViewModelProviderFactory
    }


}
