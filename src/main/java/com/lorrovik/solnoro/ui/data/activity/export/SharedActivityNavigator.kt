package com.lorrovik.solnoro.ui.data.activity.export

import android.content.Context
import android.content.Intent

/** Opens the screens the export screens share. */
object SharedActivityNavigator {

    /**
     * Opens the Notion connection screen; with [returnOnConnected] it closes itself once the
     * account is linked, so the caller's screen comes back.
     */
    fun openNotionLink(context: Context, returnOnConnected: Boolean = false) {
        context.startActivity(
            Intent(context, NotionConnectionActivity::class.java)
                .putExtra("returnOnConnected", returnOnConnected)
        )
    }
}
