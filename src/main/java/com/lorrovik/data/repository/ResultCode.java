/*
 * Two result constants, each carrying a fixed int code that getCode returns. getEntries returns
 * them in declaration order as Kotlin EnumEntries.
 */
package com.lorrovik.data.repository;

public enum ResultCode {
    SUCCESS(200),
    DIRECTORY_DOES_NOT_EXIST(404);

   private static final kotlin.enums.EnumEntries<ResultCode> entries;

    static {
        ResultCode[] allValues = ResultCode.values();
        entries = kotlin.enums.EnumEntriesKt.enumEntries(allValues);
    }

   public static kotlin.enums.EnumEntries<ResultCode> getEntries() {
      return ResultCode.entries;
   }

   private final int code;

   ResultCode(int code) {
      this.code = code;
   }

   public final int getCode() {
      return this.code;
   }
}
