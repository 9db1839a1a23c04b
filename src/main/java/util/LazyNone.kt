package util

/** A lazy value for state read on one thread only (the main thread), so without synchronization. */
fun <T> lazyThreadSafetyNone(initializer: () -> T): Lazy<T> = lazy(LazyThreadSafetyMode.NONE, initializer)
