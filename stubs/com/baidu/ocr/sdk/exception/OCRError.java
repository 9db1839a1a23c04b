// Small stand-in for Baidu OCR (com.baidu.ocr.sdk): text
// recognition runs Debian's tesseract-ocr on this machine (OCR.java),
// one recognized line per text line, paragraphs split by blank lines.
package com.baidu.ocr.sdk.exception;

public class OCRError extends Exception {
  public static final int NETWORK_REQUEST_FAILED = 283504;
  public static final int ACCESS_TOKEN_PARSE_ERROR = 283505;
  public static final int LOAD_IMAGE_FAILED = 283506;
  public static final int NO_TEXT_FOUND = 282000;

  private final int errorCode;

  public OCRError(int errorCode, String message) {
    super(message);
    this.errorCode = errorCode;
  }

  public OCRError(int errorCode, String message, Throwable cause) {
    super(message, cause);
    this.errorCode = errorCode;
  }

  public int getErrorCode() {
    return errorCode;
  }
}
