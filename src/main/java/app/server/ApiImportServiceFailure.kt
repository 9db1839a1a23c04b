/*
 * Record of one failure: kind, port, exception class, optional message, time.
 */
package app.server

data class ApiImportServiceFailure(
    val kind: ServerErrorCode,
    val port: Int,
    val exceptionClass: String,
    val technicalMessage: String?,
    val occurredAt: Long,
)
