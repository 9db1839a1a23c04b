// Small stand-in for Baidu OCR (com.baidu.ocr.sdk). No OCR engine can be had here, so text
// "recognition" reads a sidecar file next to the image: photo.jpg -> photo.txt (or photo.jpg.txt),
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
