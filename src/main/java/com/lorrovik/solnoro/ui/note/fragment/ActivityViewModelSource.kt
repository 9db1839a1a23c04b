/*
 * Index 0 yields the activity's ViewModelStore, 1 its default creation extras, any other index the
 * fragment itself.
 */
package com.lorrovik.solnoro.ui.note.fragment

internal class ActivityViewModelSource(
    private val fragment: RelevantListFragment,
    private val index: Int,
) : () -> Any {
    override fun invoke(): Any = when (index) {
        0 -> fragment.requireActivity().viewModelStore
        1 -> fragment.requireActivity().defaultViewModelCreationExtras
        else -> fragment
    }
}
