// Small stand-in for Tencent Cloud TTS (com.tencent.cloud.libqcloudtts): the synthesis modes.
package com.tencent.cloud.libqcloudtts;

public enum TtsMode {
  ONLINE,
  OFFLINE,
  MIX
}
