// Small stand-in for Tencent Cloud TTS (com.tencent.cloud.libqcloudtts): TtsController.
// There is no cloud speech service here, so each synthesize request ends at once with a
// network error for the listener (no audio), then runs the completion callback so queued
// callers go on. The settings are kept as given.
package com.tencent.cloud.libqcloudtts;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.tencent.cloud.libqcloudtts.engine.offlineModule.auth.QCloudOfflineAuthInfo;

public class TtsController {
  private static TtsController instance;

  private final Handler handler = new Handler(Looper.getMainLooper());
  private String secretId;
  private String secretKey;
  private int onlineVoiceType;
  private float onlineVoiceSpeed = 1f;
  private float onlineVoiceVolume = 1f;
  private TtsMode mode;
  private TtsResultListener listener;
  private Runnable onComplete;
  private boolean initialized;
  private int nextId;

  public static synchronized TtsController getInstance() {
    if (instance == null) instance = new TtsController();
    return instance;
  }

  public String getSecretId() {
    return secretId;
  }

  public void setSecretId(String secretId) {
    this.secretId = secretId;
  }

  public String getSecretKey() {
    return secretKey;
  }

  public void setSecretKey(String secretKey) {
    this.secretKey = secretKey;
  }

  public int getOnlineVoiceType() {
    return onlineVoiceType;
  }

  public void setOnlineVoiceType(int onlineVoiceType) {
    this.onlineVoiceType = onlineVoiceType;
  }

  public float getOnlineVoiceSpeed() {
    return onlineVoiceSpeed;
  }

  public void setOnlineVoiceSpeed(float onlineVoiceSpeed) {
    this.onlineVoiceSpeed = onlineVoiceSpeed;
  }

  public float getOnlineVoiceVolume() {
    return onlineVoiceVolume;
  }

  public void setOnlineVoiceVolume(float onlineVoiceVolume) {
    this.onlineVoiceVolume = onlineVoiceVolume;
  }

  public TtsMode getMode() {
    return mode;
  }

  public void init(Context context, TtsMode mode, TtsResultListener listener) {
    this.mode = mode;
    this.listener = listener;
    this.initialized = true;
    if (mode != TtsMode.ONLINE && listener != null) {
      handler.post(() -> listener.onOfflineAuthInfo(new QCloudOfflineAuthInfo(
          TtsErrorCode.TTS_ERROR_CODE_OFFLINE_NOSUPPORT.code, TtsErrorCode.TTS_ERROR_CODE_OFFLINE_NOSUPPORT.message)));
    }
  }

  /** Initialises with a callback run after each request has ended. */
  public void init(Context context, TtsMode mode, Runnable onComplete) {
    init(context, mode, (TtsResultListener) null);
    this.onComplete = onComplete;
  }

  public String synthesize(String text) {
    return synthesize(text, "utterance_" + (nextId++));
  }

  public String synthesize(String text, String utteranceId) {
    TtsErrorCode code = initialized
        ? TtsErrorCode.TTS_ERROR_CODE_NETWORK_CONNECT_FAILED : TtsErrorCode.TTS_ERROR_CODE_UNINITIALIZED;
    TtsResultListener l = listener;
    Runnable done = onComplete;
    handler.post(() -> {
      if (l != null) l.onError(new TtsError(code), utteranceId, code.message);
      if (done != null) done.run();
    });
    return utteranceId;
  }

  public void cancel() {
    handler.removeCallbacksAndMessages(null);
  }
}
