/*
 * Value object that wraps one int message resource id and is typed as ChapterAlignmentMap. Two
 * instances are equal, and hash alike, exactly when their messageRes values match.
 */
package com.lorrovik.solnoro.ui.data.activity.import_note.kindle;

public final class ShowMessage implements ChapterAlignmentMap {
    public final int messageRes;

    public ShowMessage(int messageRes) {
        this.messageRes = messageRes;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ShowMessage)) {
            return false;
        }
        ShowMessage other = (ShowMessage) obj;
        return this.messageRes == other.messageRes;
    }

    @Override
    public final int hashCode() {
        return Integer.hashCode(this.messageRes);
    }

    @Override
    public final String toString() {
        return app.dispatch2.EmbeddingUtils.concatInt(this.messageRes, "ShowMessage(messageRes=", ")");
    }
}
