/*
 * Sends login-outcome broadcasts whose action is a NotifyAction name, and builds one IntentFilter
 * matching every NotifyAction so a receiver can register for all of them.
 */
package com.mivano.databox.opensdk

import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import broadcast.Broadcasts

internal object LoginNotifier {
    @JvmField
    val filter: IntentFilter = IntentFilter()

    @JvmStatic
    fun sendNotification(context: Context, action: NotifyAction, message: String?) {
        val intent: Intent = Intent(action.name)
        // The message extra is left out when the message is null or empty.
        if (message != null && message.length != 0) intent.putExtra("message", message)
        Broadcasts.getInstance(context).send(intent)
    }

    init {
        val actions: Array<NotifyAction> = NotifyAction.values()
        val n: Int = actions.size
        for (i in 0 until n) filter.addAction(actions[i].name)
        filter.setPriority(1000)
    }
}
