package app.error

/**
 * A book search that got an answer without a usable book: an incomplete record, no book for the
 * id, or a page asking to log in first. The message is shown to the user.
 */
class SearchStateException(message: String) : Exception(message)
