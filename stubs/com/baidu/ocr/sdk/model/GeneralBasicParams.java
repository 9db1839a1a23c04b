// Small stand-in for Baidu OCR (com.baidu.ocr.sdk). No OCR engine can be had here, so text
// "recognition" reads a sidecar file next to the image: photo.jpg -> photo.txt (or photo.jpg.txt),
// one recognized line per text line, paragraphs split by blank lines.
package com.baidu.ocr.sdk.model;

import java.io.File;

public class GeneralBasicParams {
  private File imageFile;
  private String languageType = "CHN_ENG";
  private boolean detectDirection;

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
}
