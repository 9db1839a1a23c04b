/*
 * Supplies the host activity's default ViewModel factory; requireActivity throws if the fragment
 * is detached.
 */
package com.lorrovik.solnoro.ui.note.fragment

class ReviewListActivityFactoryFunction(val fragment: ReviewListFragment) : Function0<Any> {

    override fun invoke(): Any {
        return fragment.requireActivity().defaultViewModelProviderFactory
    }

}
