package app.bookmark.link;

import java.util.List;

import app.util6.Pair2;


public final class BookmarkLinks {
    /**
     * Returns the trimmed text, or null for null or whitespace-only input, so "  42 " gives "42".
     */
    public static String trimOrNull(String text) {
        if (text == null) return null;
        String normalized = kotlin.text.StringsKt.trim(text).toString();
        return kotlin.text.StringsKt.isBlank(normalized) ? null : normalized;
    }

    // Parses "start-end" into a pair when 0 <= start < end, otherwise null.
    private static Pair2 parseBestRange(String rangeText) {
        if (rangeText == null) return null;
        String normalized = kotlin.text.StringsKt.trim(rangeText).toString();
        // A limit of 0 keeps every piece, so " 10 - 25 " gives "10" and "25", which parse to (10,
        // 25). "1-2-3" gives three parts and is rejected, and "5-5" fails because end must exceed
        // start.
        List<String> parts = kotlin.text.StringsKt.split(normalized, new String[]{"-"}, false, 0);
        if (parts.size() != 2) return null;

        Long start = kotlin.text.StringsKt.toLongOrNull(kotlin.text.StringsKt.trim(parts.get(0)).toString());
        if (start == null) return null;

        Long end = kotlin.text.StringsKt.toLongOrNull(kotlin.text.StringsKt.trim(parts.get(1)).toString());
        if (end == null || start < 0 || end <= start) return null;

        return new Pair2(start, end);
    }

    public static String buildBestBookmarkUrl(String bookId, String chapterUid, String rangeText, String userVid) {
        String safeBookId = trimOrNull(bookId);
        if (safeBookId == null) return null;

        String normalizedChapterUid = trimOrNull(chapterUid);
        // The chapter uid must parse as a positive long. The URL still carries the trimmed text
        // rather than the parsed number, so "007" stays "007".
        Long chapterUidValue = normalizedChapterUid != null ? kotlin.text.StringsKt.toLongOrNull(normalizedChapterUid) : null;
        if (chapterUidValue == null || chapterUidValue <= 0L) return null;

        Pair2 range = parseBestRange(rangeText);
        if (range == null) return null;

        long rangeStart = ((Number) range.component1()).longValue();
        long rangeEnd = ((Number) range.component2()).longValue();
        StringBuilder builder = new StringBuilder()
                .append("weread://bestbookmark?bookId=")
                .append(safeBookId)
                .append("&chapterUid=")
                .append(normalizedChapterUid)
                .append("&rangeStart=")
                .append(rangeStart)
                .append("&rangeEnd=")
                .append(rangeEnd);

        // A blank or null userVid adds nothing, and the link then ends with rangeEnd.
        String safeUserVid = trimOrNull(userVid);
        if (safeUserVid != null) {
            builder.append("&userVid=").append(safeUserVid);
        }
        return builder.toString();
    }
}
