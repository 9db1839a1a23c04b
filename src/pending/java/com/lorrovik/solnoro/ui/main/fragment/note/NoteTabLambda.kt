package com.lorrovik.solnoro.ui.main.fragment.note

import android.widget.FrameLayout
import androidx.compose.ui.platform.ComposeView
import androidx.coordinatorlayout.widget.CoordinatorLayout
import ui.binding.ComposeSearchBinding
import com.google.android.material.appbar.AppBarLayout
import com.lorrovik.common.widget.SearchField
import com.lorrovik.solnoro.R
import com.lorrovik.solnoro.viewmodel.note.NoteViewModel
import functions.Provider
import views.ViewFinder

class NoteTabLambda(
    val fragment: BookReviewsFragment,
    val selector: Int,
) : Provider {
    // The selector picks which action this instance performs; unknown selectors provide the parent fragment.
    override fun invoke(): Any? {
        return when (selector) {
            // Selectors 0 and 1 both reset the group UI state to the default and return Unit.
            0 -> {
                fragment.noteViewModel.groupUiState.state.value = NoteViewModel.defaultState
                Unit
            }

            1 -> {
                fragment.noteViewModel.groupUiState.state.value = NoteViewModel.defaultState
                Unit
            }

            2 -> {
                // Inflated without a parent, so the view is not attached to any container.
                val view = fragment.layoutInflater.inflate(R.layout.activity_read_review_edit, null, false)
                // Tracks the id of the first required child that could not be found.
                var id = 2131296444
                // Each id is stored before its lookup, so a failure reports exactly the missing
                // child.
                if (ViewFinder.findChildView<AppBarLayout>(2131296444, view) != null) {
                    id = 2131296678
                    val composeView = ViewFinder.findChildView<ComposeView>(2131296678, view)
                    if (composeView != null) {
                        id = 2131296693
                        if (ViewFinder.findChildView<CoordinatorLayout>(2131296693, view) != null) {
                            id = 2131297728
                            val searchField = ViewFinder.findChildView<SearchField>(2131297728, view)
                            if (searchField != null) {
                                // The root view must be a FrameLayout; any other root fails this
                                // cast.
                                return ComposeSearchBinding(view as FrameLayout, composeView, searchField)
                            }
                        }
                    }
                }
                val resourceName = view.resources.getResourceName(id)
                // A missing child ends in an exception, so this selector never returns null.
                throw NullPointerException("Missing required view with ID: $resourceName")
            }

            else -> fragment.requireParentFragment()
        }
    }
}
