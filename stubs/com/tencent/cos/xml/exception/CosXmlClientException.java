// Small stand-in for Tencent COS (com.tencent.cos.xml / com.tencent.qcloud.core): objects are
// stored as files under <filesDir>/cos/<bucket>/ and the access URL is the file: URI of the copy.
package com.tencent.cos.xml.exception;

public class CosXmlClientException extends Exception {
  public static final int INVALID_ARGUMENT = 10000;
  public static final int IO_ERROR = 10004;
  public static final int USER_CANCELLED = 30000;

  public final int errorCode;

  public CosXmlClientException(int errorCode, String message, Throwable cause) {
    super(message, cause);
    this.errorCode = errorCode;
  }
}
