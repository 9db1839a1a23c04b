// Small stand-in for Tencent Cloud TTS (com.tencent.cloud.libqcloudtts): TtsController.
// Each synthesize request is spoken on this machine by Debian's espeak-ng (.ci/run installs it)
// into a WAV clip, which goes to the listener's onSynthesizeData, or, when the controller was set up
// with a completion callback, into the clip its player plays; then the completion callback runs so
// queued callers go on. A failed synthesis reports an error. The settings are kept as given.
package com.tencent.cloud.libqcloudtts;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.tencent.cloud.libqcloudtts.MediaPlayer.QCloudMediaPlayer;
import com.tencent.cloud.libqcloudtts.engine.offlineModule.auth.QCloudOfflineAuthInfo;
import java.io.IOException;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class TtsController {
  private static TtsController instance;

  private final Handler handler = new Handler(Looper.getMainLooper());
  private final ExecutorService worker = Executors.newSingleThreadExecutor();
  private final QCloudMediaPlayer player = new QCloudMediaPlayer();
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
    TtsResultListener l = listener;
    Runnable done = onComplete;
    worker.execute(() -> {
      byte[] clip = initialized ? speak(text) : null;
      TtsErrorCode code = initialized
          ? TtsErrorCode.TTS_ERROR_CODE_SERVER_RESPONSE_ERROR : TtsErrorCode.TTS_ERROR_CODE_UNINITIALIZED;
      handler.post(() -> {
        if (clip == null) {
          if (l != null) l.onError(new TtsError(code), utteranceId, code.message);
        } else if (l != null) {
          l.onSynthesizeData(clip, utteranceId, text, 0, utteranceId);
        } else {
          player.enqueue(clip, text, utteranceId);
        }
        if (done != null) done.run();
      });
    });
    return utteranceId;
  }

  /** The WAV clip of [text] that espeak-ng speaks (Mandarin voice for Chinese text), or null when it fails. */
  private byte[] speak(String text) {
    try {
      String voice = text.codePoints().anyMatch(c -> Character.UnicodeScript.of(c) == Character.UnicodeScript.HAN) ? "cmn" : "en";
      Process process = new ProcessBuilder("espeak-ng", "-v", voice, "-s", String.valueOf(Math.round(175 * onlineVoiceSpeed)),
          "--stdout", text).redirectError(ProcessBuilder.Redirect.DISCARD).start();
      byte[] wav = process.getInputStream().readAllBytes();
      return process.waitFor() == 0 && wav.length > 44 ? wav : null;
    } catch (IOException e) {
      return null;
    } catch (InterruptedException e) {
      Thread.currentThread().interrupt();
      return null;
    }
  }

  /** The player that plays the clips of a controller set up with a completion callback. */
  public QCloudMediaPlayer getPlayer() {
    return player;
  }

  public void cancel() {
    handler.removeCallbacksAndMessages(null);
  }
}
