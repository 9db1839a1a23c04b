/*
 * Runs on a MaterialDialog for the personal container: recolors the neutral button's text with
 * textColorPrimary and sets SourceNames.needRefresh.
 */
package com.lorrovik.solnoro.ui.main.container

import androidx.core.content.ContextCompat
import com.afollestad.materialdialogs.MaterialDialog
import com.afollestad.materialdialogs.WhichButton
import com.afollestad.materialdialogs.actions.getActionButton
import com.lorrovik.solnoro.R
import reading2.SourceNames

class PersonalContainerDialogCallback(
        private val fragment: PersonalContainerFragment
) : Function1<MaterialDialog, Unit> {
    override fun invoke(it: MaterialDialog) {
        // The !! throws if the fragment is no longer attached to an activity.
        it.getActionButton(WhichButton.NEUTRAL).setTextColor(ContextCompat.getColor(fragment.activity!!, R.color.textColorPrimary))
        SourceNames.needRefresh = true
    }
}
