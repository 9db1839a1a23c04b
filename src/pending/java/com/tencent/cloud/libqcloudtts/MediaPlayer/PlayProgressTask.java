/*
 * Timer task that moves the player's character cursor through the spoken text in step with the
 * audio position, and notifies the listener after each move. Each tick maps position over duration
 * onto the text length and advances at most one character, so a cursor that falls behind catches
 * up over several ticks.
 */
package com.tencent.cloud.libqcloudtts.MediaPlayer;

import android.util.Log;

import com.lorrovik.solnoro.helper.TtsHelper.PlaybackProgressListener;

import java.util.TimerTask;

public final class PlayProgressTask extends TimerTask {
    public final QueuedMediaPlayer player;
    public final PlayerCallback listener;

    public PlayProgressTask(QueuedMediaPlayer qplayer, PlaybackProgressListener playbackProgressListener) {
        this.player = qplayer;
        listener = playbackProgressListener;
    }

    @Override
    public final void run() {
        // Reads the player's shared fields without locking; released is volatile, so a release
        // made on another thread is seen by the next tick.
        if (player.isPlaying.get() && player.mediaPlayer != null && !player.released) {
            try {
                if (player.mediaPlayer.isPlaying()) {
                    int duration = player.mediaPlayer.getDuration();
                    // Skips the tick while duration is 0, which would otherwise divide by zero
                    // below.
                    if (duration != 0) {
                        int currentPosition = player.mediaPlayer.getCurrentPosition();
                        // Character index proportional to the playback position
                        int floor = player.currentText.length() * currentPosition / duration;
                        // Reports at most one character per tick. For example, 20 characters at
                        // 1500 of 3000 ms gives 10, which fires while charIndex is at most 10.
                        if (player.charIndex <= floor && player.charIndex < player.currentText.length()) {
                            player.charIndex++;
                            // Takes the character the cursor has just passed, and the listener is
                            // then notified once for this advance.
                            String str = player.currentText.substring(player.charIndex - 1, player.charIndex);
                            PlayerCallback playbackProgressListener = this.listener;
                            if (playbackProgressListener != null) {
                                playbackProgressListener.onProgress();
                            }
                        }
                    }
                }
            } catch (Exception e) {
                player.getClass();
                // Catching here keeps the Timer alive, since an exception escaping run would end
                // the Timer's thread and cancel all of its tasks.
                Log.i("QCloudMediaPlayer", "MediaPlayerTimer Exception:" + e);
            }
        }
    }
}
