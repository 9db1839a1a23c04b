// Small stand-in for Tencent COS (com.tencent.cos.xml / com.tencent.qcloud.core): objects are
// stored as files under <filesDir>/cos/<bucket>/ and the access URL is the file: URI of the copy.
package com.tencent.cos.xml.exception;

public class CosXmlServiceException extends Exception {
  private final int statusCode;
  private final String errorCode;

  public CosXmlServiceException(int statusCode, String errorCode, String message) {
    super(message);
    this.statusCode = statusCode;
    this.errorCode = errorCode;
  }

  public int getStatusCode() {
    return statusCode;
  }

  public String getErrorCode() {
    return errorCode;
  }
}
