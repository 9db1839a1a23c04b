/*
 * Copies edited text, trimmed of surrounding whitespace, into the edited collection after each
 * change: index 0 writes the title and any other index the description.
 */
package com.lorrovik.solnoro.ui.main.activity.book

import android.text.Editable
import app.text3.NullSafeTextWatcher

class EditCollectionTextWatcher(
    val activity: EditCollectionActivity,
    val index: Int
) : NullSafeTextWatcher() {
    override fun afterTextChanged(s: Editable) {
        when (index) {
            0 -> {
                activity.viewModel.editCollection.title = s.toString().trim()
            }

            else -> {
                activity.viewModel.editCollection.desc = s.toString().trim()
            }
        }
    }
}
