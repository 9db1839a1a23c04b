package com.lorrovik.solnoro.ui.main.fragment.book

import com.lorrovik.solnoro.R
import com.lorrovik.solnoro.helper.showRiskyDialog

// Branches of CollectionMenuItemClickListener that no caller constructs; they need names no file declares and stay out of the build.
internal object CollectionMenuItemClickListenerUnused {
    fun case1(label: Int, arg1: Any?, arg2: Any?, p1: Any?): Any? {
        when (label) {
            1 -> {
                // Confirming runs a new listener with case 2 for the same collection; cancelling
                // only dismisses the dialog.
                fragment.context.showRiskyDialog(fragment.getString(R.string.title_delete_book)
                    , fragment.getString(R.string.tips_delete_collection),
                    CollectionMenuItemClickListener(fragment, collection, 2),
                    { it.dismiss() })
            }
        }
        return Unit
    }

}
