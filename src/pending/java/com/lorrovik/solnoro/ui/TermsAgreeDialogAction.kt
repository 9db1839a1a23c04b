/*
 * Handles agreement in the terms dialog: it stores the accepted version, initialises the app, then
 * opens the main screen and closes both the splash activity and the dialog.
 */
package com.lorrovik.solnoro.ui

import com.afollestad.materialdialogs.MaterialDialog
import com.lorrovik.App
import com.lorrovik.common.helper.setting.AppPreferences
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

class TermsAgreeDialogAction(private val activity: SplashActivity) : (MaterialDialog) -> Unit {
    override fun invoke(dialog: MaterialDialog) {
        // Remember which terms-of-service version the user accepted
        val sp = AppPreferences.getInstance(App.getContext()).sp
        val editor = sp.edit()
        editor.putInt("agreeTermsOfServiceVersion", 1)
        editor.apply()
        App.getContext().init()
        App.init()
        // The launch returns at once, so launchMain below does not wait for delayBeforeLaunch to
        // finish.
        GlobalScope.launch {
            activity.delayBeforeLaunch()
        }
        activity.launchMain()
        activity.finish()
        dialog.dismiss()
    }
}
