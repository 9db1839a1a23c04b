/*
 * Switches on index: 0 inflates and returns a LayoutBinding from the fragment's inflater, while
 * any other index reloads the view model and returns Unit.
 */
package com.lorrovik.solnoro.ui.main.container

import ui.binding.LayoutBinding

class PersonalBindingProvider(val fragment: PersonalContainerFragment, val index: Int) :
    () -> Any {
    override fun invoke(): Any {
        return if (index == 0) {
            LayoutBinding.inflate(fragment.layoutInflater)
        } else {
            fragment.viewModel.reload()
            Unit
        }
    }
}
