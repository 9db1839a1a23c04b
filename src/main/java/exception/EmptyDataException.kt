package exception

/** A query found nothing to show (the tag page's ErrorConsumer shows its own message for it). */
class EmptyDataException(message: String? = null) : Exception(message)
