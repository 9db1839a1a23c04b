/*
 * Keeps one shared synthesis configuration, built lazily by getInstance; mode, context and
 * credentials stay writable, while timeouts, region and speed are fixed and the params map starts
 * with a codec and voice type.
 */
package com.tencent.cloud.libqcloudtts.engine;

import android.content.Context;

import com.tencent.cloud.libqcloudtts.EngineMode;

import java.util.TreeMap;

/**
 * 合成引擎配置类，单例
 */
public final class TtsConfig {

  public volatile static TtsConfig instance = null;

  public final int connectTimeout = 15000;
  public final int readTimeout = 30000;
  public final int retryInterval = 300;
  public final TreeMap params= new TreeMap<String, Object>();
  public final String region = "ap-shanghai";
  public final String appId = "";
  public final float speed = 1.0f;
  public final float volume = 1.0f;
  public final String token = "";
  public EngineMode mode = EngineMode.ONLINE;
  public Context context;
  public String secretId;
  public String secretKey;

  public static TtsConfig getInstance() {
    if (instance == null) {
      synchronized (TtsConfig.class) {
        // Re-checked under the class lock so only the first of racing callers builds the config.
        if (instance == null) {
          TtsConfig config = new TtsConfig();
          config.params.put("Codec", "mp3");
          config.params.put("VoiceType", 1001);
          // Assigned only after both params are put, so readers of the volatile field get a config
          // that already holds them.
          instance = config;
        }
      }
    }
    return instance;
  }

  public TtsConfig() {

  }
}
