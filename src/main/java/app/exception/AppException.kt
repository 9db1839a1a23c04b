package app.exception

/** An error of the app's own, with a code (1: a tag of that name already stands). */
class AppException(message: String?, val code: Int, cause: Throwable?) : Exception(message, cause)
