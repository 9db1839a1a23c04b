package com.lorrovik.solnoro.ui.search.compose

import com.afollestad.materialdialogs.MaterialDialog

/**
 * A dialog button's click, chosen by [caseIndex]. Case 22 is the cancel button of the read time
 * record's long-reading dialog: it captures nothing, and the dialog closes itself on the click.
 */
class SearchComposeCallback(@JvmField val caseIndex: Int) : (MaterialDialog) -> Unit {
    override fun invoke(dialog: MaterialDialog) {
        when (caseIndex) {
            else -> Unit
        }
    }
}
