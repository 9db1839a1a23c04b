/*
 * Reads an exported reading-notes text file and turns it into a single book with its notes.
 * readSource loads the whole file as text. parse checks the header line and takes the title and
 * author from it, then splits the rest into note blocks on a dashed separator. Each block yields a
 * note with quoted text, an optional annotation, a creation time and the most recent chapter
 * title. The chapter title carries over from one block to the next.
 */
package app.notes.parser.imports.formats;

import app.base.kt.support.stdlib.StdlibCompat;
import common.model.vo.Book;
import app.model2.ChapterEntity;
import app.notes.common.model.vo.NoteEntry;
import app.notes.parser.imports.formats.base.NoteParser;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

import android.content.Context;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.InputStreamReader;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Iterator;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Parses exported reading notes: a header line with the book title and author,
 * followed by note blocks separated by dashed lines.
 */
public final class ActivateKeyHandler extends NoteParser {

    public ActivateKeyHandler(Context context, String source) {
        super(source);
    }

    /**
     * Returns the whole file as one string, or an empty string when no file exists at that path;
     * parse rejects that empty string because its first line lacks the header marker.
     */
    @Override
    public String readSource(String source) {
        try {
            String readText;
            if (new File(source).exists()) {
                BufferedReader reader = new BufferedReader(new InputStreamReader(new FileInputStream(source)));
                try {
                    readText = StdlibCompat.readText(reader);
                } catch (Throwable throwable) {
                    try {
                        throw throwable;
                    } finally {
                        StdlibCompat.closeFinally(reader, throwable);
                    }
                }
                StdlibCompat.closeFinally(reader, null);
            } else {
                readText = "";
            }
            return readText;
        } catch (Throwable throwable) {
            // Any checked I/O exception escapes unwrapped even though the method declares none.
            throw sneakyThrow(throwable);
        }
    }

    /**
     * Always returns a one-element list; a header with the marker but no title match still yields
     * a book, just without name or author.
     */
    @Override
    public List<Book> parse(String content) {
        String firstLine = CollectionsKt.getOrNull(StringsKt.lines(content), 0);
        // This check looks for the marker anywhere in the first line, while the title and author
        // patterns below need it right after the leading label.
        if (firstLine == null || !StringsKt.contains(firstLine, "\u00a0|\u00a0<<", false)) {
            throw parseError();
        }
        List<String> lines = StringsKt.split(content, new String[]{"\n"}, false, 0);
        if (lines.isEmpty()) {
            throw parseError();
        }

        String headerLine = lines.get(0);
        Book book = new Book();
        book.setType(1);
        book.setPositionUnit(1);
        book.setCurrentPositionUnit(book.getPositionUnit());

        // The lazy group stops at the first closing pair of angle brackets, so only the text
        // between the opening brackets and those first closing ones becomes the title.
        Pattern titlePattern = Pattern.compile("^读书笔记\u00a0\\|\u00a0<<(.+?)>>");
        Matcher titleMatcher = titlePattern.matcher(headerLine);
        boolean titleFound = titleMatcher.find();
        String lastChapterTitle = "";
        // book becomes null only if the matched title group cannot be read, which skips author
        // parsing and leads to invalidBookError.
        headerInfo:
        {
            if (titleFound) {
                String title;
                try {
                    title = titleMatcher.group(1);
                    if (title == null) {
                        book = null;
                        break headerInfo;
                    }
                } catch (IndexOutOfBoundsException e) {
                    book = null;
                    break headerInfo;
                }
                book.setName(title);
            }
            // The author is everything after the closing brackets up to the end of the header
            // line, with no trimming, so any leading space is kept.
            Pattern authorPattern = Pattern.compile("^读书笔记\u00a0\\|\u00a0<<.+?>>(.+)");
            Matcher authorMatcher = authorPattern.matcher(headerLine);
            if (authorMatcher.find()) {
                String author;
                try {
                    author = authorMatcher.group(1);
                    if (author == null) {
                        author = "";
                    }
                } catch (IndexOutOfBoundsException e) {
                    author = "";
                }
                book.setAuthor(author);
            }
        }

        if (book == null) {
            throw invalidBookError();
        }

        List<NoteEntry> entryList = new ArrayList<>();

        List<String> entries;
        try {
            // Lines after the header are joined back together; a file with only the header throws
            // here, the catch turns that into an empty entry list, and the book comes back with no
            // notes.
            Iterator<String> lineIterator = lines.subList(1, lines.size()).iterator();
            if (!lineIterator.hasNext()) {
                throw new UnsupportedOperationException("Empty collection can't be reduced.");
            }
            String text = lineIterator.next();
            while (lineIterator.hasNext()) {
                String line = lineIterator.next();
                text = text + "\n" + line;
            }
            // The text is split on the dashed separator, blank pieces are dropped and each
            // remaining block is trimmed.
            List<String> blocks = StringsKt.split(StringsKt.trim(text).toString(), new String[]{"-------------------"}, false, 0);
            List<String> nonBlankBlocks = new ArrayList<>();
            for (String block : blocks) {
                if (!StringsKt.isBlank(block)) {
                    nonBlankBlocks.add(block);
                }
            }
            entries = new ArrayList<>(StdlibCompat.collectionSizeOrDefault(nonBlankBlocks, 10));
            for (String block : nonBlankBlocks) {
                entries.add(StringsKt.trim(block).toString());
            }
        } catch (Exception e) {
            entries = new ArrayList<>();
        }

        Iterator<String> entryIterator = entries.iterator();
        boolean hasTitlePage = false;
        while (entryIterator.hasNext()) {
            String entryText = entryIterator.next();
            List<String> entryLines = StringsKt.split(entryText, new String[]{"\n"}, false, 0);
            if (entryLines.isEmpty()) {
                continue;
            }

            String createdTimeLine = entryLines.get(0);
            Pattern timePattern = Pattern.compile("\\d{4}-\\d{2}-\\d{2} \\d{2}:\\d{2}");
            int textBegin;
            // A block whose first line has no timestamp is taken to start with a chapter line, and
            // both that line and the next are skipped before the note text.
            if (!timePattern.matcher(createdTimeLine).find()) {
                // The block starts with a chapter title line; "null" marks a note without a chapter
                if (Intrinsics.areEqual(entryLines.get(0), "null")) {
                    hasTitlePage = true;
                } else {
                    lastChapterTitle = entryLines.get(0);
                }
                textBegin = 2;
            } else {
                textBegin = 1;
            }

            StringBuilder contentSb = new StringBuilder();
            int lineCount = entryLines.size();
            // Quoted text runs from textBegin up to, but not including, the first line that starts
            // with the annotation prefix.
            for (int index = textBegin; index < lineCount
                    && !StringsKt.startsWith(entryLines.get(index), "\u3010批注】", false); index++) {
                contentSb.append(entryLines.get(index));
                contentSb.append("\n");
            }
            String mainText = StringsKt.trim(contentSb.toString()).toString();

            StringBuilder ideaSb = new StringBuilder();
            int ideaLineCount = entryLines.size();
            boolean inIdea = false;
            // Reuses textBegin, so the annotation scan covers the same range; every line from the
            // first prefixed line onward belongs to the annotation.
            for (; textBegin < ideaLineCount; textBegin++) {
                if (StringsKt.startsWith(entryLines.get(textBegin), "\u3010批注】", false)) {
                    // Drops the four-character bracketed prefix and keeps the rest of that line.
                    ideaSb.append(entryLines.get(textBegin).subSequence(4, entryLines.get(textBegin).length()));
                    ideaSb.append("\n");
                    inIdea = true;
                } else if (inIdea) {
                    ideaSb.append(entryLines.get(textBegin));
                    ideaSb.append("\n");
                }
            }
            String idea = StringsKt.trim(ideaSb.toString()).toString();

            // A block becomes a note only if it has quoted text or an annotation; empty blocks are
            // skipped without resetting hasTitlePage.
            if (!StringsKt.isBlank(mainText) || !StringsKt.isBlank(idea)) {
                NoteEntry entry = new NoteEntry();
                entry.setContent(mainText);
                entry.setIdea(idea);
                Pattern datePattern = Pattern.compile("\\d{4}-\\d{2}-\\d{2} \\d{2}:\\d{2}");
                // Searches the whole block, not just its first line, and uses the first timestamp
                // found.
                Matcher matcher = datePattern.matcher(entryText);
                boolean dateFound = matcher.find();
                long createdTime = 0L;
                if (dateFound) {
                    String timeStr = matcher.group(0);
                    if (timeStr != null) {
                        Date date = null;
                        try {
                            // SimpleDateFormat reads the timestamp in the device's default time
                            // zone, so the stored epoch milliseconds depend on that zone.
                            date = new SimpleDateFormat("yyyy-MM-dd HH:mm").parse(timeStr);
                        } catch (Exception e) {
                            // an unparsable timestamp leaves the creation time at 0
                        }
                        if (date != null) {
                            createdTime = date.getTime();
                        }
                    }
                }
                entry.setCreatedDateTime(createdTime);
                // A note gets the last chapter title seen in any earlier or current block, unless
                // its own block began with the "null" chapter line.
                if (!StringsKt.isBlank(lastChapterTitle) && !hasTitlePage) {
                    ChapterEntity chapter = new ChapterEntity();
                    chapter.setTitle(lastChapterTitle);
                    entry.setChapter(chapter);
                }
                entryList.add(entry);
                // The no-chapter flag applies only to the note just added; later blocks fall back
                // to the last real chapter title.
                hasTitlePage = false;
            }
        }

        book.setNoteList(entryList);
        return StdlibCompat.listOf(new Book[]{book});
    }

    // Rethrows checked exceptions without declaring them
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is unchecked at runtime, so the original throwable is thrown as is; the
        // RuntimeException return type only lets callers write throw in front of the call, and the
        // method never returns.
        throw (T) thrown;
    }
}
