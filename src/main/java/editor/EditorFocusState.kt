package editor

/** Where the note editor's idea field stands: holding text, focused while empty, or unfocused. */
sealed class EditorFocusState {
    /** The idea holds text; [text] is its start. */
    data class Text(val text: String) : EditorFocusState()

    object Focused : EditorFocusState()

    object Unfocused : EditorFocusState()
}
