/*
 * Supplies the ViewModel factory for BookReviewsFragment by resolving the lazy store owner on each
 * call and using that owner's default factory when the owner provides one.
 */
package com.lorrovik.solnoro.ui.main.fragment.note

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner

/**
 * 优先使用持有者的默认 ViewModel 工厂，否则回退到 Fragment 的默认工厂。
 */
class BookReviewsFactoryProvider(
    private val fragment: BookReviewsFragment,
    private val valueHolder: Lazy<ViewModelStoreOwner>,
) : () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory {
        val holderOwner = valueHolder.value
        var holderFactory: ViewModelProvider.Factory? = null
        if (holderOwner is HasDefaultViewModelProviderFactory) {
            holderFactory = holderOwner.defaultViewModelProviderFactory
        }
        // When the owner does not implement HasDefaultViewModelProviderFactory, the fragment's own
        // default factory is returned instead.
        return holderFactory ?: fragment.defaultViewModelProviderFactory
    }
}
