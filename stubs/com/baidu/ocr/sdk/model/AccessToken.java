// Small stand-in for Baidu OCR (com.baidu.ocr.sdk): text
// recognition runs Debian's tesseract-ocr on this machine (OCR.java),
// one recognized line per text line, paragraphs split by blank lines.
package com.baidu.ocr.sdk.model;

public class AccessToken {
  private final String accessToken;
  private final long expiresTime;

  public AccessToken(String accessToken, long expiresTime) {
    this.accessToken = accessToken;
    this.expiresTime = expiresTime;
  }

  public String getAccessToken() {
    return accessToken;
  }

  public long getExpiresTime() {
    return expiresTime;
  }

  public boolean hasExpired() {
    return System.currentTimeMillis() > expiresTime;
  }
}
