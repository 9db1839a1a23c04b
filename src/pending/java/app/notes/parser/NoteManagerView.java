/*
 * Turns a plain-text note export into one Book carrying its notes. The text is split on blank
 * lines. The first non-blank block gives the book name and author, and each later block is a
 * chapter whose first line is its title. Inside a chapter, timestamp lines are dropped and each
 * other line not starting with "注:" becomes a note. A "注:" line right after a note gives that
 * note's idea, and the body line just above the note gives its time. The book is then added to the
 * inherited isLoading2 list, which is returned.
 */
package app.notes.parser;

import common.model.vo.Book;
import app.model2.NoteEntry;
import app.model2.ChapterEntity;
import app.note.parse.NoteParser;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.regex.Pattern;

public final class NoteManagerView extends NoteParser {
    public NoteManagerView(String text) {
        super(text);
        Intrinsics.checkNotNullParameter(text, "text");
    }

    @Override // app.note.parse.NoteParser
    public String normalizeNewlines(String source) {
        Intrinsics.checkNotNullParameter(source, "source");
        return StringsKt.replace(source, "\r\n", "\n", false);
    }

    @Override // app.note.parse.NoteParser
    public List<Book> parse(String content) {
        Intrinsics.checkNotNullParameter(content, "content");
        Intrinsics.checkNotNullParameter(content, "content");
        // The text must contain a blank line followed later by at least one yyyy-MM-dd HH:mm
        // stamp, or parsing stops with emptyContentException before any splitting.
        if (!Pattern.compile("\\n\\n(.|\\n)+?\\d{4}-\\d{2}-\\d{2} \\d{2}:\\d{2}", 0).matcher(content).find()) {
            throw emptyContentException();
        }
        // Splitting is on exact double newlines, so three newlines leave a block that starts with
        // "\n"; fully blank blocks are filtered out below.
        List blocks = StringsKt.split(content, new String[]{"\n\n"}, false, 0);
        ArrayList sections = new ArrayList();
        for (Object block : blocks) {
            if (!StringsKt.isBlank((String) block)) {
                sections.add(block);
            }
        }
        String header = (String) CollectionsKt.getOrNull(sections, 0);
        if (header != null) {
            List headerLines = StringsKt.split(header, new String[]{"\n"}, false, 0);
            String bookName = (String) CollectionsKt.getOrNull(headerLines, 0);
            String author = (String) CollectionsKt.getOrNull(headerLines, 1);
            if (author == null) {
                author = "";
            }
            Book book = null;
            if (bookName != null) {
                // A blank first header line counts as no book and leads to missingBookException.
                if ((!StringsKt.isBlank(bookName) ? bookName : null) != null) {
                    book = new Book();
                    book.setName(bookName);
                    book.setRawName(bookName);
                    book.setAuthor(author);
                    book.setType(1);
                    book.setPositionUnit(1);
                    book.setCurrentPositionUnit(book.getPositionUnit());
                }
            }
            if (book == null) {
                throw missingBookException();
            }
            List<String> chapterSections = sections.subList(1, sections.size());
            for (String section : chapterSections) {
                List lines = StringsKt.split(section, new String[]{"\n"}, false, 0);
                String chapterTitle = (String) CollectionsKt.getOrNull(lines, 0);
                if (chapterTitle == null) {
                    chapterTitle = "";
                }
                // bodyLines keeps the timestamp lines so positions found in it still point at the
                // raw chapter layout used for the date lookup.
                List bodyLines = lines.subList(1, lines.size());
                Iterable bodyLineItems = lines.subList(1, lines.size());
                ArrayList noteLines = new ArrayList();
                for (Object lineItem : bodyLineItems) {
                    String line = (String) lineItem;
                    // A line is dropped if a stamp appears anywhere in it, not only when the whole
                    // line is a stamp.
                    if (!Pattern.compile("\\d{4}-\\d{2}-\\d{2} \\d{2}:\\d{2}", 0).matcher(line).find()) {
                        noteLines.add(lineItem);
                    }
                }
                int size = noteLines.size();
                int i = 0;
                int searchFrom = 0;
                while (i < size) {
                    // "注:" lines never become notes; they are only read as the idea of the line
                    // before, and one without a preceding note line is ignored.
                    if (!StringsKt.startsWith((String) noteLines.get(i), "注:", false)) {
                        String noteContent = (String) noteLines.get(i);
                        String idea = (String) CollectionsKt.getOrNull(noteLines, i + 1);
                        if (idea == null || !StringsKt.startsWith(idea, "注:", false)) {
                            idea = "";
                        } else {
                            // Strips the two-character "注:" prefix, so "注:good" yields "good".
                            idea = idea.substring(2, idea.length());
                            Intrinsics.checkNotNullExpressionValue(idea, "this as java.lang.String…ing(startIndex, endIndex)");
                        }
                        // the line right before a note holds its timestamp
                        int noteIndex = searchFrom + bodyLines.subList(searchFrom, bodyLines.size()).indexOf(noteContent);
                        // Moving searchFrom past each match makes repeated identical note text map
                        // to its next occurrence instead of the first.
                        searchFrom = noteIndex + 1;
                        // For a note on the first body line, noteIndex - 1 is -1, getOrNull gives
                        // null, and the date string becomes empty.
                        String dateStr = (String) CollectionsKt.getOrNull(bodyLines, noteIndex - 1);
                        if (dateStr == null) {
                            dateStr = "";
                        }
                        Intrinsics.checkNotNullParameter(dateStr, "dateStr");
                        Intrinsics.checkNotNullParameter("yyyy-MM-dd HH:mm", "pattern");
                        Date date = null;
                        try {
                            SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm");
                            // An empty or non-date string throws here and is swallowed, leaving
                            // date null and time 0; text after a valid stamp is ignored by parse.
                            Date parsed = simpleDateFormat.parse(dateStr);
                            date = parsed;
                        } catch (Exception ignored) {
                        }
                        long time = date != null ? date.getTime() : 0;
                        List<NoteEntry> noteList = book.getNoteList();
                        NoteEntry noteEntry = new NoteEntry();
                        noteEntry.setContent(noteContent);
                        noteEntry.setIdea(idea);
                        ChapterEntity chapterEntity = new ChapterEntity();
                        chapterEntity.setTitle(chapterTitle);
                        noteEntry.setChapter(chapterEntity);
                        // Time 0 is the marker for no timestamp, so includeTime is false exactly
                        // when parsing failed.
                        noteEntry.setIncludeTime(time != 0);
                        noteEntry.setCreatedDateTime(time);
                        noteList.add(noteEntry);
                    }
                    i++;
                }
            }
            // The same isLoading2 list is returned, so it holds whatever it already held plus this
            // book.
            this.isLoading2.add(book);
            return this.isLoading2;
        }
        throw missingBookException();
    }
}
