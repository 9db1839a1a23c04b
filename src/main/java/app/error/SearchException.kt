package app.error

/** A book search on the site's pages that failed; the message says why and is shown to the user. */
class SearchException(message: String) : Exception(message)
