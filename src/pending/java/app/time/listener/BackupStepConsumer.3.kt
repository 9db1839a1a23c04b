package app.time.listener

import com.lorrovik.solnoro.R

class BackupStepConsumer {
    /**
     * viewHolder must be assigned before updatePlayState runs, or
     * UninitializedPropertyAccessException is thrown.
     */
    lateinit var viewHolder: ViewHolder

    // Shows the pause icon while playing and the play icon otherwise
    fun updatePlayState(playing: Boolean) {
        if (playing) {
            viewHolder._ivWhiteNoisePlayControl.setImageResource(R.drawable.ic_round_pause)
        } else {
            viewHolder._ivWhiteNoisePlayControl.setImageResource(R.drawable.ic_round_play)
        }
    }
}
