/*
 * Picks the default factory of the lazily produced owner when it offers one, else the fragment's
 * own default factory.
 */
package com.lorrovik.solnoro.ui.note.fragment

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner

internal class LazyViewModelFactory(
    private val fragment: RelevantListFragment,
    private val ownerProducer: Lazy<ViewModelStoreOwner>,
) : () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory {
        // The lazy owner is first resolved here, on invoke, not when this object is built.
        val owner = ownerProducer.value as? HasDefaultViewModelProviderFactory
        return owner?.defaultViewModelProviderFactory ?: fragment.defaultViewModelProviderFactory
    }
}
