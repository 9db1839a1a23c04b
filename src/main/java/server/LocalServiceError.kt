package server

import app.server.ServerErrorCode

/**
 * Why the local import service did not start: the error [code], the [port] asked for, the class and
 * message of the exception at the end of the cause chain, and when it happened.
 */
data class LocalServiceError(
    val code: ServerErrorCode,
    val port: Int,
    val exceptionType: String,
    val rawMessage: String?,
    val timestamp: Long,
)
