// Small stand-in for Tencent Cloud TTS (com.tencent.cloud.libqcloudtts.MediaPlayer): playback
// events of QCloudMediaPlayer.
package com.tencent.cloud.libqcloudtts.MediaPlayer;

public interface QCloudPlayerCallback {
  void onTTSPlayStart();

  void onTTSPlayWait();

  void onTTSPlayResume();

  void onTTSPlayPause();

  /** Each queued clip starts: its text and utterance id. */
  void onTTSPlayNext(String text, String utteranceId);

  void onTTSPlayStop();

  void onTTSPlayError(QPlayerError error);

  void onTTSPlayProgress(String text, int progress);
}
