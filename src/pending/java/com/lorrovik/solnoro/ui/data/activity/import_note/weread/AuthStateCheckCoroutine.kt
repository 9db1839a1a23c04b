/*
 * Picks which UI runnable to post once the import state is known: with no import in progress it
 * posts AuthStateRunnable with 3, otherwise AuthCookieRunnable carrying the current user's stored
 * cookie or the given one. Each post is skipped once the activity is no longer alive.
 */
package com.lorrovik.solnoro.ui.data.activity.import_note.weread

import app.cache2.AuthCookie
import app.db.TypeFactory
import app.text.EmptyConsumer
import com.lorrovik.solnoro.mvp.presenter.data.WeReadAuthPresenter

internal suspend fun WeReadImportAuthActivity.checkAuthState(authCookie: AuthCookie, wasUnauthenticated: Boolean) {
    // The cast requires the activity's lifecycleObserver to be a WeReadAuthPresenter; any other
    // type makes it throw.
    val isInImport = (lifecycleObserver as WeReadAuthPresenter).queryImportState()
    when {
        !isInImport -> if (isActivityAlive()) {
            runOnUiThread(AuthStateRunnable(this, this, 3))
        }
        else -> {
            // Prefer the cookie stored for the current user, otherwise use the given one
            val cookie = TypeFactory.getAuthCookie(EmptyConsumer.getSetting().getUserId()) ?: authCookie
            if (isActivityAlive()) {
                runOnUiThread(AuthCookieRunnable(this, this, cookie, wasUnauthenticated))
            }
        }
    }
}
