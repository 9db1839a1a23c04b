/*
 * Stand-in for the Notion OAuth sign-in client of the connection screen (a sign-in service is not
 * rebuilt): it never signs in. It only hands what the authorization page returned to the screen's
 * callbacks; no code, token or exchange is made here.
 */
package media

import app.network2.StringResources
import com.lorrovik.solnoro.R

/**
 * Routes the authorization page's returns: an exchange id named by the completion link goes to
 * [exchangeHandler]; a return without one goes there as null (the pending exchange is checked);
 * a blank exchange id is reported through [authFailed]. [callbackAction] starts a new authorization.
 */
class AuthHandler(
    val exchangeHandler: (String?) -> Unit,
    val callbackAction: () -> Unit,
    val authFailed: (String) -> Unit,
) {
    /** The authorization page closed and the screen is in front again. */
    fun resultReceived() {
        exchangeHandler(null)
    }

    /** The completion link named [exchangeId]. */
    fun authCallback(exchangeId: String) {
        if (exchangeId.isBlank()) {
            authFailed(StringResources.getString(R.string.connection_failed))
            return
        }
        exchangeHandler(exchangeId)
    }
}
