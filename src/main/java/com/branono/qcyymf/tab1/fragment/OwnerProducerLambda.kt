/*
 * Function object whose invoke is delegated to the wrapped owner producer.
 */
package com.branono.qcyymf.tab1.fragment

import androidx.lifecycle.ViewModelStoreOwner

internal class OwnerProducerLambda(private val ownerProducer: () -> ViewModelStoreOwner) : () -> ViewModelStoreOwner by ownerProducer
