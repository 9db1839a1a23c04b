/*
 * Builds a ViewModel factory when invoked, using the lazy owner's default factory if it provides
 * one and the fragment's default factory otherwise.
 */
package com.lorrovik.solnoro.ui.main.fragment.note

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider

internal class RelatedNoteCategoriesFactoryProvider(
    private val fragment: RelatedNoteCategoriesFragment,
    private val owner: kotlin.Lazy<*>,
) : () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory {
        // Reading owner.value forces the lazy owner to initialise.
        return ((owner.value as? HasDefaultViewModelProviderFactory)?.defaultViewModelProviderFactory
            ?: fragment.defaultViewModelProviderFactory)
    }
}
