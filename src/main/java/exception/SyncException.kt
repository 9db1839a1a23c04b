package exception

/** A WeRead book sync that could not finish (BookRepository2's sync steps declare it). */
class SyncException(message: String? = null, cause: Throwable? = null) : Exception(message, cause)
