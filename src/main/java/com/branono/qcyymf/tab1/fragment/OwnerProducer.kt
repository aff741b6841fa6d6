/*
 * Adapts an untyped producer to ViewModelStoreOwner; a result that is not an owner makes the cast
 * throw ClassCastException.
 */
package com.branono.qcyymf.tab1.fragment

import androidx.lifecycle.ViewModelStoreOwner

internal class OwnerProducer(private val ownerProducer: () -> Any):()->ViewModelStoreOwner {
    override fun invoke(): ViewModelStoreOwner  = ownerProducer() as ViewModelStoreOwner

}
