// Small stand-in for Tencent Cloud TTS (com.tencent.cloud.libqcloudtts): receives synthesized
// audio and errors.
package com.tencent.cloud.libqcloudtts;

import com.tencent.cloud.libqcloudtts.engine.offlineModule.auth.QCloudOfflineAuthInfo;

public interface TtsResultListener {
  default void onSynthesizeData(byte[] audio, String utteranceId, String text, int engineType, String requestId) {
  }

  void onError(TtsError error, String utteranceId, String message);

  default void onOfflineAuthInfo(QCloudOfflineAuthInfo info) {
  }
}
