package androidx.compose.ui.scrollcapture

/**
 * The app's selector state that NoteSelectorViewModel builds as its selectorState (kind 1, the
 * only kind built), and TimelineUiState as its listState (there under its R8 name). Nothing reads
 * it, so it holds only its kind.
 */
class ScrollCaptureState(val kind: Int)
