/*
 * Shows the shelf view model's current message as a toast, doing nothing when its state is null.
 */
package com.lorrovik.solnoro.ui.main.fragment.book

import base.Launcher
import toast.TipToastX

class ToastMessageAction(private val fragment: RatingBookListFragment) {

    suspend operator fun invoke() {
        fragment.bookViewModel.shelfViewModel.state?.also {
            val title = it.message
            // Uses the application context when the fragment has none.
            TipToastX.showToast(fragment.context ?: Launcher.appContext, title, 0).show()
        }

    }

}
