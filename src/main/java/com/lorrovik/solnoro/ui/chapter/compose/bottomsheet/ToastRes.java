/*
 * A sheet event that carries only an int message resource id. Its equals and hashCode depend on
 * that id alone, so two instances with the same id are interchangeable.
 */
package com.lorrovik.solnoro.ui.chapter.compose.bottomsheet;

import app.dispatch2.EmbeddingUtils;

public final class ToastRes implements ChapterSheetEvent {
    public final int messageResId;

    public ToastRes(int i) {
        this.messageResId = i;
    }

    @Override
    public final boolean equals(Object obj) {
        // The same reference is equal at once. Otherwise only another ToastRes with the same id
        // matches, and null fails the instanceof test.
        if (this != obj) {
            return (obj instanceof ToastRes) && this.messageResId == ((ToastRes) obj).messageResId;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return Integer.hashCode(this.messageResId);
    }

    @Override
    public final String toString() {
        return EmbeddingUtils.formatToString(this.messageResId, "ToastRes(messageResId=", ")");
    }
}
