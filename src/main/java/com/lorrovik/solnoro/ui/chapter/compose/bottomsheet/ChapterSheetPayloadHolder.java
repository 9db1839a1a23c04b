/*
 * Immutable holder for one RequestDismissFunction, set once by the constructor and read through a
 * final field.
 */
package com.lorrovik.solnoro.ui.chapter.compose.bottomsheet;

public final class ChapterSheetPayloadHolder {
    public final RequestDismissFunction payload;

    public ChapterSheetPayloadHolder(RequestDismissFunction requestDismissFunction) {
        this.payload = requestDismissFunction;
    }
}
