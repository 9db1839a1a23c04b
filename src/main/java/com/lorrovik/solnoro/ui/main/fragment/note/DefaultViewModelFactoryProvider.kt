/*
 * Supplies the factory for a lazily created view model, falling back to the fragment's own factory
 * when the owner has none.
 */
package com.lorrovik.solnoro.ui.main.fragment.note

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner

/** 优先使用 owner 自带的默认工厂，没有时回退到 fragment 自身的默认工厂。 */
class DefaultViewModelFactoryProvider(
    val fragment: StarredChaptersFragment,
    val ownerProvider: Lazy<ViewModelStoreOwner>
) : () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory {
        // Reading value resolves the Lazy, so the owner is first created when invoke runs, not
        // when this object is built.
        val ownerFactory = (ownerProvider.value as? HasDefaultViewModelProviderFactory)
            ?.defaultViewModelProviderFactory
        return ownerFactory ?: fragment.defaultViewModelProviderFactory
    }
}
