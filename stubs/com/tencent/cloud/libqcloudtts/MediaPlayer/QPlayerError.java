// Small stand-in for Tencent Cloud TTS (com.tencent.cloud.libqcloudtts.MediaPlayer): a playback
// error handed to QCloudPlayerCallback.onTTSPlayError.
package com.tencent.cloud.libqcloudtts.MediaPlayer;

public class QPlayerError extends Exception {
  public QPlayerError(String message, Throwable cause) {
    super(message, cause);
  }
}
