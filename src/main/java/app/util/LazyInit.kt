package app.util

/** A value made on first use and kept (synchronized, as lazy is by default). */
fun <T> lazyInit(initializer: () -> T): Lazy<T> = lazy(initializer)
