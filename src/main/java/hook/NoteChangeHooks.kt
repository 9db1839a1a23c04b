package hook

/** What runs after a note changes in a statistics task, when a screen has set it. */
object NoteChangeHooks {
    @JvmField
    var onNoteChanged: (() -> Unit)? = null
}

/** What runs after the chapter screen changes a note, when a screen has set it. */
object NoteChangeHook {
    @JvmField
    var listener: (() -> Unit)? = null
}
