/*
 * Acts as a one-argument callback whose behaviour is fixed by actionType, and the untyped value
 * must match that action. Action 0 takes a Boolean and slides the floating action button in or
 * out. Action 1 takes a Boolean, cross-fades the toolbar against the content, and toggles the
 * back-press callback. Any other action takes a String and sets the edit menu item's title. The
 * button's visibility lives in chapterViewModel.fabVisible, shared with NoteActivityRunnable's
 * stage 0. The toolbar slide uses the height that runnable records.
 */
package com.lorrovik.solnoro.ui.note.activity

import android.view.animation.AccelerateDecelerateInterpolator
import android.view.animation.AccelerateInterpolator
import android.view.animation.DecelerateInterpolator
import android.widget.RelativeLayout
import com.github.florent37.viewanimator.ViewAnimator
import com.lorrovik.solnoro.R
import analytics.AnalyticsTracker

class NoteActivityFunction(
    private val activity: NoteListOfChapterActivity,
    private val actionType: Int
) : (Any?) -> Unit {
    override fun invoke(value: Any?) {
        when (actionType) {
            0 -> {
                val show = value as Boolean
                // Returning early keeps repeated calls with the same state from restarting the
                // animation.
                if (activity.chapterViewModel.fabVisible == show) {
                    return
                }
                if (show) {
                    activity.binding.fabContainer.fab
                        .animate()
                        .translationY(0f)
                        .setInterpolator(DecelerateInterpolator(2f))
                        .start()
                } else {
                    val fab = activity.binding.fabContainer.fab
                    val lp = fab.layoutParams as RelativeLayout.LayoutParams
                    // Hides the button by moving it down twice its bottom margin plus its height;
                    // a 16 px margin and 56 px height give 88 px.
                    fab.animate()
                        .translationY((lp.bottomMargin * 2 + fab.height).toFloat())
                        .setInterpolator(AccelerateInterpolator(2f))
                        .start()
                }
                // Stored only after the animation starts, so the next call's early-return check
                // and the runnable's stage 0 see the new state.
                activity.chapterViewModel.fabVisible = show
            }

            1 -> {
                val show = value as Boolean
                if (show) {
                    val toolbarAnimation =
                        ViewAnimator.animate(activity.binding.toolbar)
                    // toolbarHeight stays 0 until NoteActivityRunnable's last stage records it.
                    // Until then, the toolbar does not slide.
                    toolbarAnimation.translationY(activity.noteViewModel.toolbarHeight.toFloat(), 0f)
                    // On show, the toolbar fades out while the content fades in; the else branch
                    // reverses both.
                    toolbarAnimation.property("alpha", 1f, 0f)
                    val contentAnimation =
                        toolbarAnimation.viewAnimator.addAnimationBuilder(activity.binding.content)
                    contentAnimation.property("alpha", 0f, 1f)
                    // Both builders share this ViewAnimator, so one interpolator and 200 ms
                    // duration drive them together.
                    val animator = contentAnimation.viewAnimator
                    animator.interpolator = AccelerateDecelerateInterpolator()
                    animator.duration = 200L
                    contentAnimation.start()
                } else {
                    val toolbarAnimation =
                        ViewAnimator.animate(activity.binding.toolbar)
                    toolbarAnimation.translationY(0f, activity.noteViewModel.toolbarHeight.toFloat())
                    toolbarAnimation.property("alpha", 0f, 1f)
                    val contentAnimation =
                        toolbarAnimation.viewAnimator.addAnimationBuilder(activity.binding.content)
                    contentAnimation.property("alpha", 1f, 0f)
                    val animator = contentAnimation.viewAnimator
                    animator.interpolator = AccelerateDecelerateInterpolator()
                    animator.duration = 200L
                    contentAnimation.start()
                }
                // The back-press callback is enabled only while show is true; the safe call skips
                // it when there is no callback.
                activity.backPressedCallback?.isEnabled = show
            }

            else -> {
                // A non-String value throws ClassCastException here; a missing menu item just
                // skips the update.
                val title = value as String
                activity.binding.toolbar.menu.findItem(R.id.menu_edit)?.let {
                    AnalyticsTracker.setMenuTitle(it, activity.getString(R.string.stat_note_edit_title, title))
                }
            }
        }
    }
}
