/*
 * Each call yields a value typed only as Any, so callers must know what the chosen branch returns.
 * Preference and worker branches use the application context, while the navigation branches use
 * the context exactly as passed.
 */
package com.lorrovik.solnoro.service.work

import android.content.Context
import app.settings.PreferenceStore
import com.lorrovik.solnoro.ui.book.activity.BookNavigator

/**
 * 类描述:按 taskId 执行对应任务：0 判断退出时是否备份，1 触发远程备份，其余打开添加书籍页面。
 */
class AppStartupTask(
    @JvmField val context: Context,
    @JvmField val taskId: Int
) : () -> Any {

    override operator fun invoke(): Any = when (taskId) {
        0 -> {
            val pref = PreferenceStore.getInstance(context.applicationContext)
            // Both flags must hold; an unset "backup_when_app_exit" key reads as true, so by
            // default the result equals autoBackup.
            pref.autoBackup && pref.preferences.getBoolean("backup_when_app_exit", true)
        }

        1 -> {
            RemoteBackupWorkerManager(context.applicationContext).enqueueOneTimeBackup()
        }

        2 -> {
            // Ids 2 through 8, and any other value including negatives, all take this same path
            // with group 0L.
            BookNavigator.startAddBookToGroup(context, 0L)
        }

        3 -> {
            BookNavigator.startAddBookToGroup(context, 0L)
        }

        4 -> {
            BookNavigator.startAddBookToGroup(context, 0L)
        }

        5 -> {
            BookNavigator.startAddBookToGroup(context, 0L)
        }

        6 -> {
            BookNavigator.startAddBookToGroup(context, 0L)
        }

        7 -> {
            BookNavigator.startAddBookToGroup(context, 0L)
        }

        8 -> {
            BookNavigator.startAddBookToGroup(context, 0L)
        }

        else -> {
            BookNavigator.startAddBookToGroup(context, 0L)
        }
    }
}
