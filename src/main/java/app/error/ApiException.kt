package app.error

/**
 * An error reply from a remote API: the service's error code and its message.
 */
class ApiException(val code: Int, message: String) : Exception(message)
