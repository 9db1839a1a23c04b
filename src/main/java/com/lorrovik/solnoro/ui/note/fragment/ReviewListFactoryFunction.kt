/*
 * Picks the fragment's ViewModel factory: the lazily resolved owner's default factory when it
 * offers one, otherwise the fragment's own factory.
 */
package com.lorrovik.solnoro.ui.note.fragment

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner

class ReviewListFactoryFunction(val fragment: ReviewListFragment, val stateHolder: Lazy<*>) : Function0<Any> {

    override fun invoke(): Any {
        val owner = stateHolder.value as ViewModelStoreOwner
        return (owner as? HasDefaultViewModelProviderFactory)?.let { it.defaultViewModelProviderFactory } ?: fragment.defaultViewModelProviderFactory
    }

}
