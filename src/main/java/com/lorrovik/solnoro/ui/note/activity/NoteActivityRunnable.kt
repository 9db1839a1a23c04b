/*
 * Runs one of three layout steps, chosen by stage, for NoteListOfChapterActivity. Stage 0 places
 * the button from its stored visibility without animating. Stage 1 computes the hide offset, and
 * any other stage records the toolbar height.
 */
package com.lorrovik.solnoro.ui.note.activity

import android.widget.RelativeLayout

class NoteActivityRunnable(
    private val activity: NoteListOfChapterActivity,
    private val stage: Int
) : java.lang.Runnable {
    override fun run() {
        when (stage) {
            0 -> {
                val fab = activity.binding.fabContainer.fab
                if (!activity.chapterViewModel.fabVisible) {
                    // Hidden buttons sit fabOffset pixels lower.
                    fab.translationY = activity.chapterViewModel.fabOffset * 1f
                } else {
                    fab.translationY = 0f
                }
            }

            1 -> {
                val lp = activity.binding.fabContainer.fab.layoutParams
                        as RelativeLayout.LayoutParams
                // For example, a measured height of 56 and a bottom margin of 16 give an offset of
                // 72.
                activity.chapterViewModel.fabOffset =
                    activity.binding.fabContainer.fab.measuredHeight + lp.bottomMargin
            }

            else -> activity.noteViewModel.toolbarHeight = activity.binding.toolbar.height
        }
    }
}
