/*
 * Forwards a tag either to a clear action or to a select action, as fixed per instance.
 */
package com.lorrovik.solnoro.ui.main.activity.note

/**
 * 标签选择回调：clearOnly 为真时调用 onClear，否则把标签交给 onSelect。
 * variant 只用于区分实例，各取值的行为相同。
 */
class NoteTagSelectCallback(
    private val clearOnly: Boolean,
    private val onClear: () -> Unit,
    private val onSelect: (String) -> Unit,
    private val variant: Int
) : (String) -> Unit {

    override fun invoke(tag: String) {
        // The flag never changes after construction, so each instance always takes one branch.
        if (clearOnly) {
            onClear()
        }
        else {
            onSelect(tag)
        }
    }
}
