/*
 * Record of a local server start failure, built by StartFailureFactory.
 */
package app.server

internal data class LocalServerStartFailure(
    val kind: ServerErrorKind,
    val port: Int,
    val exceptionClass: String,
    val technicalMessage: String?,
    val occurredAt: Long,
)
