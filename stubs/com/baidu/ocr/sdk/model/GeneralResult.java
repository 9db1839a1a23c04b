// Small stand-in for Baidu OCR (com.baidu.ocr.sdk): text
// recognition runs Debian's tesseract-ocr on this machine (OCR.java),
// one recognized line per text line, paragraphs split by blank lines.
package com.baidu.ocr.sdk.model;

import java.util.List;

public class GeneralResult {
  private final List<WordSimple> wordList;
  private final String jsonRes;
  private final long logId;

  public GeneralResult(List<WordSimple> wordList, String jsonRes, long logId) {
    this.wordList = wordList;
    this.jsonRes = jsonRes;
    this.logId = logId;
  }

  public List<WordSimple> getWordList() {
    return wordList;
  }

  public int getWordsResultNumber() {
    return wordList.size();
  }

  /** The answer in the service's JSON shape: words_result and paragraphs_result. */
  public String getJsonRes() {
    return jsonRes;
  }

  public long getLogId() {
    return logId;
  }
}
