package input

/** The note editor's input mode; the editor falls back to [DEFAULT] when the idea field is left empty. */
enum class InputMode {
    DEFAULT,
}
