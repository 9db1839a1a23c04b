package callbacks

/** The suspended body of a home page load, as a load record keeps it. */
fun interface SuspendBlock {
    suspend fun invoke()
}
