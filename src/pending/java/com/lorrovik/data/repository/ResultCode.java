package com.lorrovik.data.repository;

public enum ResultCode {
    SUCCESS(200),
    DIRECTORY_DOES_NOT_EXIST(404);

   private static final app.collect.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2 entries;

    static {
        ResultCode[] allValues = ResultCode.values();
        entries = app.network2.Wwwwwwwwwwwwwwwwwwwwwwwwwww_2.Wwwwwwwwwwwwwwwwww(allValues);
    }

   public static app.collect.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2 getEntries() {
      return ResultCode.entries;
   }

   /**
    * The number given with each constant, for example 404 for DIRECTORY_DOES_NOT_EXIST.
    */
   private final int code;

   ResultCode(int code) {
      this.code = code;
   }

   public final int getCode() {
      return this.code;
   }
}
