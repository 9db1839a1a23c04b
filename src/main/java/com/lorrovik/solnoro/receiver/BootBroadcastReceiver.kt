package com.lorrovik.solnoro.receiver

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent

/**
 * 开机广播: after the device starts, [BootStartServiceAction] starts the widget service. The book
 * list that the action takes is not read by it (its loader, BookListLoader, waits in pending), so
 * it is handed an empty one.
 */
class BootBroadcastReceiver : BroadcastReceiver() {

    override fun onReceive(context: Context, intent: Intent) {
        if (intent.action == Intent.ACTION_BOOT_COMPLETED) {
            BootStartServiceAction(this, context).invoke(emptyList())
        }
    }
}
