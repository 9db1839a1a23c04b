// Small stand-in for Tencent Cloud TTS (com.tencent.cloud.libqcloudtts): an error passed to
// TtsResultListener.onError.
package com.tencent.cloud.libqcloudtts;

public class TtsError {
  private final int code;
  private final String message;

  public TtsError(TtsErrorCode errorCode) {
    this.code = errorCode.code;
    this.message = errorCode.message;
  }

  public int getCode() {
    return code;
  }

  public String getMessage() {
    return message;
  }

  @Override
  public String toString() {
    return "TtsError{" + code + ", " + message + "}";
  }
}
