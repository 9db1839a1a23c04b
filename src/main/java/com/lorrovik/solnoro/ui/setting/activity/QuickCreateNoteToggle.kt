/*
 * Passes the Boolean to changeQuickCreateNote; the receiver must be a NoteCreateSettingActivity or
 * the cast throws.
 */
package com.lorrovik.solnoro.ui.setting.activity

class QuickCreateNoteToggle(
    private val receiver: Any?,
) : (Boolean) -> Unit {
    override fun invoke(value: Boolean) {
        (receiver as NoteCreateSettingActivity).changeQuickCreateNote(value)
    }
}
