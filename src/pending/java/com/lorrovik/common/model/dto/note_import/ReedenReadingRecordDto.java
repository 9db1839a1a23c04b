package com.lorrovik.common.model.dto.note_import;

import com.google.gson.Wwwwwwwwwwwwwwwwwwwwwwwwww_2;
import com.lorrovik.common.serialization.GsonContract;

/**
 * 阅读记录
 */

@GsonContract
public final class ReedenReadingRecordDto {

    public static final int $stable = 8;
    /**
     * date is a raw string with no format check, and either field may be null.
     */
    private String date;
    private Wwwwwwwwwwwwwwwwwwwwwwwwww_2 readSeconds;

    public final String getDate() {
        return this.date;
    }

    public final Wwwwwwwwwwwwwwwwwwwwwwwwww_2 getReadSeconds() {
        return this.readSeconds;
    }

}
