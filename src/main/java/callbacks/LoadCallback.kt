package callbacks

/** A step of a home page load that a load record keeps (its data source or trace worker). */
fun interface LoadCallback {
    fun invoke()
}
