package androidx.compose.foundation.gestures

// Members of MultiplexFunction that nothing calls; they need library internals and stay out of the build.
internal object MultiplexFunctionUnused {
            // The Int argument is only type-checked, and the result is always -1.
            4 -> {
                o as Int
                androidx.compose.foundation.lazy.grid.Kkkkkkkkkkkkkkkkkkkkkkkk_2.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww
                -1
            }
            5 -> {
                (o as androidx.compose.runtime.Illllllllllllllllll_2).Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww()
                Unit
            }
            6 -> {
                // Observers run while the lock is held, in list order, each receiving the same o.
                // The size is read once before the loop.
                synchronized(androidx.compose.runtime.snapshots.Wwwwwwwwwwwwwwwwwww_2.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww) {
                    val observers = androidx.compose.runtime.snapshots.Wwwwwwwwwwwwwwwwwww_2.Wwwwwwwwwwwwwwwwwwwwwwwwww as List<*>
                    val size = observers.size
                    for (index in 0 until size) {
                        @Suppress("UNCHECKED_CAST")
                        (observers[index] as (Any?) -> Any?).invoke(o)
                    }
                }
                Unit
            }
            7 -> {
                o as androidx.compose.runtime.snapshots.Wwwwwwwwwwwwwwwwwwwww_2
                androidx.compose.runtime.snapshots.Wwwwwwwwwwwwwwwwwww_2.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww
                Unit
            }
            9 -> {
                // Returns the argument unchanged after the cast.
                o as androidx.window.layout.Wwwwwwwwwwwwwwwwwwwwww
            }
}
