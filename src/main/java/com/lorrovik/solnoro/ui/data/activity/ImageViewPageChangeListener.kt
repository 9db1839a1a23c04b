/*
 * Syncs the selected ViewPager page into whichever activity hosts the pager, chosen by the
 * constructor's position value. For the image viewer it stores the index and refreshes the
 * indicator. For notes it stores the index, selects the note under that page, and starts loading
 * more notes near the end of the list.
 */
package com.lorrovik.solnoro.ui.data.activity

import android.annotation.SuppressLint
import androidx.lifecycle.lifecycleScope
import androidx.viewpager.widget.ViewPager
import app.base.BaseBookLinkActivity
import com.lorrovik.solnoro.mvp.presenter.note.LoadNotesCoroutine
import com.lorrovik.solnoro.mvp.presenter.note.NoteViewPresenter2
import com.lorrovik.solnoro.ui.note.activity.NoteViewActivity
import kotlinx.coroutines.launch

internal class ImageViewPageChangeListener(
    private val host: BaseBookLinkActivity,
    private val position: Int
) : ViewPager.OnPageChangeListener {

    @SuppressLint("SetTextI18n")
    override fun onPageSelected(index: Int) {
        // The casts throw if position does not match the host's actual class: 0 needs an
        // ImageViewActivity, anything else a NoteViewActivity.
        when (position) {
            0 -> {
                val activity = host as ImageViewActivity
                activity.viewModel.currentIndex = index
                activity.updatePageIndicator(index)
            }

            else -> {
                val activity = host as NoteViewActivity
                activity.viewModel.pageIndex = index
                // Guards the lookup so an empty list or a stale index never reads out of range.
                if (activity.viewModel.items.isNotEmpty() && index < activity.viewModel.items.size) {
                    val noteId = activity.viewModel.items[index]
                    (activity.presenter as NoteViewPresenter2).selectNote(noteId)
                }

                // Load the next batch when close to the end of the list
                if (index >= activity.viewModel.items.size - 50) {
                    // With 120 items, indexes 70 and up qualify; with fewer than 50 items the
                    // threshold is negative, so every page qualifies.
                    val presenter = activity.presenter as NoteViewPresenter2
                    val viewModel = presenter.viewModel
                    if (viewModel.enabled && !viewModel.hasMore) {
                        // Setting the flag before launching stops later selections from starting a
                        // second load until something resets it.
                        viewModel.hasMore = true
                        presenter.activity.lifecycleScope.launch(block = LoadNotesCoroutine(presenter, null))
                    }
                }
                // 刷新页码
                if (activity.viewModel.items.size > 1) {
                    // Index 4 of 12 items shows "5/12". A single-item list leaves the text as it
                    // was.
                    activity.binding.textIndicator.text =
                        (index + 1).toString() + "/" + activity.viewModel.items.size
                }
            }
        }
    }

    override fun onPageScrollStateChanged(state: Int) {}

    override fun onPageScrolled(pagePosition: Int, positionOffset: Float, positionOffsetPixels: Int) {}
}
