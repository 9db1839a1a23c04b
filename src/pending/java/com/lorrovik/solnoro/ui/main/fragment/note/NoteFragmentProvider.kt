/*
 * Acts as a function object whose index picks one action on a RelatedNoteCategoriesFragment: 0 and
 * 1 set RefreshState on the page state LiveData and yield Unit, 2 binds the search layout, 3
 * returns the activity-scoped RecordViewModel, others return the parent fragment.
 */
package com.lorrovik.solnoro.ui.main.fragment.note

import androidx.lifecycle.ViewModelProviders
import com.lorrovik.solnoro.R
import com.lorrovik.solnoro.viewmodel.note.RefreshState
import databinding.ActivitySearchLayoutBinding
import app.velvitor.RecordViewModel

final class NoteFragmentProvider(
    val fragment: RelatedNoteCategoriesFragment,
    val index: Int
) : () -> Any? {

    override fun invoke(): Any? {
        return when (index) {
            0 -> fragment.getViewModel().pageState.stateLiveData.setValue(RefreshState)
            1 -> fragment.getViewModel().pageState.stateLiveData.setValue(RefreshState)
            // The layout is inflated with no parent and not attached, so the binding's root starts
            // detached.
            2 -> ActivitySearchLayoutBinding.bind(fragment.layoutInflater.inflate(R.layout.activity_search_layout, null, false))
            3 -> ViewModelProviders.of(fragment.requireActivity()).get(RecordViewModel::class.java)
            else -> fragment.requireParentFragment()
        }
    }
}
