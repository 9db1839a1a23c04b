package app.error

/**
 * A book search whose request the site turned away (its security check or "sorry" page); the
 * message carries the cause.
 */
class SearchRequestException(message: String) : Exception(message)
