package androidx.compose.ui.scrollcapture

/**
 * The app's selector state that NoteSelectorViewModel builds as its selectorState (kind 1, the
 * only kind built). Nothing reads it, so it holds only its kind.
 */
class ScrollCaptureState(val kind: Int)
