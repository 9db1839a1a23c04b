/*
 * A CelebrationState variant carrying the ConfettiParams for the reading tracker.
 */
package com.lorrovik.solnoro.viewmodel.book

import com.lorrovik.solnoro.ui.note.view.ConfettiParams

data class ShowReadingTracker(val readingTracker: ConfettiParams) : CelebrationState()
