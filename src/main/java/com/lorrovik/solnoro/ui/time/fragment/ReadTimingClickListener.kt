package com.lorrovik.solnoro.ui.time.fragment

import android.view.View
import androidx.lifecycle.lifecycleScope
import com.lorrovik.common.helper.BackgroundMusicPlayer
import com.lorrovik.solnoro.ui.book.bottom_sheet.showSearchSheet
import kotlinx.coroutines.launch

/**
 * Click listener of the reading timer's controls; index picks the control (as ReadTimingFragment
 * wires them): 0 book cover, 1 stop, 2 book card, 3 record, 4 white-noise icon, 5 reset, 6 menu,
 * 7 white-noise button, 8 play/pause.
 */
class ReadTimingClickListener(val fragment: ReadTimingFragment, val index: Int) : View.OnClickListener {
    override fun onClick(view: View) {
        when (index) {
            // The cover picks the book to time, in the book search sheet (single selection).
            0 -> fragment.showSearchSheet { ReadTimingFragmentCallback(fragment, 4).invoke(this) }
            // Ends the running session: the bound service's timer stops, and the stop is saved and heard as a countdown's end.
            1 -> fragment.timingService?.service?.getRecordTracker()?.timingWorker?.finish()
            // The book card opens the note editor of the timed book (its tooltip: view and record notes).
            2 -> fragment.lifecycleScope.launch { fragment.launchNoteEdit("") }
            3 -> fragment.showRecordDetail()
            // Plays the selected white noise, or fades it out while it plays.
            4 -> {
                val menu = fragment.whiteNoiseMenu ?: return
                val musicPlayer = menu.helper.musicPlayer
                val player = musicPlayer?.mediaPlayer
                if (player != null && BackgroundMusicPlayer.isPlaying(player)) {
                    musicPlayer.fadeOut()
                    menu.updatePlayIcon(false)
                } else {
                    menu.playWhiteNoise(menu.helper.currentItem())
                }
            }
            // Clears the countdown, so the clock counts up from the elapsed time again.
            5 -> {
                fragment.getTimingRecord().countdownSeconds = 0L
                fragment.binding.totalText.visibility = View.INVISIBLE
                fragment.updateTimerText(fragment.getTimingRecord().elapsedSeconds)
            }
            6 -> fragment.showMoreMenu()
            // Opens the white-noise sheet, as the long press on the top bar does.
            7 -> TimingLongClickListener(fragment, 1).onLongClick(view)
            // Starts, pauses or resumes the timer by the service's state.
            else -> ReadTimingFragmentAction(fragment, 3).invoke()
        }
    }
}
