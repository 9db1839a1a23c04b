/*
 * Pairs a list of book export fields with a flag and compares by value: equals checks the lists
 * element by element and then the flags.
 */
package com.lorrovik.common.helper.export.content.book;

import java.util.ArrayList;
import java.util.List;

public final class BookExportFieldNormalizationResult {
    public final ArrayList fields;
    public final boolean shouldPersist;

    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof BookExportFieldNormalizationResult)) {
            return false;
        }
        BookExportFieldNormalizationResult bookExportFieldNormalizationResult = (BookExportFieldNormalizationResult) other;
        if (!fields.equals(bookExportFieldNormalizationResult.fields) || this.shouldPersist != bookExportFieldNormalizationResult.shouldPersist) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        // An empty list hashes to 1, so with shouldPersist true the result is 1*31 + 1231 = 1262,
        // and with false it is 31 + 1237 = 1268.
        return Boolean.hashCode(this.shouldPersist) + (fields.hashCode() * 31);
    }

    public final String toString() {
        return "BookExportFieldNormalizationResult(fields=" + this.fields + ", shouldPersist=" + this.shouldPersist + ")";
    }

    /**
     * The list is stored as passed, without a copy, so later changes by the caller show through
     * getFields and alter equals and hashCode.
     */
    public BookExportFieldNormalizationResult(ArrayList fields, boolean shouldPersist) {
        this.fields = fields;
        this.shouldPersist = shouldPersist;
    }

    public final List getFields() {
        return this.fields;
    }

    public final boolean getShouldPersist() {
        return this.shouldPersist;
    }
}
