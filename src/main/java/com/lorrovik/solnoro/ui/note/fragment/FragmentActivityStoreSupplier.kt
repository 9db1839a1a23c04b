/*
 * Returns, by index, the host activity's ViewModelStore (0) or its default CreationExtras (1), and
 * the fragment itself for any other index.
 */
package com.lorrovik.solnoro.ui.note.fragment

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.viewmodel.CreationExtras

class FragmentActivityStoreSupplier(
    val fragment: NotesFragment,
    val index: Int
) : () -> Any {
    /**
     * Indices 0 and 1 call requireActivity(), which throws while the fragment is detached.
     */
    override fun invoke(): Any = when (index) {
        0 -> {
            val viewModelStore: ViewModelStore = fragment.requireActivity().viewModelStore
            viewModelStore
        }
        1 -> {
            val defaultViewModelCreationExtras: CreationExtras =
                fragment.requireActivity().defaultViewModelCreationExtras
            defaultViewModelCreationExtras
        }
        else -> fragment
    }
}
