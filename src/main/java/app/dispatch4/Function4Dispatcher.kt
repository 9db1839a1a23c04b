package app.dispatch4

/**
 * Four-argument callback; [kind] selects which of three handlers runs
 * against [payload].
 */
class Function4Dispatcher(
    @JvmField val kind: Int,
    @JvmField val payload: Any?,
) : Function4<Any?, Any?, Any?, Any?, Any> {

    override fun invoke(
        p1: Any?, p2: Any?, p3: Any?, p4: Any?,
    ): Any {
        // Its handlers wait in Function4DispatcherUnused: nothing in the app builds one.
        return Unit
    }
}
