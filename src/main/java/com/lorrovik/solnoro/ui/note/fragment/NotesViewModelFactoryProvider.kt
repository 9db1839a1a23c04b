/*
 * Picks the factory for a view model owned by another store owner. It uses that owner's default
 * factory when it has one, and otherwise the fragment's own default factory.
 */
package com.lorrovik.solnoro.ui.note.fragment

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner

class NotesViewModelFactoryProvider(
    val fragment: NotesFragment,
    val provider: Lazy<*>,
) : Function0<ViewModelProvider.Factory> {
    /**
     * provider.value must be a ViewModelStoreOwner or the cast throws. For example, a plain
     * ViewModelStoreOwner without default-factory support falls through to
     * fragment.defaultViewModelProviderFactory.
     */
    override fun invoke(): ViewModelProvider.Factory = (provider.value as ViewModelStoreOwner)
        .let { it as? HasDefaultViewModelProviderFactory }
        ?.defaultViewModelProviderFactory ?: fragment.defaultViewModelProviderFactory
}
