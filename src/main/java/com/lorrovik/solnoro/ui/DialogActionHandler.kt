/*
 * Serves as a dialog callback whose behavior is picked by id. Id 0 routes link clicks to a new
 * instance with id 1, and id 1 passes only two fixed document links to AppUtils.openUrl. Id 2
 * dismisses the dialog, and any other id opens a fixed site.
 */
package com.lorrovik.solnoro.ui

import com.afollestad.materialdialogs.MaterialDialog
import com.lorrovik.common.utils.AppUtils
import app.ui.message.MessageLinkHandler

class DialogActionHandler(val dialog: MaterialDialog, val id: Int) : (Any?) -> Unit {
    override fun invoke(it: Any?) {
        when (id) {
            0 -> {
                val site = it as MessageLinkHandler
                // link clicks in the message are handled by action 1
                site.bind(DialogActionHandler(dialog, 1))
            }

            1 -> {
                val url = it as String
                // Any other link is ignored. The casts above throw ClassCastException if the
                // argument has another type.
                if (url == "https://docs.app.example/privacy/useragreement.html") {
                    AppUtils.openUrl(dialog.context, url)
                } else if (url == "https://docs.app.example/privacy/privacypolicy.html") {
                    AppUtils.openUrl(dialog.context, url)
                }
            }

            2 -> {
                dialog.dismiss()
            }

            else -> {
                AppUtils.openUrl(dialog.context, "https://www.jianguoyun.com")
            }
        }
    }
}
