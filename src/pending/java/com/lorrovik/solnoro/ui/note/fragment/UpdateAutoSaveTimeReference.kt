/*
 * Wraps the activity's updateAutoSaveTime as a plain (Long) -> Unit function value.
 */
package com.lorrovik.solnoro.ui.note.fragment

class UpdateAutoSaveTimeReference(private val activity: ReviewEditActivity) : (Long) -> Unit {
    override fun invoke(p1: Long) {
        activity.updateAutoSaveTime(p1)
    }
}
