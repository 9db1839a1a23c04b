/*
 * Plays queued audio clips back to back through one reused MediaPlayer, and reports each
 * transition to a PlayerCallback. playFile loads and prepares a clip and onPrepared starts it.
 * onCompletion deletes a temporary clip and asks dequeue for the next one, stopping when none
 * arrives within the poll wait. The state counter, playing flag, released flag, current text and
 * character cursor are public fields that the progress timer task also reads and advances.
 */
package com.tencent.cloud.libqcloudtts.MediaPlayer;

import android.media.AudioManager;
import android.media.MediaPlayer;
import android.util.Log;

import com.tencent.cloud.libqcloudtts.MediaPlayer.AppLogger;

import java.io.File;
import java.io.FileInputStream;
import java.util.ArrayList;
import java.util.concurrent.ArrayBlockingQueue;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicInteger;

public final class QueuedMediaPlayer implements MediaPlayer.OnPreparedListener,
        MediaPlayer.OnCompletionListener,
        MediaPlayer.OnErrorListener {

    public PlayerCallback playerCallback;

    public File currentFile;
    public FileInputStream fileInputStream;
    public MediaPlayer mediaPlayer;

    public AtomicBoolean isPlaying;
    public AtomicInteger state;

    public volatile boolean released;

    public String currentText;
    public int charIndex;

    public boolean isTempFile;
    public ArrayBlockingQueue<File> fileQueue;
    public ArrayList<String> labels;
    public ArrayList<String> texts;
    public ArrayList<Boolean> flags;

    public final void playFile(File file) {
        // Created lazily on first use and then reused for every clip, with this object as its
        // completion, error and prepared listener.
        if (mediaPlayer == null) {
            mediaPlayer = new MediaPlayer();
            mediaPlayer.setAudioStreamType(AudioManager.STREAM_MUSIC);
            mediaPlayer.setLooping(false);
            mediaPlayer.setOnCompletionListener(this);
            mediaPlayer.setOnErrorListener(this);
            mediaPlayer.setOnPreparedListener(this);
        }
        try {
            currentFile = file;
            // Returns the reused player to its idle state, which setDataSource requires after an
            // earlier clip.
            mediaPlayer.reset();
            fileInputStream = new FileInputStream(currentFile);
            // For a regular file, available() gives the bytes left from the start, so the whole
            // file becomes the source.
            mediaPlayer.setDataSource(fileInputStream.getFD(), 0, fileInputStream.available());
            // Restarts the progress cursor so the timer task walks the new clip's text from its
            // first character.
            charIndex = 0;
            mediaPlayer.prepare();
            // The descriptor may be closed once setDataSource has returned, and starting playback
            // is left to onPrepared.
            fileInputStream.close();
        } catch (Exception e) {
            // A failure at any step closes the stream, reports a play error and leaves this clip
            // unplayed; the queue is not advanced from here.
            if (fileInputStream != null) {
                try {
                    fileInputStream.close();
                } catch (Exception ignored) {
                }
            }
            PlayerCallback playerCallback = this.playerCallback;
            if (playerCallback != null) {
                String message = PlayerErrorCode.QPLAYER_ERROR_CODE_EXCEPTION.message;
                playerCallback.onPlayError();
            }
            AppLogger.e("playAudio Exception:", e, "QCloudMediaPlayer");
        }
    }

    /**
     * Takes the next clip's text and temporary flag from the front of the parallel texts, labels
     * and flags lists, which must stay equal in length because only texts is size-checked. It then
     * waits up to 100 ms for the next file and returns null on timeout or interruption.
     */
    public final File dequeue() {
        PlayerCallback playerCallback = this.playerCallback;
        try {
            if (this.texts.size() > 0) {
                this.currentText = this.texts.get(0);
                this.texts.remove(0);
                String label = this.labels.get(0);
                this.labels.remove(0);
                this.isTempFile = this.flags.get(0);
                this.flags.remove(0);
                if (playerCallback != null) {
                    playerCallback.onPlayNext();
                }
            }
            return fileQueue.poll(100, TimeUnit.MILLISECONDS);
        } catch (InterruptedException e) {
            if (playerCallback != null) {
                String message = PlayerErrorCode.QPLAYER_ERROR_CODE_UNKNOW.message;
                playerCallback.onPlayError();
            }
            Log.e("QCloudMediaPlayer", "dequeue Exception:" + e);
            return null;
        }
    }

    /**
     * Deletes the finished clip only when it was marked temporary, and otherwise just drops the
     * reference. A failed delete is logged and the reference is still cleared.
     */
    public final void removeFile() {
        if (!isTempFile) {
            this.currentFile = null;
        } else if (this.currentFile != null && this.currentFile.exists()) {
            if (!this.currentFile.delete()) {
                Log.e("QCloudMediaPlayer", "remove file " + currentFile.getName() + " fail");
            }
            this.currentFile = null;
        }
    }

    public void onCompletion(MediaPlayer mp) {
        removeFile();
        // The finished clip is cleaned up even after release, but no further clip is fetched.
        if (released) {
            return;
        }
        File nextFile = dequeue();
        if (nextFile != null) {
            playFile(nextFile);
            return;
        }
        // An empty queue leaves state 2, so the next prepared clip is reported as a resume rather
        // than a start.
        this.isPlaying.set(false);
        this.state.set(2);
        if (playerCallback != null) {
            playerCallback.onPlayComplete();
        }
    }

    public boolean onError(MediaPlayer mp, int what, int extra) {
        PlayerCallback playerCallback = this.playerCallback;
        if (playerCallback != null) {
            playerCallback.onPlayStop();
        }
        this.isPlaying.set(false);
        removeFile();
        this.state.set(3);
        if (playerCallback != null) {
            String message = PlayerErrorCode.QPLAYER_ERROR_CODE_EXCEPTION.message;
            playerCallback.onPlayError();
        }
        // Returning false makes MediaPlayer call onCompletion next, which may dequeue and play the
        // following clip; if none arrives, the state ends as 2 rather than 3.
        return false;
    }

    public void onPrepared(MediaPlayer mp) {
        // Read before it is overwritten with 1: state 0 reports a start, state 2 reports a resume,
        // and 1 or 3 report nothing.
        int priorState = this.state.get();
        this.isPlaying.set(true);
        mp.start();
        this.state.set(1);
        if (playerCallback != null) {
            if (priorState == 0) {
                playerCallback.onPlayStart();
            } else if (priorState == 2) {
                playerCallback.onPlayResume();
            }
        }
    }
}
