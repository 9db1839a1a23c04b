/*
 * Each check change is saved at once as the weReadOnlyImportBooksWithNotes boolean in the "sp"
 * preferences, using the application context.
 */
package com.lorrovik.solnoro.ui.data.activity.import_note.weread

import android.widget.CompoundButton

import com.lorrovik.App

import prefs.PreferenceUtils

class WeReadImportNotesCheckedChangeListener : CompoundButton.OnCheckedChangeListener {
    override fun onCheckedChanged(buttonView: CompoundButton, isChecked: Boolean) {
        PreferenceUtils.putBoolean(
            App.instance().context,
            "sp",
            "weReadOnlyImportBooksWithNotes",
            isChecked
        )
    }
}
