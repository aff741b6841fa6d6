package kotlinx.coroutines

/** The dispatcher that the app's background work runs on. */
object AppDispatchers {
    /**
     * Dispatchers.IO is the shared pool meant for blocking work.
     */
    @JvmField
    val io: CoroutineDispatcher = Dispatchers.IO
}
