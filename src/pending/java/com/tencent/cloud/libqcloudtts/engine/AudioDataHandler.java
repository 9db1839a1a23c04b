/*
 * Receives synthesized audio chunks and forwards them to the dispatcher's callback client, doing
 * nothing once the dispatcher is released or has no client. A non-null buffer is copied out and
 * delivered with the session pair; a null buffer with an error ends the message on a new thread,
 * and a null buffer without an error is ignored.
 */
package com.tencent.cloud.libqcloudtts.engine;

import com.tencent.cloud.libqcloudtts.TtsErrorResult;

import java.nio.ByteBuffer;
import java.util.Map;

/**
 * 音频数据回调处理类
 */
public final class AudioDataHandler implements AudioListener {

  /**
   * 任务处理器
   */
  public final TtsTaskDispatcher dispatcher;

  /**
   * 构造函数
   * @param dispatcher 任务处理器
   */
  public AudioDataHandler(TtsTaskDispatcher dispatcher) {
    this.dispatcher = dispatcher;
  }

  @Override
  public void onAudioData(final ByteBuffer data, final StringPair pair, final int gain,
                          final String lastErrorResult, final Map<String, Object> extras,
                          final TtsErrorResult error) {
    if (this.dispatcher.released) {
      return;
    }
    final TtsTaskDispatcher disp = dispatcher;
    if (disp.client == null) {
      return;
    }
    if (data != null) {
      final int len = data.remaining();
      final byte[] bytes = new byte[len];
      // Reads exactly the remaining bytes, moving the buffer's position up to its limit.
      data.get(bytes,0, len);
      // The pair goes in as second, then first.
      disp.client.getMessage(pair.second, pair.first, bytes);
      if (extras != null && extras.containsKey("respJson")) {
        String jsonStr = (String) extras.get("respJson");
      }
    } else if (error != null) {
      new Thread(new Runnable() {
        public void run() {
          disp.client.onMessageFinish();
        }
      }).start();
    }
  }
}
