/*
 * Runs one of three operations chosen by actionId when invoked: ids 0 and 1 return view models, 13
 * dismisses the fragment's shared prompt, and any other id throws IllegalArgumentException.
 */
package com.lorrovik.solnoro.ui.main.fragment.book

import androidx.lifecycle.ViewModelProviders
import com.lorrovik.solnoro.viewmodel.book.DefaultBookListViewModel
import app.velvitor.RecordViewModel

/**
 * Lambda 调用桥。
 */
class BookListFragmentAction(
    val fragment: DefaultBookListFragment,
    val actionId: Int,
) : kotlin.jvm.functions.Function0<Any?> {
    override fun invoke(): Any? {
        return when (actionId) {
            0 -> {
                // Scoped to the parent fragment, so fragments under one parent share this
                // instance.
                val viewModel = ViewModelProviders.of(fragment.requireParentFragment())
                    .get(DefaultBookListViewModel::class.java)
                viewModel
            }

            1 -> {
                // Scoped to the activity, so it is shared across the activity's fragments.
                val viewModel = ViewModelProviders.of(fragment.requireActivity())
                    .get(RecordViewModel::class.java)
                viewModel
            }

            13 -> {
                fragment.sharedViewModel.dismissPrompt()
                Unit
            }
            else -> throw IllegalArgumentException("No action $actionId")
        }
    }
}
