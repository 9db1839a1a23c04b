// Small stand-in for Baidu OCR (com.baidu.ocr.sdk): text
// recognition runs Debian's tesseract-ocr on this machine (OCR.java),
// one recognized line per text line, paragraphs split by blank lines.
package com.baidu.ocr.sdk.model;

import java.io.File;
import java.util.HashMap;
import java.util.Map;

public class GeneralBasicParams {
  private File imageFile;
  private String languageType = "CHN_ENG";
  private boolean detectDirection;
  private final Map<String, String> params = new HashMap<>();

  public File getImageFile() {
    return imageFile;
  }

  public void setImageFile(File imageFile) {
    this.imageFile = imageFile;
  }

  public String getLanguageType() {
    return languageType;
  }

  public void setLanguageType(String languageType) {
    this.languageType = languageType;
  }

  public boolean isDetectDirection() {
    return detectDirection;
  }

  public void setDetectDirection(boolean detectDirection) {
    this.detectDirection = detectDirection;
  }

  /** An extra request parameter (e.g. "paragraph"); the stand-in always groups lines into paragraphs. */
  public void putParam(String key, String value) {
    params.put(key, value);
  }
}
