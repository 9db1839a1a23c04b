// Small stand-in for Baidu OCR (com.baidu.ocr.sdk). No OCR engine can be had here, so text
// "recognition" reads a sidecar file next to the image: photo.jpg -> photo.txt (or photo.jpg.txt),
// one recognized line per text line, paragraphs split by blank lines.
package com.baidu.ocr.sdk;

import com.baidu.ocr.sdk.exception.OCRError;

public interface OnResultListener<T> {
  void onResult(T result);

  void onError(OCRError error);
}
