/*
 * Turns a clicked search result into navigation. A when matches each result type and builds an
 * Intent for its screen, carrying ids and sometimes the current search keyword as extras. Category
 * rows instead open more results inside a coroutine.
 */
package com.lorrovik.solnoro.ui.search.activity

import android.content.Intent
import androidx.lifecycle.lifecycleScope
import com.lorrovik.solnoro.ui.note.activity.NoteManagerActivity
import com.lorrovik.solnoro.ui.note.fragment.RelevantViewActivity
import com.lorrovik.solnoro.ui.note.fragment.ReviewViewActivity
import com.lorrovik.solnoro.ui.time.activity.ReadTimeRecordActivity
import kotlinx.coroutines.launch
import app.model5.Book
import app.model5.ReadingInsight
import app.model5.ReadingMarker
import app.model5.RelevantItem
import reading.Review
import app.model5.SearchCategory
import reading.SearchResultUiItem

/**
 * 搜索结果点击分发桥接。
 *
 * 这里把不同条目翻译为对应页面的导航。
 */
class SearchResultOpener(
    private val activity: SearchActivity
) : (SearchResultUiItem) -> Unit {
    override fun invoke(resultItem: SearchResultUiItem) {
        // This when is a statement with no else, so a result type outside these branches does
        // nothing on click.
        when (resultItem) {
            is Book -> {
                val intent = Intent(activity, NoteManagerActivity::class.java)
                // Extra keys are plain strings and must match the keys each target activity reads.
                intent.putExtra("bookId", resultItem.bookId)
                intent.putExtra("fromTiming", false)
                activity.startActivity(intent)
            }

            is SearchCategory -> {
                // The call runs in lifecycleScope, so it is cancelled once the activity is
                // destroyed.
                activity.lifecycleScope.launch {
                    activity.openMoreCategory(resultItem)
                }
            }

            is RelevantItem -> {
                // A nonzero linkedBookId opens that book's note manager with the same extras as a
                // Book click; zero falls through to the relevant-item viewer.
                if (resultItem.linkedBookId != 0L) {
                    val intent = Intent(activity, NoteManagerActivity::class.java)
                    intent.putExtra("bookId", resultItem.linkedBookId)
                    intent.putExtra("fromTiming", false)
                    activity.startActivity(intent)
                } else {
                    // The keyword is read from the UI state at click time, so it matches the
                    // search currently shown.
                    val keyword = activity.viewModel.uiState.value.keyword
                    val intent = Intent(activity, RelevantViewActivity::class.java)
                    intent.putExtra("categoryContentId", resultItem.categoryContentId)
                    intent.putExtra("bookId", resultItem.bookId)
                    intent.putExtra("categoryId", resultItem.categoryId)
                    intent.putExtra("keyword", keyword)
                    activity.startActivity(intent)
                }
            }

            is Review -> {
                val keyword = activity.viewModel.uiState.value.keyword
                val intent = Intent(activity, ReviewViewActivity::class.java)
                intent.putExtra("reviewId", resultItem.id)
                intent.putExtra("bookId", resultItem.bookId)
                intent.putExtra("keyword", keyword)
                activity.startActivity(intent)
            }

            is ReadingMarker -> {
                val intent = Intent(activity, NoteManagerActivity::class.java)
                intent.putExtra("bookId", resultItem.bookId)
                // Unlike a Book click, this sends no fromTiming extra and adds a tab position, a
                // target chapter and a flag to hide the header.
                intent.putExtra("selectedTabPosition", 0)
                intent.putExtra("targetChapterId", resultItem.chapterId)
                intent.putExtra("hideBookHeaderOnOpen", true)
                activity.startActivity(intent)
            }

            is ReadingInsight -> {
                val intent = Intent(activity, ReadTimeRecordActivity::class.java)
                intent.putExtra("readTimeRecordId", resultItem.id)
                intent.putExtra("bookId", resultItem.bookId)
                // fuzzy is passed as recordType 1, otherwise 0.
                intent.putExtra("recordType", if (resultItem.fuzzy) 1 else 0)
                activity.startActivity(intent)
            }
        }
    }
}
