// Small stand-in for Tencent Cloud TTS (com.tencent.cloud.libqcloudtts.MediaPlayer):
// QCloudMediaPlayer plays queued audio clips one after another with android.media.MediaPlayer
// (each clip is written to a temporary file first) and reports to its callback.
package com.tencent.cloud.libqcloudtts.MediaPlayer;

import android.media.MediaPlayer;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayDeque;

public class QCloudMediaPlayer {
  private static final class Clip {
    final File file;
    final String text;
    final String utteranceId;

    Clip(File file, String text, String utteranceId) {
      this.file = file;
      this.text = text;
      this.utteranceId = utteranceId;
    }
  }

  private final QCloudPlayerCallback callback;
  private final ArrayDeque<Clip> queue = new ArrayDeque<>();
  private MediaPlayer player;
  private Clip current;
  private boolean started;

  public QCloudMediaPlayer() {
    this(null);
  }

  public QCloudMediaPlayer(QCloudPlayerCallback callback) {
    this.callback = callback;
  }

  /** Queues one clip and starts playing when idle. */
  public synchronized QPlayerError enqueue(byte[] audio, String text, String utteranceId) {
    if (audio == null || audio.length == 0) return null;
    try {
      File file = File.createTempFile("tts_", ".mp3");
      try (FileOutputStream out = new FileOutputStream(file)) {
        out.write(audio);
      }
      queue.add(new Clip(file, text, utteranceId));
    } catch (IOException e) {
      QPlayerError error = new QPlayerError("enqueue failed", e);
      if (callback != null) callback.onTTSPlayError(error);
      return error;
    }
    if (!started) {
      started = true;
      if (callback != null) callback.onTTSPlayStart();
    }
    if (current == null) playNext();
    return null;
  }

  private synchronized void playNext() {
    release();
    current = queue.poll();
    if (current == null) {
      if (callback != null) callback.onTTSPlayWait();
      return;
    }
    if (callback != null) callback.onTTSPlayNext(current.text, current.utteranceId);
    try {
      player = new MediaPlayer();
      player.setDataSource(current.file.getPath());
      player.setOnCompletionListener(mp -> {
        if (callback != null && current != null) callback.onTTSPlayProgress(current.text, 100);
        playNext();
      });
      player.prepare();
      player.start();
    } catch (IOException | RuntimeException e) {
      if (callback != null) callback.onTTSPlayError(new QPlayerError("play failed", e));
      playNext();
    }
  }

  public synchronized void PausePlay() {
    if (player != null && player.isPlaying()) {
      player.pause();
      if (callback != null) callback.onTTSPlayPause();
    }
  }

  public synchronized void ResumePlay() {
    if (player != null && !player.isPlaying()) {
      player.start();
      if (callback != null) callback.onTTSPlayResume();
    }
  }

  public synchronized void StopPlay() {
    for (Clip clip : queue) clip.file.delete();
    queue.clear();
    release();
    current = null;
    if (started && callback != null) callback.onTTSPlayStop();
    started = false;
  }

  private void release() {
    if (player != null) {
      player.release();
      player = null;
    }
    if (current != null) current.file.delete();
  }
}
