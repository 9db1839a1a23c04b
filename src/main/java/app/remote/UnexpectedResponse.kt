/*
 * Failure result carrying optional HTTP status and server error details.
 */
package app.remote

data class UnexpectedResponse(
    val statusCode: Int?,
    val errCode: Int? = null,
    val errMsg: String = "",
) : ApiResult()
