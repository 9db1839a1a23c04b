package com.lorrovik.common.model.dto.note_import;

public final class ReadingRecordDto {

  /**
   * This has an empty default, and the class offers no setter for it.
   */
  private String date = "";
  private int readSeconds;

  public String getDate() {
    return date;
  }

  public int getReadSeconds() {
    return readSeconds;
  }
}
