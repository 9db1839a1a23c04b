package app.remote

/**
 * The outcome of a WeRead cookie renewal (BookRepository2.refreshCookie). verifyLogin matches it
 * without an else branch, so these five kinds are the whole family: RenewSuccess,
 * UnexpectedResponse, and the three below.
 */
sealed class ApiResult

/** No cookie was given, so nothing was sent. */
data object EmptyCookie : ApiResult()

/** The login behind the cookie has expired or been revoked; the user must sign in again. */
data object LoginExpired : ApiResult()

/** The request, the login probe or saving the session threw. */
data class NetworkFailure(val error: Throwable) : ApiResult()
