package callbacks

import java.util.concurrent.CopyOnWriteArrayList

/** The callbacks screens register as they open (the screenshot page's presenter registers its view callback), in order. */
object CallbackRegistry {

    private val callbacks = CopyOnWriteArrayList<Any>()

    @JvmStatic
    fun register(callback: Any) {
        callbacks.add(callback)
    }
}
