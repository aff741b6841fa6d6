/*
 * Supplies CreationExtras for ViewModel creation, preferring a caller-supplied producer and
 * falling back to the owner's defaults.
 */
package com.branono.qcyymf.tab1.fragment

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

/**
 * 创建扩展属性提供者
 */
internal class CreationExtrasProducer(
    private val extrasProducer: (() -> CreationExtras?)?,
    private val owner: Lazy<ViewModelStoreOwner>
) : () -> CreationExtras {

    override fun invoke(): CreationExtras {
        // 优先使用传入的提供者，否则取 owner 的默认值
        return extrasProducer?.invoke() ?: run {
            // The lazy owner is resolved only here, when the producer is missing or returns null;
            // an owner without default-factory support yields CreationExtras.Empty.
            val owner = this.owner.value
            (owner as? HasDefaultViewModelProviderFactory)?.defaultViewModelCreationExtras
                ?: CreationExtras.Empty
        }
    }

}
