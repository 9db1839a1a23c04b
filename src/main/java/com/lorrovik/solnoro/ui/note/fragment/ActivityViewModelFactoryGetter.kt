/*
 * Returns the host activity's default ViewModel factory per call; throws if the fragment is
 * unattached.
 */
package com.lorrovik.solnoro.ui.note.fragment

import androidx.lifecycle.ViewModelProvider

internal class ActivityViewModelFactoryGetter(
    private val fragment: RelevantListFragment,
) : () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory = fragment.requireActivity().defaultViewModelProviderFactory
}
