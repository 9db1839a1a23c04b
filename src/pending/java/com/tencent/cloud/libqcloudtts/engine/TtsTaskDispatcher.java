/*
 * Runs synthesis tasks one at a time on a single-thread pool created on first use, and holds the
 * callback client and released flag that AudioDataHandler reads. submitTask turns a failed
 * submission into a queue-full error result instead of throwing.
 */
package com.tencent.cloud.libqcloudtts.engine;

import android.util.Log;

import com.tencent.cloud.libqcloudtts.TtsCallback;
import com.tencent.cloud.libqcloudtts.TtsErrorCode;
import com.tencent.cloud.libqcloudtts.TtsErrorResult;

import java.util.concurrent.Callable;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.RejectedExecutionException;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

/**
 * 任务分发器
 */
public final class TtsTaskDispatcher {
  /**
   * 任务线程池
   */
  public TtsThreadPool executor;
  /**
   * 已释放时不再处理音频数据
   */
  public boolean released;
  /**
   * 合成回调
   */
  public TtsCallback client;
  /**
   * 音频数据处理对象
   */
  public AudioDataHandler audioHandler;

  /**
   * 获取任务线程池
   * @return TtsThreadPool
   */
  public final synchronized ThreadPoolExecutor getExecutor() {
    if (executor == null) {
      try {
        // With one core and one max thread, tasks run in submission order; once 20000 wait behind
        // the running one, further submits are rejected.
        executor = new TtsThreadPool(1, 1, 0,
            TimeUnit.MILLISECONDS, new LinkedBlockingQueue<Runnable>(20000));
      } catch (IllegalArgumentException e) {
        Thread.currentThread().interrupt();
      }
    }
    return executor;
  }

  /**
   * 提交会话任务
   * @param tts 会话
   * @return 成功，返回null
   */
  public final TtsErrorResult submitTask(Callable<TtsErrorResult> tts) {
    try {
      // The returned Future is dropped, so the task's own result isn't seen here; null only means
      // it was queued.
      getExecutor().submit(tts);
    } catch (RejectedExecutionException e) {
      Log.e("TtsAdapter", " tts-Queue count=" + getExecutor().getQueue().size());
      return new TtsErrorResult(TtsErrorCode.TTS_ERROR_CODE_QUEUE_IS_FULL, 0);
    } catch (Exception e) {
      return new TtsErrorResult(TtsErrorCode.TTS_ERROR_CODE_QUEUE_IS_FULL, 0);
    }
    return null;
  }
}
