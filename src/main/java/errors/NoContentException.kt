package errors

/** The notes to work on have no content. */
class NoContentException(message: String? = null) : Exception(message)
