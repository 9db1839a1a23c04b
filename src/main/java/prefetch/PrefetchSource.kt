package prefetch

/** Where a home page load takes prefetched data from, as a load record keeps it. */
fun interface PrefetchSource {
    fun invoke(): Any?
}
