package network

/** A request that came back with an HTTP status the caller did not accept; statusCode is that status. */
class StatusCodeException(val statusCode: Int, message: String? = null) : Exception(message)
