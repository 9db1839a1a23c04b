/*
 * Wraps a Reeden book's reading records. The getter returns the field itself without copying, and
 * returns null when the field was never filled.
 */
package com.lorrovik.common.model.dto.note_import;

import com.lorrovik.common.serialization.GsonContract;

import java.util.List;

@GsonContract
public final class ReedenReadingStatisticsDto {

    public static final int $stable = 8;
    private List<ReedenReadingRecordDto> readingRecords;

    public final List<ReedenReadingRecordDto> getReadingRecords() {
        return this.readingRecords;
    }
}
