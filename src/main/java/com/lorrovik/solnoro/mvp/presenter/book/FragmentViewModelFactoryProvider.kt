/*
 * Supplies the view model factory for the collection list, preferring the lazily resolved owner's
 * default factory when that owner provides one and otherwise using the fragment's own default
 * factory. The owner is resolved on the first invoke, not at construction.
 */
package com.lorrovik.solnoro.mvp.presenter.book

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import com.lorrovik.solnoro.ui.main.fragment.book.CollectionListFragment

/**
 * 优先使用 ViewModelStoreOwner 的默认工厂，否则使用 fragment 的默认工厂。
 */
class FragmentViewModelFactoryProvider(
  val fragment: CollectionListFragment,
  val ownerLazy: Lazy<ViewModelStoreOwner>
) : () -> ViewModelProvider.Factory {

  override fun invoke(): ViewModelProvider.Factory = (ownerLazy.value as? HasDefaultViewModelProviderFactory)?.defaultViewModelProviderFactory ?: fragment.defaultViewModelProviderFactory
}
