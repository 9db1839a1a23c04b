/*
 * Function value that, when invoked, asks the view model to dismiss the reading-target input.
 */
package com.lorrovik.solnoro.ui.main.fragment.statistics

import app.statistics.BookSectionsViewModel

class DismissReadingTargetFunction(private val viewModel: BookSectionsViewModel) : () -> Unit {
    override fun invoke() = viewModel.dismissReadingTargetInput()
}
