/*
 * Immutable pair of a chapter id and a count, with equality and hashing over both fields.
 */
package pelrebex;

public final class WebChapterNoteCountResult {
    public final long chapterId;
    public final int count;

    public WebChapterNoteCountResult(long chapterId, int count) {
        this.chapterId = chapterId;
        this.count = count;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof WebChapterNoteCountResult)) {
            return false;
        }
        WebChapterNoteCountResult other = (WebChapterNoteCountResult) o;
        if (chapterId != other.chapterId) {
            return false;
        }
        return count == other.count;
    }

    @Override
    public final int hashCode() {
        // The combined hash is 31 times the id hash plus the count hash; for chapterId 2 and count
        // 5 this gives 2 * 31 + 5 = 67.
        int result = Long.hashCode(chapterId) * 31;
        return Integer.hashCode(count) + result;
    }

    @Override
    public final String toString() {
        // The text labels the id chapter_id, not chapterId.
        return "WebChapterNoteCountResult(chapter_id=" + chapterId + ", count=" + count + ")";
    }
}
