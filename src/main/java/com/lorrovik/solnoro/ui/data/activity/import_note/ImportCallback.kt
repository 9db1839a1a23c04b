package com.lorrovik.solnoro.ui.data.activity.import_note

/** Takes a file picker's result (one document, or a list of them) on the import hub. */
interface ImportCallback {
    fun dispatchResult(result: Any?)
}
