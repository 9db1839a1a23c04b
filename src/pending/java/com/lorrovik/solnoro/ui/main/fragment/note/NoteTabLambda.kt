/*
 * Acts as a zero-argument function whose action is fixed by the selector given at construction.
 * Selectors 0 and 1 reset the note view model's group state to its default, 2 inflates a layout
 * and binds its required children into a ComposeSearchBinding, and any other value returns the
 * fragment's parent fragment.
 */
package com.lorrovik.solnoro.ui.main.fragment.note

import android.widget.FrameLayout
import androidx.compose.ui.platform.ComposeView
import androidx.coordinatorlayout.widget.CoordinatorLayout
import ui.binding.ComposeSearchBinding
import com.google.android.material.appbar.AppBarLayout
import com.lorrovik.common.widget.SearchField
import com.lorrovik.solnoro.R
import com.lorrovik.solnoro.viewmodel.note.NoteViewModel
import kotlin.Function0 as Provider
class NoteTabLambda(
    val fragment: BookReviewsFragment,
    val selector: Int,
) : Provider<Any?> {
    // The selector picks which action this instance performs; unknown selectors provide the parent fragment.
    override fun invoke(): Any? {
        return when (selector) {
            0 -> {
                fragment.noteViewModel.groupUiState.state.value = NoteViewModel.defaultState
                Unit
            }

            1 -> {
                fragment.noteViewModel.groupUiState.state.value = NoteViewModel.defaultState
                Unit
            }

            2 -> {
                // Inflating with a null root and attachToRoot false returns the unattached layout
                // root, which is later cast to FrameLayout.
                val view = fragment.layoutInflater.inflate(R.layout.activity_read_review_edit, null, false)
                // Tracks the id of the first required child that could not be found.
                var id = 2131296444
                // The children are looked up in order, and id is set before each lookup so that on
                // failure it names that view; if the ComposeView lookup fails, id still holds
                // 2131296678.
                if (androidx.viewbinding.ViewBindings.findChildViewById<AppBarLayout>(view, 2131296444) != null) {
                    id = 2131296678
                    val composeView = androidx.viewbinding.ViewBindings.findChildViewById<ComposeView>(view, 2131296678)
                    if (composeView != null) {
                        id = 2131296693
                        if (androidx.viewbinding.ViewBindings.findChildViewById<CoordinatorLayout>(view, 2131296693) != null) {
                            id = 2131297728
                            val searchField = androidx.viewbinding.ViewBindings.findChildViewById<SearchField>(view, 2131297728)
                            if (searchField != null) {
                                return ComposeSearchBinding(view as FrameLayout, composeView, searchField)
                            }
                        }
                    }
                }
                // getResourceName turns the failed id into a readable name for the exception
                // message.
                val resourceName = view.resources.getResourceName(id)
                throw NullPointerException("Missing required view with ID: $resourceName")
            }

            else -> fragment.requireParentFragment()
        }
    }
}
