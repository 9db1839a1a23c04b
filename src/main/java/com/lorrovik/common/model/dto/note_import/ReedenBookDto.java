/*
 * Describes one book from a Reeden export: title, author, description, its notes and its reading
 * statistics. There are no setters and no constructor arguments, so the fields can only be filled
 * from outside by reflection, and other code can only read them.
 */
package com.lorrovik.common.model.dto.note_import;

import com.lorrovik.common.serialization.GsonContract;

import java.util.List;

/**
 * Reeden导出的图书对象
 */
@GsonContract
public final class ReedenBookDto {

    public static final int $stable = 8;
    private String author;
    private String description;
    private List<ReedenNote> notes;
    private ReedenReadingStatisticsDto readingStatistics;
    private String title;

    public final String getAuthor() {
        return this.author;
    }

    public final String getDescription() {
        return this.description;
    }

    public final List<ReedenNote> getNotes() {
        return this.notes;
    }

    public final ReedenReadingStatisticsDto getReadingStatistics() {
        return this.readingStatistics;
    }

    public final String getTitle() {
        return this.title;
    }

}
