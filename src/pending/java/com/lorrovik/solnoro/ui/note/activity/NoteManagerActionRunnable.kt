/*
 * Performs one of several UI updates on a NoteManagerActivity, picked by the integer action code
 * given at construction. Codes 0 to 2 redraw the background ripple, place the extended FAB, or
 * store the FAB's bottom offset in the view model. Any other code collapses the app bar and moves
 * the title into the toolbar. Code 1 reads the bottomOffset that code 2 writes.
 */
package com.lorrovik.solnoro.ui.note.activity

import android.view.View
import android.widget.RelativeLayout
import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton
import com.lorrovik.common.utils.PathUtils
import com.lorrovik.solnoro.ui.note.compose.resolveVisibility

class NoteManagerActionRunnable(
    val activity: NoteManagerActivity,
    val action: Int
) : Runnable {

    override fun run() {
        when (action) {
            ACTION_UPDATE_BACKGROUND -> {
                // Half the view's current height is passed in, so this needs a laid-out view;
                // before layout the height is 0.
                activity.contentBinding.backgroundView.background = PathUtils.createRippleDrawable(
                    activity.baseActivity,
                    activity.baseActivity.getColor(2131100756),
                    activity.contentBinding.backgroundView.height / 2f
                )
            }

            ACTION_UPDATE_FAB_VISIBILITY -> {
                // The FAB shows (translationY 0) only in edit mode with at least one selection;
                // otherwise it is pushed down by bottomOffset, e.g. 72 px.
                if (activity.viewModel.selectedCount == 0 || !activity.viewModel.isEditMode()) {
                    (activity.drawerBinding.fabLayout.fab as ExtendedFloatingActionButton).translationY =
                        activity.viewModel.bottomOffset * 1f
                } else {
                    (activity.drawerBinding.fabLayout.fab as ExtendedFloatingActionButton).translationY = 0f
                }
            }

            ACTION_UPDATE_BOTTOM_OFFSET -> {
                // For example, a bottomMargin of 16 plus a measuredHeight of 56 gives 72, enough
                // to move the FAB fully off its position.
                activity.viewModel.bottomOffset =
                    ((activity.drawerBinding.fabLayout.fab as ExtendedFloatingActionButton).layoutParams as RelativeLayout.LayoutParams).bottomMargin +
                        (activity.drawerBinding.fabLayout.fab as ExtendedFloatingActionButton).measuredHeight
            }

            else -> {
                // Collapses at once, with no animation.
                activity.drawerBinding.appBarLayout.setExpanded(false, false, true)
                // A scroll of minus the full range stands for the fully collapsed app bar.
                val visibility = resolveVisibility(
                    trackingScrollY = -activity.drawerBinding.appBarLayout.totalScrollRange,
                    totalScrollRange = activity.drawerBinding.appBarLayout.totalScrollRange
                )
                // Only publish the state when it actually changed
                if (activity.uiState.value != visibility) {
                    activity.uiState.value = visibility
                }
                activity.drawerBinding.collapsingToolbar.title = activity.viewModel.currentBook.name
                // The separate title view is hidden and made transparent once the collapsing
                // toolbar shows the book name.
                activity.contentBinding.titleView.visibility = View.GONE
                activity.contentBinding.titleView.alpha = 0f
            }
        }
    }

    private companion object {
        const val ACTION_UPDATE_BACKGROUND = 0
        const val ACTION_UPDATE_FAB_VISIBILITY = 1
        const val ACTION_UPDATE_BOTTOM_OFFSET = 2
    }
}
