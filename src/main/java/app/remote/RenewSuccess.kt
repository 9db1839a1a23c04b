package app.remote

/**
 * Renewal produced a merged cookie string.
 *
 * `mergedCookie` is a raw cookie string that may contain sensitive values (e.g. wr_skey).
 */
data class RenewSuccess(
    val mergedCookie: String
) : ApiResult() {
    /**
     * The label reads Success rather than the class name RenewSuccess.
     */
    override fun toString(): String = "Success(mergedCookie=***)"
}
