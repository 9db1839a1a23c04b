/*
 * Starts AppWidgetService as a foreground service each time it is invoked; the book list and the
 * stored receiver are never read.
 */
package com.lorrovik.solnoro.receiver

import android.content.Context
import android.content.Intent
import com.lorrovik.common.model.vo.BookItem
import com.lorrovik.solnoro.service.AppWidgetService

/**
 * 在接收到开机广播后,启动Widget服务
 */
class BootStartServiceAction(private val receiver: BootBroadcastReceiver, private val context: Context) :
    (List<BookItem>) -> Unit {
    override fun invoke(bookList: List<BookItem>) {
        context.startForegroundService(Intent(context, AppWidgetService::class.java))
    }
}
