package com.lorrovik.solnoro.ui.main.fragment.note

import android.view.GestureDetector

// The branch of NoteReviewSetupAction that no caller constructs (the page's gesture detector): its
// TouchGestureListener reads the image zoom's and item touch listener's members by names no file declares.
internal object NoteReviewSetupActionUnused {
    fun invoke(fragment: NoteReviewFragment, caseIndex: Int): Any = when (caseIndex) {
        else -> GestureDetector(fragment.requireContext(), TouchGestureListener(0, fragment))
    }
}
