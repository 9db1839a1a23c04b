/*
 * Holds one Reeden note: content, comment, section name and index, and two time strings.
 * sectionIndex is kept as a Gson JsonElement so it can carry a number, a string or another JSON
 * shape, and callers must inspect it before converting.
 */
package com.lorrovik.common.model.dto.note_import;

import com.google.gson.JsonElement;
import com.lorrovik.common.serialization.GsonContract;

@GsonContract
public final class ReedenNote {
    public static final int $stable = 8;
    private String comment;
    private String content;
    private String createTime;
    private JsonElement sectionIndex;
    private String sectionName;
    private String timestamp;

    public final String getComment() {
        return this.comment;
    }

    public final String getContent() {
        return this.content;
    }

    public final String getCreateTime() {
        return this.createTime;
    }

    public final JsonElement getSectionIndex() {
        return this.sectionIndex;
    }

    public final String getSectionName() {
        return this.sectionName;
    }

    public final String getTimestamp() {
        return this.timestamp;
    }
}
