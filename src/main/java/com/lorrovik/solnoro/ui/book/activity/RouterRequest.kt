package com.lorrovik.solnoro.ui.book.activity

import android.app.Activity
import com.alibaba.android.arouter.facade.Postcard
import com.alibaba.android.arouter.launcher.ARouter

/** The route paths the book screens open through ARouter. */
object RouterUrl {
    /** Searching a book source by keyword; no screen of the app registers it, so it stays unrouted. */
    const val SEARCH_BOOK_SOURCE_ACTIVITY_URL = "/book/searchBookSource"
}

/** The extra keys the routed screens read. */
object CommonStringKeys {
    const val KEYWORD = "keyword"
    const val SOURCE = "source"
}

/** The request code of the book-source search that the cover search opens. */
const val REQUEST_SEARCH_BOOK_SOURCE = 2

/** A route to open from [activity]: its extras and request code, then [navigation]. */
class RouterRequest(private val activity: Activity, private val postcard: Postcard) {
    private var requestCode = -1

    fun withString(key: String, value: String?): RouterRequest = apply { postcard.withString(key, value) }

    fun requestCode(code: Int): RouterRequest = apply { requestCode = code }

    fun navigation() {
        postcard.navigation(activity, requestCode)
    }
}

/** The ARouter route of [path], opened from this activity. */
fun Activity.router(path: String): RouterRequest = RouterRequest(this, ARouter.getInstance().build(path))
