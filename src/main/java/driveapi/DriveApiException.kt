package driveapi

/** A drive API request that the server answered with an error; [code] is the error code it sent. */
class DriveApiException(val code: String, message: String? = null) : Exception(message)
