package com.lorrovik.common.model.dto.note_import;

public final class ReadingRecordDto {

  /**
   * This is final with an empty default, and the class offers no way to change it.
   */
  private final String date = "";
  private int readSeconds;

  public String getDate() {
    return date;
  }

  public int getReadSeconds() {
    return readSeconds;
  }
}
