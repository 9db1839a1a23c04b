/*
 * Drives the note manager's floating action button and side drawer from pager events. Selecting a
 * page updates the activity's tab, menu title and book info, and unlocks the drawer only on page
 * index 1. Scrolling fades and slides the button out toward a swipe's midpoint, then back in with
 * the destination tab's title.
 */
package com.lorrovik.solnoro.ui.note.activity

import android.view.View
import androidx.drawerlayout.widget.DrawerLayout
import androidx.viewpager2.widget.ViewPager2
import kotlin.math.abs

class NoteManagerPageCallback(val activity: NoteManagerActivity) :
    ViewPager2.OnPageChangeCallback() {
    /**
     * Offset from the previous scroll callback, compared against the new one to tell swipe
     * direction.
     */
    var previousOffset = 0f
    override fun onPageSelected(position: Int) {
        activity.onTabChanged(position)
        activity.updateDoubanMenuTitle()
        // 仅在第二页允许打开侧边栏
        if (position == 1) {
            activity.drawerBinding.drawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_UNLOCKED)
        } else {
            activity.drawerBinding.drawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED)
        }
        activity.resetBookInfo()
        if (activity.viewModel.pendingFabReset) {
            activity.viewModel.updatePendingFabReset(false)
            return
        }
    }

    override fun onPageScrolled(
        position: Int,
        positionOffset: Float,
        positionOffsetPixels: Int
    ) {
        with(activity) {
            val tabTitles = noteTabTitles
            val fab = drawerBinding.fabBar.fab
            // A zero previous offset means the pager was at rest, so direction is not judged on
            // the first movement.
            if (previousOffset != 0f) {
                // First half: with fabOffsetY 100 and offset 0.25, translationY is 50 and alpha
                // 0.5, reaching 100 and 0 at the midpoint.
                if (positionOffset < 0.5f) {
                    if (position == 0) {
                        fab.visibility = View.INVISIBLE
                    }
                    // Scrolling left
                    if (positionOffset - previousOffset < 0) {
                        fab.text = tabTitles[position]
                    }
                    // Scrolling right
                    if (positionOffset - previousOffset >= 0) {
                        if (viewModel.fabAnimating) {
                            fab.translationY = viewModel.fabOffsetY * (positionOffset / 0.5f)
                            fab.alpha = 1 - positionOffset / 0.5f
                        }
                    } else {
                        // Only a leftward move in the first half starts the animation; a rightward
                        // move just continues one already running.
                        viewModel.fabAnimating = true
                        fab.translationY = viewModel.fabOffsetY * (positionOffset / 0.5f)
                        fab.alpha = 1 - positionOffset / 0.5f
                    }
                } else {
                    if (position == 0) {
                        fab.visibility = View.VISIBLE
                    }
                    if (positionOffset - previousOffset > 0) {
                        fab.text = tabTitles[position + 1]
                    }
                    // Scrolling right
                    if (positionOffset - previousOffset >= 0) {
                        // Second half mirrors it: offset 0.75 gives translationY 50 and alpha 0.5,
                        // returning to 0 and 1 as the offset nears 1.
                        viewModel.fabAnimating = true
                        fab.translationY =
                            viewModel.fabOffsetY - (abs(positionOffset - 0.5f) / 0.5f) * viewModel.fabOffsetY
                        fab.alpha = abs(positionOffset - 0.5f) / 0.5f
                    } else {
                        if (viewModel.fabAnimating) {
                            fab.translationY =
                                viewModel.fabOffsetY - (abs(positionOffset - 0.5f) / 0.5f) * viewModel.fabOffsetY
                            fab.alpha = abs(positionOffset - 0.5f) / 0.5f
                        }
                    }
                }
            }
            // When the pager settles, the label is reset to the current tab regardless of
            // direction tracking.
            if (positionOffset == 0f) {
                fab.text = tabTitles[position]
            }
            if (!fab.O00) {
                fab.Wwwwwwwwwwwwwwwwwwwwwwwwwwwww(fab.O000000000)
            }
            // Stored last so the next callback compares against this one.
            previousOffset = positionOffset
            viewModel.currentPage = position
        }
    }
}
