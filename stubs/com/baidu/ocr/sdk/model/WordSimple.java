// Small stand-in for Baidu OCR (com.baidu.ocr.sdk): text
// recognition runs Debian's tesseract-ocr on this machine (OCR.java),
// one recognized line per text line, paragraphs split by blank lines.
package com.baidu.ocr.sdk.model;

public class WordSimple {
  private final String words;

  public WordSimple(String words) {
    this.words = words;
  }

  public String getWords() {
    return words;
  }
}
