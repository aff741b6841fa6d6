package kotlinx.coroutines

/** The dispatcher that the app's background work runs on. */
object o0O0ou1b2o0O0ou105cu1b2_2 {
    @JvmField
    val `oOoooĚoOoooюĚ`: CoroutineDispatcher = Dispatchers.IO
}
