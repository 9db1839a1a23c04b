/*
 * On the login screen, run() asks the activity's authLifecycleObserver whether import is already
 * authorized. If it is not, the activity shows the authorize state; if it is, authCompleted
 * receives the resolved cookie. Either UI call happens only while the page is still alive, and is
 * posted to the UI thread.
 */
package com.lorrovik.solnoro.ui.data.activity.import_note.weread

import app.cache2.AuthCookie
import com.lorrovik.App
import storage.findAuthCookie

/**
 * 进入登录界面后，检测微信读书授权状态
 */
internal class AuthStatusCheckCoroutine(
    private val activity: WeReadImportAuthActivity,
    private val authCookie: AuthCookie?,
) {
    suspend fun run() {
        val isAuthed = activity.authLifecycleObserver.queryImportState()
        if (!isAuthed) {
            if (activity.isPageAlive()) {
                activity.runOnUiThread {
                    activity.showState(ImportState.AUTHORIZE_WEREAD_NOTE)
                }
                return
            }
            return
        }
        // The cookie stored for the current user id wins; otherwise the constructor's cookie is
        // used, so authCompleted can get null.
        val completedAuthCookie = findAuthCookie(App.setting.userId) ?: authCookie
        if (activity.isPageAlive()) {
            activity.runOnUiThread { activity.authCompleted(completedAuthCookie) }
            return
        }
    }
}
