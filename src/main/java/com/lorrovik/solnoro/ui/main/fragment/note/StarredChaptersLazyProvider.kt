/*
 * Builds one of three values, chosen by the index given at construction. Index 0 inflates a layout
 * into a SearchLayoutHolder, and 1 returns the parent fragment. Any other index returns the
 * activity-scoped RecordViewModel. Each call computes its value afresh.
 */
package com.lorrovik.solnoro.ui.main.fragment.note

import android.widget.FrameLayout
import androidx.compose.ui.platform.ComposeView
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.lifecycle.ViewModelProviders
import com.google.android.material.appbar.AppBarLayout
import com.lorrovik.common.widget.SearchField
import ui.binding.SearchLayoutHolder
import app.velvitor.RecordViewModel

internal class StarredChaptersLazyProvider(
    private val fragment: StarredChaptersFragment,
    private val index: Int,
) : () -> Any? {
    override fun invoke(): Any? {
        return when (index) {
            0 -> {
                // Inflates the layout and binds its required child views.
                val view = fragment.layoutInflater.inflate(2131493059, null, false)
                // id always holds the view being checked next. The checks run in order and stop at
                // the first null, so the exception below names the first missing view.
                var id = 2131296444
                if ((androidx.viewbinding.ViewBindings.findChildViewById<android.view.View>(view, 2131296444) as AppBarLayout?) != null) {
                    id = 2131296678
                    val composeView = androidx.viewbinding.ViewBindings.findChildViewById<android.view.View>(view, 2131296678) as ComposeView?
                    if (composeView != null) {
                        id = 2131296693
                        if ((androidx.viewbinding.ViewBindings.findChildViewById<android.view.View>(view, 2131296693) as CoordinatorLayout?) != null) {
                            id = 2131297728
                            val searchField = androidx.viewbinding.ViewBindings.findChildViewById<android.view.View>(view, 2131297728) as SearchField?
                            if (searchField != null) {
                                // The inflated root must be a FrameLayout, or this cast throws.
                                return SearchLayoutHolder(view as FrameLayout, composeView, searchField)
                            }
                        }
                    }
                }
                val resourceName = view.resources.getResourceName(id)
                throw NullPointerException("Missing required view with ID: " + resourceName)
            }
            // requireParentFragment throws IllegalStateException when the fragment has no parent
            // fragment.
            1 -> fragment.requireParentFragment()
            else -> {
                val activity = fragment.requireActivity()
                // The ViewModel is scoped to the activity, so fragments of the same activity get
                // the same RecordViewModel.
                ViewModelProviders.of(activity).get<RecordViewModel>(RecordViewModel::class.java)
            }
        }
    }
}
