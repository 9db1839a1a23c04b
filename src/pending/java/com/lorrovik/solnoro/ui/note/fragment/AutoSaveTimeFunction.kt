/*
 * Wraps the activity as a (Long) -> Unit that forwards each time code to updateAutoSaveTime.
 */
package com.lorrovik.solnoro.ui.note.fragment

internal class AutoSaveTimeFunction(
    private val receiver: RelevantEditActivity,
) : (Long) -> Unit {
    override fun invoke(timeCode: Long) {
        receiver.updateAutoSaveTime(timeCode)
    }
}
