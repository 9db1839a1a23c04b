package com.tencent.cloud.libqcloudtts.engine;

import com.tencent.cloud.libqcloudtts.TtsErrorResult;

import java.nio.ByteBuffer;
import java.util.Map;

/**
 * 当合成输出数据时，该方法将会被执行
 */
public interface AudioListener {

  /**
   * data 为空时表示合成结束
   * @param data 当前数据
   * @param pair 会话标识
   * @param detail 详情
   * @param extras 额外的参数
   * @param error 错误结果
   */
  void onAudioData(ByteBuffer data, StringPair pair, int gain, String detail,
                   Map<String, Object> extras, TtsErrorResult error);
}
