/*
 * Holds one reading record: a date string and the seconds read. The seconds are kept as a Gson
 * JsonElement so the caller decides how to read a number or a string value.
 */
package com.lorrovik.common.model.dto.note_import;

import com.google.gson.JsonElement;
import com.lorrovik.common.serialization.GsonContract;

/**
 * 阅读记录
 */

@GsonContract
public final class ReedenReadingRecordDto {

    public static final int $stable = 8;
    private String date;
    private JsonElement readSeconds;

    public final String getDate() {
        return this.date;
    }

    public final JsonElement getReadSeconds() {
        return this.readSeconds;
    }

}
