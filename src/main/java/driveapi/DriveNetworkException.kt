package driveapi

/** A drive API request that failed on the way to or from the server. */
class DriveNetworkException(message: String? = null, cause: Throwable? = null) : Exception(message, cause)
