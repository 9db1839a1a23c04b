/*
 * Returns the activity's ViewModelStore for caseIndex 0, its default creation extras for 1, and
 * the fragment itself for any other index.
 */
package com.lorrovik.solnoro.ui.note.fragment

class ReviewListStoreFunction(val fragment: ReviewListFragment, val caseIndex: Int) : Function0<Any> {

    override fun invoke(): Any {
        when (caseIndex) {
            0 -> {
                return fragment.requireActivity().viewModelStore
            }
            1 -> {
                return fragment.requireActivity().defaultViewModelCreationExtras
            }
            else -> {
                return fragment
            }
        }
    }

}
