/*
 * Immutable pair of a chapter id and a note count, with equality and hashing over both fields.
 */
package pelrebex;

public final class WebNoteChapterCountResult {
    public final long chapterId;
    public final int noteCount;

    public WebNoteChapterCountResult(long chapterId, int noteCount) {
        this.chapterId = chapterId;
        this.noteCount = noteCount;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof WebNoteChapterCountResult)) {
            return false;
        }
        WebNoteChapterCountResult other = (WebNoteChapterCountResult) o;
        if (chapterId != other.chapterId) {
            return false;
        }
        // Equality needs both the chapter id and noteCount to match; a count change for the same
        // chapter gives an unequal value.
        return noteCount == other.noteCount;
    }

    @Override
    public final int hashCode() {
        int result = Long.hashCode(chapterId) * 31;
        // For chapterId 4 and noteCount 2, the hash is 4 * 31 + 2 = 126.
        return Integer.hashCode(noteCount) + result;
    }

    @Override
    public final String toString() {
        return "WebNoteChapterCountResult(chapterId=" + chapterId + ", noteCount=" + noteCount + ")";
    }
}
