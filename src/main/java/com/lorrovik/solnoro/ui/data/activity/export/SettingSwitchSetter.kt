/*
 * Holds an owner activity and a tag fixed at construction; each call with a Boolean sets the
 * checked state of the one button the tag selects on the owner's binding.
 */
package com.lorrovik.solnoro.ui.data.activity.export

import android.widget.CompoundButton

// Mirrors an observed setting onto its button; some buttons show the inverted value.
class SettingSwitchSetter(
    val owner: NoteExportSettingActivity,
    val tag: Int,
) : (Boolean) -> Unit {
    override fun invoke(checked: Boolean) {
        when (tag) {
            0 -> {
                val button: CompoundButton = owner.binding.exportNoteButton
                button.setChecked(checked)
            }
            // Tags 1, 4 and 5 and every other tag outside 0 to 5 set the negation, so true leaves
            // these hide buttons unchecked.
            1 -> owner.binding.hideDateButton.setChecked(!checked)
            2 -> {
                val button: CompoundButton = owner.binding.exportTagButton
                button.setChecked(checked)
            }
            3 -> {
                val button: CompoundButton = owner.binding.exportChapterButton
                button.setChecked(checked)
            }
            4 -> owner.binding.hidePageButton.setChecked(!checked)
            5 -> owner.binding.hideImageButton.setChecked(!checked)
            else -> owner.binding.hideSourceButton.setChecked(!checked)
        }
    }
}
