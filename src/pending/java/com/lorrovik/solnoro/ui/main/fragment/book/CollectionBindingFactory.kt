/*
 * Returns a value chosen by the index: index 0 inflates an AppBarListBinding with no parent and
 * not attached, and any other index reloads the fragment's view model and returns Unit.
 */
package com.lorrovik.solnoro.ui.main.fragment.book

import ui.binding.AppBarListBinding

class CollectionBindingFactory(private val fragment: CollectionListFragment, private val caseIndex: Int) : () -> Any {
    override fun invoke(): Any {
        when (caseIndex) {
            0 -> {
                return AppBarListBinding.inflate(fragment.layoutInflater, null, false)
            }
            else -> {
                fragment.viewModel.reload()
                return Unit
            }
        }
    }
}
