package exceptions

/** The first throwable of [type] in [throwable]'s cause chain (itself included), or null. */
fun <T : Throwable> find(type: Class<T>, throwable: Throwable?): T? {
    var current = throwable
    while (current != null) {
        if (type.isInstance(current)) return type.cast(current)
        if (current.cause === current) return null
        current = current.cause
    }
    return null
}
