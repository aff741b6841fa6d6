package androidx.lifecycle

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.flow.flowOn

/**
 * [CoroutineScope] tied to this [Lifecycle], created once and cached in [Lifecycle.internalScopeRef].
 *
 * This scope is bound to
 * [Dispatchers.Main.immediate][kotlinx.coroutines.MainCoroutineDispatcher.immediate]
 */
val Lifecycle.coroutineScope: LifecycleCoroutineScope
    get() {
        // Retries until a scope is found or this thread installs one; a scope built by a thread
        // that loses the compare-and-set is dropped unregistered.
        while (true) {
            val existing = internalScopeRef.get() as LifecycleCoroutineScopeImpl?
            if (existing != null) {
                return existing
            }
            val newScope = LifecycleCoroutineScopeImpl(
                this,
                SupervisorJob() + Dispatchers.Main.immediate
            )
            // Only the compare-and-set winner registers, so racing threads still leave one
            // registered scope per lifecycle.
            if (internalScopeRef.compareAndSet(null, newScope)) {
                newScope.register()
                return newScope
            }
        }
    }

/**
 * Returns a flow that dispatches all the lifecycle events as they occur when an observer
 * that listens to all the events is also added to the [Lifecycle].
 */
val Lifecycle.eventFlow: Flow<Lifecycle.Event>
    get() = callbackFlow<Lifecycle.Event> {
        // trySend never suspends the lifecycle callback; a send that fails is ignored.
        val observer = LifecycleEventObserver { _, event -> trySend(event) }
        addObserver(observer)
        // Removing the observer on close stops delivery once collection is cancelled.
        awaitClose { removeObserver(observer) }
    }.flowOn(Dispatchers.Main.immediate)
