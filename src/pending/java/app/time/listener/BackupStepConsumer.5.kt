/*
 * Binds the current listener to the database and hands a next item to the callback, or shows a
 * toast when none is set.
 */
package app.time.listener

import common.utils.GroupBookDao
import com.lorrovik.App.AppComponentHolder

class BackupStepConsumer {

    /**
     * Must be assigned before accept runs; reading it earlier throws.
     */
    lateinit var database: Database

    fun accept(callback: (ApiImportLongClickListener) -> Unit) {
        if (currentListener == null) {
            GroupBookDao.showToast(AppComponentHolder.context, "已经是第一首了")
            return
        }
        val listener = currentListener!!
        database.bind(listener)
        showListener(database.nextItem())
        callback(database.nextItem())
    }

}
