/*
 * Supplies the factory that the hosting activity uses by default, and throws if the fragment is
 * not attached.
 */
package com.lorrovik.solnoro.ui.note.fragment

import androidx.lifecycle.ViewModelProvider

class NotesActivityFactoryProvider(
    val fragment: NotesFragment,
) : Function0<ViewModelProvider.Factory> {
    override fun invoke(): ViewModelProvider.Factory =
        fragment.requireActivity().defaultViewModelProviderFactory
}
