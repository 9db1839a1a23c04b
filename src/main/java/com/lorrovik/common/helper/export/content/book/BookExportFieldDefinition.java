/*
 * Value object that pairs an export field id with a title resource id; two definitions are equal
 * only when both the id and the resource id match.
 */
package com.lorrovik.common.helper.export.content.book;


/**
 * 已支持的书籍扩展字段元数据。
 */
public final class BookExportFieldDefinition {
    public final String id;
    public final int titleRes;

    /**
     * The id must not be null, because both equals and hashCode call methods on it.
     */
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof BookExportFieldDefinition)) {
            return false;
        }
        BookExportFieldDefinition bookExportFieldDefinition = (BookExportFieldDefinition) obj;
        if (!this.id.equals(bookExportFieldDefinition.id) || this.titleRes != bookExportFieldDefinition.titleRes) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        // For id "a" (hash 97) and titleRes 5, this gives (97*31+5)*31 = 93372; adding 1231 from
        // Boolean.hashCode(true) gives 94603. The constant term shifts every hash by the same
        // amount.
        int titleRes = (this.id.hashCode() * 31 + this.titleRes) * 31;
        return Boolean.hashCode(true) + titleRes;
    }

    public final String toString() {
        return "BookExportFieldDefinition(id=" + this.id + ", titleRes=" + this.titleRes + ", defaultEnabled=true)";
    }

    /** The field id, the name the export settings store it under. */
    public final String getFieldId() {
        return this.id;
    }

    public final int getTitleResId() {
        return this.titleRes;
    }

    public BookExportFieldDefinition(String id, int titleRes) {
        this.id = id;
        this.titleRes = titleRes;
    }
}
