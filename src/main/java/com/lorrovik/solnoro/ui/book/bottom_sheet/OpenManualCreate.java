/*
 * Value object for a sheet action that carries a book type, a behavior code and a target id. Two
 * instances are equal only when all three fields match, and the hash and the text label are built
 * from those same three fields.
 */
package com.lorrovik.solnoro.ui.book.bottom_sheet;

import text.StringBuilderSupport;
import text.StringBuilders;

public final class OpenManualCreate extends SheetAction {
    public final int bookType;
    public final int behavior;
    public final long targetId;

    /**
     * The parameters arrive as bookType, targetId, behavior, which is not the order of the fields,
     * so callers must pass the id second.
     */
    public OpenManualCreate(int bookType, long targetId, int behavior) {
        this.bookType = bookType;
        this.behavior = behavior;
        this.targetId = targetId;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof OpenManualCreate)) {
            return false;
        }
        OpenManualCreate openManualCreate = (OpenManualCreate) obj;
        return this.bookType == openManualCreate.bookType && this.behavior == openManualCreate.behavior && this.targetId == openManualCreate.targetId;
    }

    @Override
    public final int hashCode() {
        int hashCombine = androidx.collection.HashAndStringSteps.hashInt(this.behavior, Integer.hashCode(this.bookType) * 31, 31);
        // The hash depends only on the three fields that equals compares, so equal instances
        // always hash alike.
        return Long.hashCode(this.targetId) + hashCombine;
    }

    @Override
    public final String toString() {
        StringBuilder buildLabel = StringBuilders.startWithTwoInts("OpenManualCreate(bookType=", ", behavior=", ", targetId=", this.bookType, this.behavior);
        return StringBuilderSupport.appendAndBuild(buildLabel, ")", this.targetId);
    }
}
