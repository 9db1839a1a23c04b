package com.lorrovik.solnoro.ui.main.fragment.book

import android.content.DialogInterface

class BookDisplayFragment {

    /**
     * Stateless singleton that can be passed as a (DialogInterface) -> Unit callback.
     */
    object CancelAction : Function1<DialogInterface, Unit> {

        override fun invoke(dialog: DialogInterface) {
            dialog.dismiss()
        }

    }

    /**
     * Behaves exactly like CancelAction; it only dismisses the dialog.
     */
    object ConfirmAction : Function1<DialogInterface, Unit> {

        override fun invoke(dialog: DialogInterface) {
            dialog.dismiss()
        }
    }
}
