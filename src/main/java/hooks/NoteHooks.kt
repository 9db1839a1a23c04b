package hooks

/** What runs after notes change (a merge, a save), when a screen has set it. */
object NoteHooks {
    @JvmField
    var onNoteChanged: (() -> Unit)? = null
}
