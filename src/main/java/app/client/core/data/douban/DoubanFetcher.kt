package app.client.core.data.douban

import android.app.Activity
import app.base.BaseBookLinkActivity
import app.client.core.data.settings.AppViewModelFactory
import com.lorrovik.solnoro.helper.book.BookDoubanHelper

/** The clipboard's Douban book fetch of the MVP screens: the parse dialog of [BookDoubanHelper]. */
object DoubanFetcher {
    /** Whether a Douban book is being parsed now. */
    val isRunning: Boolean get() = BookDoubanHelper.isParsing

    /** Offers the Douban book [doubanId] in the parse dialog, on a screen that hosts it. */
    fun syncDoubanSubject(activity: Activity, doubanId: Int, isFromActivity: Boolean, factory: AppViewModelFactory) {
        if (activity is BaseBookLinkActivity) BookDoubanHelper.showParseDialog(activity, doubanId, isFromActivity, null)
    }
}
