// Small stand-in for Tencent Cloud TTS (com.tencent.cloud.libqcloudtts): the offline-licence
// answer. This stand-in has no offline engine, so it only ever reports a refusal.
package com.tencent.cloud.libqcloudtts.engine.offlineModule.auth;

public class QCloudOfflineAuthInfo {
  private final int err;
  private final String msg;

  public QCloudOfflineAuthInfo(int err, String msg) {
    this.err = err;
    this.msg = msg;
  }

  public int getErr() {
    return err;
  }

  public String getMsg() {
    return msg;
  }
}
