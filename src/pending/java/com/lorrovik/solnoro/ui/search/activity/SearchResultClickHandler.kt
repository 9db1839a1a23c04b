/*
 * Handles single-argument search result callbacks on the activity, chosen by tag. Tag 0 opens
 * NoteManagerActivity for a book id, tag 1 opens a URL through AppUtils, and every other tag
 * retries the latest remote search.
 */
package com.lorrovik.solnoro.ui.search.activity

import android.content.Intent
import com.lorrovik.common.utils.AppUtils
import com.lorrovik.solnoro.ui.note.activity.NoteManagerActivity

class SearchResultClickHandler(
    @JvmField val activity: SearchActivity,
    @JvmField val tag: Int
) : Function1<Any?, Unit> {
    override fun invoke(p1: Any?) {
        when (tag) {
            0 -> {
                // The argument must be a Long for tag 0 and a String for tag 1. Any other type
                // throws ClassCastException at the cast.
                val bookId = p1 as Long
                val intent = Intent(
                    activity,
                    NoteManagerActivity::class.java
                )
                intent.putExtra("bookId", bookId)
                intent.putExtra("fromTiming", false)
                activity.startActivity(intent)
            }

            1 -> {
                val url = p1 as String
                AppUtils.openUrl(activity, url)
            }

            2 -> {
                activity.viewModel.`retryLatestRemoteSearch`()
            }

            3 -> {
                activity.viewModel.`retryLatestRemoteSearch`()
            }

            else -> {
                activity.viewModel.`retryLatestRemoteSearch`()
            }
        }
    }
}
